package fr.fenvovio.historysurvie.listeners;

import org.bukkit.event.Listener;

public class ArmorShopListeners implements Listener {

}
