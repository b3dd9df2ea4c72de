/*
 * Each test joins players on a new StandinServer with Main enabled, drives commands, clicks, moves
 * and ticks through console verbs, and checks the messages each sender kept, the inventory a
 * player has open and where the player ends up.
 */
package fr.fenvovio.historysurvie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

import standin.StandinPlayer;
import standin.StandinServer;

/**
 * The plugin loaded from plugin.yml by the stand-in server, as a server loads it.
 */
class CommandsTest {
	
	private final StandinServer server = new StandinServer();
	private final Main main;
	
	CommandsTest() throws Exception {
		main = (Main) server.load(getClass().getClassLoader());
	}
	
	@Test
	void joinAndQuitKeepThePlayerList() {
		StandinPlayer alice = server.join("Alice");
		assertTrue(main.getPlayers().contains(alice));
		server.quit("Alice");
		assertFalse(main.getPlayers().contains(alice));
	}
	
	@Test
	void coordBroadcastsXAndZ() {
		StandinPlayer alice = server.join("Alice");
		StandinPlayer bob = server.join("Bob");
		// Move parses its numbers as doubles, so a z of -3 shows as -3.0 in the broadcast, while y
		// never appears.
		server.handle("Alice move 12.5 70 -3");
		server.handle("Alice /coord");
		assertEquals("§c[§eAlice§c] §a12.5§c,§a -3.0.", bob.getMessages().get(0));
		// A broadcast reaches every player, sender included, so both lists match.
		assertEquals(bob.getMessages(), alice.getMessages());
		server.handle("/coord");
		assertTrue(server.getConsole().getMessages().contains("/coord (joueurs seulement)"));
	}
	
	@Test
	void shopOpensItsMenu() {
		StandinPlayer alice = server.join("Alice");
		server.handle("Alice /shop");
		Inventory shop = alice.getOpenInventory();
		assertEquals("§8Shop", shop.getName());
		assertEquals(9, shop.getSize());
		assertEquals(Material.DOUBLE_PLANT, shop.getItem(0).getType());
		assertEquals("§bArmures", shop.getItem(4).getItemMeta().getDisplayName());
		assertEquals(Material.SPONGE, shop.getItem(8).getType());
		assertEquals(null, shop.getItem(1));
		assertEquals(1, alice.getMessages().size());
	}
	
	@Test
	void chestplateInTheShopOpensTheCatalogue() {
		StandinPlayer alice = server.join("Alice");
		server.handle("Alice /shop");
		Inventory shop = alice.getOpenInventory();
		server.handle("Alice click 1");
		// Slot 1 is empty, and clicking it leaves the shop open.
		assertEquals(shop, alice.getOpenInventory());
		server.handle("Alice click 4");
		// The shop still holds its chestplate in slot 4, which shows the click was cancelled,
		// since the server empties the slot after an uncancelled click.
		assertEquals(Material.DIAMOND_CHESTPLATE, shop.getItem(4).getType());
		assertEquals("§8Armures", alice.getOpenInventory().getName());
		assertEquals(54, alice.getOpenInventory().getSize());
	}
	
	@Test
	void piecesStayInTheCatalogue() {
		StandinPlayer alice = server.join("Alice");
		server.handle("Alice /shop");
		server.handle("Alice click 4");
		server.handle("Alice click 10");
		// The piece staying in slot 10 shows this click was cancelled too.
		assertEquals("§bCasque du Vent", alice.getOpenInventory().getItem(10).getItemMeta().getDisplayName());
	}
	
	@Test
	void spawnTeleportsAfterFiveSecondsStill() {
		StandinPlayer alice = server.join("Alice");
		StandinPlayer bob = server.join("Bob");
		server.handle("Alice /spawn");
		server.handle("Bob /spawn");
		// Started at clock 0 with delay 0 and period 20, the task runs at clock 1, 21, 41, 61, 81
		// and 101, so between the check at clock 90 and the one at 110 only the run at 101 falls.
		server.tick(90);
		assertEquals(new Location(Bukkit.getWorld("world"), 10, 64, 10), alice.getLocation());
		server.tick(20);
		assertEquals(new Location(Bukkit.getWorld("world"), 0, 64, 0), alice.getLocation());
		// A hundred more ticks check that no message follows the teleport one.
		server.tick(100);
		assertEquals(Arrays.asList("§eTéléportation dans 5 secondes, ne bougez pas.", "§eVous avez été téléporté."), alice.getMessages());
		assertEquals(alice.getMessages(), bob.getMessages());
	}
	
	@Test
	void spawnIsCancelledByAMove() {
		StandinPlayer alice = server.join("Alice");
		server.handle("Alice /spawn");
		server.tick(30);
		// Moving one block in x after 30 ticks, before the teleport would fall.
		server.handle("Alice move 11 64 10");
		server.tick(200);
		assertEquals(new Location(Bukkit.getWorld("world"), 11, 64, 10), alice.getLocation());
		assertEquals(Arrays.asList("§eTéléportation dans 5 secondes, ne bougez pas.", "§eVous avez bougé. §cTéléportation annulée."), alice.getMessages());
	}
}
