/*
 * Lets a player pay 100 from their iConomy account to swap their inventory for diamond armor and a
 * diamond sword, and later get the old items back. /fight checks permission, charges the account,
 * then saves and clears the inventory; /stopFight restores it. Saved state lives only in memory,
 * in two maps keyed by player name, and lasts until the restore. The static permission handler is
 * set once when the plugin is enabled.
 */
package me.norlerix.fight;

import com.iConomy.iConomy;
import com.iConomy.system.Account;
import com.iConomy.system.Holdings;
import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class fight extends JavaPlugin {
	
	/**
	 * Serialized contents written by saveInventory. While a player's name is a key here, that
	 * player counts as being in fight mode and a second /fight is refused.
	 */
	private HashMap<String, String> pInventory = new HashMap<String, String>(20);
	/**
	 * Armor array saved at the same moment as pInventory and removed with it in restoreInventory.
	 */
	private HashMap<String, ItemStack[]> pArmor = new HashMap<String, ItemStack[]>(20);	
	public static PermissionHandler permissionHandler;
	public iConomy iConomyPlugin = null;
	
public void onDisable() {
	System.out.println("Fight v0.3 disabled!");
	}
public void onEnable() {
    setupPermissions();
	System.out.println("Fight v0.3 enabled and found iConomy plugin!");
	
	}

/**
 * If no plugin named "Permissions" is loaded, the handler stays null and onCommand falls back to
 * checking operator status.
 */
private void setupPermissions() {
    if (permissionHandler != null) {
        return;
    }
    
    Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");
    
    if (permissionsPlugin == null) {
    	System.out.println("[Fight v0.3] Permission system not detected, defaulting to OP");
        return;
    }
	permissionHandler = ((Permissions) permissionsPlugin).getHandler();
	System.out.println("[Fight v0.3] Found and will use plugin "+((Permissions)permissionsPlugin).getDescription().getFullName());
}

/**
 * Returns true only for /fight with no arguments, even if the purchase failed. /fight with
 * arguments, aboutF and stopFight return false, so Bukkit shows the command's usage text.
 */
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	boolean succeed = false;
	double price = 100.00;
	if(sender instanceof Player) {
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("fight")) {
			// Without a permissions plugin, only operators may fight
			boolean allowed = permissionHandler != null ? permissionHandler.has(player, "fight.fight") : player.isOp();
			// Refusing a player who already has a saved inventory stops a second /fight from
			// overwriting the stash with the diamond kit.
			if(!allowed || pInventory.containsKey(player.getName())) {
			player.sendMessage(ChatColor.RED+" You are not allowed to do that!");
			return true;
			}
			if(args.length ==0) {
				
				if(iConomy.hasAccount(player.getName())){
				Account account = iConomy.getAccount(player.getName());
				if(account != null) {
	        		Holdings balance = account.getHoldings();
	        		if (balance.hasOver(price)) {
					// The money is taken first, and the inventory must be saved before it is
					// cleared, or the player's items would be lost.
					balance.subtract(price);
	        		saveInventory(player);
	        		clearInventory(player);
					// Diamond helmet, chestplate, leggings, boots and sword
					player.getInventory().setHelmet(new ItemStack(310,1));
					player.getInventory().setChestplate(new ItemStack(311,1));
					player.getInventory().setLeggings(new ItemStack(312,1));
					player.getInventory().setBoots(new ItemStack(313,1));
					player.getInventory().addItem(new ItemStack(276,1));
					player.sendMessage(ChatColor.GRAY + "[Fight!]" + ChatColor.GOLD + " Ready to fight!");
					System.out.println(player.getName() + " has used the /fight command");
					getServer().broadcastMessage(ChatColor.GRAY+ "[Fight!] " + ChatColor.AQUA + player.getName() + ChatColor.AQUA + " is now ready to fight");
					player.sendMessage(ChatColor.GREEN+"You have bought diamond armor for 100 Dollars!");
	        		} else {
	        		player.sendMessage(ChatColor.RED+"You haven't enough money!");
	        		}
				} else {
				player.sendMessage(ChatColor.RED+"The plugin has no access to your iConomy Account!");
				}
	        	} else {
        		player.sendMessage(ChatColor.RED + "You have no iConomy account!");
				}
				succeed = true;
			} else {
				succeed = false;
			}
			}
		if(cmd.getName().equalsIgnoreCase("aboutF")) {
			player.sendMessage(ChatColor.GRAY+"------------Fight v0.3 DEV------------");
			player.sendMessage(ChatColor.GRAY+"----Build: 13.09.2011 DEVELOPER-------");
			player.sendMessage(ChatColor.GRAY+"--------Developed by Nova Works-------");
		}
		if(cmd.getName().equalsIgnoreCase("stopFight")) {
			// This does nothing if nothing was saved, but the broadcast below still goes out.
			restoreInventory(player);
			getServer().broadcastMessage(ChatColor.GRAY+ "[Fight!] " + ChatColor.AQUA + player.getName() + ChatColor.AQUA + " left the Fight Mode!");
		}
		}
		
	return succeed;
	}
private void clearInventory(Player player) {
	for(ItemStack itemStack : player.getInventory().getContents()) {
		player.getInventory().remove(itemStack);
		}
	}
// Stores the inventory as "id:amount:damage;" per slot, empty slots as "0:0:0;"
private void saveInventory(Player player) {
	// Each slot adds one entry, so the slot count is kept. For example, a stack of 64 of id 1 with
	// damage 0 followed by an empty slot gives "1:64:0;0:0:0;".
	ItemStack[] inventory = player.getInventory().getContents();
	String finalchain = "";
	for(ItemStack itemStack : inventory) {
		if(itemStack != null) {
			Integer id;
			Integer damage;
			Integer stackSize;
			id = itemStack.getTypeId();
			stackSize = itemStack.getAmount();
			damage = (int) itemStack.getDurability();
			finalchain += id.toString()+":"+stackSize.toString()+":"+damage.toString()+";";
		}
		else {
			finalchain += "0:0:0;";
		}
	}
	pInventory.put(player.getName(), finalchain);
	pArmor.put(player.getName(), player.getInventory().getArmorContents());
	}
public void restoreInventory(Player player) {
	String notParsedInventory = pInventory.get(player.getName());
	if(notParsedInventory == null) {
		return;
		}
	// The fight kit is cleared before the saved items are added back.
	clearInventory(player);
	String[] inventoryParts = notParsedInventory.split(";");
	// Each entry is split into id, amount and damage, so "276:1:5" becomes new ItemStack(276, 1,
	// 5). Entries with id 0 are skipped, and addItem fills the first free slots, not the original
	// positions.
	for(String invslot : inventoryParts) {
		String[] thisItem = invslot.split(":");
		Integer id = Integer.parseInt(thisItem[0]);
		Integer stackSize = Integer.parseInt(thisItem[1]);
		Short damage = Short.parseShort(thisItem[2]);
		if(id != 0) {
			ItemStack thisStack = new ItemStack(id, stackSize, damage);
			player.getInventory().addItem(thisStack);
			}
		}
	// Once the armor is restored, both map entries are removed, which allows /fight again.
	player.getInventory().setArmorContents(pArmor.get(player.getName()));
	pArmor.remove(player.getName());
	pInventory.remove(player.getName());
		}
}
