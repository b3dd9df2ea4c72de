// Stand-in server for the plugin: an inventory with a title and slots, and four armour slots
// when it is a player's.
package standin;

import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements PlayerInventory {
    /** The armour slots, in the order of the array armor. */
    public static final List<String> ARMOR = Arrays.asList("helmet", "chestplate", "leggings", "boots");

    public final ItemStack[] armor = new ItemStack[4];
    private final String name;
    private final ItemStack[] slots;

    public StandinInventory(String name, int size) {
        this.name = name;
        this.slots = new ItemStack[size];
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setItem(int index, ItemStack item) {
        // The given item itself is stored, so later changes to that object show in the slot;
        // Bukkit stores a copy.
        slots[index] = item;
    }

    @Override
    public ItemStack getItem(int index) {
        return slots[index];
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public ItemStack getHelmet() {
        return armor[0];
    }

    @Override
    public ItemStack getChestplate() {
        return armor[1];
    }

    @Override
    public ItemStack getLeggings() {
        return armor[2];
    }

    @Override
    public ItemStack getBoots() {
        return armor[3];
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        armor[0] = helmet;
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        armor[1] = chestplate;
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        armor[2] = leggings;
    }

    @Override
    public void setBoots(ItemStack boots) {
        armor[3] = boots;
    }
}
