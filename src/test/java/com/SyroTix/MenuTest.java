/*
 * Checks the main menu, level select and the mission board by tapping through Play, with each test
 * starting from a fresh menu reached by toMenu. Panels slide in over the menu and keep other
 * buttons quiet while open. Level pages slide one at a time, and level boxes are found by tag on
 * the static page nodes.
 */
package com.SyroTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Process;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/** Jobs 3 to 8: the main menu, level select and the mission board, by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MenuTest {
	/**
	 * Set before each test from Play.toMenu, which relaunches and waits 36 s of looper time.
	 */
	Menulayer menu;

	@Before
	public void toMenu() {
		menu = Play.toMenu();
	}

	/** Slides the button box in with the menu tab. */
	void openBox() {
		// The tab toggles the box, and 0.4 s lets the slide finish.
		Play.tap(menu.menubutton1);
		Play.play(0.4);
	}

	@Test
	public void theTabSlidesTheBoxInAndOutWhileTheCloudsDrift() {
		float closed = menu.boxlayer.getPosition().x;
		float cloud = menu.cloud1.getPosition().x;
		openBox();
		// The open box sits left of its closed position by the box sprite's width less 5.
		assertEquals(closed - (menu.menubox.getContentSize().width - 5), menu.boxlayer.getPosition().x, 0.01);
		// The clouds drift left over the same 0.4 s.
		assertTrue(menu.cloud1.getPosition().x < cloud);
		Play.tap(menu.menubutton1);
		Play.play(0.4);
		assertEquals(closed, menu.boxlayer.getPosition().x, 0.01);
	}

	@Test
	public void panelsSlideInAndTheCloseSpriteShutsThem() {
		openBox();
		// Each panel gets 0.5 s to slide in before its text is read from instboard's labels.
		Play.tap(menu.control);
		Play.play(0.5);
		assertTrue(menu.instboard.getVisible());
		assertTrue(menu.close.getVisible());
		assertTrue(Play.text(menu.instboard).contains("Slide up to jump"));

		// Close hides itself and clears menuselected, which lets another panel open.
		Play.tap(menu.close);
		Play.play(0.5);
		assertFalse(menu.close.getVisible());
		assertFalse(menu.menuselected);

		Play.tap(menu.about);
		Play.play(0.5);
		assertTrue(Play.text(menu.instboard).contains("Run Yeti Run Mobile"));
	}

	@Test
	public void topScoresShowsTheFiveBestFromThePreferences() {
		SharedPreferences scores = Play.game.getSharedPreferences("a", 0);
		SharedPreferences names = Play.game.getSharedPreferences("b", 0);
		// Scores go under keys 1 to 5, but names only for the first two. The list shows each name
		// with a trailing dot and the fifth score as 100.
		scores.edit().putInt("1", 900).putInt("2", 700).putInt("3", 500).putInt("4", 300).putInt("5", 100).commit();
		names.edit().putString("1", "ann").putString("2", "bob").commit();
		openBox();
		Play.tap(menu.tpscore);
		Play.play(0.5);
		assertEquals("ann.", Menulayer.namelist1[0].getString());
		assertEquals("900", Menulayer.scorelistlist1[0].getString());
		assertEquals("bob.", Menulayer.namelist1[1].getString());
		assertEquals("100", Menulayer.scorelistlist1[4].getString());
	}

	@Test
	public void exitAsksAndNoSlidesBackWhileYesEndsTheProcess() {
		openBox();
		Play.tap(menu.exit);
		Play.play(0.5);
		// The exit question reuses instboard. No closes it and leaves the process running; Yes
		// kills the process, which ShadowProcess records.
		assertTrue(Play.text(menu.instboard).contains("Do You Want To Exit ?"));
		Play.tap(menu.no);
		Play.play(0.5);
		assertFalse(menu.close.getVisible());
		assertFalse(menu.menuselected);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		Play.tap(menu.exit);
		Play.play(0.5);
		Play.tap(menu.yes);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void soundButtonsFlipTheSoundAndTheMusic() {
		openBox();
		// soundon turns sound and music off and swaps itself for soundoff; the reverse tap comes
		// 0.3 s later and restores both.
		Play.tap(menu.soundon);
		assertFalse(CONSTANT.SOUND);
		assertFalse(SoundEngine.sharedEngine().isMusicPlaying());
		assertTrue(menu.soundoff.getVisible());
		assertFalse(menu.soundon.getVisible());
		Play.play(0.3);
		Play.tap(menu.soundoff);
		assertTrue(CONSTANT.SOUND);
		assertTrue(SoundEngine.sharedEngine().isMusicPlaying());
		assertTrue(menu.soundon.getVisible());
	}

	@Test
	public void runOpensLevelSelectAndTheArrowsPageThroughFivePages() {
		openBox();
		// Run opens page 1 with no left arrow. Four right taps reach page 5, where the right arrow
		// hides and a further tap changes nothing.
		Play.tap(menu.run);
		Play.play(1);
		assertEquals(1, menu.level_page);
		assertNotNull(Play.level(Menulayer.bg1, 1));
		assertFalse(menu.left.getVisible());
		for (int page = 2; page <= 5; page++) {
			Play.tap(menu.right);
			Play.play(1);
			assertEquals(page, menu.level_page);
		}
		// Page 5 holds level 25, matching the five levels a page that Play.startLevel relies on.
		assertNotNull(Play.level(Menulayer.bg5, 25));
		assertFalse(menu.right.getVisible());
		Play.tap(menu.right);
		Play.play(1);
		assertEquals("no page after 5", 5, menu.level_page);

		Play.tap(menu.left);
		Play.play(1);
		assertEquals(4, menu.level_page);
	}

	@Test
	public void aTapOnTheTitleAlsoOpensLevelSelect() {
		// The title opens level select too, and page 1 holds level 5.
		Play.tap(menu.introname);
		Play.play(1);
		assertNotNull(Play.level(Menulayer.bg1, 5));
	}

	@Test
	public void aLockedLevelWarnsAndAnUnlockedOneOpensItsMissionBoard() {
		// With level 2 unlocked, tapping level 3's box only shows the warning and keeps the menu.
		// Level 2's box sets Mainlevel and puts the mission board in place of the menu.
		Play.game.setLevel(2);
		Play.tap(menu.introname);
		Play.play(1);
		Play.tap(Play.level(Menulayer.bg1, 3));
		assertTrue(menu.warning.getVisible());
		assertSame(menu, Play.layer(Menulayer.class));

		Play.tap(Play.level(Menulayer.bg1, 2));
		assertFalse(menu.warning.getVisible());
		assertEquals(2, CONSTANT.Mainlevel);
		MissionExit board = Play.layer(MissionExit.class);
		assertNotNull(board);
		assertTrue(Play.text(board.instboard).contains("Pickup 1 power-up"));
		assertTrue(Play.text(board.instboard).contains("Try to complete the mission"));

		// Tapping the board starts a GameLayer at that level.
		Play.tap(board.instboard);
		assertNotNull(Play.layer(GameLayer.class));
		assertEquals(2, Play.layer(GameLayer.class).level);
	}

	@Test
	public void aBadgeShowsUnderEachLevelWhoseMissionWasDone() {
		Play.game.setLevel(3);
		// Only level 2 has a badge, so page 1 should show exactly one badge sprite, matched by the
		// shared badge texture.
		Play.game.updateBadge(2);
		Play.tap(menu.introname);
		Play.play(1);
		int badges = 0;
		for (CCNode child : Menulayer.bg1.getChildren())
			if (child instanceof CCSprite && ((CCSprite) child).getTexture() == TextureLoadingLayer.badge)
				badges++;
		assertEquals(1, badges);
	}

	@Test
	public void theIntroBoardStartsAGame() {
		// The intro board starts a game directly, without going through level select.
		Play.tap(menu.introboard);
		assertNotNull(Play.layer(GameLayer.class));
	}

	@Test
	public void anOpenPanelKeepsTheOtherButtonsAndTheTitleQuiet() {
		openBox();
		Play.tap(menu.about);
		Play.play(0.5);
		Play.tap(menu.control);
		Play.play(0.5);
		assertFalse(Play.text(menu.instboard).contains("Slide up to jump"));
		Play.tap(menu.introname);
		Play.play(1);
		assertFalse(menu.levelflag);
	}

	@Test
	public void aSlidingPageIgnoresTheArrowsUntilItHasArrived() {
		Play.tap(menu.introname);
		Play.play(1);
		// Two right taps in a row: the second arrives while page 2 is still sliding and is
		// ignored, so the page ends at 2.
		Play.tap(menu.right);
		Play.tap(menu.right);
		Play.play(1);
		assertEquals(2, menu.level_page);
		assertNotEquals(null, Menulayer.bg2);
	}
}
