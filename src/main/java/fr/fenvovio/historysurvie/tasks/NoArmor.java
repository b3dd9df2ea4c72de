package fr.fenvovio.historysurvie.tasks;

import fr.fenvovio.historysurvie.Main;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Repeating task that strips armor-set bonuses: Strength, Haste and raised max health are reset
 * when the matching pieces are not worn.
 */
public class NoArmor extends BukkitRunnable{

	private Main main;
	
	public NoArmor(Main main) {
		
		this.main = main;
		
	}
	
	@Override
	public void run() {
		
		for (int i = 0; i < main.getPlayers().size(); ++i) {
			
			Player player = main.getPlayers().get(i);
			
			// Every armor slot is dereferenced, so each must hold an item with meta. Names match
			// exactly, including the § color code.
			if (!player.getInventory().getHelmet().getItemMeta().getDisplayName().equals("§bCasque du Vent")
					&& !player.getInventory().getChestplate().getItemMeta().getDisplayName().equals("§bPlastron du Vent")
					&& !player.getInventory().getLeggings().getItemMeta().getDisplayName().equals("§bJambières du Vent")
					&& !player.getInventory().getBoots().getItemMeta().getDisplayName().equals("§Bottes du Vent")
					&& (player.getMaxHealth() != 40.0 && player.getMaxHealth() != 16.0)) {
				player.setMaxHealth(20.0);
			}
			
			// Strength goes as soon as the helmet is not Fire. Max health resets only when all
			// four Fire pieces are absent.
			if (!player.getInventory().getHelmet().getItemMeta().getDisplayName().equals("§4Casque du Feu")) {
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
				if (!player.getInventory().getChestplate().getItemMeta().getDisplayName().equals("§4Plastron du Feu")) {
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
					if (!player.getInventory().getLeggings().getItemMeta().getDisplayName().equals("§4Jambières du Feu")) {
						player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
						if (!player.getInventory().getBoots().getItemMeta().getDisplayName().equals("§4Bottes du Feu")) {
							player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE); //Strength
							if (player.getMaxHealth() != 24.0 && player.getMaxHealth() != 40.0) player.setMaxHealth(20.0);
						}
					}
				}
			}
			
			if (!player.getInventory().getHelmet().getItemMeta().getDisplayName().equals("§8Casque de Terre")
					&& !player.getInventory().getChestplate().getItemMeta().getDisplayName().equals("§8Plastron de Terre")
					&& !player.getInventory().getLeggings().getItemMeta().getDisplayName().equals("§8Jambières de Terre")
					&& !player.getInventory().getBoots().getItemMeta().getDisplayName().equals("§8Bottes de Terre")
					&& (player.getMaxHealth() != 24.0 && player.getMaxHealth() != 16.0)) {
				player.setMaxHealth(20.0);
			}
			
			if (!player.getInventory().getHelmet().getItemMeta().getDisplayName().equals("§1Casque de l'Eau")) {
				player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
				if (!player.getInventory().getChestplate().getItemMeta().getDisplayName().equals("§1Plastron de l'Eau")) {
					player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
					if (!player.getInventory().getLeggings().getItemMeta().getDisplayName().equals("§1Jambières de l'Eau")) {
						player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
						if (!player.getInventory().getBoots().getItemMeta().getDisplayName().equals("§1Bottes de l'Eau")) {
							player.removePotionEffect(PotionEffectType.FAST_DIGGING); //Haste
							if (player.getMaxHealth() != 40.0 && player.getMaxHealth() != 16.0) player.setMaxHealth(20.0);
						}
					}
				}
			}
			
		}
		
	}
	
}
