package org.belvenia.sethome;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Handles the three commands sethome, home and simplehome; homes live in the plugin config keyed
 * by the player's display name.
 */
public class Main extends JavaPlugin implements CommandExecutor {
    /**This is the main class of this plugin*/

    public void onEnable() {
        loadConfig();//Loading config file
        getCommand("sethome").setExecutor(this);
        getCommand("home").setExecutor(this);
        getCommand("simplehome").setExecutor(this);
    }

    public void loadConfig() {
        getConfig().options().copyDefaults(true);//Making plugin use default config
        saveConfig();//Saving the config file
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The cast is unchecked, so a non-player sender such as the console throws here before any
        // command is handled.
        Player p = (Player) sender; //Casting sender to player to be able to get Player actions
        if (cmd.getName().equalsIgnoreCase("sethome")) { //Sethome command
            if (p.hasPermission("simplehome.sethome")) {
                FileConfiguration config = this.getConfig(); //getting config file
                // Keys start with the display name, so a player whose display name changes no
                // longer finds the home saved under the old one.
                config.set(p.getDisplayName() + ".Home.WorldName", p.getLocation().getWorld().getName()); //setting the config params
                config.set(p.getDisplayName() + ".Home.X", p.getLocation().getX());
                config.set(p.getDisplayName() + ".Home.Y", p.getLocation().getY());
                config.set(p.getDisplayName() + ".Home.Z", p.getLocation().getZ());
                config.set(p.getDisplayName() + ".Home.Pitch", p.getLocation().getPitch());
                config.set(p.getDisplayName() + ".Home.Yaw", p.getLocation().getYaw());
                this.saveConfig(); //saving the config
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.Sethome")));
            } else {
                p.sendMessage(ChatColor.RED + "You do not have permission to execute this command!"); //no perms
            }
        }
        if (cmd.getName().equalsIgnoreCase("home")) { //home command
            if (p.hasPermission("simplehome.home")) {
                // Tests only that some section under the display name exists, not that the Home
                // keys inside it are all present.
                if (getConfig().contains(p.getDisplayName())) {
                    FileConfiguration config = this.getConfig(); //getting the config file
                    double x = config.getDouble(p.getDisplayName() + ".Home.X"); //getting the X coord of playerhome
                    double y = config.getDouble(p.getDisplayName() + ".Home.Y"); //getting the Y coord of playerhome
                    double z = config.getDouble(p.getDisplayName() + ".Home.Z"); //getting the Z coord of playerhome
                    // Bukkit.getWorld returns null if the saved world is not loaded, giving a
                    // location with no world.
                    World world = Bukkit.getWorld(config.getString(p.getDisplayName() + ".Home.WorldName")); //getting the world of home
                    float pitch = (float) config.getDouble(p.getDisplayName() + ".Home.Pitch"); //getting the pitch  of home
                    float yaw = (float) config.getDouble(p.getDisplayName() + ".Home.Yaw"); //getting the yaw of home
                    Location phome = new Location(world, x, y, z); //making the home location
                    phome.setPitch(pitch); //settng the pitch to phome loc
                    phome.setYaw(yaw); //setting the yaw to phome loc
                    p.teleport(phome);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.Home")));
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.Nohome")));
                }
            } else {
                p.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
            }
        }
        if(cmd.getName().equalsIgnoreCase("simplehome")) { //simplehome command
            if(p.hasPermission("simplehome.admin")) {
                if(args.length == 1) {
                    if(args[0].equalsIgnoreCase("reload")) {
                        // Rereads the file from disk, so in-memory changes not yet saved would be
                        // dropped; sethome saves each time, so its homes survive.
                        reloadConfig();
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.Reloaded")));
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.Invalidargs")));
                    }
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.Invalidargs")));
                }
            } else {
                p.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
            }
        }
        return true;
    }

}
