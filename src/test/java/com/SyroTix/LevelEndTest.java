/*
 * Checks the level-end board and the score submission against a local ScoreServer, which is
 * started on a free port before each test and stopped after it. A board is reached through
 * failLevel (one life, then wait for the board) or completeLevel (force the whale distance).
 * Submission runs off the main thread, so awaitMain alternates real sleeps with draining the main
 * looper until a toast or field shows the result. The remaining tests call SyroTix's helpers for
 * validating, stripping, ranking and storing scores and badges.
 */
package com.SyroTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scoreserver.ScoreServer;

/** Jobs 16 to 18: the level-end board and the score submission to the score server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LevelEndTest {
	/**
	 * A fresh server for each test; its entries list is what the assertions read to see what the
	 * game sent.
	 */
	ScoreServer server;

	@Before
	public void startScoreServer() throws IOException {
		// Port 0 lets the server pick a free port, which getPort reports; pointing
		// CONSTANT.SCORE_SERVER at it sends the game's requests here.
		server = new ScoreServer(0);
		CONSTANT.SCORE_SERVER = "http://127.0.0.1:" + server.getPort();
	}

	@After
	public void stopScoreServer() {
		server.stop();
	}

	/** Plays level n with one life left until the hit that ends it. */
	static Levelfinish failLevel(int n) {
		Play.startLevel(n);
		GameLayer.life_cnt = 1;
		// With one life left, the next hit ends the level; the wait is capped at 30 looper seconds
		// and fails the test if no board appears.
		assertTrue(Play.until(() -> Play.layer(Levelfinish.class) != null, 30));
		return Play.layer(Levelfinish.class);
	}

	/** Plays level n a while, then lets the whale reach the edge. */
	static Levelfinish completeLevel(int n) {
		GameLayer g = Play.startLevel(n);
		Play.play(3);
		// After 3 s of running, setting whale_Distance to 2000 is how these tests make the next
		// 0.1 s step complete the level.
		g.whale_Distance = 2000;
		Play.play(0.1);
		return Play.layer(Levelfinish.class);
	}

	/** Lets the score's submission run on its background thread and report on the main one. */
	static void awaitMain(BooleanSupplier done) throws InterruptedException {
		// At most 250 rounds of a 20 ms real sleep, about 5 s in all. Each round runs whatever the
		// background thread posted to the main looper, and the loop stops as soon as done holds.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	Dialog submitDialog(Levelfinish board, String name, String email) {
		// A failed board has submitbutn; the last level's board has none and offers submission
		// through levelbutn, as theLastLevelOffersSubmitAndMenu shows.
		Play.tap(board.submitbutn != null ? board.submitbutn : board.levelbutn);
		// The 0.1 s step lets the tap's dialog be posted and shown before it is fetched.
		Play.play(0.1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.name)).setText(name);
		((EditText) dialog.findViewById(R.id.email)).setText(email);
		return dialog;
	}

	@Test
	public void aFailedLevelShowsItsFiguresAndEntersTheTopFive() {
		Play.launch();
		// Seeds the score preferences: 5000 under key 1 is expected to come back as the best
		// score, and the 10 under key 2 is expected to move to key 3 once this run's distance
		// takes key 2.
		Play.game.getSharedPreferences("a", 0).edit().putInt("1", 5000).putInt("2", 10).commit();
		Levelfinish board = failLevel(2);
		int distance = Levelfinish.distance_cnt;
		assertTrue(distance > 0);
		String text = Play.text(board.instboard);
		assertTrue(text.contains("FISH COLLECTED : " + Levelfinish.fish_cnt));
		assertTrue(text.contains("DISTANCE : " + distance + " m"));
		assertTrue(text.contains("BEST SCORE : 5000 m"));
		// The run's distance also becomes the game's Score, which is the value later sent to the
		// server.
		assertEquals(distance, Play.game.Score);
		assertEquals(distance, Play.game.getSharedPreferences("a", 0).getInt("2", 0));
		assertEquals(10, Play.game.getSharedPreferences("a", 0).getInt("3", 0));
		assertNotNull(board.submitbutn);

		// Retry goes to the mission board and restores three lives, undoing the single life that
		// failLevel set.
		Play.tap(board.retrybutn1);
		assertNotNull(Play.layer(MissionExit.class));
		assertEquals(3, GameLayer.life_cnt);
	}

	@Test
	public void menuFromTheFailedBoardGoesBackToTheMainMenu() {
		Levelfinish board = failLevel(2);
		Play.tap(board.menutbutn);
		assertNotNull(Play.layer(Menulayer.class));
		// Leaving through the menu is expected to put gameentered back to 0.
		assertEquals(0, Menulayer.gameentered);
	}

	@Test
	public void aCompletedLevelShowsTheBadgeAndNextOpensTheNextMission() {
		GameLayer g = Play.startLevel(3);
		// Ten jumps meet level 3's mission, as the mission table in LevelTest shows, so the board
		// should carry a badge.
		g.jump_cnt = 10;
		Play.play(3);
		g.whale_Distance = 2000;
		Play.play(0.1);
		Levelfinish board = Play.layer(Levelfinish.class);
		boolean badge = false;
		// The badge is recognised by texture identity against the shared badge texture among the
		// board's sprites.
		for (CCNode child : board.menulayer.getChildren())
			badge |= child instanceof CCSprite && ((CCSprite) child).getTexture() == TextureLoadingLayer.badge;
		assertTrue(badge);
		// A completed level that is not the last has no submit button, and the toast names the
		// level as completed.
		assertNull(board.submitbutn);
		assertEquals("Level 3 Completed", ShadowToast.getTextOfLatestToast());

		Play.tap(board.nextbutn);
		assertEquals(4, CONSTANT.Mainlevel);
		assertNotNull(Play.layer(MissionExit.class));
	}

	@Test
	public void theLastLevelOffersSubmitAndMenu() {
		// On level 25, the last level, levelbutn opens the submit dialog and nextbutn returns to
		// the menu instead of opening another mission.
		Levelfinish board = completeLevel(25);
		Play.tap(board.levelbutn);
		Play.play(0.1);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnSave));
		ShadowDialog.getLatestDialog().dismiss();

		Play.tap(board.nextbutn);
		assertNotNull(Play.layer(Menulayer.class));
	}

	@Test
	public void submitSendsTheNameAndTheScoreThenOffersTheShare() throws InterruptedException {
		Levelfinish board = failLevel(2);
		Dialog dialog = submitDialog(board, "Ann Lee", "ann@mail.example");
		dialog.findViewById(R.id.btnSave).performClick();
		// The toast is compared exactly, spelling included, because its appearance is the only
		// signal that the background submission finished.
		awaitMain(() -> "Successfully submited".equals(ShadowToast.getTextOfLatestToast()));
		// Exactly one entry arrives, carrying the typed name and address and the game's Score.
		assertEquals(1, server.getEntries().size());
		ScoreServer.Entry entry = server.getEntries().get(0);
		assertEquals("Ann Lee", entry.name);
		assertEquals("ann@mail.example", entry.email);
		assertEquals(Play.game.Score, entry.score);
		assertTrue(entry.score > 0);
		// Once the submission is done, the share prompt is the latest dialog.
		AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Would you like to share your score on Facebook?", shadowOf(share).getMessage());
	}

	/** A score handed to the server as the game's submission sends it. */
	void submit(String name, int score) throws IOException {
		// Name and score are concatenated into the query without encoding, so only single-word
		// names are used here. Reading and closing the stream performs the request.
		new URL(CONSTANT.SCORE_SERVER + "/hof/submitscore.asp?game=syrotix&name=" + name + "&score=" + score
				+ "&series=320&email=a@b.example&country=india").openConnection().getInputStream().close();
	}

	@Test
	public void theGlobalScoresAreReadWholeAndAfreshEachTime() throws Exception {
		SyroTix game = Play.launch();
		submit("Ann", 300);
		submit("Bob", 100);
		// readWebpage works in the background. awaitMain waits for rank 1 to show 100, and rank 0
		// holding 300 shows that the list is ordered highest first.
		game.readWebpage();
		awaitMain(() -> "100".equals(game.sco[1]));
		assertEquals("Bob", game.nam[1]);
		assertEquals("300", game.sco[0]);
		// A third score, 200, must appear between 300 and 100 after a second read, so the arrays
		// come from a fresh read each time rather than being kept from the first.
		submit("Cy", 200);
		game.readWebpage();
		awaitMain(() -> "200".equals(game.sco[1]));
		assertEquals("Cy", game.nam[1]);
		assertEquals("100", game.sco[2]);
	}

	@Test
	public void aBadNameOrAddressIsRefusedAndNothingIsSent() {
		Levelfinish board = failLevel(2);
		// First a name of only spaces, then an address with no dot after the at sign; each brings
		// the same refusal alert, and the server stays empty.
		Dialog dialog = submitDialog(board, "  ", "ann@mail.example");
		dialog.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter your valid name and email id ",
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		((EditText) dialog.findViewById(R.id.name)).setText("Ann");
		((EditText) dialog.findViewById(R.id.email)).setText("ann@mail");
		dialog.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter your valid name and email id ",
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		assertTrue(server.getEntries().isEmpty());
	}

	@Test
	public void withoutANetworkTheScoreStaysAndSaysSo() {
		Levelfinish board = failLevel(2);
		ConnectivityManager manager = (ConnectivityManager) Play.game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the game report no connection, and the score is not sent.
		shadowOf(manager).setActiveNetworkInfo(null);
		Dialog dialog = submitDialog(board, "Ann", "ann@mail.example");
		dialog.findViewById(R.id.btnSave).performClick();
		assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
		assertTrue(server.getEntries().isEmpty());
	}

	@Test
	public void cancelAsksAboutTheShareAtOnce() {
		Levelfinish board = failLevel(2);
		// Cancel does not check the fields, so blank ones are fine here.
		Dialog dialog = submitDialog(board, "", "");
		dialog.findViewById(R.id.btnCancel).performClick();
		Play.play(0.1);
		// The submit dialog closes and the share prompt follows straight away, with no network
		// step in between.
		assertFalse(dialog.isShowing());
		assertEquals("Would you like to share your score on Facebook?",
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void isDataValidTakesPlainAddressesOnly() {
		SyroTix game = Play.launch();
		// Accepted are letters, digits, dots and underscores before the at sign, with dotted
		// domains. Refused are a missing at sign, a domain with no dot, an empty local part, a
		// double dot, a one-letter last label, a hyphen, and other punctuation.
		for (String good : new String[] { "ann@mail.example", "a.b@mail.co.uk", "ann_1@x.example" })
			assertTrue(good, game.isDataValid(good));
		for (String bad : new String[] { "ann", "ann@mail", "@mail.example", "ann@mail..example", "ann@x.c",
				"an-n@mail.example", "ann@mail.example;", "ann(1)@mail.example", "ann@.example" })
			assertFalse(bad, game.isDataValid(bad));
	}

	@Test
	public void replaceSpace1DropsEverySpace() {
		SyroTix game = Play.launch();
		// Leading, inner and trailing spaces are all removed, and a string of only spaces becomes
		// empty.
		assertEquals("AnnLee", game.replaceSpace1(" Ann  Lee "));
		assertEquals("", game.replaceSpace1("   "));
		assertEquals("Ann", game.replaceSpace1("Ann"));
	}

	@Test
	public void updateScoreKeepsTheFiveBestInOrder() {
		SyroTix game = Play.launch();
		// Seven scores in mixed order: the two lowest, 100 and 50, drop out. fscores is read only
		// after getShared reloads it, and it holds the survivors highest first.
		for (int score : new int[] { 300, 100, 500, 200, 400, 50, 600 })
			game.updateScore(score);
		game.getShared();
		assertEquals(600, game.fscores[0]);
		assertEquals(500, game.fscores[1]);
		assertEquals(400, game.fscores[2]);
		assertEquals(300, game.fscores[3]);
		assertEquals(200, game.fscores[4]);
	}

	@Test
	public void badgesAreKeptPerLevel() {
		SyroTix game = Play.launch();
		// Badges are kept per level: setting 4 and 25 leaves the neighbouring levels 3 and 5
		// unset.
		assertFalse(game.readBadge(4));
		game.updateBadge(4);
		game.updateBadge(25);
		assertTrue(game.readBadge(4));
		assertTrue(game.readBadge(25));
		assertFalse(game.readBadge(5));
		assertFalse(game.readBadge(3));
	}
}
