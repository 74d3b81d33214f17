// Stand-in for iConomy 5's Holdings.
package com.iConomy.system;

public class Holdings {
	private double balance;
	public Holdings(double balance) { this.balance = balance; }
	public boolean hasOver(double amount) { return balance > amount; }
	public void subtract(double amount) { balance -= amount; }
	public String toString() { return "" + balance; }
}
