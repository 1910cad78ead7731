// Stand-in for Vault's Economy with its balances in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete class here; Vault's Economy is an interface.
 */
public class Economy {

	private Map<String, Double> balances = new HashMap<String, Double>();

	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName, 0.0);
	}

	public EconomyResponse depositPlayer(String playerName, double amount) {
		balances.put(playerName, getBalance(playerName) + amount);
		return new EconomyResponse(null);
	}

	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		if (getBalance(playerName) < amount)
			return new EconomyResponse("Insufficient funds");
		balances.put(playerName, getBalance(playerName) - amount);
		return new EconomyResponse(null);
	}
}
