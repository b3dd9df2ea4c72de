// Stand-in for the Bukkit 1.8 API: the materials that the plugin uses.
package org.bukkit;

public enum Material {
    DOUBLE_PLANT, DIAMOND_CHESTPLATE, DIAMOND_AXE, BOW, SPONGE, STAINED_GLASS_PANE, DIAMOND_HELMET,
    DIAMOND_LEGGINGS, DIAMOND_BOOTS, POTION, SUGAR, BLAZE_POWDER, DIRT, WATER_BUCKET
}
