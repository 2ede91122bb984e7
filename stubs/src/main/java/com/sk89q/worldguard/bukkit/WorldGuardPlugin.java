// Stand-in for WorldGuard's plugin.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import java.util.stream.Collectors;
import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	public final List<ProtectedRegion> regions = new ArrayList<>();

	/**
	 * The world argument is ignored here, while WorldGuard keeps regions per world.
	 */
	public RegionManager getRegionManager(Server.World world) {
		return location -> new ApplicableRegionSet(
				regions.stream().filter(region -> region.contains(location)).collect(Collectors.toSet()));
	}

	public interface RegionManager {
		ApplicableRegionSet getApplicableRegions(Location location);
	}

	public record ApplicableRegionSet(Set<ProtectedRegion> getRegions) {
	}
}
