// Stand-in for the Bukkit 1.8 API: an inventory window opened by a player.
package org.bukkit.inventory;

public abstract class InventoryView {
}
