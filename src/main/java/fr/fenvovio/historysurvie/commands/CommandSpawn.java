/*
 * Runs the spawn command: a player sender is stored on Main with their coordinates for SpawnTask,
 * warned to keep still, and a new SpawnTask is started; other senders get false.
 */
package fr.fenvovio.historysurvie.commands;

import fr.fenvovio.historysurvie.Main;
import fr.fenvovio.historysurvie.tasks.SpawnTask;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements CommandExecutor {
	
	private Main main;
	
	public CommandSpawn(Main main) {
		this.main = main;
	}
	
	/**
	 * Stores the player and his place as SpawnTask rebuilds it, then runs SpawnTask every second.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			main.spawnPlayer = player;
			// Only x, y and z are kept, set in the world named world whatever world the player is
			// in.
			main.oldloc = new Location(Bukkit.getWorld("world"), player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ());
			player.sendMessage("§eTéléportation dans 5 secondes, ne bougez pas.");
			new SpawnTask(main).runTaskTimer(main, 0l, 20l);
			return true;
		}
		// Bukkit then sends the usage from plugin.yml.
		return false;
	}
}
