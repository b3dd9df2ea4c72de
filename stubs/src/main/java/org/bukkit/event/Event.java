// Stand-in for the Bukkit 1.8 API: an event that the server calls listeners with.
package org.bukkit.event;

public abstract class Event {
}
