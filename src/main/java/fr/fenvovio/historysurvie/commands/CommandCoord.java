/*
 * Handles the coord command: a player who runs it has their name and exact X and Z coordinates
 * broadcast, with colour codes, to everyone on the server.
 */
package fr.fenvovio.historysurvie.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandCoord implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			Bukkit.broadcastMessage("§c[§e" + player.getName() + "§c] §a" + player.getLocation().getX() + "§c,§a " + player.getLocation().getZ() + ".");
			return true;
		}	
		// Returning false makes Bukkit show the command's usage text, so a console sender gets
		// that instead of a broadcast.
		return false;
    }
}
