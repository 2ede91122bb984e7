// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.*;
import org.bukkit.util.Vector;

public class Player {
	private final Location location;
	private final Set<String> permissions;
	private Vector velocity;

	public Player(Location location, Set<String> permissions, Vector velocity) {
		this.location = location;
		this.permissions = permissions;
		this.velocity = velocity;
	}

	/**
	 * Only an exact match counts here; Bukkit also consults permission defaults and operator
	 * status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Server.World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
