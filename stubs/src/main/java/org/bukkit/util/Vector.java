// Stand-in for Bukkit's Vector, x and z alone.
package org.bukkit.util;

public class Vector {
	private double x, z;

	public Vector(double x, double z) {
		this.x = x;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getZ() {
		return z;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setZ(double z) {
		this.z = z;
	}
}
