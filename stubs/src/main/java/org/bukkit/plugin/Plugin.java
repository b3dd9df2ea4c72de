// Stand-in for the Bukkit 1.8 API: a plugin.
package org.bukkit.plugin;

public interface Plugin {
}
