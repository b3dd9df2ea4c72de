// Stand-in for the Bukkit 1.8 API: a world.
package org.bukkit;

public interface World {
    String getName();
}
