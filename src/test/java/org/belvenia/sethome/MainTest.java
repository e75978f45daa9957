/*
 * Drives the plugin through the stub Server: each run feeds command lines on standard input, with
 * the permissions every player holds, and returns what was printed. Separate runs share only the
 * config file under plugins/SimpleHome.
 */
package org.belvenia.sethome;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    private static final Path CONFIG = Path.of("plugins/SimpleHome/config.yml");

    /**
     * Swaps System.in and System.out and leaves them swapped; each line reads as player, world, x,
     * y, z, command, then arguments.
     */
    private static String run(String lines, String... permissions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(permissions);
        return out.toString("UTF-8");
    }

    @Test
    public void homeTakesThePlayerBack() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertEquals("\u00a7aHome set.\n", run("Steve world 10 64 -5 sethome", "simplehome.sethome"));
        // The second run is a fresh plugin that finds Steve's home in the saved file; Alex has
        // none.
        assertEquals("Steve is now in world at 10.0 64.0 -5.0\n\u00a7aWelcome home.\n\u00a7cNo home set.\n", run("Steve world_nether 0 70 0 home\nAlex world 0 0 0 home", "simplehome.home"));
    }

    @Test
    public void reloadRereadsTheConfig() throws Exception {
        run("");
        // Expects the empty run above to have left the config file on disk.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("Reloaded.", "Edited."));
        assertEquals("\u00a7aEdited.\n\u00a7cUse /simplehome reload\n", run("Steve w 0 0 0 simplehome reload\nSteve w 0 0 0 simplehome", "simplehome.admin"));
    }

    @Test
    public void refusesPlayersWithoutPermission() throws Exception {
        assertEquals("\u00a7cYou do not have permission to execute this command!\n".repeat(3), run("Alex w 0 0 0 sethome\nAlex w 0 0 0 home\nAlex w 0 0 0 simplehome reload"));
    }
}
