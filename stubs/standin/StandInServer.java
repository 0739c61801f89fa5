// Stand-in for the Paper server that hosts the plug-in (no Paper server can be had here): it loads
// the plug-in from plugin.yml, lets players join, hands typed commands to it, runs timer tasks one
// tick at a time and stops it. main reads console lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Loads one plug-in from plugin.yml, lets players join, passes typed commands to it and runs its
 * timer tasks tick by tick; unlike a Paper server, it hosts one plug-in and reads plugin.yml line
 * by line, not as YAML.
 */
public class StandInServer extends Server {
    private final World world = new World();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private JavaPlugin plugin;
    public final CommandSender console = message -> System.out.println("[console] " + message);

    public StandInServer() {
        Bukkit.setServer(this);
    }

    /**
     * Reads plugin.yml from the class path, creates its main class, takes its commands and enables it.
     */
    public JavaPlugin loadPlugin() throws Exception {
        List<String> lines;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        }
        plugin = (JavaPlugin) Class.forName(value(lines, "main")).getConstructor().newInstance();
        plugin.init(value(lines, "name"));
        boolean inCommands = false;
        for (String line : lines) {
            if (!line.startsWith(" ")) {
                inCommands = line.equals("commands:");
            } else if (inCommands && line.matches(" {2}\\S+:.*")) {
                // Only two-space-indented keys under commands: become labels; aliases are not
                // registered, unlike Bukkit.
                commands.put(line.trim().split(":")[0], plugin);
            }
        }
        System.out.println("[server] enabling " + plugin.getName());
        plugin.onEnable();
        return plugin;
    }

    private static String value(List<String> lines, String key) {
        return lines.stream().filter(line -> line.startsWith(key + ":")).findFirst().orElseThrow().substring(key.length() + 1).trim();
    }

    public Player join(String name) {
        Player player = new Player(name, new Location(world, 0, 64, 0, 0, 0));
        // No PlayerJoinEvent is fired here, unlike Paper.
        players.add(player);
        System.out.println("[server] " + name + " joined");
        return player;
    }

    public Player getPlayer(String name) {
        return players.stream().filter(player -> player.getName().equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("no player " + name));
    }

    public World getWorld() {
        return world;
    }

    /**
     * Hands "/label args..." to the onCommand of the plug-in whose plugin.yml declares the label.
     */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" +");
        JavaPlugin owner = commands.get(words[0].toLowerCase());
        if (owner == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The return value is ignored, so false sends no usage text, unlike Bukkit.
            owner.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            owner.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + line + "'", e);
        }
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            List.copyOf(tasks).forEach(BukkitRunnable::tick);
        }
    }

    public void stop() {
        System.out.println("[server] disabling " + plugin.getName());
        // Only onDisable runs; timer tasks stay queued, unlike Bukkit, which cancels a disabled
        // plug-in's tasks.
        plugin.onDisable();
    }

    /**
     * Console lines: "join NAME", "NAME /command ...", "console /command ...", "tick N",
     * "key NAME KEY ACTION MODIFIERS SCANCODE", "stop".
     */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.loadPlugin();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            System.out.println("> " + line.trim());
            try {
                if (words[0].equals("stop")) {
                    server.stop();
                    return;
                } else if (words[0].equals("join")) {
                    server.join(words[1]);
                } else if (words[0].equals("tick")) {
                    server.tick(Integer.parseInt(words[1]));
                } else if (words[0].equals("key")) {
                    server.getPlayer(words[1]).getClient().sendKey(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
                } else if (words.length > 1 && words[1].startsWith("/")) {
                    CommandSender sender = words[0].equals("console") ? server.console : server.getPlayer(words[0]);
                    server.dispatchCommand(sender, line.trim().substring(words[0].length()).trim());
                } else if (!words[0].isEmpty()) {
                    System.out.println("[console] unknown line; try: join NAME, NAME /pixelliveengine set, tick N, key NAME 87 1 0 17, stop");
                }
            } catch (RuntimeException e) {
                System.out.println("[console] " + e);
            }
        }
    }
}
