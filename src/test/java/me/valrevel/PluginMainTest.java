/*
 * Runs the plugin end to end through Bukkit.main: each test writes or deletes
 * plugins/Links/config.yml, feeds typed lines as input and compares everything that was printed.
 */
package me.valrevel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// each test starts the stand-in server on PluginMain; the world-load test goes last: its broadcast timer goes on
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PluginMainTest {

    private static final Path CONFIG = Path.of("plugins/Links/config.yml");
    /**
     * forum is false so the tests show that a false link is not sent; the & in each value comes
     * out as § in the output.
     */
    private static final String LINKS = "discord: '&1a'\nforum: false\ninstagram: '&3c'\nstore: '&4d'\nteamspeak: '&5e'\ntelegram: '&6f'\n";

    /**
     * Returns all output printed from the redirect until waitMillis ends; a null config leaves no
     * file, so saveDefaultConfig writes the bundled one.
     */
    private static String run(String config, String typed, long waitMillis) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, config);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.main(new String[0]);
        // Commands run before main returns; the wait is for output from timers that keep running
        // after it.
        Thread.sleep(waitMillis);
        return out.toString(UTF_8);
    }

    @Test
    public void commandsSendAPlayerTheLinkButNotAFalseOneAndRefuseTheConsole() throws Exception {
        // The bare telegram line comes from the console, so it gets the player-only refusal
        // instead of a link, and /forum prints nothing.
        String out = run(LINKS + "autolinksend: false\n", "/discord\n/forum\n/instagram\n/store\n/teamspeak\n/telegram\ntelegram\n", 300);

        // nothing else: with autolinksend false, nothing is broadcast either
        assertEquals("[to Player] §1a\n[to Player] §3c\n[to Player] §4d\n[to Player] §5e\n[to Player] §6f\n"
                + "You can't use this command! (Only player)\n", out);
    }

    @Test
    public void enablingWritesTheDefaultConfigAndACommandAnswersFromIt() throws Exception {
        String out = run(null, "/discord\n", 200);

        assertTrue(Files.exists(CONFIG));
        String link = "§9https://discord.gg/example";
        // the default config broadcasts the link too: the player got it once more than that
        assertEquals(out.split("\\[Server] " + link, -1).length + 1, out.split("\\[to Player] " + link, -1).length);
    }

    @Test
    public void worldLoadBroadcastsEveryLinkButTheFalseOneEveryAlsdelaySeconds() throws Exception {
        // With alsdelay 1 the 1500 ms wait must hold exactly two rounds of links, each shown once
        // to the player and once as [Server].
        String out = run(LINKS + "autolinksend: true\nalsdelay: 1\n", "", 1500);

        assertEquals(("[to Player] §1a\n[Server] §1a\n[to Player] §3c\n[Server] §3c\n[to Player] §4d\n[Server] §4d\n"
                + "[to Player] §5e\n[Server] §5e\n[to Player] §6f\n[Server] §6f\n").repeat(2), out);
    }
}
