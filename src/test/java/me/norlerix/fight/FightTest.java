/*
 * Drives the plugin end to end through the stub server's console. Each test feeds scripted console
 * lines to Server.main and passes if the captured standard output contains every expected
 * fragment.
 */
package me.norlerix.fight;

import static org.junit.Assert.assertTrue;

import com.iConomy.iConomy;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class FightTest {
	/**
	 * The static permission handler and iConomy accounts outlive a single run, so both are reset
	 * first to keep tests independent. Fragments are checked only for presence, not order.
	 */
	static void assertConsole(String arg, String lines, String... expected) {
		fight.permissionHandler = null;
		iConomy.accounts.clear();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] {arg});
		System.setOut(console);
		for(String line : expected) {
			assertTrue(out + line, out.toString().contains(line));
		}
	}

	@Test
	public void fightThenStopFight() {
		// The first /fight replaces alice's 4:10 and 3:5 stacks with a 276 item and four armor
		// pieces, taking her balance from 250 to 150. A later line shows those stacks back, with
		// empty armor and the balance still 150.
		assertConsole("", "give alice 4 10\ngive alice 3 5\nmoney alice 250\nop alice\nalice /fight\nalice /fight\nalice /stopFight\n",
			"alice: 276:1:0 [313:1:0, 312:1:0, 311:1:0, 310:1:0] 150.0",
			"alice: 4:10:0 3:5:0 [null, null, null, null] 150.0", "disabled!");
	}

	@Test
	public void aboutF() {
		assertConsole("", "alice /aboutF\n", "Build: 13.09.2011");
	}

	@Test
	public void fightRefusedWithoutPermissions() {
		// bob has money but is not op. erin is op, first without an account and then with only
		// 100. With 250, /fight now leaves her armor empty and her balance unchanged.
		assertConsole("", "money bob 250\nbob /fight\nop erin\nerin /fight\nmoney erin 100\nerin /fight\nmoney erin 250\nerin /fight now\n",
			"defaulting to OP", "not allowed", "no iConomy account", "haven't enough money", "erin: [null, null, null, null] 250.0");
	}

	@Test
	public void fightWithPermissions() {
		// With the Permissions stub registered, op alone gets alice refused. bob gets the kit
		// after an exact fight.fight grant.
		assertConsole("Permissions", "op alice\nalice /fight\nperm bob fight.fight\nmoney bob 250\nbob /fight\n",
			"Permissions v3.1", "not allowed", "bob: 276:1:0");
	}
}
