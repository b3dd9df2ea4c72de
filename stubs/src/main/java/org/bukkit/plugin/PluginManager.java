// Stand-in for the Bukkit 1.8 API: registers listeners and calls them with events.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);

    /** Calls each registered @EventHandler method whose parameter type takes the event. */
    void callEvent(Event event);
}
