// Stand-in for the Bukkit 1.8 API: the enchantments that the plugin uses.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment();
    public static final Enchantment DIG_SPEED = new Enchantment();
    public static final Enchantment ARROW_DAMAGE = new Enchantment();
}
