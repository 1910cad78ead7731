/*
 * Shows a chest menu of spawn eggs for one mob spawner and, when the player clicks an egg, sets
 * the spawner to the matching creature. When economy is enabled and the player lacks the bypass
 * permission, it charges through Vault first. The constructor filters the fixed egg and entity
 * arrays by permission into parallel lists, sizes and fills the inventory, and registers the
 * object as its own listener. openMenu shows the menu; a click is cancelled, applies the matching
 * choice and calls closeMenu, which fires a close event so onInventoryClose unregisters the
 * listener, then clears the per-menu data.
 */
package net.mirato.spawner.changer;

import java.util.ArrayList;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChangerGUI implements InventoryHolder, Listener {

	private Inventory inventory;
	private String title;
	private int size;
	private CreatureSpawner mobspawner;
	private Player player;

	private String name = "";
	/**
	 * Egg templates are told apart only by their durability value; every value listed here
	 * differs, so a clicked egg matches at most one entry in onInventoryClick.
	 */
	ItemStack creeper = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
	ItemStack skeleton = new ItemStack(Material.MONSTER_EGG, 1, (short) 51);
	ItemStack spider = new ItemStack(Material.MONSTER_EGG, 1, (short) 52);
	ItemStack zombie = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
	ItemStack slime = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
	ItemStack ghast = new ItemStack(Material.MONSTER_EGG, 1, (short) 56);
	ItemStack pigman = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
	ItemStack enderman = new ItemStack(Material.MONSTER_EGG, 1, (short) 58);
	ItemStack cspider = new ItemStack(Material.MONSTER_EGG, 1, (short) 59);
	ItemStack silverfish = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
	ItemStack blaze = new ItemStack(Material.MONSTER_EGG, 1, (short) 61);
	ItemStack magmacube = new ItemStack(Material.MONSTER_EGG, 1, (short) 62);
	ItemStack bat = new ItemStack(Material.MONSTER_EGG, 1, (short) 65);
	ItemStack witch = new ItemStack(Material.MONSTER_EGG, 1, (short) 66);
	ItemStack pig = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
	ItemStack sheep = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
	ItemStack cow = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
	ItemStack chicken = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
	ItemStack squid = new ItemStack(Material.MONSTER_EGG, 1, (short) 94);
	ItemStack wolf = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
	ItemStack mcow = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
	ItemStack ocelot = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
	ItemStack horse = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
	ItemStack villager = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
	private Main plugin;
	

	/**
	 * listItem and entityList are parallel: position i of one pairs with position i of the other
	 * and with position i of the config's name, permission and price lists, so all of them must
	 * keep the same order.
	 */
	ItemStack[] listItem = { creeper, skeleton, spider, zombie, slime, ghast, pigman, enderman, cspider, silverfish, blaze, magmacube,
			bat, witch, pig, sheep, cow, chicken, squid, wolf, mcow, ocelot, horse, villager };

	EntityType entityList[] = { EntityType.CREEPER, EntityType.SKELETON, EntityType.SPIDER, EntityType.ZOMBIE, EntityType.SLIME, EntityType.GHAST,
			EntityType.PIG_ZOMBIE, EntityType.ENDERMAN, EntityType.CAVE_SPIDER, EntityType.SILVERFISH, EntityType.BLAZE,
			EntityType.MAGMA_CUBE, EntityType.BAT, EntityType.WITCH, EntityType.PIG, EntityType.SHEEP, EntityType.COW,
			EntityType.CHICKEN, EntityType.SQUID, EntityType.WOLF, EntityType.MUSHROOM_COW, EntityType.OCELOT, EntityType.HORSE,
			EntityType.VILLAGER };

	ArrayList<String> listItemNames;

	/**
	 * These lists and priceList hold only the entries the player has permission for, still aligned
	 * with each other by index.
	 */
	ArrayList<ItemStack> listItem2 = new ArrayList<ItemStack>();
	ArrayList<String> listItemNames2 = new ArrayList<String>();
	ArrayList<EntityType> entityList2 = new ArrayList<EntityType>();
	ArrayList<Double> priceList = new ArrayList<Double>();
	ArrayList<String> permList;

	public ChangerGUI(Player p, Main pl, Block b) {
		// getState returns a snapshot of the block, so changes to mobspawner reach the world only
		// when update() is called in onInventoryClick.
		mobspawner = (CreatureSpawner) b.getState();
		title = "MobSpawner type : " + mobspawner.getCreatureTypeName();
		player = p;
		plugin = pl;
		
		listItemNames = plugin.config.getMobNameList();
		permList = plugin.config.getMobPermList();
		
		// A listener is registered for each menu instance and removed again in onInventoryClose;
		// each one ignores clicks whose inventory holder is another menu.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);

		// Keep only the mobs the player has permission for
		for (int i = 0; i < permList.size(); i++) {
			if (p.hasPermission(permList.get(i))) {
				listItem2.add(listItem[i]);
				listItemNames2.add(listItemNames.get(i));
				entityList2.add(entityList[i]);
				// The price list is read at the same index i, which keeps priceList aligned with
				// listItem2.
				priceList.add(plugin.config.getMobPriceList().get(i));
			}
		}
		if (listItem2.size() == 0) {
			p.sendMessage("You don't have enough permissions !");
			closeMenu();
		}
		// This must be set before the first getInventory call below, because the inventory is
		// created lazily with this size and keeps it; for example 5 permitted mobs give 9 slots, 9
		// give 18 and 20 give 27.
		size = multipleof9(listItem2.size());
		getInventory().clear();
		for (int i = 0; i < listItem2.size(); i++) {
			// The copy takes the display name and lore, so the template stays unchanged, and it
			// keeps the durability that clicks are matched on.
			ItemStack item = new ItemStack(listItem2.get(i));
			ItemMeta im = item.getItemMeta();
			im.setDisplayName(ChatColor.GOLD + listItemNames2.get(i));

			ArrayList<String> lore = new ArrayList<String>();
			lore.add(ChatColor.RESET + "" + ChatColor.GRAY + plugin.config.getSetTo() + ": " + ChatColor.GREEN + "" + listItemNames2.get(i));

			// With economy off no price line is shown; bypass holders still see the price, marked
			// as free.
			if (plugin.isEconEnabled) {
				if(player.hasPermission(plugin.config.getEcobypassPerm()))
					lore.add(ChatColor.RESET + "" + ChatColor.GRAY + plugin.config.getPricemsg() + ": " + ChatColor.YELLOW + ""
							+ priceList.get(i) + ChatColor.GREEN + "" + ChatColor.ITALIC + " (Free for you)");
				else
					lore.add(ChatColor.RESET + "" + ChatColor.GRAY + plugin.config.getPricemsg() + ": " + ChatColor.YELLOW + ""
							+ priceList.get(i));
			}

			im.setLore(lore);
			item.setItemMeta(im);
			getInventory().addItem(item);
		}

	}

	public void openMenu() {
		// Opening the menu again for a player who already views it throws instead of reopening.
		if (getInventory().getViewers().contains(player))
			throw new IllegalArgumentException(player.getName() + " is already viewing " + getInventory().getTitle());
		player.openInventory(getInventory());
	}

	public void closeMenu() {
		if (getInventory().getViewers().contains(player)) {
			// Firing the close event by hand runs onInventoryClose, which unregisters this
			// listener before the inventory is closed and the data reset.
			InventoryCloseEvent event = new InventoryCloseEvent(player.getOpenInventory());
			Bukkit.getPluginManager().callEvent(event);

			player.closeInventory();
			getInventory().getViewers().remove(player);
			// After this the menu cannot apply a choice: mobspawner is null and the filtered lists
			// are empty.
			this.resetData();
		}
	}

	public Inventory getInventory() {
		// The inventory is created once, with this object as holder, so the handlers can recognise
		// their own menu through getHolder.
		if (inventory == null)
			inventory = Bukkit.createInventory(this, size, title);
		return inventory;
	}

	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
		// Only react to clicks in this menu
		if (event.getInventory().getHolder() != this)
			return;

		// Every click in this menu is cancelled so eggs can't be taken; raw slots at or above size
		// lie in the player's own inventory and are ignored without closing.
		event.setCancelled(true);
		if (event.getRawSlot() >= size)
			return;

		for (int i = 0; i < listItem2.size(); i++) {
			// Durability identifies the clicked egg; an empty slot has no current item and matches
			// nothing.
			if (event.getCurrentItem() != null && event.getCurrentItem().getDurability() == listItem2.get(i).getDurability()) {
				if (plugin.isEconEnabled
						&& !player.hasPermission(plugin.config.getEcobypassPerm())) {
					// Example: a price of 100.0 with a balance of 40.0 is refused, and %money% in
					// the second message becomes 60.0.
					if (Main.econ.getBalance(player.getName()) < priceList.get(i)) {
						player.sendMessage(ChatColor.RED + plugin.config.getNotEnoughmsg());
						player.sendMessage(ChatColor.RED
								+ plugin.config.getStillHaveToGetmsg()
										.replace("%money%", String.valueOf(priceList.get(i) - Main.econ.getBalance(player.getName()))));
					} else {
						// Money is withdrawn before the spawner is changed; if the transaction
						// fails, the spawner keeps its type.
						EconomyResponse r = Main.econ.withdrawPlayer(player.getName(), priceList.get(i));
						if (!r.transactionSuccess()) {
							player.sendMessage(String.format("An error occured: %s", r.errorMessage));
						} else {
							mobspawner.setSpawnedType(entityList2.get(i));
							// A delay of 0 makes the next spawn come at once, and update writes
							// the changed snapshot back to the block.
							mobspawner.setDelay(0);
							mobspawner.update();
							// name is what getTypeName returns, and it fills %creature% in the
							// confirmation message.
							name = listItemNames2.get(i);
							player.sendMessage(plugin.config.getSpawnermsg().replace("%creature%", this.getTypeName()));
						}
					}
				} else {
					// With economy off or the bypass permission held, the spawner changes without
					// any charge.
					mobspawner.setSpawnedType(entityList2.get(i));
					mobspawner.setDelay(0);
					mobspawner.update();
					name = listItemNames2.get(i);
					player.sendMessage(plugin.config.getSpawnermsg().replace("%creature%", this.getTypeName()));
				}
			}
		}
		// The menu closes after any click in the top inventory, whether or not an egg matched or
		// the purchase went through.
		closeMenu();
	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		// Only the close of this menu unregisters the listener; closes of other inventories leave
		// it in place.
		if (event.getInventory().getHolder() == this)
			HandlerList.unregisterAll(this);
	}

	public String getTypeName() {
		return name;
	}

	public void resetData() {
		// The array fields become null while the filtered lists are replaced with empty ones, so
		// later clicks on this instance find nothing to match.
		mobspawner = null;
		listItem = null;
		entityList = null;

		listItem2 = new ArrayList<ItemStack>();
		entityList2 = new ArrayList<EntityType>();

		listItemNames = null;
		listItemNames2 = new ArrayList<String>();

		permList = null;
	}

	/**
	 * Rounds a count up to the next multiple of 9 strictly above it, capped at 27: 0 to 8 give 9,
	 * 9 to 17 give 18, and 18 or more give 27.
	 */
	private int multipleof9(int size) {
		for (int i = 1; i < 4; i++)
			if (size < i * 9)
				return i * 9;
		return 27;
	}
}
