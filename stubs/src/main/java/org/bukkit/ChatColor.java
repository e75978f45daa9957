// Stand-in for the Bukkit server's ChatColor.
package org.bukkit;

public class ChatColor {
    public static final String RED = "\u00a7c";

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Replaces every such char; Bukkit does so only before a valid color code.
        return text.replace(altColorChar, '\u00a7');
    }
}
