/*
 * Each test enables Main on a new StandinServer, dresses players by wear verbs whose display names
 * choose the set, advances ticks so the timer Main started applies the bonus, and reads max health
 * and potion effects back from each StandinPlayer.
 */
package fr.fenvovio.historysurvie;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import fr.fenvovio.historysurvie.tasks.NoArmor;
import standin.StandinPlayer;
import standin.StandinServer;

/**
 * The ArmorSet task that Main starts, run by the stand-in server's ticks.
 */
class ArmorSetTest {
	
	private final StandinServer server = new StandinServer();
	private final Main main;
	
	/**
	 * JUnit makes a new instance per test, so each test has its own server and a freshly enabled
	 * Main.
	 */
	ArmorSetTest() throws Exception {
		main = (Main) server.load(getClass().getClassLoader());
	}
	
	/**
	 * Each wear line yields a diamond piece for that slot; everything after the slot word becomes
	 * its display name, spaces and colour codes included.
	 */
	private StandinPlayer wear(String name, String helmet, String chestplate, String leggings, String boots) {
		StandinPlayer player = server.join(name);
		server.handle(name + " wear helmet " + helmet);
		server.handle(name + " wear chestplate " + chestplate);
		server.handle(name + " wear leggings " + leggings);
		server.handle(name + " wear boots " + boots);
		return player;
	}
	
	private static void assertBonus(StandinPlayer player, double maxHealth, PotionEffectType type, int amplifier) {
		assertEquals(maxHealth, player.getMaxHealth());
		// Only the first effect, in the order effects were added, is checked.
		PotionEffect effect = player.getActivePotionEffects().iterator().next();
		assertEquals(type, effect.getType());
		assertEquals(amplifier, effect.getAmplifier());
	}
	
	@Test
	void eachFullSetGivesItsBonus() {
		StandinPlayer eau = wear("Eau", "§1Casque Eau", "§1Plastron Eau", "§1Jambières Eau", "§1Bottes Eau");
		StandinPlayer terre = wear("Terre", "§7Casque de Terre", "§7Plastron de Terre", "§7Jambières de Terre", "§7Bottes de Terre");
		StandinPlayer feu = wear("Feu", "§4Casque du Feu", "§4Plastron du Feu", "§4Jambières du Feu", "§4Bottes du Feu");
		StandinPlayer vent = wear("Vent", "§bCasque du Vent", "§bPlastron du Vent", "§bJambières du Vent", "§bBottes du Vent");
		// Within a tick, timers run before effects count down, so what the task applies is still
		// there after this one tick.
		server.tick(1);
		// Amplifier 1 is level II and 3 is level IV; 24, 40 and 16 compare with the 20 a player
		// starts with.
		assertBonus(eau, 24, PotionEffectType.FAST_DIGGING, 1);
		assertBonus(terre, 40, PotionEffectType.DAMAGE_RESISTANCE, 3);
		assertBonus(feu, 16, PotionEffectType.INCREASE_DAMAGE, 1);
		assertBonus(vent, 24, PotionEffectType.SPEED, 3);
	}
	
	@Test
	void takingAPieceOffEndsTheBonus() {
		StandinPlayer terre = wear("Terre", "§7Casque de Terre", "§7Plastron de Terre", "§7Jambières de Terre", "§7Bottes de Terre");
		server.tick(1);
		server.handle("Terre takeoff boots");
		server.tick(80);
		assertEquals(20, terre.getMaxHealth());
		assertEquals(0, terre.getActivePotionEffects().size());
	}
	
	@Test
	void aPlayerWithoutSetDoesNotStopTheNext() {
		server.join("Bob");
		// A nameless helmet and three empty slots, worn by a player who joins before Vent.
		server.handle("Bob wear helmet");
		StandinPlayer vent = wear("Vent", "§bCasque du Vent", "§bPlastron du Vent", "§bJambières du Vent", "§bBottes du Vent");
		server.tick(1);
		assertBonus(vent, 24, PotionEffectType.SPEED, 3);
	}
	
	@Test
	void noArmorKeepsTheBonusOfAWornSet() {
		server.join("Bob");
		StandinPlayer eau = wear("Eau", "§1Casque Eau", "§1Plastron Eau", "§1Jambières Eau", "§1Bottes Eau");
		StandinPlayer terre = wear("Terre", "§7Casque de Terre", "§7Plastron de Terre", "§7Jambières de Terre", "§7Bottes de Terre");
		StandinPlayer vent = wear("Vent", "§bCasque du Vent", "§bPlastron du Vent", "§bJambières du Vent", "§bBottes du Vent");
		server.tick(1);
		new NoArmor(main).run();
		assertBonus(eau, 24, PotionEffectType.FAST_DIGGING, 1);
		assertEquals(40, terre.getMaxHealth());
		assertEquals(24, vent.getMaxHealth());
	}
}
