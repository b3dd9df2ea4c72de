/*
 * Each run checks every player from main.getPlayers() for a full matching armor set and applies
 * that set's bonus. The display names of the four worn pieces are compared through nested
 * switches, helmet first, then chestplate, leggings and boots. A full set of water, earth, fire or
 * wind pieces grants a three-second (60-tick) potion effect and a set maximum health. Any empty
 * slot, unnamed piece or mismatch at any level resets maximum health to 20. The bonus is reapplied
 * on every run, and the only state kept between runs is what was set on the player.
 */
package fr.fenvovio.historysurvie.tasks;

import fr.fenvovio.historysurvie.Main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Runnable handed to the Bukkit scheduler; the whole check happens in run() and keeps no
 * per-player state of its own.
 */
public class ArmorSet extends BukkitRunnable {
    
    /**
     * Source of the player list scanned on each run.
     */
    private Main main;
    
    public ArmorSet(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        
        // Each player is handled on their own, and continue skips the rest of the checks for a
        // player without a full named armor set.
        for (Player player : main.getPlayers()) 
        {
            ItemStack helmet = player.getInventory().getHelmet();
            ItemStack chest = player.getInventory().getChestplate();
            ItemStack legs = player.getInventory().getLeggings();
            ItemStack boots = player.getInventory().getBoots();
            
            // An empty slot (null) or a piece without a display name matches no set.
            if (helmet == null || chest == null || legs == null || boots == null
                    || helmet.getItemMeta().getDisplayName() == null || chest.getItemMeta().getDisplayName() == null
                    || legs.getItemMeta().getDisplayName() == null || boots.getItemMeta().getDisplayName() == null) {
                // A player who takes off a piece drops back to 20 max health on the next run,
                // because the set's value is never stored anywhere else.
                player.setMaxHealth(20);
                continue;
            }
            
            // Matching is exact and case-sensitive, including the leading § color code, so a piece
            // renamed without the same color code matches no set.
            switch (helmet.getItemMeta().getDisplayName())
            {
                
                // EAU
                
                case "§1Casque Eau":
                    // Each level matches only the piece of the same set as the helmet, so mixing
                    // sets reaches a default branch. For example, an earth helmet with a water
                    // chestplate falls through to the default and gets 20.
                    switch (chest.getItemMeta().getDisplayName())
                    {
                        case "§1Plastron Eau":
                            switch (legs.getItemMeta().getDisplayName())
                            {
                                case "§1Jambières Eau":
                                    switch (boots.getItemMeta().getDisplayName())
                                    {
                                        case "§1Bottes Eau":
                                            // Mining fatigue is also cleared, so the water set
                                            // cancels slowed digging while it is worn.
                                            player.removePotionEffect(PotionEffectType.SLOW_DIGGING);
                                            player.removePotionEffect(PotionEffectType.FAST_DIGGING);
                                            // Haste with amplifier 1, which is level II, lasting
                                            // 60 ticks or three seconds. It only stays active if
                                            // the task runs again before it runs out.
                                            player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 60, 1), true);
                                            // 24 health points, which is 12 hearts instead of the
                                            // default 10.
                                            player.setMaxHealth(24);
                                            break;
                                        default:
                                            player.setMaxHealth(20);
                                    }
                                    break;
                                default:
                                    player.setMaxHealth(20);
                            }
                            break;
                        default:
                            player.setMaxHealth(20);
                    }
                    break;
                
                // TERRE
                
                case "§7Casque de Terre":
                    switch (chest.getItemMeta().getDisplayName())
                    {
                        case "§7Plastron de Terre":
                            switch (legs.getItemMeta().getDisplayName())
                            {
                                case "§7Jambières de Terre":
                                    switch (boots.getItemMeta().getDisplayName())
                                    {
                                        case "§7Bottes de Terre":
                                            // The earth set doubles health to 40 points, or 20
                                            // hearts, the largest value set here.
                                            player.setMaxHealth(40);
                                            player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
                                            // Amplifier 3 gives Resistance IV, which cuts most
                                            // incoming damage for the 60 ticks.
                                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 60, 3), true);
                                            break;
                                        default:
                                            player.setMaxHealth(20);
                                    }
                                    break;
                                default:
                                    player.setMaxHealth(20);
                            }
                            break;
                        default:
                            player.setMaxHealth(20);
                    }
                    break;
                
                //FEU
                
                case "§4Casque du Feu":
                    switch (chest.getItemMeta().getDisplayName())
                    {
                        case "§4Plastron du Feu":
                            switch (legs.getItemMeta().getDisplayName())
                            {
                                case "§4Jambières du Feu":
                                    switch (boots.getItemMeta().getDisplayName())
                                    {
                                        case "§4Bottes du Feu":
                                            // Removing the effect first clears any existing
                                            // Strength, so the 60-tick level II effect added next
                                            // is the one left.
                                            player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                                            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 60, 1), true);
                                            // The fire set lowers maximum health to 16 points, or
                                            // 8 hearts, in exchange for the strength bonus.
                                            player.setMaxHealth(16);
                                            break;
                                        default:
                                            player.setMaxHealth(20);
                                    }
                                    break;
                                default:
                                    player.setMaxHealth(20);
                            }
                            break;
                        default:
                            player.setMaxHealth(20);
                    }
                    break;
                
                //VENT
                
                case "§bCasque du Vent":
                    switch (chest.getItemMeta().getDisplayName())
                    {
                        case "§bPlastron du Vent":
                            switch (legs.getItemMeta().getDisplayName())
                            {
                                case "§bJambières du Vent":
                                    switch (boots.getItemMeta().getDisplayName())
                                    {
                                        case "§bBottes du Vent":
                                            player.removePotionEffect(PotionEffectType.SPEED);
                                            // Amplifier 3 gives Speed IV for 60 ticks, and the
                                            // wind set also sets health to 24.
                                            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 60, 3), true);
                                            player.setMaxHealth(24);
                                            break;
                                        default:
                                            player.setMaxHealth(20);
                                    }
                                    break;
                                default:
                                    player.setMaxHealth(20);
                            }
                            break;
                        default:
                            player.setMaxHealth(20);
                    }
                    break;
                    
                // Reached by a helmet whose name matches none of the four sets; every inner
                // default also leads to this same reset to 20.
                default:
                    player.setMaxHealth(20);
            }
            
            
        }
        
    }
    
}
