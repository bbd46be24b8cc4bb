package com.SyroTix;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game as Android does, on a 1280x800 landscape screen, lets it run (40 s of game time,
 * or -Dseconds=N) and prints each scene as it becomes the running one. Not a test: run it with
 * mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class Start {

	@Test
	public void start() {
		Play.launch();
		long end = Long.getLong("seconds", 40) * 10;
		CCScene shown = null;
		for (long tenth = 0; tenth <= end; tenth++) {
			CCScene running = Play.scene();
			if (running != shown) {
				StringBuilder layers = new StringBuilder();
				for (CCNode child : running.getChildren())
					layers.append(' ').append(child.getClass().getSimpleName());
				System.out.printf("%5.1f s  %s:%s%n", tenth / 10.0, running.getClass().getSimpleName(), layers);
				shown = running;
			}
			Play.play(0.1);
		}
	}
}
