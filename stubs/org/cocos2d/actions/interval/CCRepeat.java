// Stand-in for the cocos2d-android engine, written from the game's calls: runs its action the
// given number of times, as a sequence of that action.
package org.cocos2d.actions.interval;

import java.util.Arrays;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCRepeat extends CCSequence {
	private CCRepeat(CCIntervalAction other, int times) {
		super(repeated(other, times));
	}

	private static CCFiniteTimeAction[] repeated(CCIntervalAction other, int times) {
		CCFiniteTimeAction[] actions = new CCFiniteTimeAction[times];
		Arrays.fill(actions, other);
		return actions;
	}

	public static CCRepeat action(CCIntervalAction other, int times) {
		return new CCRepeat(other, times);
	}
}
