// Stand-in for the Bukkit server: runs the plugin's commands read from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this class drives the plugin itself from lines of player,
 * world, x, y, z, command and arguments.
 */
public class Server {
    public static void main(String[] permissions) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split("\\s+");
            Location location = new Location(Bukkit.getWorld(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            plugin.getCommand(words[5]).execute(new Player(words[0], location, Set.of(permissions)), words[5], Arrays.copyOfRange(words, 6, words.length));
        }
    }
}
