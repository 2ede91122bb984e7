/*
 * Speeds up players who walk over a configured two-block stack. On each move, speed blocks must be
 * enabled and the player must hold the block-use permission. The block under their feet must be in
 * the first-layer list and the block below that in the second-layer list. When both match, the
 * player's velocity is reset on each horizontal axis where the move agrees with the facing
 * direction, scaled by the plugin's velo.
 */
package me.galvavia.speedtunnelx;

import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class BlockSpeed implements Listener {
	public Main plugin;
	
	public BlockSpeed(Main instance){
		plugin = instance;
	}
	
	@EventHandler
	  public void onPlayerMove(PlayerMoveEvent event) {
		if (!plugin.getConfig().getBoolean("enable-speed-blocks")){
			return;
		}
		  
	    if (!event.getPlayer().hasPermission("speedtunnel.block.use"))
		      return;  
	        Player p = event.getPlayer();
		      
			// the block directly beneath the player's feet
			Location loc = new Location(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY()-1, p.getLocation().getBlockZ());
			if (checkFirst(p.getWorld().getBlockAt(loc).getTypeId()) && checkSecond(p.getWorld().getBlockAt(loc).getRelative(BlockFace.DOWN).getTypeId())){
		        Vector vel = p.getVelocity();
				Double x = p.getLocation().getDirection().getX();
				Double z = p.getLocation().getDirection().getZ();
				Double fx = event.getFrom().getX();
				Double tx = event.getTo().getX();
				Double fz = event.getFrom().getZ();
				Double tz = event.getTo().getZ();
				// boost only along axes where the movement matches the facing direction
				if (fx < tx && x > 0){
					// With velo 2, facing X 0.6 and a move from X 10.0 to 10.3, X velocity becomes
					// 1.2. An axis whose move opposes the facing, or does not change, keeps its
					// current velocity.
					vel.setX(plugin.velo*x);
				}
				if (fx > tx && x < 0){
					vel.setX(plugin.velo*x);
				}
				if (fz < tz && z > 0){
					vel.setZ(plugin.velo*z);
				}
				if (fz > tz && z < 0){
					vel.setZ(plugin.velo*z);
				}
		        p.setVelocity(vel);   
			  
			}
	  }
		  
	/**
	 * Returns true if id appears anywhere in first-layer-blocks; an empty list gives false.
	 */
	public boolean checkFirst(int id){
		boolean result = false;
		for (Integer item:plugin.getConfig().getIntegerList("first-layer-blocks")){
			if (item == id){
				result = true;
			}
		}
		return result;
	}
	public boolean checkSecond(int id){
		boolean result = false;
		for (Integer item:plugin.getConfig().getIntegerList("second-layer-blocks")){
			if (item == id){
				result = true;
			}
		}
		return result;
	}

}
