// Stand-in server for the plugin: a player, with a place, max health, potion effects counted
// down by the server's ticks, an inventory with armour, and the inventory it has open.
package standin;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandinPlayer extends Sender implements Player {
    private final StandinInventory inventory = new StandinInventory("Inventory", 36);
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private Location location;
    private double maxHealth = 20;
    private Inventory open;

    public StandinPlayer(String name, Location location) {
        super(name);
        this.location = location;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        open = inventory;
        // The returned view is empty, while Bukkit's gives the top and bottom inventories.
        return new InventoryView() {
        };
    }

    /** The inventory this player has open, or null. */
    public Inventory getOpenInventory() {
        return open;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (!force && effects.containsKey(effect.getType())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        // A live view of the map, so later changes show through it; Bukkit returns a new
        // collection.
        return effects.values();
    }

    /** One tick: each effect has a tick less, and goes when none is left. */
    void countDown() {
        effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
        effects.values().removeIf(effect -> effect.getDuration() <= 0);
    }

    @Override
    public double getMaxHealth() {
        return maxHealth;
    }

    @Override
    public void setMaxHealth(double health) {
        // Any value is taken; Bukkit refuses a max health of zero or less and lowers the current
        // health to fit.
        maxHealth = health;
    }

    void show() {
        System.out.println(getName() + " at " + location + ", max health " + maxHealth);
        for (PotionEffect effect : effects.values()) {
            System.out.println("  effect " + effect.getType().getName() + " amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks");
        }
        if (open != null) {
            System.out.println("  open: " + open.getName() + " (" + open.getSize() + " slots)");
            for (int slot = 0; slot < open.getSize(); slot++) {
                ItemStack item = open.getItem(slot);
                if (item != null) {
                    System.out.println("    " + slot + ": " + item.getType() + " " + Objects.toString(item.getItemMeta().getDisplayName(), ""));
                }
            }
        }
    }
}
