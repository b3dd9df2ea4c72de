// Stand-in for a Minecraft 1.8 server running Bukkit, which can't be had here: it loads one
// plugin as a server does, has one world, a tick clock that moves only when told, and players
// acted from a console, one verb a line on standard input (README.md lists them).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandinServer implements Server, PluginManager {
    private final World world = () -> "world";
    private final Sender console = new Sender("CONSOLE");
    private final Map<String, StandinPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final List<Timer> timers = new ArrayList<>();
    private long clock;

    public StandinServer() {
        Bukkit.setServer(this);
    }

    /** Start: java -jar THIS.jar PLUGIN.jar, then console verbs on standard input. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        StandinServer server = new StandinServer();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandinServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.handle(line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
    }

    /** Loads the plugin whose plugin.yml the loader finds: its commands, its main class, onEnable. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            // Only usage is read from each declared command; Bukkit also registers its aliases and
            // permission.
            declared.forEach((name, properties) -> commands.put(name, new PluginCommand(properties == null ? null : (String) properties.get("usage"))));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, commands);
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
        return plugin;
    }

    /** One console verb. */
    public void handle(String line) {
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            command(console, line);
        } else if (words[0].equals("join") && words.length == 2) {
            join(words[1]);
        } else if (words[0].equals("quit") && words.length == 2 && players.containsKey(words[1])) {
            quit(words[1]);
        } else if (words[0].equals("tick") && words.length == 2) {
            tick(Integer.parseInt(words[1]));
        } else if (players.containsKey(words[0]) && words.length > 1) {
            act(players.get(words[0]), words, line);
        } else if (!line.isEmpty()) {
            System.out.println("Unknown verb or player: " + line);
        }
    }

    private void act(StandinPlayer player, String[] words, String line) {
        StandinInventory inventory = (StandinInventory) player.getInventory();
        int armor = words.length > 2 ? StandinInventory.ARMOR.indexOf(words[2]) : -1;
        if (words[1].startsWith("/")) {
            command(player, line.substring(line.indexOf('/')));
        } else if (words[1].equals("click") && words.length == 3) {
            click(player, Integer.parseInt(words[2]));
        } else if (words[1].equals("move") && words.length == 5) {
            player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
        } else if (words[1].equals("wear") && armor >= 0) {
            ItemStack piece = new ItemStack(Material.valueOf("DIAMOND_" + words[2].toUpperCase()));
            if (words.length > 3) {
                ItemMeta meta = piece.getItemMeta();
                meta.setDisplayName(line.split(" +", 4)[3]);
                piece.setItemMeta(meta);
            }
            inventory.armor[armor] = piece;
        } else if (words[1].equals("takeoff") && armor >= 0) {
            inventory.armor[armor] = null;
        } else if (words[1].equals("show")) {
            player.show();
        } else {
            System.out.println("Unknown verb: " + line);
        }
    }

    public StandinPlayer join(String name) {
        // Every player joins at 10, 64, 10; Bukkit places a player at their saved position or else
        // the world spawn.
        StandinPlayer player = new StandinPlayer(name, new Location(world, 10, 64, 10));
        players.put(name, player);
        System.out.println(name + " joined");
        callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(String name) {
        StandinPlayer player = players.remove(name);
        System.out.println(name + " left");
        callEvent(new PlayerQuitEvent(player));
    }

    /** A command line, "/" first, sent by a player or the console. */
    public void command(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** A click on a slot of the player's open inventory: uncancelled, it takes the item out. */
    public void click(StandinPlayer player, int slot) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            System.out.println(player.getName() + " has no inventory open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(player, open, slot);
        callEvent(event);
        if (!event.isCancelled()) {
            open.setItem(slot, null);
        }
        System.out.println(player.getName() + " clicked slot " + slot + (event.isCancelled() ? ", cancelled" : ""));
    }

    /** Moves the clock n ticks: each runs the due timers, then counts potion effects down. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            clock++;
            for (Timer timer : new ArrayList<>(timers)) {
                if (!timer.cancelled && timer.next <= clock) {
                    timer.next = clock + timer.period;
                    try {
                        timer.task.run();
                    } catch (RuntimeException e) {
                        System.out.println("A task threw " + e);
                    }
                }
            }
            timers.removeIf(timer -> timer.cancelled);
            players.values().forEach(StandinPlayer::countDown);
        }
    }

    public Sender getConsole() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
        return players.size();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // owner is dropped and the size unchecked; Bukkit keeps owner as the holder and throws for
        // a size that is not a multiple of 9.
        return new StandinInventory(title, size);
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public BukkitTask runTaskTimer(Runnable task, long delay, long period) {
        // No plugin is taken, so nothing checks that the owner is enabled, as Bukkit's scheduler
        // does before it accepts a task.
        Timer timer = new Timer(task, clock + delay, period);
        timers.add(timer);
        return timer;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found; Bukkit also takes the non-public ones the listener's
        // class declares.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // Handlers run in the order they were registered, all of them; Bukkit's @EventHandler also
        // has a priority that orders them and ignoreCancelled that skips cancelled events.
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    System.out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                }
            }
        }
    }

    private static class Timer implements BukkitTask {
        private final Runnable task;
        private final long period;
        private long next;
        private boolean cancelled;

        Timer(Runnable task, long next, long period) {
            this.task = task;
            this.next = next;
            this.period = period;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
