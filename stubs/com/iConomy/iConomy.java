// Stand-in for the iConomy 5 plug-in.
package com.iConomy;

import com.iConomy.system.Account;
import java.util.HashMap;

public class iConomy {
	public static final HashMap<String, Account> accounts = new HashMap<>();
	public static boolean hasAccount(String name) { return accounts.containsKey(name); }
	public static Account getAccount(String name) { return accounts.get(name); }
}
