package com.SyroTix;

import android.os.Bundle;

import com.facebook.android.Facebook;

/**
 * Keeps the AndroidFacebookSample passed in; update posts its text as a status update.
 */
public class FacebookPost {
	static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	AndroidFacebookSample midlet;
	
	public FacebookPost(AndroidFacebookSample mid){
		midlet=mid;
	}
	
	 public void update()
	 {
		Bundle params = new Bundle();
		params.putString("message", midlet.text);
		new Facebook(APP_ID).request("me/feed", params, "POST");
	    }
}
