// Stand-in for the Facebook service: no sign-in and no network. A status update posted to the
// feed is kept, so that what was shared can be read back.
package com.facebook.android;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Facebook {
	private static final List<String> posted = new ArrayList<String>();

	/** A POST of a message to a feed is posted; anything else is refused. */
	public String request(String graphPath, Bundle parameters, String httpMethod) {
		if (!graphPath.endsWith("/feed") || !"POST".equals(httpMethod) || parameters.getString("message") == null)
			return "{\"error\":\"unsupported request\"}";
		posted.add(parameters.getString("message"));
		return "{\"id\":\"" + posted.size() + "\"}";
	}

	/** What has been posted, oldest first. */
	public static List<String> getPosted() {
		return posted;
	}
}
