package com.SyroTix;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by SyroTix with the score message in the "text" extra: posts it through FacebookPost,
 * then finishes with a result for SyroTix's request.
 */
public class AndroidFacebookSample extends Activity {
	String text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text = getIntent().getStringExtra("text");
		new FacebookPost(this).update();
		setResult(RESULT_OK);
		finish();
	}
}
