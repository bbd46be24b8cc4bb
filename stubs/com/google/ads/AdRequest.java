// Stand-in for the ad SDK: a request for an ad, and why one failed.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		NO_FILL
	}
}
