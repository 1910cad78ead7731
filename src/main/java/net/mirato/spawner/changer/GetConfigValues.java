/*
 * Reads the plugin's configuration into lists and strings that ChangerGUI and the listener query
 * through getters. For each mob key in mobId, in order, it records a display name, a permission
 * and a price, so the three lists line up by index with ChangerGUI's egg and entity arrays. The
 * other fields hold toggles, permission nodes and message texts read from fixed paths.
 */
package net.mirato.spawner.changer;

import java.util.ArrayList;

public class GetConfigValues {

	private Main plugin;

	private ArrayList<String> mobPermList = new ArrayList<String>();
	private ArrayList<String> mobName = new ArrayList<String>();
	private ArrayList<String> mobActiveList = new ArrayList<String>();
	private ArrayList<Double> mobPriceList = new ArrayList<Double>();

	private String ecobypassPerm;
	private String reloadPerm;
	private String openGUIPerm;
	
	private boolean isDropSpawnerEnabled;
	private String dropspawneronbreakPerm;
	

	private String spawnermsg;
	private String settomsg;
	private String pricemsg;
	private String notenoughmoneymsg;
	private String stillgetmsg;

	private boolean isEconActivated;

	/**
	 * The order of these keys fixes the index of every mob in the name, permission and price
	 * lists.
	 */
	private String[] mobId = { "creeper", "skeleton", "spider", "zombie", "slime", "ghast", "pigman", "enderman", "cave-spider", "silverfish",
			"blaze", "magmacube", "bat", "witch", "pig", "sheep", "cow", "chicken", "squid", "wolf", "mushroom-cow", "ocelot", "horse",
			"villager" };

	public GetConfigValues(Main pl) {
		plugin = pl;
		getConfigValues();
	}

	public void getConfigValues() {

		// The lists are only appended to, so each call adds 24 more entries after any earlier
		// ones.
		for (int i = 0; i < mobId.length; i++) {
			String mob = mobId[i];

			// Entry format: "<name>, <permission>"
			String mobEntry[] = plugin.getConfig().get("permissions.mobedition." + mob).toString().split(", ");

			mobName.add(mobEntry[0]);
			mobPermList.add(mobEntry[1]);
			// A missing price reads as 0.0, the default that Bukkit's getDouble returns.
			mobPriceList.add(plugin.getConfig().getDouble("economy.prices." + mob));
		}

		isDropSpawnerEnabled = plugin.getConfig().getBoolean("utility.drop-on-break");
		isEconActivated = plugin.getConfig().getBoolean("economy.enable");
		ecobypassPerm = plugin.getConfig().getString("permissions.other.eco-bypass");
		reloadPerm = plugin.getConfig().getString("permissions.other.reload");
		openGUIPerm = plugin.getConfig().getString("permissions.other.openGUI");

		// ChangerGUI replaces %creature% in this message and %money% in the stillhavetoget text
		// when it sends them.
		spawnermsg = plugin.getConfig().getString("lang.chgspawnermsg");
		dropspawneronbreakPerm = plugin.getConfig().getString("permissions.other.dropspawneronbreak");
		settomsg = plugin.getConfig().getString("lang.setto");
		pricemsg = plugin.getConfig().getString("lang.price");
		notenoughmoneymsg = plugin.getConfig().getString("lang.notenoughmoney");
		stillgetmsg = plugin.getConfig().getString("lang.stillhavetoget");
	}

	// UTILITY
	
		    public ArrayList<String> getMobPermList(){
		        // The getters return the live lists, not copies, so callers share them with this
		        // object.
		        return mobPermList;
		    }

			public ArrayList<String> getMobNameList() {
				return mobName;
			}
		    
		    public ArrayList<String> getEnabledMobs(){
		        return mobActiveList;
		    }
		    
		    public boolean isDropSpawnerEnabled(){
		        return isDropSpawnerEnabled;
		    }

			public boolean isEconActivated(){
			   return isEconActivated;
			}

				    
		    public String getEcobypassPerm(){
		        return ecobypassPerm;
		    }
		    
		    public String getReloadPerm(){
		    	return reloadPerm;
		    }
		    
		    public String getOpenGUIPerm(){
		    	return openGUIPerm;
		    }
		    
		    public String getDropspawneronbreakPerm(){
		        return dropspawneronbreakPerm;
		    }
		    
		    public String getSetTo(){
		        return settomsg;
		    }
		    
		    public String getPricemsg(){
		        return pricemsg;
		    }
		    
		    public String getNotEnoughmsg(){
		        return notenoughmoneymsg;
		    }
		    
		    public String getStillHaveToGetmsg(){
		        return stillgetmsg;
		    }
		    
		    public String getSpawnermsg(){
		        return spawnermsg;
		    }


		public ArrayList<Double> getMobPriceList() {
			return mobPriceList;
		}
}
