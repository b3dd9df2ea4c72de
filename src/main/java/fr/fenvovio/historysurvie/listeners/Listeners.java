/*
 * Event handlers that track who is online in main.getPlayers(): each join adds the event's Player
 * and each quit removes that same object, with nothing else done on either event.
 */
package fr.fenvovio.historysurvie.listeners;

import fr.fenvovio.historysurvie.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Keeps main.getPlayers() to the players online, the list ArmorSet works through.
 */
public class Listeners implements Listener {
	
	private Main main;
	
	public Listeners(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		main.getPlayers().add(event.getPlayer());
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		main.getPlayers().remove(event.getPlayer());
	}
}
