/*
 * Runs the plugin on the stub server through text commands and checks the horizontal velocity a
 * move leaves on the player.
 */
package me.galvavia.speedtunnelx;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SpeedTunnelTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	@Test
	public void speedBlocksNeedBothLayers() throws Exception {
		Server server = new Server(plugins.getRoot().toPath());
		server.run("block 0 63 0 41");
		server.run("block 0 62 0 49");
		// The step (0.1, 0.3) is replaced by three times the facing (0.6, 0.8).
		assertEquals("velocity 1.80 2.40", server.run("move speedtunnel.block.use 0.5 64 0.5 0.6 0.8 0.6 0.8"));
		server.run("block 0 62 0 1");
		// Once the lower block is changed, the step (0, 0.3) comes back unchanged.
		assertEquals("velocity 0.00 0.30", server.run("move speedtunnel.block.use 0.5 64 0.5 0.5 0.8 0 1"));
	}

	@Test
	public void speedRegionsMustBeListed() throws Exception {
		Server server = new Server(plugins.getRoot().toPath());
		server.run("region tunnel 10 60 10 20 70 20");
		server.run("region other 30 60 30 40 70 40");
		assertEquals("velocity -3.00 0.00", server.run("move speedtunnel.region.use 12.5 64 12.5 12.3 12.5 -1 0"));
		// Only the tunnel region boosts; the same step (-0.2, 0) inside the other region stays as
		// it was.
		assertEquals("velocity -0.20 0.00", server.run("move speedtunnel.region.use 32.5 64 32.5 32.3 32.5 -1 0"));
	}
}
