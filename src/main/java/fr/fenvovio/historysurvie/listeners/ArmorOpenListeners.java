/*
 * Cancels every click while the "§8Shop" window from CommandShop is open. When the clicked item is
 * a diamond chestplate, it builds and opens a 54-slot "§8Armures" catalogue of four elemental
 * armour sets. The catalogue is rebuilt from scratch on each such click: for each element it
 * places a resource icon, four glowing diamond pieces whose lore shows a price, and a potion whose
 * lore lists the full-set effects. Both windows are recognised only by their titles, so the titles
 * here, in CommandShop and in ArmorShopListeners must stay in step.
 */
package fr.fenvovio.historysurvie.listeners;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields, so the single instance registered in Main serves all players at once.
 */
public class ArmorOpenListeners implements Listener {
	
	/**
	 * Runs for every inventory click on the server, so it filters first on item presence and then
	 * on window title before doing anything.
	 */
	@EventHandler
	public void onInvClick(InventoryClickEvent event) {
		Inventory inv = event.getInventory();
		Player player = (Player) event.getWhoClicked();
		// This is the item in the clicked slot, not the one on the cursor, so the material test
		// below looks at what was clicked on.
		ItemStack it = event.getCurrentItem();
		// With no current item, handling stops before the title check, so such a click in the shop
		// is not cancelled.
		if(it == null) {
			return;
		}
			// The match ignores case and uses the name alone, so any other inventory with the same
			// title, whatever its holder, is treated as the shop too.
			if(inv.getName().equalsIgnoreCase("§8Shop")) {	
				// Cancelling comes before the material test, so every icon, glass panes included,
				// stays in place instead of moving into the player's inventory.
				event.setCancelled(true);
			// The Armures icon is the only DIAMOND_CHESTPLATE that CommandShop places, so this
			// type test stands in for matching its name; clicks on the other icons are cancelled
			// but open nothing. Because getInventory is the top window, a diamond chestplate
			// clicked in the player's own inventory below the shop also passes.
			if(it.getType() == Material.DIAMOND_CHESTPLATE) {
				// 54 slots make six rows of nine; this title is what ArmorShopListeners matches to
				// lock the catalogue.
				Inventory armorshop = Bukkit.createInventory(null, 54, "§8Armures");
					ItemStack verre = new ItemStack(Material.STAINED_GLASS_PANE);
					ItemMeta verreM = verre.getItemMeta();
					verreM.setDisplayName(null);
					verre.setItemMeta(verreM);
					ItemStack CasqueVent = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta CasqueVentM = CasqueVent.getItemMeta();
					CasqueVentM.setDisplayName("§bCasque du Vent");
					CasqueVentM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					CasqueVentM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					CasqueVentM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §bSucre"));
					CasqueVent.setItemMeta(CasqueVentM);
					ItemStack PlastronVent = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta PlastronVentM = PlastronVent.getItemMeta();
					PlastronVentM.setDisplayName("§bPlastron du Vent");
					PlastronVentM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					PlastronVentM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					PlastronVentM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §bSucre"));
					PlastronVent.setItemMeta(PlastronVentM);
					ItemStack JambieresVent = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta JambieresVentM = JambieresVent.getItemMeta();
					JambieresVentM.setDisplayName("§bJambières du Vent");
					JambieresVentM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					JambieresVentM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					JambieresVentM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §bSucre"));
					JambieresVent.setItemMeta(JambieresVentM);
					ItemStack BottesVent = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta BottesVentM = BottesVent.getItemMeta();
					BottesVentM.setDisplayName("§bBottes du Vent");
					BottesVentM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					BottesVentM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					BottesVentM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §bSucre"));
					BottesVent.setItemMeta(BottesVentM);	
					// The information potion gets no enchantment, so it does not glow; its lore
					// describes the full-set bonus as text only.
					ItemStack InfoVent = new ItemStack(Material.POTION);
					ItemMeta InfoVentM = InfoVent.getItemMeta();
					InfoVentM.setDisplayName("§aInformations");
					InfoVentM.setLore(Arrays.asList("Full Set Effects :", "- 12 Coeurs", "- Speed IV"));
					InfoVent.setItemMeta(InfoVentM);							
					// Fire set: the same recipe with §4 dark-red names and Blaze in the price
					// line.
					ItemStack CasqueFeu = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta CasqueFeuM = CasqueFeu.getItemMeta();
					CasqueFeuM.setDisplayName("§4Casque du Feu");
					CasqueFeuM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					CasqueFeuM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					CasqueFeuM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §4Blaze"));
					CasqueFeu.setItemMeta(CasqueFeuM);
					ItemStack PlastronFeu = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta PlastronFeuM = PlastronFeu.getItemMeta();
					PlastronFeuM.setDisplayName("§4Plastron du Feu");
					PlastronFeuM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					PlastronFeuM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					PlastronFeuM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §4Blaze"));
					PlastronFeu.setItemMeta(PlastronFeuM);
					ItemStack JambieresFeu = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta JambieresFeuM = JambieresFeu.getItemMeta();
					JambieresFeuM.setDisplayName("§4Jambières du Feu");
					JambieresFeuM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					JambieresFeuM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					JambieresFeuM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §4Blaze"));
					JambieresFeu.setItemMeta(JambieresFeuM);
					ItemStack BottesFeu = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta BottesFeuM = BottesFeu.getItemMeta();
					BottesFeuM.setDisplayName("§4Bottes du Feu");
					BottesFeuM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					BottesFeuM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					BottesFeuM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §4Blaze"));
					BottesFeu.setItemMeta(BottesFeuM);
					ItemStack InfoFeu = new ItemStack(Material.POTION);
					ItemMeta InfoFeuM = InfoFeu.getItemMeta();
					InfoFeuM.setDisplayName("§aInformations");
					InfoFeuM.setLore(Arrays.asList("Full Set Effects :", "- 8 Coeurs", "- Force II"));
					InfoFeu.setItemMeta(InfoFeuM);
					// Earth set: §7 grey names and Fer in the price line.
					ItemStack CasqueTerre = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta CasqueTerreM = CasqueTerre.getItemMeta();
					CasqueTerreM.setDisplayName("§7Casque de Terre");
					CasqueTerreM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					CasqueTerreM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					CasqueTerreM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §7Fer"));
					CasqueTerre.setItemMeta(CasqueTerreM);
					ItemStack PlastronTerre = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta PlastronTerreM = PlastronTerre.getItemMeta();
					PlastronTerreM.setDisplayName("§7Plastron de Terre");
					PlastronTerreM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					PlastronTerreM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					PlastronTerreM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §7Fer"));
					PlastronTerre.setItemMeta(PlastronTerreM);
					ItemStack JambieresTerre = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta JambieresTerreM = JambieresTerre.getItemMeta();
					JambieresTerreM.setDisplayName("§7Jambières de Terre");
					JambieresTerreM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					JambieresTerreM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					JambieresTerreM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §7Fer"));
					JambieresTerre.setItemMeta(JambieresTerreM);
					ItemStack BottesTerre = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta BottesTerreM = BottesTerre.getItemMeta();
					BottesTerreM.setDisplayName("§7Bottes de Terre");
					BottesTerreM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					BottesTerreM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					BottesTerreM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §7Fer"));
					BottesTerre.setItemMeta(BottesTerreM);
					ItemStack InfoTerre = new ItemStack(Material.POTION);
					ItemMeta InfoTerreM = InfoTerre.getItemMeta();
					InfoTerreM.setDisplayName("§aInformations");
					InfoTerreM.setLore(Arrays.asList("Full Set Effects :", "- 20 Coeurs", "- Resistance IV"));
					InfoTerre.setItemMeta(InfoTerreM);
					// Water set: §1 dark-blue names and Eau in the price line.
					ItemStack CasqueEau = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta CasqueEauM = CasqueEau.getItemMeta();
					CasqueEauM.setDisplayName("§1Casque Eau");
					CasqueEauM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					CasqueEauM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					CasqueEauM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §1Eau"));
					CasqueEau.setItemMeta(CasqueEauM);
					ItemStack PlastronEau = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta PlastronEauM = PlastronEau.getItemMeta();
					PlastronEauM.setDisplayName("§1Plastron Eau");
					PlastronEauM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					PlastronEauM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					PlastronEauM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §1Eau"));
					PlastronEau.setItemMeta(PlastronEauM);
					ItemStack JambieresEau = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta JambieresEauM = JambieresEau.getItemMeta();
					JambieresEauM.setDisplayName("§1Jambières Eau");
					JambieresEauM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					JambieresEauM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					JambieresEauM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §1Eau"));
					JambieresEau.setItemMeta(JambieresEauM);
					ItemStack BottesEau = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta BottesEauM = BottesEau.getItemMeta();
					BottesEauM.setDisplayName("§1Bottes Eau");
					BottesEauM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					BottesEauM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					BottesEauM.setLore(Arrays.asList("§r> Prix : 16 §eJetons §1Eau"));
					BottesEau.setItemMeta(BottesEauM);
					ItemStack InfoEau = new ItemStack(Material.POTION);
					ItemMeta InfoEauM = InfoEau.getItemMeta();
					InfoEauM.setDisplayName("§aInformations");
					InfoEauM.setLore(Arrays.asList("Full Set Effects :", "- Haste II", "Mining Fatigue annulé", "- 12 Coeurs"));
					InfoEau.setItemMeta(InfoEauM);
					
					
					// Slots follow slot = row * 9 + column: each element owns one column (1, 3, 5
					// or 7), with its resource icon in row 0, helmet to boots in rows 1 to 4 and
					// the information potion in row 5. For example, the fire leggings sit at row
					// 3, column 3, so slot 3 * 9 + 3 = 30. Even columns and all other slots stay
					// empty.
					armorshop.setItem(1, new ItemStack(Material.SUGAR));
					armorshop.setItem(10, CasqueVent);
					armorshop.setItem(19, PlastronVent);
					armorshop.setItem(28, JambieresVent);
					armorshop.setItem(37, BottesVent);
					armorshop.setItem(46, InfoVent);
					armorshop.setItem(3, new ItemStack(Material.BLAZE_POWDER));
					armorshop.setItem(12, CasqueFeu);
					armorshop.setItem(21, PlastronFeu);
					armorshop.setItem(30, JambieresFeu);
					armorshop.setItem(39, BottesFeu);
					armorshop.setItem(48, InfoFeu);
					armorshop.setItem(5, new ItemStack(Material.DIRT));
					armorshop.setItem(14, CasqueTerre);
					armorshop.setItem(23, PlastronTerre);
					armorshop.setItem(32, JambieresTerre);
					armorshop.setItem(41, BottesTerre);
					armorshop.setItem(50, InfoTerre);
					armorshop.setItem(7, new ItemStack(Material.WATER_BUCKET));
					armorshop.setItem(16, CasqueEau);
					armorshop.setItem(25, PlastronEau);
					armorshop.setItem(34, JambieresEau);
					armorshop.setItem(43, BottesEau);
					armorshop.setItem(52, InfoEau);
					// Opening the catalogue replaces the shop view for this player; later clicks
					// there are matched by title in ArmorShopListeners, not here.
					player.openInventory(armorshop);	
						}
					}
	}
}
