/*
 * Drives the plugin through the stub server: each run builds a new Server on the temporary folder,
 * which enables the plugin of plugin.yml, then feeds it console lines and returns all it printed.
 * Players and the cake block start anew in every run, so only config.yml in the folder carries
 * state from one run to the next within a test.
 */
package me.sd5.nostarvation;

import static org.hamcrest.CoreMatchers.both;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.endsWith;
import static org.hamcrest.CoreMatchers.startsWith;
import static org.hamcrest.MatcherAssert.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoStarvationTest {
	
	/**
	 * JUnit gives each test a new empty folder, so no config carries over between tests.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	// Starts the server on the plugins folder, types the lines on its console and returns what it printed
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(plugins.getRoot(), new PrintStream(out, true));
		for (String line : lines) {
			server.dispatch(line);
		}
		// Trimming drops the final line break, so endsWith can match the last printed line.
		return out.toString().trim();
	}
	
	@Test
	public void enablingWritesAndClampsTheConfig() throws Exception {
		run();
		Path config = plugins.getRoot().toPath().resolve("NoStarvation/config.yml");
		assertThat(Files.readString(config), both(startsWith("# The health values of the food. \n# Two")).and(containsString("\nAPPLE: 4\n")));
		// Hand-written values out of range come back clamped on the next enable: 35 reads as 20
		// and -50 as -20.
		Files.writeString(config, "APPLE: 35\nBREAD: -50\n");
		assertThat(run("ns apple"), containsString("APPLE has health 20"));
		assertThat(run("ns bread"), containsString("BREAD has health -20"));
	}
	
	@Test
	public void nsShowsHelpAndFoods() throws Exception {
		assertThat(run("ns"), containsString("[NoStarvation] Help menu\n/ns [food] - Shows you the health of [food]"));
		assertThat(run("ns apple"), endsWith("APPLE has health 4\nThe default health of APPLE is 4."));
		assertThat(run("ns carrot"), containsString("Unknown food carrot\nValid foods are: APPLE, BREAD, CAKE, "));
	}
	
	@Test
	public void nsChangesAndSavesHealth() throws Exception {
		assertThat(run("ns apple 7"), containsString("Changed health of APPLE to 7"));
		// A new server still reports 7, so the change was saved to config.yml.
		assertThat(run("ns apple"), containsString("APPLE has health 7"));
		assertThat(run("ns apple default"), containsString("Changed health of APPLE to 4"));
		assertThat(run("ns apple x"), containsString("Health must be a number from -20 to 20."));
		assertThat(run("ns apple 1 2"), containsString("Too many arguments."));
	}
	
	@Test
	public void eatingChangesHealthDirectly() throws Exception {
		// 10 plus APPLE's default 4 gives 14; one apple leaves the stack of 3 and the food level
		// stays 20.
		assertThat(run("join a 10 20", "hold a APPLE 3", "click a RIGHT_CLICK_AIR"), endsWith("a health=14.0 food=20 hand=APPLE x2 effect=null cake=CAKE_BLOCK:0"));
		// Health drops from 10 to 6, so ROTTEN_FLESH is worth -4; eating the only item empties the
		// hand.
		assertThat(run("join a 10 20", "hold a ROTTEN_FLESH 1", "click a RIGHT_CLICK_AIR"), endsWith("a health=6.0 food=20 hand=null effect=HURT cake=CAKE_BLOCK:0"));
		// 4 plus -4 reaches 0, which plays DEATH rather than HURT; a right click on a stone block
		// eats too.
		assertThat(run("join a 4 20", "hold a ROTTEN_FLESH 2", "click a RIGHT_CLICK_BLOCK STONE"), endsWith("a health=0.0 food=20 hand=ROTTEN_FLESH x1 effect=DEATH cake=CAKE_BLOCK:0"));
		// Full health, a left click, a non-food and the permission change nothing
		assertThat(run("join a 20 20", "hold a APPLE 1", "click a RIGHT_CLICK_AIR"), endsWith("a health=20.0 food=20 hand=APPLE x1 effect=null cake=CAKE_BLOCK:0"));
		assertThat(run("join a 10 20", "hold a APPLE 1", "click a LEFT_CLICK_AIR"), endsWith("a health=10.0 food=20 hand=APPLE x1 effect=null cake=CAKE_BLOCK:0"));
		assertThat(run("join a 10 20", "hold a STONE 1", "click a RIGHT_CLICK_AIR"), endsWith("a health=10.0 food=20 hand=STONE x1 effect=null cake=CAKE_BLOCK:0"));
		assertThat(run("join a 10 20 nostarvation.hunger", "hold a APPLE 1", "click a RIGHT_CLICK_AIR"), endsWith("a health=10.0 food=20 hand=APPLE x1 effect=null cake=CAKE_BLOCK:0"));
	}
	
	@Test
	public void eatingCakeBitesTheBlock() throws Exception {
		// The cake is bitten with an empty hand: 10 plus its default 6 gives 16, and the block's
		// data counts one bite.
		assertThat(run("join a 10 20", "click a RIGHT_CLICK_BLOCK CAKE_BLOCK"), endsWith("a health=16.0 food=20 hand=null effect=null cake=CAKE_BLOCK:1"));
		String bite = "click a RIGHT_CLICK_BLOCK CAKE_BLOCK";
		// With cake set to 1, six bites give 10 plus 6 times 1; the first five raise the data to 5
		// and the sixth turns the block to AIR.
		assertThat(run("ns cake 1", "join a 10 20", bite, bite, bite, bite, bite, bite), endsWith("a health=16.0 food=20 hand=null effect=null cake=AIR:5"));
	}
	
	@Test
	public void joiningFillsTheFoodLevel() throws Exception {
		assertThat(run("join a 10 5"), endsWith("a health=10.0 food=20 hand=null effect=null cake=CAKE_BLOCK:0"));
		assertThat(run("join a 10 5 nostarvation.hunger"), endsWith("a health=10.0 food=5 hand=null effect=null cake=CAKE_BLOCK:0"));
	}
	
	@Test
	public void onlySatiatedRegainIsCancelled() throws Exception {
		assertThat(run("join a 10 20", "regain a 2 SATIATED"), endsWith("a health=10.0 food=20 hand=null effect=null cake=CAKE_BLOCK:0"));
		assertThat(run("join a 10 20", "regain a 2 MAGIC"), endsWith("a health=12.0 food=20 hand=null effect=null cake=CAKE_BLOCK:0"));
	}
	
	@Test
	public void foodLevelChangesAreCancelled() throws Exception {
		assertThat(run("join a 10 20", "hunger a 3"), endsWith("a health=10.0 food=20 hand=null effect=null cake=CAKE_BLOCK:0"));
		assertThat(run("join a 10 20 nostarvation.hunger", "hunger a 3"), endsWith("a health=10.0 food=3 hand=null effect=null cake=CAKE_BLOCK:0"));
	}
}
