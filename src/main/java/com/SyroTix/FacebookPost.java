package com.SyroTix;

import android.os.Bundle;

import com.facebook.android.Facebook;

/**
 * Keeps the AndroidFacebookSample passed in; update posts its text as a status update.
 */
public class FacebookPost {
	AndroidFacebookSample midlet;
	
	public FacebookPost(AndroidFacebookSample mid){
		midlet=mid;
	}
	
	 public void update()
	 {
		Bundle params = new Bundle();
		params.putString("message", midlet.text);
		new Facebook().request("me/feed", params, "POST");
	    }
}
