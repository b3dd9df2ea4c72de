package fr.fenvovio.historysurvie.tasks;

import fr.fenvovio.historysurvie.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SpawnTask extends BukkitRunnable {

    private int timer;
    private Player player;
    private Location oldloc;

    public SpawnTask(Main main) {
        this.timer = 5;
        // Kept at the start, so a later /spawn by another player does not take over this one.
        this.player = main.spawnPlayer;
        this.oldloc = main.oldloc;
    }

    public void run() {
        // Rebuilt in "world" without yaw or pitch, so turning in place does not count as moving if
        // oldloc was stored the same way.
        Location ploc = new Location(Bukkit.getWorld("world"), player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ());
        if (!ploc.equals(oldloc)) {
            player.sendMessage("§eVous avez bougé. §cTéléportation annulée.");
            cancel();
            return;
        }
        if (timer==0) {
            player.sendMessage("§eVous avez été téléporté.");
            // Fixed destination at 0, 64, 0.
            player.teleport(new Location(Bukkit.getWorld("world"), 0, 64, 0));
            cancel();
        }
        timer--;
    }

}
