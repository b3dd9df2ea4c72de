/*
 * Goes through every player that main lists and, for each of four named armor sets, checks whether
 * the player wears any piece of it. When none is worn, the code removes the Fire or Water potion
 * effect and sets maximum health back to 20, unless the current value is one the check leaves
 * alone. The checks run in order and each reads the current maximum health, so a later check sees
 * any reset made by an earlier one.
 */
package fr.fenvovio.historysurvie.tasks;

import fr.fenvovio.historysurvie.Main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class NoArmor extends BukkitRunnable{

	/**
	 * Set once in the constructor; its player list is read again on every run.
	 */
	private Main main;
	
	public NoArmor(Main main) {
		
		this.main = main;
		
	}
	
	@Override
	public void run() {
		
		// The list is fetched from main on each pass through the loop instead of being kept in a
		// local.
		for (int i = 0; i < main.getPlayers().size(); ++i) {
			
			Player player = main.getPlayers().get(i);
			
			// An empty slot or an unnamed piece matches no name. Names match exactly, including the
			// § color code. Wind and Water both give 24, so each keeps it while the other's helmet
			// is worn.
			if (!name(player.getInventory().getHelmet()).equals("§bCasque du Vent")
					&& !name(player.getInventory().getChestplate()).equals("§bPlastron du Vent")
					&& !name(player.getInventory().getLeggings()).equals("§bJambières du Vent")
					&& !name(player.getInventory().getBoots()).equals("§bBottes du Vent")
					&& (player.getMaxHealth() != 40.0 && player.getMaxHealth() != 16.0)
					&& !name(player.getInventory().getHelmet()).equals("§1Casque Eau")) {
				// Example: a player wearing no armor with max health 24 fails both 40 and 16, so
				// drops to 20 here.
				player.setMaxHealth(20.0);
			}
			
			if (!name(player.getInventory().getHelmet()).equals("§4Casque du Feu")) {
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
				if (!name(player.getInventory().getChestplate()).equals("§4Plastron du Feu")) {
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
					if (!name(player.getInventory().getLeggings()).equals("§4Jambières du Feu")) {
						player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
						if (!name(player.getInventory().getBoots()).equals("§4Bottes du Feu")) {
							player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
							// Reached only when no Fire piece is worn; values of 24 and 40 are
							// kept.
							if (player.getMaxHealth() != 24.0 && player.getMaxHealth() != 40.0) player.setMaxHealth(20.0);
						}
					}
				}
			}
			
			if (!name(player.getInventory().getHelmet()).equals("§7Casque de Terre")
					&& !name(player.getInventory().getChestplate()).equals("§7Plastron de Terre")
					&& !name(player.getInventory().getLeggings()).equals("§7Jambières de Terre")
					&& !name(player.getInventory().getBoots()).equals("§7Bottes de Terre")
					&& (player.getMaxHealth() != 24.0 && player.getMaxHealth() != 16.0)) {
				// The Earth check leaves 24 and 16 alone.
				player.setMaxHealth(20.0);
			}
			
			if (!name(player.getInventory().getHelmet()).equals("§1Casque Eau")) {
				player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
				if (!name(player.getInventory().getChestplate()).equals("§1Plastron Eau")) {
					player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
					if (!name(player.getInventory().getLeggings()).equals("§1Jambières Eau")) {
						player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
						if (!name(player.getInventory().getBoots()).equals("§1Bottes Eau")) {
							player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
							// Reached only when no Water piece is worn; health is also kept while
							// the Wind helmet is on.
							if (player.getMaxHealth() != 40.0 && player.getMaxHealth() != 16.0
								&& !name(player.getInventory().getHelmet()).equals("§bCasque du Vent")) player.setMaxHealth(20.0);
						}
					}
				}
			}
			
		}
		
	}
	
	/**
	 * Gives an empty string for a null stack or a missing display name, so callers can compare
	 * with equals without their own null checks.
	 */
	private String name(ItemStack item) {
		
		return item == null || item.getItemMeta().getDisplayName() == null ? "" : item.getItemMeta().getDisplayName();
		
	}
	
}
