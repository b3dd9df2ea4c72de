/*
 * Bukkit plugin entry point: on enable it registers three event listeners, starts a repeating
 * ArmorSet task and binds the spawn, coord and shop commands to their executors. Listeners,
 * ArmorSet and CommandSpawn receive this instance, so they can reach the player list and the two
 * public fields below.
 */
package fr.fenvovio.historysurvie;

import fr.fenvovio.historysurvie.commands.CommandCoord;
import fr.fenvovio.historysurvie.commands.CommandShop;
import fr.fenvovio.historysurvie.commands.CommandSpawn;
import fr.fenvovio.historysurvie.listeners.ArmorOpenListeners;
import fr.fenvovio.historysurvie.listeners.ArmorShopListeners;
import fr.fenvovio.historysurvie.listeners.Listeners;
import fr.fenvovio.historysurvie.tasks.ArmorSet;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private List<Player> players = new ArrayList<>();
	public Player spawnPlayer;
	public Location oldloc;
	
	public void onEnable(){
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Listeners(this), this);
		pm.registerEvents(new ArmorOpenListeners(), this);
		pm.registerEvents(new ArmorShopListeners(), this);
		
		ArmorSet task = new ArmorSet(this);
		// Starts with no delay and then repeats every 20 server ticks, about once per second at
		// the normal tick rate.
		task.runTaskTimer(this, 0l, 20l);
		
		// getCommand returns null for a name the plugin descriptor does not declare, so each of
		// these three names must be declared there.
		getCommand("spawn").setExecutor(new CommandSpawn(this));
		getCommand("coord").setExecutor(new CommandCoord());
		getCommand("shop").setExecutor(new CommandShop());
		
	}

	public List<Player> getPlayers() {
		return players;
	}

}
