// Stand-in for the Bukkit 1.8 API: an item, with its meta.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private Meta meta = new Meta(null);

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy: a change to it counts once it is given to setItemMeta. */
    public ItemMeta getItemMeta() {
        return new Meta(meta);
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = new Meta((Meta) meta);
        return true;
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore;
        private final Map<Enchantment, Integer> enchants = new HashMap<>();
        private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

        Meta(Meta from) {
            if (from != null) {
                displayName = from.displayName;
                lore = from.lore == null ? null : new ArrayList<>(from.lore);
                enchants.putAll(from.enchants);
                flags.addAll(from.flags);
            }
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        @Override
        public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
            // ignoreLevelRestriction is not read, so any level is kept; Bukkit returns false,
            // storing nothing, for a level outside the enchantment's range when that flag is
            // false.
            return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
        }

        @Override
        public void addItemFlags(ItemFlag... itemFlags) {
            flags.addAll(Arrays.asList(itemFlags));
        }

        @Override
        public List<String> getLore() {
            return lore == null ? null : new ArrayList<>(lore);
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = lore == null ? null : new ArrayList<>(lore);
        }
    }
}
