// Stand-in for the Bukkit server's Bukkit.
package org.bukkit;

public class Bukkit {
    /**
     * This stub always makes a world; Bukkit gives null for an unloaded one.
     */
    public static World getWorld(String name) { return new World(name); }
}
