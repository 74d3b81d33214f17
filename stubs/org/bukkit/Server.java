// Stand-in for a Bukkit server, with a console.
package org.bukkit;

import com.iConomy.iConomy;
import com.iConomy.system.Account;
import com.nijikokun.bukkit.Permissions.Permissions;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;
import me.norlerix.fight.fight;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Prints to standard output instead of messaging online players.
	 */
	public void broadcastMessage(String message) { System.out.println(message); }

	public static void main(String[] args) {
		Server server = new Server();
		Permissions permissions = new Permissions();
		if(Arrays.asList(args).contains("Permissions")) {
			server.pluginManager.plugins.put("Permissions", permissions);
		}
		fight plugin = new fight();
		plugin.initialize(server);
		plugin.onEnable();
		HashMap<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		// Lines are either 'name /cmd args', run and then echoed as inventory, armor and balance,
		// or setup lines 'op|give|money|perm name ...'.
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			boolean command = words[1].startsWith("/");
			String name = words[command ? 0 : 1];
			Player player = players.computeIfAbsent(name, Player::new);
			if(command) {
				String label = words[1].substring(1);
				plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
				String state = name + ":";
				for(ItemStack item : player.getInventory().getContents()) {
					state += item == null ? "" : " " + item;
				}
				System.out.println(state + " " + Arrays.toString(player.getInventory().getArmorContents()) + (iConomy.hasAccount(name) ? " " + iConomy.getAccount(name).getHoldings() : ""));
			} else if(words[0].equals("op")) {
				player.op = true;
			} else if(words[0].equals("give")) {
				player.getInventory().addItem(new ItemStack(Integer.parseInt(words[2]), Integer.parseInt(words[3])));
			} else if(words[0].equals("money")) {
				iConomy.accounts.put(name, new Account(Double.parseDouble(words[2])));
			} else if(words[0].equals("perm")) {
				permissions.getHandler().granted.add(name + " " + words[2]);
			}
		}
		plugin.onDisable();
	}
}
