/*
 * Speeds up players standing inside configured WorldGuard regions. On each move, speed regions
 * must be enabled and the player must hold the region-use permission. The regions that apply at
 * the destination are then checked against the region-speed id list. On a match, velocity is
 * boosted per axis by the same direction rule and velo multiplier as speed blocks.
 */
package me.galvavia.speedtunnelx;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class RegionSpeed implements Listener{
	public Main plugin;
	public RegionSpeed(Main instance){
		plugin = instance;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	  public void onPlayerMove(PlayerMoveEvent event) {
		if (!plugin.getConfig().getBoolean("enable-speed-regions")){
			return;
		}
        if (!event.getPlayer().hasPermission("speedtunnel.region.use"))
        return;
        Player p = event.getPlayer();
        // Regions are looked up at the move's destination in its own world, so the boost starts
        // with the first step inside a listed region.
        Set<ProtectedRegion> regions = plugin.getWorldGuard().getRegionManager(event.getTo().getWorld()).getApplicableRegions(event.getTo()).getRegions();
        if (checkRegion(plugin.getConfig().getStringList("region-speed"), regions)){
        
        Vector vel = p.getVelocity();
		Double x = p.getLocation().getDirection().getX();
		Double z = p.getLocation().getDirection().getZ();
		Double fx = event.getFrom().getX();
		Double tx = event.getTo().getX();
		Double fz = event.getFrom().getZ();
		Double tz = event.getTo().getZ();
		// boost only along axes where the movement matches the facing direction
		if (fx < tx && x > 0){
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
	 * True if any applicable region's id is in the configured list, compared exactly with
	 * List.contains. An empty region set, such as ground outside every region, gives false.
	 */
	public boolean checkRegion(List<String> id, Set<ProtectedRegion> rg){
		
		boolean result = false;
		for (ProtectedRegion r:rg){
			if (id.contains(r.getId())){
				result = true;
			}
		}
		return result;
	}
}
