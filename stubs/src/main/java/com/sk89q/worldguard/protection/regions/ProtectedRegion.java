// Stand-in for WorldGuard's region: a box of blocks, both corners included.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

public record ProtectedRegion(String getId, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
	public boolean contains(Location location) {
		int x = location.getBlockX(), y = location.getBlockY(), z = location.getBlockZ();
		return minX <= x && x <= maxX && minY <= y && y <= maxY && minZ <= z && z <= maxZ;
	}
}
