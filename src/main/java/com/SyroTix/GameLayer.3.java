package com.SyroTix;
import android.view.View;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseBounceIn;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleFlower;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor4F;

public class GameLayer extends CCLayer 
{
	int level=1;
	static SyroTix midlet;
	static int life_cnt;
	CGSize size;
	float scalex, scaley;
	CCLayer gamelayer,coinlayer;
	CCLayer pauselayer;
	CCLayer instructionlayer;
	CCSprite whaleChar, yetiChar,breakrock,dust;
	CCSprite Bird1,Bird2,Bird3,Bird4,shadow;
	CCSprite magnetPower,sledgePower,dragonPower;
	CCAnimation anim;
	CCAnimation dustani;
	CCAnimation birdAnim,birdAnim1,birdAnim2,birdAnim3;
	CCSprite pausebox;
	CCMenuItemImage play, pause,retry, son, soff, exit;
	CCSprite notice;
	CCAnimation noticeAnim;
	CCSprite slidedown,slideup,uparrow,downarrow,handpointer;
	boolean startflag;
	public static boolean pauseFlag=false;
	boolean fallwater_flag;
	CCParticleSystem fogsystem;

	/**
	 * Stores the activity in a static field shared by every GameLayer. It must be called before
	 * onEnter, which uses midlet for sound and the ad view.
	 */
	public static CCScene scene(SyroTix mid) {
		midlet = mid;
		CCScene splashScene = CCScene.node();
		CCLayer splayer = new GameLayer();
		splashScene.addChild(splayer);
		return splashScene;
	}

