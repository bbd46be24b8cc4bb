/*
 * Checks the score-sharing path. After a failed level, tapping submit and then the dialog's image
 * must start an activity for result 30 that carries the score message. That activity, built from
 * the same intent, must post the message through the Facebook stub and finish with RESULT_OK.
 */
package com.SyroTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.facebook.android.Facebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: sharing the score from the submit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ShareTest {

	@Test
	public void theFacebookImageSharesTheScoreMessage() {
		Levelfinish board = LevelEndTest.failLevel(2);
		Play.tap(board.submitbutn);
		Play.play(0.1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.imageView2).performClick();

		ShadowActivity.IntentForResult started = shadowOf(Play.game).getNextStartedActivityForResult();
		assertEquals(30, started.requestCode);
		String message = "Hey I have scored " + Play.game.Score + " points in Run Yeti Run mobile game";
		assertEquals(message, started.intent.getStringExtra("text"));

		// setup() takes the share activity through its lifecycle to resumed, so any post and
		// finish it makes on the way are done before the checks below.
		ActivityController<AndroidFacebookSample> share =
				Robolectric.buildActivity(AndroidFacebookSample.class, started.intent).setup();
		// The stub adds each post to a static list, so the newest entry, not the first, is the one
		// this share made.
		assertEquals(message, Facebook.getPosted().get(Facebook.getPosted().size() - 1));
		assertTrue(share.get().isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(share.get()).getResultCode());
	}
}
