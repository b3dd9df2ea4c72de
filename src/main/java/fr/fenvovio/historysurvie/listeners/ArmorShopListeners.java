package fr.fenvovio.historysurvie.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Keeps the pieces of the "§8Armures" catalogue in it: the prices are lore text only.
 */
public class ArmorShopListeners implements Listener {
	
	@EventHandler
	public void onInvClick(InventoryClickEvent event) {
		if(event.getInventory().getName().equalsIgnoreCase("§8Armures")) {
			event.setCancelled(true);
		}
	}
}
