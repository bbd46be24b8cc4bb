package com.SyroTix;
import java.util.Random;

import org.cocos2d.CCProgressTimer;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * Gameplay layer holding collision checks and speed settings. The 480x320 and 320x240 screens use
 * fixed speeds; any other size scales them by scalex.
 */
public class GameLayer extends CCLayer {

	static SyroTix midlet;
	static int life_cnt, totalscore;
	int Mspeed = 2, Pspeed = 32;
	float Cspeed1 = 0.8f, Cspeed = 1;
	boolean Magnet_flag = false, Jumpflag = false, Rollflag = false, yetifall_flag,
			dragon_flag, power_slate_flag, seallion_col, bear_col, bird_col,
			fallwater_flag, startflag;
	int opp_cnt = 0, dist_bear, dist_sealion, distance_cnt = 0, Bird_speed,
			Bear_speed, bearpositionvar;
	float percent = 100;
	CGSize size;
	float scalex, scaley;
	CCSpriteSheet coinsbatch;
	Random rnd;
	CCBezierConfig bezier2;
	CCLayer coinlayer;
	CCSprite bridge, yetiChar, Bird1, bang, magnetPower, sledgePower,
			dragonPower, lifepower, lifepower2, magnetPowerHead, bear, sealion;
	CCAnimation yetiwaterfell, anim, yetidragon, yetislide1;

	CCProgressTimer hungerbarclip;
	CCSprite notice;
	int fish_cnt, reset_cnt;
	CCLabel lifelbl, Scorelbl;

