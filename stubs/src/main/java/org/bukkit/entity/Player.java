// Stand-in for the Bukkit server's Player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String displayName;
    private final Location location;
    private final Set<String> permissions;

    public Player(String displayName, Location location, Set<String> permissions) {
        this.displayName = displayName;
        this.location = location;
        this.permissions = permissions;
    }

    public String getDisplayName() { return displayName; }
    public Location getLocation() { return location; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println(message); }

    /**
     * Only prints the target; Bukkit's teleport moves the player and returns a boolean.
     */
    public void teleport(Location to) {
        System.out.println(displayName + " is now in " + to.getWorld().getName() + " at " + to.getX() + " " + to.getY() + " " + to.getZ());
    }
}
