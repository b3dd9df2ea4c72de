// Stand-in for the Bukkit 1.8 API: an item's name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {
    /** null when no name is set. */
    String getDisplayName();

    void setDisplayName(String name);

    boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

    void addItemFlags(ItemFlag... itemFlags);

    List<String> getLore();

    void setLore(List<String> lore);
}
