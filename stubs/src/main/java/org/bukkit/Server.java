// Stand-in for the Bukkit 1.8 API: the server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitTask;

public interface Server {
    PluginManager getPluginManager();

    int broadcastMessage(String message);

    Inventory createInventory(InventoryHolder owner, int size, String title);

    World getWorld(String name);

    /** The stand-in's scheduler: runs the task after delay ticks, then every period ticks. */
    BukkitTask runTaskTimer(Runnable task, long delay, long period);
}
