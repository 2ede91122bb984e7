// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(Server.World getWorld, double getX, double getY, double getZ, Vector getDirection) {
	public Location(Server.World world, double x, double y, double z) {
		// The default direction is zero here; Bukkit derives a unit vector from yaw.
		this(world, x, y, z, new Vector(0, 0));
	}

	public int getBlockX() {
		return (int) Math.floor(getX);
	}

	public int getBlockY() {
		return (int) Math.floor(getY);
	}

	public int getBlockZ() {
		return (int) Math.floor(getZ);
	}
}
