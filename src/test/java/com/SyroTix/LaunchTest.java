/*
 * Drives the launcher activity through Play and checks what happens first: the loading scene's bar
 * and texture lists before the menu arrives, the back key's exit prompt, the volume keys, and the
 * music pausing and resuming with the activity. Three of the four tests start with Play.launch,
 * which resets the game's static fields and clears the texture lists.
 */
package com.SyroTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2: the launch through the loading scene, and Android's keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LaunchTest {

	@Test
	public void launchLoadsTheTexturesWhileTheBarFillsThenSlidesTheMenuIn() {
		Play.launch();
		assertNotNull(Play.layer(TextureLoadingLayer.class));
		// Play.play advances only the main looper's clock, so these are looper seconds. The bar is
		// expected near half (within 1) after 17.5 s and exactly full after 0.1 s more.
		Play.play(17.5);
		assertEquals(50, TextureLoadingLayer.fuelTimer.getPercentage(), 1);
		Play.play(17.6);
		assertEquals(100, TextureLoadingLayer.fuelTimer.getPercentage(), 0);
		// Play.launch empties these static lists, so finding them filled shows that this run's
		// loading filled them.
		assertFalse(TextureLoadingLayer.yetiAngryframe.isEmpty());
		assertFalse(TextureLoadingLayer.whaleframe.isEmpty());
		assertFalse(TextureLoadingLayer.Birdlist.isEmpty());
		// Half a second more is enough for the loading scene to hand over to the menu.
		Play.play(0.5);
		assertNotNull(Play.layer(Menulayer.class));
	}

	@Test
	public void backAsksBeforeExitingAndNoCarriesOn() {
		SyroTix game = Play.launch();
		// The down and the up of back are both sent, and the prompt is checked only after the
		// pair.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Exit Confirmation", shadowOf(dialog).getTitle());
		// Showing the prompt alone does not finish the activity.
		assertFalse(game.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// 36 s of looper time lets the loading chain reach the menu, showing that No leaves the
		// game on its usual path.
		Play.play(36);
		assertFalse(dialog.isShowing());
		assertNotNull(Play.layer(Menulayer.class));
	}

	@Test
	public void volumeKeysStepTheMusicVolume() {
		SyroTix game = Play.launch();
		AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
		// A mid value is set and then read back, so each expectation is based on whatever the
		// audio service actually stored.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void leavingPausesTheMusicAndComingBackResumesIt() {
		// A controller is used instead of Play.launch so that pause and resume can be driven,
		// which means static fields are not reset here. Play.game is assigned so that Play holds
		// this activity.
		ActivityController<SyroTix> controller = Robolectric.buildActivity(SyroTix.class).setup();
		Play.game = controller.get();
		Play.play(36);
		// After the loading chain has run, the intro track is expected to be the music, and it
		// must be playing before pause can show an effect.
		assertEquals(R.raw.intro, SoundEngine.sharedEngine().getMusic());
		assertTrue(SoundEngine.sharedEngine().isMusicPlaying());
		controller.pause();
		assertFalse(SoundEngine.sharedEngine().isMusicPlaying());
		controller.resume();
		assertTrue(SoundEngine.sharedEngine().isMusicPlaying());
	}
}
