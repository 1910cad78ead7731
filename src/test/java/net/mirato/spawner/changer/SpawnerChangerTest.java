/*
 * Runs the plugin on the stub server. Each test starts a fresh server, optionally registers an
 * in-memory economy, and loads and enables the plugin from target/classes. It then fires place,
 * interact and click events as Steve and checks the menu, the spawner's mob, his balance and his
 * messages.
 */
package net.mirato.spawner.changer;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class SpawnerChangerTest {

	private static final String OPEN = "spawnerchanger.open", BLAZE = "spawnerchanger.mob.blaze";
	private Economy economy = new Economy();
	private Block spawner = new Block(Material.MOB_SPAWNER);
	private Player steve;

	/**
	 * A negative balance leaves the economy unregistered, so the plugin finds no provider. Each
	 * call installs a new Server, which drops the listeners registered earlier.
	 */
	private Main start(double balance) {
		Bukkit.setServer(new Server());
		if (balance >= 0) {
			economy.depositPlayer("Steve", balance);
			Bukkit.getServer().getServicesManager().register(Economy.class, economy);
		}
		Main plugin = (Main) Bukkit.getPluginManager().loadPlugin(new File("target/classes"));
		Bukkit.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	/**
	 * Needs steve set first, and true means the event left a menu open for him.
	 */
	private boolean opens(Object event) {
		Bukkit.getPluginManager().callEvent(event);
		return steve.getOpenInventory() != null;
	}

	private boolean rightClick(Block block, String... permissions) {
		steve = new Player("Steve", permissions);
		return opens(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, block));
	}

	private List<String> lore(int slot) {
		return steve.getOpenInventory().getItem(slot).getItemMeta().getLore();
	}

	@Test
	public void loadsConfigAndEconomy() {
		Main plugin = start(0);
		// The data folder sits beside target/classes and is named from plugin.yml, giving
		// target/SpawnerChanger.
		assertTrue(new File("target/SpawnerChanger/config.yml").isFile());
		assertTrue(plugin.isEconEnabled && Main.econ == economy);
		assertEquals(1000, plugin.config.getMobPriceList().get(5), 0);
	}

	@Test
	public void placingASpawnerOpensTheMenuOfPermittedMobs() {
		start(0);
		steve = new Player("Steve", OPEN, "spawnerchanger.mob.zombie", "spawnerchanger.mob.creeper");
		assertTrue(opens(new BlockPlaceEvent(spawner, steve)));
		assertEquals("MobSpawner type : PIG", steve.getOpenInventory().getTitle());
		assertEquals("§6Creeper", steve.getOpenInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("§r§7Set to: §aCreeper", "§r§7Price: §e500.0"), lore(0));
		// Only the two permitted mobs get items, Creeper at slot 0, so slot 2 stays empty.
		assertNull(steve.getOpenInventory().getItem(2));
		steve = new Player("Steve", BLAZE);
		assertFalse(opens(new BlockPlaceEvent(spawner, steve)));
		steve = new Player("Steve", OPEN, BLAZE);
		assertFalse(opens(new BlockPlaceEvent(new Block(Material.STONE), steve)));
	}

	@Test
	public void rightClickingASpawnerOpensTheMenu() {
		start(0);
		assertTrue(rightClick(spawner, OPEN, BLAZE));
		assertFalse(rightClick(spawner, BLAZE));
		assertFalse(rightClick(new Block(Material.STONE), OPEN, BLAZE));
		// Reuses the last Steve, who holds both permissions, so only sneaking and then a left
		// click differ.
		steve.setSneaking(true);
		assertFalse(opens(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, spawner)));
		steve.setSneaking(false);
		assertFalse(opens(new PlayerInteractEvent(steve, Action.LEFT_CLICK_BLOCK, spawner)));
	}

	@Test
	public void aPlayerWithNoMobPermissionIsTold() {
		start(0);
		rightClick(spawner, OPEN);
		assertEquals(Arrays.asList("You don't have enough permissions !"), steve.messages);
	}

	@Test
	public void pickingAnEggBuysThatMob() {
		start(1000);
		rightClick(spawner, OPEN, "spawnerchanger.mob.zombie", BLAZE);
		// Slot 1 is expected to hold Blaze, the second permitted mob.
		steve.click(1);
		assertEquals(EntityType.BLAZE, spawner.getState().getSpawnedType());
		// Blaze costs 1000, taking the 1000 balance to 0.
		assertEquals(0, economy.getBalance("Steve"), 0);
		assertEquals(Arrays.asList("Spawner set to Blaze."), steve.messages);
		assertNull(steve.getOpenInventory());
		// After buying, the menu is closed and only one listener is expected to remain.
		assertEquals(1, Bukkit.getPluginManager().listeners.size());
	}

	@Test
	public void pickingIsFreeWithTheEconomyOffOrTheBypassPermission() {
		start(-1);
		rightClick(spawner, OPEN, BLAZE);
		steve.click(0);
		assertEquals(EntityType.BLAZE, spawner.getState().getSpawnedType());
		// A second server replaces the first, and 100 is deposited before the economy is
		// registered.
		start(100);
		rightClick(spawner, OPEN, "spawnerchanger.free", "spawnerchanger.mob.wolf");
		// Wolf is priced 200.0, but the free permission marks it free, so the balance stays 100.
		assertEquals("§r§7Price: §e200.0§a§o (Free for you)", lore(0).get(1));
		steve.click(0);
		assertEquals(EntityType.WOLF, spawner.getState().getSpawnedType());
		assertEquals(100, economy.getBalance("Steve"), 0);
	}

	@Test
	public void shortOfMoneyOrClickingAnotherInventoryChangesNothing() {
		start(100);
		rightClick(spawner, OPEN, BLAZE);
		// A click in another inventory must stay uncancelled.
		InventoryClickEvent click = new InventoryClickEvent(Bukkit.createInventory(null, 9, "Chest"), 0, steve.getOpenInventory().getItem(0));
		Bukkit.getPluginManager().callEvent(click);
		assertFalse(click.isCancelled());
		// A click at raw slot 9 of the menu is expected to send nothing.
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent(steve.getOpenInventory(), 9, steve.getOpenInventory().getItem(0)));
		assertTrue(steve.messages.isEmpty());
		steve.click(0);
		// A 1000 price minus the 100 balance leaves 900.0 still needed.
		assertEquals(Arrays.asList("§cYou don't have enough money!", "§cYou still need 900.0 more."), steve.messages);
		assertEquals(EntityType.PIG, spawner.getState().getSpawnedType());
	}
}
