/*
 * Registers the block and region move listeners, writes the default config, and caches
 * velocity-speed into velo, the multiplier both listeners read.
 */
package me.galvavia.speedtunnelx;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{	
	/**
	 * Stays 0 until onEnable reads the config.
	 */
	int velo = 0;
	  @Override
	  public void onEnable() {
	    getServer().getPluginManager().registerEvents(new BlockSpeed(this), this);
	    getServer().getPluginManager().registerEvents(new RegionSpeed(this), this);
	    saveDefaultConfig();
	    getWorldGuard();
	    velo = getConfig().getInt("velocity-speed");
	  }
	  /**
	   * Looks WorldGuard up on every call and returns null when it is absent or of another type.
	   */
	  public WorldGuardPlugin getWorldGuard() {
		    Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");
		    if(plugin == null || !(plugin instanceof WorldGuardPlugin)) {
		        return null;
		    }
		    return (WorldGuardPlugin) plugin;
		    }
	 
	}
