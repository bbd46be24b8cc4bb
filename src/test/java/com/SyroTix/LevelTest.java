/*
 * Plays levels through touch and looper time using Play. The tests cover scrolling, distance,
 * hunger, fish, jumps and rolls, hits and lives, the magnet power, pause, completion, and each
 * level's mission rule. Swipes are given in GL coordinates where up is positive, and dodge is a
 * simple scripted player used to survive long waits. The last test skips play entirely: it builds
 * a fresh scene for every level and calls checkMission with fields set first just short of the
 * mission and then at it.
 */
package com.SyroTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 to 15: a level plays, by time and touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LevelTest {

	/**
	 * Swipes up 150 from y 300 at mid-width; the tests treat this as a jump.
	 */
	static void swipeUp() {
		Play.swipe(640, 300, 150);
	}

	static void swipeDown() {
		// Starts at y 500 and moves 150 down; the tests treat this as a roll.
		Play.swipe(640, 500, -150);
	}

	/** How far ahead of the yeti the node is, on the screen. */
	static float ahead(GameLayer g, CCNode node) {
		// Converting the node's origin to world space lets a node inside a scrolling layer be
		// compared with the yeti's position; a positive value means the node lies to the yeti's
		// right.
		return node.convertToWorldSpace(0, 0).x - g.yetiChar.getPosition().x;
	}

	/** A player's answer to what comes: jump the bear and the walrus, roll under the eagles. */
	static void dodge(GameLayer g) {
		// Nothing is sent before the run starts or while a jump, roll or fall is in progress, so a
		// swipe never lands in the middle of a move.
		if (!g.startflag || g.Jumpflag || g.Rollflag || g.yetifall_flag)
			return;
		float bird = g.Bird1.getPosition().x;
		// Birds come first: with the bird's x between 296 and 500 it rolls. Otherwise it jumps
		// when a bear or walrus is between 0 and 350 ahead.
		if (bird > 296 && bird < 500)
			swipeDown();
		else if (ahead(g, g.bear) > 0 && ahead(g, g.bear) < 350 || ahead(g, g.sealion) > 0 && ahead(g, g.sealion) < 350)
			swipeUp();
	}

	@Test
	public void levelOneShowsTheSlideInstructionsThenHidesThem() {
		GameLayer g = Play.startLevel(1);
		// Level 1 opens with the up-slide hint. After 1.1 s the down-slide hint replaces it, and
		// by 2.6 s the whole layer is hidden.
		assertTrue(g.instructionlayer.getVisible());
		assertTrue(g.slideup.getVisible());
		assertFalse(g.slidedown.getVisible());
		Play.play(1.1);
		assertTrue(g.slidedown.getVisible());
		assertFalse(g.slideup.getVisible());
		Play.play(1.5);
		assertFalse(g.instructionlayer.getVisible());
	}

	@Test
	public void runningScrollsCountsMetresDrainsHungerAndCollectsFish() {
		GameLayer g = Play.startLevel(2);
		assertFalse(g.instructionlayer.getVisible());
		float mountain = g.mountain.getPosition().x;
		Play.play(4);
		// Four seconds should cover more than 30 metres, and the label mirrors distance_cnt with
		// an m suffix.
		assertTrue(g.distance_cnt > 30);
		assertEquals(g.distance_cnt + " m", g.distance.getString());
		assertTrue(g.mountain.getPosition().x != mountain);
		assertTrue(g.hungerbarclip.getPercentage() < 100);

		// The first fish of the current batch is watched until it is within 250 of the yeti; a
		// jump then meets it, and a fish is expected within 1.5 s.
		CCNode fish = g.coinsbatch.getChildren().get(0);
		assertTrue(Play.until(() -> ahead(g, fish) < 250, 5));
		swipeUp();
		assertTrue(Play.until(() -> g.fish_cnt > 0, 1.5));
		assertEquals("x " + g.fish_cnt, g.Scorelbl.getString());
		assertTrue(SoundEngine.sharedEngine().getEffectsPlayed().contains(R.raw.coin));
	}

	@Test
	public void eachNewFishWaveKeepsOneScrollOnTheCoinLayer() {
		GameLayer g = Play.startLevel(2);
		Play.play(3);
		CCNode first = g.coinsbatch;
		// Waits until coinsbatch is replaced by a new wave, then expects exactly one running
		// action on coinlayer, so waves never stack scrolls.
		assertTrue(Play.until(() -> g.coinsbatch != first, 5));
		assertEquals(1, g.coinlayer.numberOfRunningActions());
	}

	@Test
	public void anEmptyHungerBarCostsOneLifeAndRefillsTheBar() {
		GameLayer g = Play.startLevel(2);
		Play.play(3);
		// With percent at 1, the hunger bar empties within a second. The fall comes with no
		// collision flag set, so hunger alone caused it.
		g.percent = 1;
		assertTrue(Play.until(() -> g.yetifall_flag, 1));
		assertFalse(g.bear_col || g.bird_col || g.seallion_col);
		// ResetGameflag marks the fall as handled: lives drop to 2, the bar refills, and the same
		// GameLayer stays in place rather than the scene restarting.
		assertTrue(Play.until(() -> g.ResetGameflag, 3));
		assertEquals("X 2", g.lifelbl.getString());
		assertEquals(100, g.hungerbarclip.getPercentage(), 0);
		assertSame(g, Play.layer(GameLayer.class));

		int distance = g.distance_cnt;
		// A tap on the yeti resumes the run, after which distance grows again.
		Play.tap(g.yetiChar);
		assertTrue(Play.until(() -> g.distance_cnt > distance, 1));
		assertFalse(g.yetifall_flag);
	}

	@Test
	public void swipeUpJumpsAndLandsSwipeDownRolls() {
		GameLayer g = Play.startLevel(2);
		Play.play(3);
		float ground = g.yetiChar.getPosition().y;
		swipeUp();
		assertTrue(g.Jumpflag);
		assertEquals(1, g.jump_cnt);
		Play.play(0.5);
		assertTrue(g.yetiChar.getPosition().y > ground + 100);
		Play.play(0.6);
		assertFalse(g.Jumpflag);
		assertEquals(ground, g.yetiChar.getPosition().y, 0.01);

		swipeDown();
		assertTrue(g.Rollflag);
		assertEquals(1, g.roll_cnt);
		Play.play(1.5);
		assertFalse(g.Rollflag);
	}

	@Test
	public void aHitCostsALifeAndATapRestartsTheRun() {
		GameLayer g = Play.startLevel(2);
		// Without any dodging, a collision is expected within 20 s, and it takes one of the three
		// starting lives.
		assertTrue(Play.until(() -> g.bear_col || g.bird_col || g.seallion_col, 20));
		assertEquals(2, GameLayer.life_cnt);
		assertEquals("X 2", g.lifelbl.getString());
		assertTrue(g.yetifall_flag);
		assertTrue(Play.until(() -> g.ResetGameflag, 3));
		int distance = g.distance_cnt;
		Play.play(1);
		// After the reset, distance stays frozen until the player taps.
		assertEquals("the run waits for a tap", distance, g.distance_cnt);

		Play.tap(g.yetiChar);
		assertFalse(g.yetifall_flag);
		assertFalse(g.bear_col);
		Play.play(1);
		assertTrue(g.distance_cnt > distance);
	}

	@Test
	public void withNoLifeLeftTheLevelEndsFailed() {
		GameLayer g = Play.startLevel(2);
		// Three falls are awaited in turn, with lives going 2, 1, 0. The run is restarted by a tap
		// only while lives remain; the fall at 0 is left to end the level.
		for (int life = 2; life >= 0; life--) {
			assertTrue(Play.until(() -> g.yetifall_flag, 30));
			assertEquals(life, GameLayer.life_cnt);
			if (life > 0) {
				assertTrue(Play.until(() -> g.ResetGameflag, 3));
				Play.tap(g.yetiChar);
			}
		}
		Play.play(1);
		assertNotNull(Play.layer(Levelfinish.class));
		// str tells the board which kind of end it shows: LevelFinish here for a failure, LevelUp
		// for a completion.
		assertEquals("LevelFinish", Levelfinish.str);
		assertEquals("Level 2 Failed", ShadowToast.getTextOfLatestToast());
	}

	/** Level 1 played until the yeti takes the magnet. */
	static GameLayer takeTheMagnet() {
		GameLayer g = Play.startLevel(1);
		Play.play(3);
		assertTrue(g.magnetPower.getVisible());
		// While the magnet is more than 500 ahead or a move is running, this only dodges;
		// otherwise it jumps for the magnet. It keeps going until Magnet_flag shows the magnet was
		// taken.
		assertTrue(Play.until(() -> {
			if (ahead(g, g.magnetPower) > 500 || g.Jumpflag || g.Rollflag)
				dodge(g);
			else
				swipeUp();
			return g.Magnet_flag;
		}, 30));
		assertFalse(g.magnetPower.getVisible());
		return g;
	}

	@Test
	public void theMagnetCountsEachFishItPullsOnce() {
		GameLayer g = takeTheMagnet();
		int fish = g.fish_cnt;
		Set<CCNode> batches = new HashSet<CCNode>();
		// Every batch that appears is recorded. The wait ends on the first frame where the current
		// batch was already seen and the magnet is off, so each batch that existed during the
		// power is in the set.
		assertTrue(Play.until(() -> !batches.add(g.coinsbatch) && !g.Magnet_flag, 15));
		int taken = 0;
		// Coins tagged 1000 across those batches are counted and must equal the fish gained, so no
		// coin is counted twice.
		for (CCNode batch : batches)
			for (CCNode coin : batch.getChildren())
				if (coin.getTag() == 1000)
					taken++;
		assertTrue(taken > 0);
		assertEquals("one fish a coin", taken, g.fish_cnt - fish);
	}

	@Test
	public void theMagnetPullsFishForPowertimeFramesWithItsBarAndIcon() {
		GameLayer g = takeTheMagnet();
		Play.play(0.1);
		assertTrue(g.lifebar.getVisible());
		assertTrue(g.mpowericon.getVisible());
		assertTrue(g.lifebar.getPercentage() < 100);
		assertTrue(g.power_taken_flag);

		// M_cnt counts the power's frames. At powertime - 1 the icon still shows; one step later
		// the power ends, the icon and bar hide, and M_cnt is back to 0.
		assertTrue(Play.until(() -> g.M_cnt == GameLayer.powertime - 1, 10));
		assertTrue(g.mpowericon.getVisible());
		// The return value is not checked; this only steps until M_cnt leaves the last-frame
		// value.
		Play.until(() -> g.M_cnt != GameLayer.powertime - 1, 0.1);
		assertFalse(g.Magnet_flag);
		assertFalse(g.mpowericon.getVisible());
		assertFalse(g.lifebar.getVisible());
		assertEquals(0, g.M_cnt);
	}

	@Test
	public void pauseFreezesTheRunAndPlayResumesIt() {
		GameLayer g = Play.startLevel(2);
		Play.play(2);
		Play.tap(g.pause);
		// pauseFlag is static, which is why Play.launch clears it for every test.
		assertTrue(GameLayer.pauseFlag);
		assertTrue(g.play.getVisible());
		Play.play(0.5);
		int distance = g.distance_cnt;
		Play.play(1);
		// The distance read after half a second of pause must not change during the next second.
		assertEquals(distance, g.distance_cnt);

		// Whichever sound toggle is visible is tapped to turn sound off; soff then turns it back
		// on, and the music follows CONSTANT.SOUND both ways.
		Play.tap(g.soff.getVisible() ? g.soff : g.son);
		assertFalse(CONSTANT.SOUND);
		assertFalse(SoundEngine.sharedEngine().isMusicPlaying());
		Play.tap(g.soff);
		assertTrue(CONSTANT.SOUND);
		assertTrue(SoundEngine.sharedEngine().isMusicPlaying());

		Play.tap(g.play);
		assertFalse(GameLayer.pauseFlag);
		Play.play(1);
		assertTrue(g.distance_cnt > distance);
	}

	@Test
	public void retryFromThePausePanelGoesToTheMissionBoardWithThreeLives() {
		GameLayer g = Play.startLevel(2);
		Play.play(2);
		// Lives are lowered to 1 beforehand, so finding 3 after retry shows that retry restores
		// them.
		GameLayer.life_cnt = 1;
		Play.tap(g.pause);
		Play.play(0.5);
		Play.tap(g.retry);
		assertNotNull(Play.layer(MissionExit.class));
		assertEquals(3, GameLayer.life_cnt);
	}

	@Test
	public void exitPushesTheMenuAboveThePausedLevelAndContinuePopsBack() {
		GameLayer g = Play.startLevel(2);
		Play.play(2);
		Play.tap(g.pause);
		Play.play(0.5);
		// Exit pushes the menu over the paused level. Opening the box and tapping run is expected
		// to return to that very GameLayer instance, not a new one.
		Play.tap(g.exit);
		Menulayer menu = Play.layer(Menulayer.class);
		assertNotNull(menu);
		Play.tap(menu.menubutton1);
		Play.play(0.4);
		Play.tap(menu.run);
		assertSame(g, Play.layer(GameLayer.class));
	}

	@Test
	public void theWhaleAtTheRightEdgeCompletesTheLevel() {
		GameLayer g = Play.startLevel(3);
		// Keeps jumping, and taps to restart after any fall, until ten jumps meet level 3's
		// mission, which announces itself with a toast.
		assertTrue(Play.until(() -> {
			if (g.ResetGameflag)
				Play.tap(g.yetiChar);
			else if (g.startflag && !g.Jumpflag && !g.yetifall_flag)
				swipeUp();
			return g.jump_cnt == 10;
		}, 40));
		assertTrue(Play.until(() -> "Mission Completed".equals(ShadowToast.getTextOfLatestToast()), 1));
		int distance = g.distance_cnt;
		// Forcing the whale to the edge completes the level. The badge, level 4 unlocked, and a
		// total score of at least this run's distance are then expected.
		g.whale_Distance = 2000;
		Play.play(0.1);
		assertNotNull(Play.layer(Levelfinish.class));
		assertEquals("LevelUp", Levelfinish.str);
		assertTrue(Play.game.readBadge(3));
		assertEquals(4, Play.game.getLevel());
		assertTrue(GameLayer.totalscore >= distance);
	}

	@Test
	public void replayingAnEarlierLevelNeverLowersTheUnlockedOne() {
		GameLayer g = Play.startLevel(2);
		// With level 5 already unlocked, completing level 2 leaves the unlocked level at 5 instead
		// of setting it to 3.
		Play.game.setLevel(5);
		Play.play(3);
		g.whale_Distance = 2000;
		Play.play(0.1);
		assertEquals("LevelUp", Levelfinish.str);
		assertEquals(5, Play.game.getLevel());
	}

	@Test
	public void levelEightsMissionLatchesAtAHundredMetresWithoutFish() {
		GameLayer g = Play.startLevel(8);
		// Level 8 passes once 100 metres are run without taking any fish; mission7_flag latches
		// and mission_comp follows.
		assertTrue(Play.until(() -> g.distance_cnt >= 100, 10));
		Play.play(0.1);
		assertEquals(0, g.fish_cnt);
		assertTrue(g.mission7_flag);
		assertTrue(GameLayer.mission_comp);
		assertEquals("Mission Completed", ShadowToast.getTextOfLatestToast());
	}

	/** A level's mission, as the state just short of it and the state that completes it. */
	static Object[] mission(int level, Consumer<GameLayer> shortOf, Consumer<GameLayer> done) {
		return new Object[] { level, shortOf, done };
	}

	@Test
	@SuppressWarnings("unchecked")
	public void eachLevelsMissionIsCheckedByItsOwnRule() {
		// A single launch provides the director, textures and preferences; each level's scene is
		// then built directly with GameLayer.scene, with no play.
		Play.toMenu();
		// Most missions are a counter or a flag. For 7, 12 and 18 the completing step hides a life
		// power sprite. For 15, 19, 20 and 24 several counters are set together, so only the last
		// change crosses the line.
		Object[][] missions = {
				mission(1, g -> g.fish_cnt = 49, g -> g.fish_cnt = 50),
				mission(2, g -> g.power_taken_flag = false, g -> g.power_taken_flag = true),
				mission(3, g -> g.jump_cnt = 9, g -> g.jump_cnt = 10),
				mission(4, g -> g.roll_cnt = 9, g -> g.roll_cnt = 10),
				mission(5, g -> g.dodgeRoll_cnt = 2, g -> g.dodgeRoll_cnt = 3),
				mission(6, g -> g.power_taken_flag = false, g -> g.power_taken_flag = true),
				mission(7, g -> g.lifepower.setVisible(true), g -> g.lifepower.setVisible(false)),
				mission(8, g -> g.mission7_flag = false, g -> g.mission7_flag = true),
				mission(9, g -> g.sealionJump_cnt = 2, g -> g.sealionJump_cnt = 3),
				mission(10, g -> g.bearJump_cnt = 2, g -> g.bearJump_cnt = 3),
				mission(11, g -> g.mission11_flag = false, g -> g.mission11_flag = true),
				mission(12, g -> g.lifepower.setVisible(false), g -> g.lifepower2.setVisible(false)),
				mission(13, g -> g.power_taken_flag = false, g -> g.power_taken_flag = true),
				mission(14, g -> g.fish_cnt = 74, g -> g.fish_cnt = 75),
				mission(15, g -> { g.bearJump_cnt = 2; g.sealionJump_cnt = 1; }, g -> g.sealionJump_cnt = 2),
				mission(16, g -> g.mission16_flag = false, g -> g.mission16_flag = true),
				mission(17, g -> g.roll_cnt = 19, g -> g.roll_cnt = 20),
				mission(18, g -> g.lifepower2.setVisible(false), g -> g.lifepower.setVisible(false)),
				mission(19, g -> { g.jump_cnt = 10; g.roll_cnt = 9; }, g -> g.roll_cnt = 10),
				mission(20, g -> { g.bearJump_cnt = 3; g.sealionJump_cnt = 2; }, g -> g.sealionJump_cnt = 3),
				mission(21, g -> g.sealionJump_cnt = 4, g -> g.sealionJump_cnt = 5),
				mission(22, g -> g.bearJump_cnt = 4, g -> g.bearJump_cnt = 5),
				mission(23, g -> g.fish_cnt = 119, g -> g.fish_cnt = 120),
				mission(24, g -> { g.bearJump_cnt = 3; g.sealionJump_cnt = 3; g.dodgeRoll_cnt = 2; }, g -> g.dodgeRoll_cnt = 3),
				mission(25, g -> { g.whaleChar.setPosition(1200, 133); g.power_taken_flag = true; }, g -> g.power_taken_flag = false) };
		for (Object[] mission : missions) {
			int level = (Integer) mission[0];
			// Mainlevel selects which mission rule checkMission applies, so it must be set before
			// the scene is built.
			CONSTANT.Mainlevel = level;
			// The GameLayer is taken as the first child of the built scene.
			GameLayer g = (GameLayer) GameLayer.scene(Play.game).getChildren().get(0);
			((Consumer<GameLayer>) mission[1]).accept(g);
			// mission_comp is static, yet after the previous level succeeded the short state must
			// read false again, and no badge may exist yet. The completing change must then set
			// both.
			g.checkMission();
			assertFalse("level " + level + " short of its mission", GameLayer.mission_comp);
			assertFalse(Play.game.readBadge(level));
			((Consumer<GameLayer>) mission[2]).accept(g);
			g.checkMission();
			assertTrue("level " + level + " mission done", GameLayer.mission_comp);
			assertTrue(Play.game.readBadge(level));
		}
	}
}
