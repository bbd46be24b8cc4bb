// Stand-in for the cocos2d-android engine, written from the game's calls: textures are read from
// the app's assets once, by name, for their pixel size. A missing file fails, as on a device.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	public CCTexture2D addImage(String fileName) {
		CCTexture2D texture = textures.get(fileName);
		if (texture != null)
			return texture;
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(fileName)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + fileName + " in the assets", e);
		}
		texture = new CCTexture2D(bounds.outWidth, bounds.outHeight);
		textures.put(fileName, texture);
		return texture;
	}
}