	public void checklifeCollision() {
		// A life pickup is taken only while no dragon, magnet or sledge power is active and the
		// yeti is not falling.
		if ((CGRect.intersects(yetiChar.getBoundingBox(),
				lifepower.getBoundingBox()))
				&& lifepower.getVisible()
				&& !dragon_flag
				&& !Magnet_flag
				&& !power_slate_flag && !yetifall_flag) {
			lifepower.setVisible(false);
			life_cnt++;
			lifelbl.setString("X " + life_cnt);
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.sliegh);

		} else if ((CGRect.intersects(yetiChar.getBoundingBox(),
				lifepower2.getBoundingBox()))
				&& lifepower2.getVisible()
				&& !dragon_flag
				&& !Magnet_flag
				&& !power_slate_flag && !yetifall_flag) {
			lifepower2.setVisible(false);
			life_cnt++;
			lifelbl.setString("X " + life_cnt);
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.sliegh);
		}

	}

	public void checkDragonCollision() {
		if ((CGRect.intersects(yetiChar.getBoundingBox(),
				dragonPower.getBoundingBox())) && (dragonPower.getVisible())
				&& !yetifall_flag) {
			// Moves the yeti up, 500 units scaled above the screen centre, while the dragon power
			// is active.
			yetiChar.setPosition(size.width / 2 - 300 * scalex, size.height / 2
					+ 500 * scaley);
			yetiChar.runAction(CCRepeatForever.action(CCAnimate.action(
					yetidragon, false)));

			if ((size.width == 480) && (size.height == 320)) {
				Cspeed1 = 3;
				Cspeed = 5;
				Mspeed = 4;
				Pspeed = 40;
				Bird_speed = Pspeed + 1;
				Bear_speed = Pspeed + 1;

			}

			else if ((size.width == 320) && (size.height == 240)) {
				Cspeed1 = 3;
				Cspeed = 5;
				Mspeed = 4;
				Pspeed = 40;
				Bird_speed = Pspeed + 1;
				Bear_speed = Pspeed + 1;

			} else {
				// The casts truncate, so with scalex 1.5 Cspeed1 becomes (int) 4.5 = 4 and Pspeed
				// becomes 96.
				Cspeed1 = (int) (3 * scalex);
				Cspeed = (int) (5 * scalex);
				Mspeed = (int) (6.4 * scalex);
				Pspeed = (int) (64 * scalex);
				// Bird and bear speeds stay just above Pspeed. With scalex 2, Pspeed 128 gives
				// (int) (128 + 3.2) = 131.
				Bird_speed = (int) (Pspeed + 1.6 * scalex);
				Bear_speed = (int) (Pspeed + 1.6 * scalex);

			}
			magnetPowerHead.setVisible(false);
			dragon_flag = true;
			dragonPower.setVisible(false);
			notice.setVisible(false);
			createStar(dragonPower.getPosition().x, dragonPower.getPosition().y
					+ (40 * scaley), "powerpart");
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.dragonpowercollect);

		}

	}

	public void checkMagnetCollision() {
		if ((CGRect.intersects(yetiChar.getBoundingBox(),
				magnetPower.getBoundingBox()))
				&& (magnetPower.getVisible()) && !yetifall_flag) {
			createStar(magnetPower.getPosition().x, magnetPower.getPosition().y
					+ (40 * scaley), "powerpart");
			magnetPowerHead.setVisible(false);

			if ((size.width == 480) && (size.height == 320)) {

				Pspeed = 15;
				Bird_speed = Pspeed + 1;
				Bear_speed = Pspeed + 1;

			}

			else if ((size.width == 320) && (size.height == 240)) {

				Pspeed = 15;
				Bird_speed = Pspeed + 1;
				Bear_speed = Pspeed + 1;

			} else {

				// With scalex 2, Pspeed is 48 and the bird and bear speeds are (int) 51.2 = 51.
				Pspeed = (int) (24 * scalex);
				Bird_speed = (int) (Pspeed + 1.6 * scalex);
				Bear_speed = (int) (Pspeed + 1.6 * scalex);

			}
			Magnet_flag = true;
			notice.setVisible(false);
			magnetPower.setVisible(false);
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.magnet);

		}
	}

	public void removeCoin() {
		for (CCNode coin : coinsbatch.getChildren()) {
			// Tag 1000 marks coins already collected in checkCoinCollision.
			if ((coin.getPosition().x < -(size.width / 2)) || (coin.getTag() == 1000)) {
				coin.removeFromParentAndCleanup(true);

			}

		}
	}

	public void checksledgeCollision() {
		if ((CGRect.intersects(yetiChar.getBoundingBox(),
				sledgePower.getBoundingBox()))
				&& (sledgePower.getVisible()) && !yetifall_flag) {
			yetiChar.runAction(CCRepeatForever.action(CCAnimate.action(
					yetislide1, false)));
			magnetPowerHead.setVisible(false);

			if ((size.width == 480) && (size.height == 320)) {

				Pspeed = 40;
				Bird_speed = Pspeed + 1;
				Bear_speed = Pspeed + 1;

			}

			else if ((size.width == 320) && (size.height == 240)) {

				Cspeed1 = 3;
				Cspeed = 5;
				Pspeed = 40;
				Bird_speed = Pspeed + 1;
				Bear_speed = Pspeed + 1;

			} else {

				Cspeed1 = (int) (3 * scalex);
				Cspeed = (int) (5 * scalex);
				Pspeed = (int) (64 * scalex);
				Bird_speed = (int) (Pspeed + 1.6 * scalex);
				Bear_speed = (int) (Pspeed + 1.6 * scalex);

			}

			power_slate_flag = true;
			sledgePower.setVisible(false);
			notice.setVisible(false);
			createStar(sledgePower.getPosition().x, sledgePower.getPosition().y
					+ (40 * scaley), "powerpart");
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.sliegh);

		}
	}

	public void setFallInWater() {
		// The flag keeps a fall from running more than once, so only one life is lost per fall.
		if (fallwater_flag == false) {
			fallwater_flag = true;
			startflag = false;
			yetiChar.runAction(CCRepeatForever.action(CCAnimate.action(
					yetiwaterfell, false)));
			createWaterdrop();
			stopAllSpeed();
		}
	}

	public void checkBridgeCollision() {
		// The probe point is 40 units below the yeti's position, and unlike the other checks it is
		// not scaled. A fall happens only where the bridge is hidden.
		if (CGRect.containsPoint(bridge.getBoundingBox(), CGPoint.ccp(
				yetiChar.getPosition().x, yetiChar.getPosition().y - 40))) {
			if (bridge.getVisible() == false) {
				setFallInWater();
			}

		}
	}

	/**
	 * seallion_col latches the hit so one contact does not trigger repeatedly. ResetGame clears
	 * it.
	 */
	public void checkSealionCollision() {
		if (CGRect.containsPoint(sealion.getBoundingBox(), CGPoint.ccp(
				yetiChar.getPosition().x, yetiChar.getPosition().y
						- (20 * scaley)))
				&& (seallion_col == false)) {
			seallion_col = true;
			CCAnimation anim = CCAnimation.animation("", 0.1f,
					TextureLoadingLayer.bangframe);
			if ((size.width == 480) && (size.height == 320)) {
				bang.setPosition(sealion.getPosition().x
						- (sealion.getContentSize().width / 2), sealion
						.getPosition().y);

			} else if ((size.width == 320) && (size.height == 240)) {
				bang.setPosition(sealion.getPosition().x
						- (sealion.getContentSize().width / 2), sealion
						.getPosition().y);
			} else {
				// On scaled screens the sprite's content width is multiplied by scalex to find its
				// left edge.
				bang.setPosition(sealion.getPosition().x
						- ((sealion.getContentSize().width * scalex) / 2),
						sealion.getPosition().y);
			}

			// After the bang animation, bangSetPos parks the sprite off-screen.
			bang.runAction(CCSequence.actions(CCAnimate.action(anim),
					CCCallFunc.action(this, "bangSetPos")));
			setFall();
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.obstraclebang);
		}
	}

	public void checkbearCollision() {
		if (CGRect.containsPoint(bear.getBoundingBox(), CGPoint.ccp(
				yetiChar.getPosition().x, yetiChar.getPosition().y
						- (30 * scaley)))
				&& (bear_col == false)) {
			bear_col = true;
			CCAnimation anim = CCAnimation.animation("", 0.1f,
					TextureLoadingLayer.bangframe);
			if ((size.width == 480) && (size.height == 320)) {
				bang.setPosition(bear.getPosition().x
						- (bear.getContentSize().width / 2), bear
						.getPosition().y);

			} else if ((size.width == 320) && (size.height == 240)) {
				bang.setPosition(bear.getPosition().x
						- (bear.getContentSize().width / 2), bear
						.getPosition().y);
			} else {
				bang.setPosition(bear.getPosition().x
						- ((bear.getContentSize().width * scalex) / 2), bear
						.getPosition().y);
			}

			bang.runAction(CCSequence.actions(CCAnimate.action(anim),
					CCCallFunc.action(this, "bangSetPos")));
			setFall();
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.obstraclebang);
		}
	}

	public void checkBirdCollision() {
		// Only the bird's x position inside the (160, 296] window, scaled, is tested. Rolling
		// avoids the hit.
		if ((Bird1.getPosition().x > (160 * scalex))
				&& (Bird1.getPosition().x <= (296 * scalex)) && !Rollflag
				&& (bird_col == false)) {
			bird_col = true;
			setFall();
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.birdbang);
		}
	}

	/**
	 * Moves the yeti back, takes one life and drops all speeds to their stopped values.
	 */
	public void stopAllSpeed() {
		yetiChar.setPosition(size.width / 2 - 300 * scalex, size.height / 2
				- 100 * scaley);
		life_cnt--;
		// levelend runs 0.8 s later, so the rest of this method still runs and the label shows the
		// final count.
		if (life_cnt <= 0) {
			CCDelayTime.action_3(0.6f);
			runAction(CCSequence.actions(CCDelayTime.action_3(0.8f),
					CCCallFunc.action(this, "levelend")));

		}
		lifelbl.setString("X " + life_cnt);
		// The hunger value is refilled to 100 only when the bar is empty.
		if (hungerbarclip.getPercentage() == 0) {
			percent = 100;
		}

		if ((size.width == 480) && (size.height == 320)) {

			Mspeed = 0;Cspeed1 = (float) 0.2;Cspeed = (float) .5;Pspeed = 0;

		}

		else if ((size.width == 320) && (size.height == 240)) {

			Mspeed = 0;Cspeed1 = (float) 0.2;Cspeed = (float) .5;Pspeed = 0;

		} else {

			Mspeed = 0;Cspeed1 = 0.32f * scalex;
			Cspeed = 0.8f * scalex;Pspeed = 0;

		}
		// Stops the coin layer's movement along with the other speeds.
		if (coinlayer.numberOfRunningActions() > 0) {
			coinlayer.stopAllActions();
		}

	}

	public void levelend() {
		// totalscore is static, so this distance is added to what earlier layers left there.
		totalscore = distance_cnt + totalscore;
		CCDirector.sharedDirector().replaceScene(
				Levelfinish.scene(fish_cnt, totalscore, "LevelFinish",
						midlet));

	}

	public void bangSetPos() {
		bang.setPosition((size.width) * 2, size.height / 2);
	}

	/**
	 * Restores base speeds, puts the obstacles back and clears the collision latches before
	 * restarting.
	 */
	public void ResetGame() {
		reset_cnt++;
		if ((size.width == 480) && (size.height == 320)) {
			Pspeed = 15;
			Mspeed = 2;
			Cspeed1 = 0.5f;
			Cspeed = 1.0f;
			Bear_speed = Pspeed + 1;
			Bird_speed = Pspeed + 1;
		} else if ((size.width == 320) && (size.height == 240)) {

			Pspeed = 15;
			Mspeed = 2;
			Cspeed1 = 0.5f;
			Cspeed = 1.0f;
			Bear_speed = Pspeed + 1;
			Bird_speed = Pspeed + 1;
		} else {

			Pspeed = (int) (24 * scalex);
			Mspeed = (int) (3.2 * scalex);
			Cspeed1 = 0.8f * scalex;
			Cspeed = 1.6f * scalex;
			Bear_speed = (int) (Pspeed + 1.6 * scalex);
			Bird_speed = (int) (Pspeed + 1.6 * scalex);
		}
		yetiChar.setOpacity(255);
		Jumpflag = false;
		Rollflag = false;
		// The bear starts dist_bear screen widths along x, lowered by (160 - bearpositionvar)
		// scaled units.
		bear.setPosition(dist_bear * size.width, (size.height / 2 - (((160 - bearpositionvar) * scaley))));
		sealion.setPosition(dist_sealion * size.width, (size.height / 2 - ((140 * scaley))));
		bang.setPosition((size.width) * 2, size.height / 2);
		coinlayer.setPosition(0, 0);
		coinlayer.removeAllChildren(true);
		bridge.setVisible(true);
		seallion_col = false;
		bear_col = false;
		bird_col = false;
		yetifall_flag = false;
		// Picks a new random value for opp_cnt on each reset.
		opp_cnt = Math.abs(rnd.nextInt()) % 3;
		stargame();

	}

	public void checkCoinCollision() {
		for (final CCNode coin : coinsbatch.getChildren()) {
			if (chkCoinsRect(coin)) {
				// The world point is read before the coin is moved, so the star appears where the
				// coin was.
				CGPoint cc1 = coin.convertToWorldSpace(0, 0);
				fish_cnt += 1;
				coin.setVisible(false);
				// Moving the coin past -width/2 also puts it inside removeCoin's off-screen test.
				coin.setPosition((-size.width / 2) - 100, coin.getPosition().y);
				coin.setTag(1000);
				coin.runAction(CCSequence.actions(CCBezierBy.action(0.4f,
						bezier2)));
				createStar(cc1.x, cc1.y + (40 * scaley), "star");
				// Each coin adds 1 to the hunger bar.
				if (percent < 101) {
					percent += 1;
					hungerbarclip.setPercentage(percent);
				}
				Scorelbl.setString("x " + fish_cnt);
				if (CONSTANT.SOUND)
					SoundEngine.sharedEngine().playEffect(midlet, R.raw.coin);

			}
		}
	}

	/**
	 * A coin counts as hit when its node origin, in world coordinates, lies inside the yeti's box.
	 * The box is built from the yeti's world origin.
	 */
	public boolean chkCoinsRect(CCNode bauble) {
		boolean result = false;

		if ((size.getWidth() == 480) && (size.getHeight() == 320)) {
			// converting the box from coinbatch coordinates to world coordinates
			CGPoint cc1 = bauble.convertToWorldSpace(0, 0);
			CGRect coinsBox = CGRect.make(cc1.x, cc1.y, 28 ,22);

			CGRect yetiBox;
			CGPoint cc2 = yetiChar.convertToWorldSpace(0, 0);
			if (!dragon_flag) {
				yetiBox = CGRect.make(cc2.x, cc2.y, yetiChar
						.getContentSize().width, yetiChar.getContentSize().height);
			} else {
				// With the dragon power the yeti box is half as wide, so fewer coins register.
				yetiBox = CGRect.make(cc2.x, cc2.y, yetiChar
						.getContentSize().width / 2, yetiChar
						.getContentSize().height);
			}
			if (CGRect.containsPoint(yetiBox, cc1))
				result = true;
		}

		else if ((size.getWidth() == 320) && (size.getHeight() == 240)) {
			// converting the box from coinbatch coordinates to world coordinates
			CGPoint cc1 = bauble.convertToWorldSpace(0, 0);
			CGRect coinsBox = CGRect.make(cc1.x, cc1.y, 64 ,51);
			CGRect yetiBox;
			CGPoint cc2 = yetiChar.convertToWorldSpace(0, 0);

			if (!dragon_flag) {
				yetiBox = CGRect.make(cc2.x, cc2.y, yetiChar
						.getContentSize().width, yetiChar.getContentSize().height);
			} else {
				yetiBox = CGRect.make(cc2.x, cc2.y, yetiChar
						.getContentSize().width / 2, yetiChar
						.getContentSize().height);
			}

			if (CGRect.containsPoint(yetiBox, cc1))
				result = true;
		}

		else {
			// converting the box from coinbatch coordinates to world coordinates
			CGPoint cc1 = bauble.convertToWorldSpace(0, 0);
			CGRect coinsBox = CGRect.make(cc1.x, cc1.y, 64 ,51);

			CGRect yetiBox;
			CGPoint cc2 = yetiChar.convertToWorldSpace(0, 0);
			if (!dragon_flag) {
				// On scaled screens the content size is multiplied by scalex and scaley to match
				// the drawn size.
				yetiBox = CGRect.make(cc2.x, cc2.y, yetiChar
						.getContentSize().width
						* (scalex), yetiChar.getContentSize().height * scaley);
			} else {
				yetiBox = CGRect.make(cc2.x, cc2.y, (yetiChar
						.getContentSize().width * scalex) / 2,
						yetiChar.getContentSize().height * scaley);
			}
			if (CGRect.containsPoint(yetiBox, cc1))
				result = true;
		}
		return result;
	}
}
