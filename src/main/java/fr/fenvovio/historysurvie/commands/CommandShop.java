/*
 * Handles the shop command by building a one-row chest titled "§8Shop" with five glowing category
 * icons and two glass dividers, then opening it for the calling player. The title and the
 * chestplate icon's material are what ArmorOpenListeners checks to lock this window and to open
 * the armour catalogue, so both must stay in step with that listener.
 */
package fr.fenvovio.historysurvie.commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandShop implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			player.sendMessage("§e[§cHistorySurvie§e] §aOuverture du shop.");
				// A null holder and 9 slots give a single-row window; the title must stay equal,
				// ignoring case, to the one ArmorOpenListeners compares against, or clicks here
				// are no longer cancelled.
				Inventory shop = Bukkit.createInventory(null, 9, "§8Shop");		
					//ItemStacks and ItemStacks' Meta.
					//Shop Items
												ItemStack jetons = new ItemStack(Material.DOUBLE_PLANT);
												ItemMeta jetonsM = jetons.getItemMeta();
												jetonsM.setDisplayName("§eJetons");
												// Each icon gets an enchantment that HIDE_ENCHANTS
												// then hides, so only the enchanted glow shows; the
												// true argument lifts the level cap, which level 1
												// never reaches.
												jetonsM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
												jetonsM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
												jetons.setItemMeta(jetonsM);
												
												ItemStack armure = new ItemStack(Material.DIAMOND_CHESTPLATE);
												ItemMeta armureM = armure.getItemMeta();
												armureM.setDisplayName("§bArmures");
												armureM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
												armureM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
												armure.setItemMeta(armureM);
												
												ItemStack outil = new ItemStack(Material.DIAMOND_AXE);
												ItemMeta outilM = outil.getItemMeta();
												outilM.setDisplayName("§1Outils");
												outilM.addEnchant(Enchantment.DIG_SPEED, 1, true);
												outilM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
												outil.setItemMeta(outilM);
												
												ItemStack arme = new ItemStack(Material.BOW);
												ItemMeta armeM = arme.getItemMeta();
												armeM.setDisplayName("§5Armes");
												armeM.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
												armeM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
												arme.setItemMeta(armeM);
												
												ItemStack random = new ItemStack(Material.SPONGE);
												ItemMeta randomM = random.getItemMeta();
												randomM.setDisplayName("§eRandom");
												randomM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
												randomM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
												random.setItemMeta(randomM);		
					//Shop Inventory
												shop.setItem(0, jetons);
												// Slots 1 and 7 stay empty, and the plain panes at 3
												// and 5 frame the armour icon in the centre slot 4.
												shop.setItem(2, outil);
												shop.setItem(3, new ItemStack(Material.STAINED_GLASS_PANE));
												// ArmorOpenListeners reacts to this icon's
												// DIAMOND_CHESTPLATE material rather than its name,
												// so changing the material cuts the link to the
												// armour catalogue.
												shop.setItem(4, armure);	
												shop.setItem(5, new ItemStack(Material.STAINED_GLASS_PANE));
												shop.setItem(6, arme);
												shop.setItem(8, random);
					//Opens the Inventory for the player.				
												player.openInventory(shop);
												return true;
										}
		// Non-player senders get false, which makes Bukkit print the command's usage text.
		return false;
	}

}
