// Stand-in for the Bukkit server, and the start; each argument of main is one command:
// block X Y Z ID | region NAME MINX MINY MINZ MAXX MAXY MAXZ | move PERMISSIONS X Y Z TX TZ FACINGX FACINGZ
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World(new HashMap<>());
	private final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server(Path pluginsFolder) throws ReflectiveOperationException {
		plugins.put("WorldGuard", worldGuard);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, pluginsFolder.resolve(name));
		plugins.put(name, plugin);
		// No onLoad call comes before onEnable here, unlike Bukkit.
		plugin.onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(Path.of("plugins"));
		for (String command : args) {
			System.out.println(server.run(command));
		}
	}

	public String run(String command) throws ReflectiveOperationException {
		Scanner words = new Scanner(command).useLocale(Locale.ROOT);
		switch (words.next()) {
			case "block" -> world.types().put(List.of(words.nextInt(), words.nextInt(), words.nextInt()), words.nextInt());
			case "region" -> worldGuard.regions.add(new ProtectedRegion(words.next(), words.nextInt(), words.nextInt(),
					words.nextInt(), words.nextInt(), words.nextInt(), words.nextInt()));
			case "move" -> {
				Set<String> permissions = Set.of(words.next().split(","));
				double x = words.nextDouble(), y = words.nextDouble(), z = words.nextDouble(), toX = words.nextDouble(), toZ = words.nextDouble();
				Vector facing = new Vector(words.nextDouble(), words.nextDouble());
				Location from = new Location(world, x, y, z, facing);
				Player player = new Player(from, permissions, new Vector(toX - x, toZ - z));
				callEvent(new PlayerMoveEvent(player, from, new Location(world, toX, y, toZ, facing)));
				return String.format(Locale.ROOT, "velocity %.2f %.2f", player.getVelocity().getX(), player.getVelocity().getZ());
			}
		}
		return "ok";
	}

	private void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in listener registration order, with no priorities or cancellation
				// checks, unlike Bukkit's priority ordering.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public PluginManager getPluginManager() {
		return new PluginManager();
	}

	public class PluginManager {
		public Plugin getPlugin(String name) {
			return plugins.get(name);
		}

		/**
		 * The plugin argument is ignored here, while Bukkit checks that the plugin is enabled.
		 */
		public void registerEvents(Listener listener, Plugin plugin) {
			listeners.add(listener);
		}
	}

	public record World(Map<List<Integer>, Integer> types) {
		public Block getBlockAt(Location location) {
			return new Block(this, location.getBlockX(), location.getBlockY(), location.getBlockZ());
		}

		public record Block(World world, int x, int y, int z) {
			public int getTypeId() {
				return world.types.getOrDefault(List.of(x, y, z), 0);
			}

			// DOWN is the only face.
			public Block getRelative(BlockFace face) {
				return new Block(world, x, y - 1, z);
			}
		}
	}
}