	public void onEnter() {
		super.onEnter();
		// The music is started on loop even when sound is off and then paused at once, so the
		// sound-on button can later resume it with resumeSound.
		SoundEngine.sharedEngine().playSound(midlet, R.raw.gamesound, true);
		SoundEngine.sharedEngine().setEffectsVolume(0.5f);
		if (!CONSTANT.SOUND) {
			SoundEngine.sharedEngine().pauseSound();
		}

		// Android views may only be changed on the UI thread, not on the cocos2d render thread, so
		// hiding the ad view is posted there.
		CCDirector.sharedDirector().getActivity().runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						midlet.adView.setVisibility(View.GONE);
					}
				});
	}
	
	
	 
	public void downaction(){
		slidedown.setVisible(true);
		downarrow.setVisible(true);
		slideup.setVisible(false);
		uparrow.setVisible(false);
		handpointer.setPosition(size.width*2/3+200*scalex, size.height/2);
		
		// The target point is read after setPosition above, so the pointer slides 200*scaley down
		// from its new spot. After the 0.5 s delay and 1 s move, it hides the instruction layer.
		handpointer.runAction(
				CCSequence.actions(
						CCDelayTime.action(0.5f),
						CCMoveTo.action(1.0f, CGPoint.ccp(handpointer.getPosition().x,	handpointer.getPosition().y - 200*scaley)),
						CCCallFunc.action(this, "instlayervisfalse")
						)
				);
	}
	
	public void instlayervisfalse() {
		instructionlayer.setVisible(false);
	}
	
	/**
	 * Pausing a node does not pause its children, so each animated sprite is paused one by one.
	 * resumeGame must resume exactly the same list.
	 */
	public void pauseGame() {
		pauseFlag=true;
		
		coinlayer.pauseSchedulerAndActions();
		gamelayer.pauseSchedulerAndActions();
		pauseSchedulerAndActions();
		yetiChar.pauseSchedulerAndActions();
		Bird1.pauseSchedulerAndActions();Bird2.pauseSchedulerAndActions();
		Bird3.pauseSchedulerAndActions();Bird4.pauseSchedulerAndActions();
		dust.pauseSchedulerAndActions();
		whaleChar.pauseSchedulerAndActions();
		fogsystem.pauseSchedulerAndActions();
		breakrock.pauseSchedulerAndActions();
	}
	
	public void resumeGame() {
		pauseFlag=false;
		
		coinlayer.resumeSchedulerAndActions();
		gamelayer.resumeSchedulerAndActions();
		resumeSchedulerAndActions();
		yetiChar.resumeSchedulerAndActions();
		Bird1.resumeSchedulerAndActions();Bird2.resumeSchedulerAndActions();
		Bird3.resumeSchedulerAndActions();Bird4.resumeSchedulerAndActions();
		dust.resumeSchedulerAndActions();
		whaleChar.resumeSchedulerAndActions();
		fogsystem.resumeSchedulerAndActions();
		breakrock.resumeSchedulerAndActions();
	}
	
	public void MenuTap(Object sender){
		if (sender.equals(pause)) {
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			
			// At exactly 480x320 or 320x240 the scale and box width are used unscaled. Other
			// screens multiply by scalex and scaley. CCMoveTo is absolute, so for a 200-wide box,
			// pause moves the layer to x = -100 and play moves it back to x = 100.
			if (size.getWidth() == 480f && size.getHeight() == 320f) {
				pause.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f,1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.0f,1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-(pausebox.getContentSize().width / 2), pauselayer.getPosition().y)));
			} else if (size.getWidth() == 320f && size.getHeight() == 240f) {
				pause.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f,1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.0f,1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-(pausebox.getContentSize().width / 2), pauselayer.getPosition().y)));
			}
			else {
				pause.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.2f,scaley*1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.0f,scaley*1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-(pausebox.getContentSize().width*scalex / 2), pauselayer.getPosition().y)));
			}
			pause.setVisible(false);
			play.setVisible(true);
			pauseGame();
		} else if (sender.equals(play)) {
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			
			if (size.getWidth() == 480f && size.getHeight() == 320f) {
				play.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f,1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.0f,1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp((pausebox.getContentSize().width / 2), pauselayer.getPosition().y)));
			} else if (size.getWidth() == 320f && size.getHeight() == 240f) {
				play.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f,1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.0f,1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp((pausebox.getContentSize().width / 2), pauselayer.getPosition().y)));
			}
			else {
				play.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.2f,scaley*1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.0f,scaley*1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp((pausebox.getContentSize().width*scalex / 2), pauselayer.getPosition().y)));
			}
			pause.setVisible(true);
			play.setVisible(false);
			resumeGame();
		} else if (sender.equals(son)) {
			// The click sound is checked before SOUND is cleared, so turning sound off still
			// clicks.
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			son.runAction(CCSequence.actions(
					CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.2f,scaley*1.2f)),
					CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.0f,scaley*1.0f))
					));
			CONSTANT.SOUND = false;
			son.setVisible(false);
			soff.setVisible(true);
			SoundEngine.sharedEngine().pauseSound();
		} else if (sender.equals(soff)) {
			// SOUND is still false here, so turning sound on plays no click.
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			soff.runAction(CCSequence.actions(
					CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.2f,scaley*1.2f)),
					CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.0f,scaley*1.0f))
					));
			CONSTANT.SOUND = true;
			son.setVisible(true);
			soff.setVisible(false);
			SoundEngine.sharedEngine().resumeSound();
		} else if (sender.equals(retry)) {
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			// Lives are reset to 3 before the scene is replaced.
			life_cnt=3;
			CCDirector.sharedDirector().replaceScene(MissionExit.scene(1,midlet));
		} else if (sender.equals(exit)) {
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			
			if (size.getWidth() == 480f && size.getHeight() == 320f) {
				play.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f,1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.0f,1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp((pausebox.getContentSize().width / 2), pauselayer.getPosition().y)));
			} else if (size.getWidth() == 320f && size.getHeight() == 240f) {
				play.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f,1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.0f,1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp((pausebox.getContentSize().width /2), pauselayer.getPosition().y)));
			}
			else {
				play.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.2f,scaley*1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.0f,scaley*1.0f))
						));
				pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp((pausebox.getContentSize().width*scalex / 2), pauselayer.getPosition().y)));
			}
			
			// The buttons are reset to the unpaused look, but resumeGame is not called. pushScene
			// keeps this scene on the stack, still paused.
			pause.setVisible(true);
			play.setVisible(false);
			CCDirector.sharedDirector().pushScene(Menulayer.scene(midlet));
		}
	}
	
	public void stargame() {

		yetiChar.setVisible(true);
		shadow.setVisible(true);
		yetiChar.setPosition(size.width/2 - 300*scalex, size.height/2 - 80*scaley);
		yetiChar.runAction(CCRepeatForever.action(CCAnimate.action(anim, false)));
		
		dust.runAction(CCRepeatForever.action(CCAnimate.action(dustani, false)));
		yetiChar.setVisible(true);
		notice.runAction(CCRepeatForever.action(CCAnimate.action(noticeAnim, false)));
		// The true flag restores each bird's original frame when the animation stops.
		Bird1.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim, true)));
		Bird2.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim1, true)));
		Bird3.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim2, true)));
		Bird4.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim3, true)));
		
		startflag=true;
		fallwater_flag=false;
		
		crateCoins(2);
		
		// The multiple-of-3 test comes first, so level 6 shows the dragon. Level 4 shows the
		// sledge, and levels 1, 5 and 7 show the magnet.
		if(level%3==0){
			dragonPower.setVisible(true);
		}
		else if(level%2==0){
			sledgePower.setVisible(true);
		}
		else{
			magnetPower.setVisible(true);
		}
	}
	
	/**
	 * Emits a short burst of particles at the given point on gamelayer. Only 480x320 loads the
	 * "_480.png" texture. Screens other than the two small sizes get 50 particles instead of 10
	 * and a longer base life.
	 */
	public void createStar(float posX,float posY,String textureName){
		CCParticleSystem starsystem;
		if(size.getWidth() == 480f && size.getHeight() == 320f){
			starsystem = CCParticleFlower.node(10);
		}
		else if(size.getWidth() == 320f && size.getHeight() == 240f){
			starsystem = CCParticleFlower.node(10);
		}
		else{
			starsystem = CCParticleFlower.node(50);
		}
		
		
		if (size.getWidth() == 480f && size.getHeight() == 320f) {
        	starsystem.setTexture(CCTextureCache.sharedTextureCache().addImage(textureName+"_480.png"));
		} else if (size.getWidth() == 320f && size.getHeight() == 240f) {
			starsystem.setTexture(CCTextureCache.sharedTextureCache().addImage(textureName+".png"));
		} else {
			starsystem.setTexture(CCTextureCache.sharedTextureCache().addImage(textureName+".png"));
		}
		
		
		starsystem.setPosition(posX, posY);
		// Emission lasts 0.2 s. Each particle lives the base life plus or minus 1.434 s.
		starsystem.setDuration(0.2f);
		starsystem.setGravity(CGPoint.ccp(0.0f, 0.0f));
		starsystem.setAngle(0.0f);
		starsystem.setAngleVar(360.0f);
		starsystem.setSpeed(0.0f);
		starsystem.setSpeedVar(64.71f);
		starsystem.setRadialAccel(0.0f);
		starsystem.setRadialAccelVar(0.0f);
		starsystem.setTangentialAccel(0.0f);
		starsystem.setTangentialAccelVar(0.0f);
		if (size.getWidth() == 480f && size.getHeight() == 320f) {
			starsystem.setLife(0.2f);
			starsystem.setLifeVar(1.434f);
		} else if (size.getWidth() == 320f && size.getHeight() == 240f) {
			starsystem.setLife(0.2f);
			starsystem.setLifeVar(1.434f);
		} else {
			starsystem.setLife(0.5f);
			starsystem.setLifeVar(1.434f);
		}
		starsystem.setStartSpin(0.0f);
		starsystem.setStartSizeVar(0.0f);
		starsystem.setEndSpin(0.0f);
		starsystem.setEndSpinVar(0.0f);
		starsystem.setStartColorVar(new ccColor4F(0.0f, 0.0f, 0.0f, 0.0f));
		starsystem.setEndColorVar(new ccColor4F(0.0f, 0.0f, 0.0f, 0.0f));
		// Alpha goes from 0 at the start to 1 at the end, so particles fade in.
		final ccColor4F startColor = new ccColor4F(1.0f, 1.0f, 1.0f, 0.0f);
		starsystem.setStartColor(startColor);
		final ccColor4F startColorvar = new ccColor4F(0.0f, 0.0f, 0.0f, 0.0f);
		starsystem.setStartColorVar(startColorvar);
		final ccColor4F EndColor = new ccColor4F(1.0f, 1.0f, 1.0f, 1.0f);
		starsystem.setEndColor(EndColor);
		final ccColor4F EndColorvar = new ccColor4F(0.0f, 0.0f, 0.0f, 0.0f);
		starsystem.setEndColorVar(EndColorvar);
		starsystem.setStartSize(20.0f);
		starsystem.setStartSizeVar(20f);
		starsystem.setEndSize(20.0f);
		starsystem.setEndSizeVar(0.0f);
		if(textureName.equals("powerpart")){
			starsystem.setEmissionRate(200.0f);
		}
		else{
			starsystem.setEmissionRate(200.0f);
		}
		
		starsystem.setEmissionRate(50.0f);
		gamelayer.addChild(starsystem,10);
		starsystem.setBlendAdditive(false);
		final ccBlendFunc blendFunc = new ccBlendFunc();
		// A value of 1 is GL_ONE in OpenGL, so source and destination colors add. These are set
		// after setBlendAdditive, so they are the values that stay.
		blendFunc.src = 1;
		blendFunc.dst = 1;
		starsystem.setBlendFunc(blendFunc);
		// The system removes itself when the burst ends, so repeated calls do not pile up nodes on
		// gamelayer.
		starsystem.setAutoRemoveOnFinish(true);
	}
	

}
