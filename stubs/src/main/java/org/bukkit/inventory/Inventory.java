// Stand-in for the Bukkit 1.8 API: an inventory, with a title and numbered slots.
package org.bukkit.inventory;

public interface Inventory {
    String getName();

    void setItem(int index, ItemStack item);

    /** The item in that slot, null for an empty one. */
    ItemStack getItem(int index);

    int getSize();
}
