// Stand-in for the Bukkit 1.8 API: a player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends HumanEntity, CommandSender {
    Location getLocation();

    boolean teleport(Location location);

    /** force: replace an effect of the same type, which is kept otherwise. */
    boolean addPotionEffect(PotionEffect effect, boolean force);

    void removePotionEffect(PotionEffectType type);

    double getMaxHealth();

    void setMaxHealth(double health);
}
