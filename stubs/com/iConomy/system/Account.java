// Stand-in for iConomy 5's Account.
package com.iConomy.system;

public class Account {
	private final Holdings holdings;
	public Account(double balance) { holdings = new Holdings(balance); }
	public Holdings getHoldings() { return holdings; }
}
