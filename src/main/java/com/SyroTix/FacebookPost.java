package com.SyroTix;

/**
 * Keeps the AndroidFacebookSample passed in; update has an empty body.
 */
public class FacebookPost {
	AndroidFacebookSample midlet;
	
	public FacebookPost(AndroidFacebookSample mid){
		midlet=mid;
	}
	
	 public void update()
	 {
	    }
}
