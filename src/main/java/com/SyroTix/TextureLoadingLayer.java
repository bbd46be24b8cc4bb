/*
 * Builds the loading scene and fills a large set of static texture and animation-frame fields in
 * timed stages, then switches to the main menu. Loading must be called first: it stores the
 * activity, the window size and the two scale factors that every other method reads, loads the
 * first texture batch, and puts a logo and a new layer into the returned scene. The layer's
 * constructor starts a 35-second progress bar and a fog emitter, then schedules
 * gameTextureLoading. Each stage loads its images or cuts sprite sheets into frame lists, then
 * schedules the next stage 5 seconds later: PauseTextureLoading, YetiPowerLoading,
 * YetiPowerLoading1, YetiPowerLoading2, YetiPowerLoading3 and finally mainmenu. Every stage picks
 * its files by exact screen size: 480x320 and 320x240 get dedicated _480 or _240 assets. Any other
 * size gets the full-size assets, which are scaled by width/1024 and height/768 wherever they are
 * scaled at all.
 */
package com.SyroTix;

import java.util.ArrayList;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCProgressFromTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCParticleSmoke;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4F;

import android.view.View;

/**
 * Layer shown while the loading stages run. Apart from its children and the actions it runs,
 * everything it loads goes into static fields, so the loaded data outlives this layer and other
 * classes in the package can reach it.
 */
public class TextureLoadingLayer extends CCLayer 
{
	/**
	 * Activity passed to Loading. It is the context for sound preloading, it supplies the ad view
	 * in onEnter, and mainmenu hands it to the menu scene. Being static, it has to be set by
	 * Loading before any instance method runs.
	 */
	static SyroTix midlet;
	static CCSprite logo;
	/**
	 * Window size captured in Loading. Every size check compares its width and height with exact
	 * float equality, so a 481x320 window, for example, falls through to the full-size branch.
	 */
	static CGSize s;
	/**
	 * Horizontal factor for full-size assets: screen width divided by 1024. An 800x480 screen
	 * gives 800/1024 = 0.78125 and a 480x320 screen gives 0.46875. Sprites use it only in the
	 * full-size branches, but fog particle sizes use it on every screen.
	 */
	static float scalex;
	/**
	 * Vertical factor: screen height divided by 768, for example 480/768 = 0.625. On every screen
	 * size, including the ones with dedicated assets, it sets how far the bar and the fog sit
	 * below the middle. It also scales the whole fog system.
	 */
	static float scaley;
	/**
	 * Background of the progress bar. fuelTimer is drawn on top of it at the same position and
	 * z-order, because fuelTimer is added afterwards.
	 */
	static CCSprite loadingbluebar;
	/**
	 * Progress timer that fills from 0 to 100 percent over 35 seconds. It is started once in the
	 * constructor and no stage updates it, so it follows elapsed time rather than how many items
	 * have loaded.
	 */
	static CCProgressTimer fuelTimer;

	// loading 1st texture 
	static CCTexture2D mountains;
	/**
	 * Scenery textures in this group are filled synchronously inside Loading, before the scene is
	 * returned, so they exist before any loading stage runs.
	 */
	static CCTexture2D bg;
	static CCTexture2D platform;
	static CCTexture2D water;
	static CCTexture2D cloud1;
	static CCTexture2D cloud2;
	static CCTexture2D cloud3;
	static CCTexture2D treesgroup;
	static CCTexture2D snow;
	static CCTexture2D rock1;
	static CCTexture2D rock2;
	static CCTexture2D cave;

	static CCTexture2D avtar1;
	static CCTexture2D avtar2;
	/**
	 * YetiPowerLoading does not set these fields. It declares local variables frame1 to frame3
	 * with the same names, and those locals hide the fields inside that method.
	 */
	static CCSpriteFrame frame1;
	static CCSpriteFrame frame2;
	static CCSpriteFrame frame3;
	/**
	 * First frame of the break animation, assigned in YetiPowerLoading2 and also added to
	 * framebreak. As a public static field it gives direct access to that frame without indexing
	 * the list.
	 */
	public static CCSpriteFrame frameBt1;
	static CCTexture2D sink1;
	static CCTexture2D skin1;
	static CCTexture2D strip;
	static CCTexture2D Mpower;
	static CCTexture2D Spower;
	static CCTexture2D Dpower;

	static CCTexture2D sealion;
	static CCTexture2D tap;

	static CCTexture2D star;
	static CCTexture2D head;

	static CCTexture2D mission;
	static CCTexture2D coin;
	static CCTexture2D particle1;
	static CCTexture2D life;

	/**
	 * Angry animation, filled by YetiPowerLoading with 22 entries that reuse 8 cut frames. The
	 * list is static and created once, so each call of the loader appends to this same list.
	 */
	public static ArrayList<CCSpriteFrame> yetiAngryframe = new ArrayList<CCSpriteFrame>(); 

	/**
	 * Nine bird frames in sheet order, appended by YetiPowerLoading3.
	 */
	public static ArrayList<CCSpriteFrame> Birdlist = new ArrayList<CCSpriteFrame>();
	static CCTexture2D contrl;
	static CCTexture2D topscre;
	static CCTexture2D abt;
	static CCTexture2D exit;
	static CCTexture2D son;
	static CCTexture2D soff;
	/**
	 * First frames of the notice, bang, yeti, whale and bird animations. Each is set in the same
	 * step that fills its list, so the field and the first entry of that list are the same object.
	 */
	public static CCSpriteFrame noticeFrame1;
	public static CCSpriteFrame bangframe1;
	public static CCSpriteFrame yetiframe1;
	public static CCSpriteFrame whaleframe1;
	public static CCSpriteFrame frameBird1;
	static CCTexture2D introbridge1;
	static CCTexture2D bridge;
	static CCTexture2D levelfailed;
	static CCTexture2D pause; 
	static CCTexture2D play; 
	static CCTexture2D restart;
	static CCTexture2D no;
	static CCTexture2D yes;
	static CCTexture2D sel;
	static CCTexture2D pausebox;
	static CCTexture2D cristmas_tree;

	/**
	 * The whale list gets eight frames and the jump list gets seven frames of differing sizes,
	 * both in YetiPowerLoading.
	 */
	public static ArrayList<CCSpriteFrame> whaleframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> yetijumpframe = new ArrayList<CCSpriteFrame>();

	static CCTexture2D introname;
	static CCTexture2D hungerbar;
	static CCTexture2D hungerbarclip;

	/**
	 * YetiPowerLoading1 fills the roll list (8 frames) and the fall list (6 frames).
	 * YetiPowerLoading2 fills the dust list (5 frames) and the break list (12 entries built from 8
	 * frames).
	 */
	public static ArrayList<CCSpriteFrame> yetirollframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> yetifellframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> framedust = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> framebreak = new ArrayList<CCSpriteFrame>();

	/**
	 * Six slide frames, added by YetiPowerLoading in sheet order.
	 */
	public static ArrayList<CCSpriteFrame> Yetislide = new ArrayList<CCSpriteFrame>();

	static CCTexture2D distance;
	static CCTexture2D fish1;
	static CCTexture2D fish2;
	static CCTexture2D fish3;
	static CCTexture2D fish4;
	static CCTexture2D cave1;
	static CCTexture2D levelbox;
	static CCTexture2D paly;
	static CCTexture2D right;
	static CCTexture2D left;
	static CCTexture2D levelup;
	static CCTexture2D levels;
	static CCTexture2D retry;
	static CCTexture2D next;
	static CCTexture2D badge;
	static CCTexture2D badgeunsel;
	static CCTexture2D submit;
	static CCTexture2D menu;
	/**
	 * The notice (2 frames), bang (6) and yeti (6) lists are filled by YetiPowerLoading3, the last
	 * stage before the menu.
	 */
	public static ArrayList<CCSpriteFrame> noticeframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> bangframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> yetiframe = new ArrayList<CCSpriteFrame>();
	static CCTexture2D exit1;
	static CCTexture2D son1;
	static CCTexture2D soff1;
	static CCTexture2D run;
	static CCTexture2D iglu;

	static CCTexture2D fish;

	/**
	 * Dragon frames, filled by YetiPowerLoading1 as a forward-and-back sequence of 8 entries built
	 * from 5 cut frames.
	 */
	public static ArrayList<CCSpriteFrame> yetidragonframe = new ArrayList<CCSpriteFrame>();

	static ArrayList<CCSpriteFrame> noticeframe2 = new ArrayList<CCSpriteFrame>();
	/**
	 * gameTextureLoading loads instboard from a size-specific file. instboard1 receives the
	 * unsuffixed instboard.png, but only on the two small screens; on other sizes instboard itself
	 * is loaded from that file.
	 */
	static CCTexture2D instboard;
	static CCTexture2D instboard1;
	static CCTexture2D cave2;
	static CCTexture2D powerpart; 
	static CCTexture2D rock3;
	public static CCSpriteFrame frameB1;
	/**
	 * frameD1 holds the first dust frame, set in YetiPowerLoading2 together with framedust.
	 */
	public static CCSpriteFrame frameD1;
	static CCTexture2D waterpatch;

	static int level = 1;

	YetiPower yetipower;

	/**
	 * Reads s, scalex and scaley, so it works only after Loading has set them; Loading constructs
	 * the layer right after computing them. It queues the bar fill and the first delayed call in
	 * the constructor, so both are attached before the layer joins a scene.
	 */
	public TextureLoadingLayer()
	{
		// The bar background follows the three-way size choice. Only the full-size image is
		// scaled, and by scalex on both axes, so it keeps its own aspect ratio.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			loadingbluebar = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("fuelbg_480.png"));
			// Rotated 90 degrees, as the fill timer is below, so the two images line up.
			loadingbluebar.setRotation(90);
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			loadingbluebar = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("fuelbg_240.png"));
			loadingbluebar.setRotation(90);
		}else{
			loadingbluebar = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("fuelbg.png"));
			loadingbluebar.setRotation(90);
			loadingbluebar.setScale(scalex);
		}
		// Centred horizontally and lowered by 200 units of the 768-high reference. On 800x480 that
		// gives y = 240 - 200*0.625 = 115; on 480x320 it gives 160 - 200*0.4167, about 76.7.
		loadingbluebar.setPosition((s.getWidth()/2),(s.getHeight()/2)-(200*scaley));
		// z-order 2 keeps the bar above the fog emitter, which is added at z-order 1.
		addChild(loadingbluebar,2);

		// The fill image uses the same size choice and scaling as the background, so the two stay
		// the same size.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			fuelTimer = CCProgressTimer.progress("fuellevels_480.png");
			fuelTimer.setRotation(90);
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			fuelTimer = CCProgressTimer.progress("fuellevels_240.png");
			fuelTimer.setRotation(90);
		}else{
			fuelTimer = CCProgressTimer.progress("fuellevels.png");
			fuelTimer.setRotation(90);
			fuelTimer.setScale(scalex);
		}
		// Type 4 selects how the timer reveals its image. The percentage starts at 0, so the bar
		// begins empty until the action below advances it.
		fuelTimer.setType(4);
		fuelTimer.setPercentage(0);
		// Same position and z-order as the background; because it is added later, it draws on top.
		fuelTimer.setPosition((s.getWidth()/2),(s.getHeight()/2)-(200*scaley));
		addChild(fuelTimer,2);

		// All three branches run the same 35-second fill from 0 to 100. That matches the seven
		// 5-second waits of the chain (the one below plus one at the end of each of the six
		// stages): 7 × 5 = 35 seconds.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			fuelTimer.runAction(CCProgressFromTo.action(35f, 0, 100));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			fuelTimer.runAction(CCProgressFromTo.action(35f, 0, 100));
		}else{
			fuelTimer.runAction(CCProgressFromTo.action(35f, 0, 100));
		}

		// Fog is added at z-order 1, underneath the bar.
		createFog();

		// Starts the chain: after 5 seconds, CCCallFunc calls gameTextureLoading on this layer.
		// The method is named by a string, so renaming it means changing this string too; the same
		// applies to every later link.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "gameTextureLoading")));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "gameTextureLoading")));
		}else{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "gameTextureLoading")));
		}
	}

	/**
	 * Entry point that creates the loading scene. It sets the shared static state first, because
	 * the constructor it calls reads s, scalex and scaley. It then loads the first texture batch
	 * on the calling thread before returning the scene.
	 */
	public static CCScene Loading(SyroTix mid)
	{
		// Stored for later use by onEnter, mainmenu and sound preloading.
		midlet = mid;

		s = CCDirector.sharedDirector().winSize();

		// Float division by the 1024x768 reference. For example, 1280x800 gives scalex = 1.25 and
		// scaley of about 1.042.
		scalex = s.getWidth()/1024;
		scaley = s.getHeight()/768;

		CCScene loadin = CCScene.node();
		// Created only after s and the scale factors are set. The constructor queues its actions
		// before the layer is added to the scene.
		CCLayer layer = new TextureLoadingLayer();

		// The logo follows the same three sizes. Only the full-size logo is stretched, separately
		// on each axis, to the screen's proportions.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			logo = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("mobitraillogo1_480.jpg"));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			logo = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("mobitraillogo1_240.jpg"));
		}else{
			logo = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("mobitraillogo1.jpg"));
			logo.setScaleX(scalex);
			logo.setScaleY(scaley);
		}
		// Centred in the window; winSize is read again here and equals s.
		logo.setPosition(CCDirector.sharedDirector().winSize().width /2, CCDirector.sharedDirector().winSize().height /2);	

		// Added to the scene directly and before the layer, so the layer and its bar draw over the
		// logo.
		loadin.addChild(logo);

		// First texture batch. addImage loads each file into the shared texture cache and returns
		// the cached texture. Any later request for the same file name gets that texture back
		// without reading the file again.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			 mountains = CCTextureCache.sharedTextureCache().addImage("mountains_480.png");
			 bg = CCTextureCache.sharedTextureCache().addImage("bg_480.png");
			 platform = CCTextureCache.sharedTextureCache().addImage("platform_480.png");
			 water = CCTextureCache.sharedTextureCache().addImage("water_480.png");
			 cloud1 = CCTextureCache.sharedTextureCache().addImage("cloud1_480.png");
			 cloud2 = CCTextureCache.sharedTextureCache().addImage("cloud2_480.png");
			 cloud3 = CCTextureCache.sharedTextureCache().addImage("cloud3_480.png");
			 treesgroup = CCTextureCache.sharedTextureCache().addImage("treesgroup_480.png");
			 avtar1 = CCTextureCache.sharedTextureCache().addImage("avtar11_480.png");
			 avtar2 = CCTextureCache.sharedTextureCache().addImage("avtar22_480.png");
			 // snow2.png has no size variant; all three branches load the same file.
			 snow = CCTextureCache.sharedTextureCache().addImage("snow2.png");
			 rock1 = CCTextureCache.sharedTextureCache().addImage("rock1_480.png");
			 rock2 = CCTextureCache.sharedTextureCache().addImage("rock2_480.png");
			 cave = CCTextureCache.sharedTextureCache().addImage("cave_480_1.png");

		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			
			 mountains = CCTextureCache.sharedTextureCache().addImage("mountains_240.png");
			 bg = CCTextureCache.sharedTextureCache().addImage("bg_240.png");
			 platform = CCTextureCache.sharedTextureCache().addImage("platform_240.png");
			 water = CCTextureCache.sharedTextureCache().addImage("water_240.png");
			 cloud1 = CCTextureCache.sharedTextureCache().addImage("cloud1_240.png");
			 cloud2 = CCTextureCache.sharedTextureCache().addImage("cloud2_240.png");
			 cloud3 = CCTextureCache.sharedTextureCache().addImage("cloud3_240.png");
			 treesgroup = CCTextureCache.sharedTextureCache().addImage("treesgroup_240.png");
			 avtar1 = CCTextureCache.sharedTextureCache().addImage("avtar11_240.png");
			 avtar2 = CCTextureCache.sharedTextureCache().addImage("avtar22_240.png");
			 coin = CCTextureCache.sharedTextureCache().addImage("coin_240.png");
			 snow = CCTextureCache.sharedTextureCache().addImage("snow2.png");
			 rock1 = CCTextureCache.sharedTextureCache().addImage("rock1_240.png");
			 rock2 = CCTextureCache.sharedTextureCache().addImage("rock2_240.png");
			 cave = CCTextureCache.sharedTextureCache().addImage("cave_240.png");

		}else{
			
			 mountains = CCTextureCache.sharedTextureCache().addImage("mountains.png");
			 bg = CCTextureCache.sharedTextureCache().addImage("bg.png");
			 platform = CCTextureCache.sharedTextureCache().addImage("platform.png");
			 water = CCTextureCache.sharedTextureCache().addImage("water.png");
			 cloud1 = CCTextureCache.sharedTextureCache().addImage("cloud1.png");
			 cloud2 = CCTextureCache.sharedTextureCache().addImage("cloud2.png");
			 cloud3 = CCTextureCache.sharedTextureCache().addImage("cloud3.png");
			 treesgroup = CCTextureCache.sharedTextureCache().addImage("treesgroup.png");
			 avtar1 = CCTextureCache.sharedTextureCache().addImage("avtar11.png");
			 avtar2 = CCTextureCache.sharedTextureCache().addImage("avtar22.png");
			 snow = CCTextureCache.sharedTextureCache().addImage("snow2.png");
			 rock1 = CCTextureCache.sharedTextureCache().addImage("rock1.png");
			 rock2 = CCTextureCache.sharedTextureCache().addImage("rock2.png");
			 cave = CCTextureCache.sharedTextureCache().addImage("cave.png");
		}

		// Added last so it draws above the logo; the returned scene holds both.
		loadin.addChild(layer);

		return loadin;
	}

	/**
	 * Runs when the layer becomes part of the running scene. It preloads the music and sound
	 * effects by raw resource id, using the stored activity. It then calls the base class and
	 * finally makes the activity's ad view visible.
	 */
	@Override
	public void onEnter()
	{
		// intro and gamesound are preloaded as sounds and the rest as effects. All of this runs
		// before super.onEnter(), so it finishes before the base class's entry handling starts.
		SoundEngine.sharedEngine().preloadSound(midlet, R.raw.intro);
		SoundEngine.sharedEngine().preloadSound(midlet, R.raw.gamesound);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.coin);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.birdbang);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.obstraclebang);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.buttonclick);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.caveblast);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.dragonpowercollect);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.dragonroar);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.magnet);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.sliegh);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.yetiyelling);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.gameloose);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.gamewin);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.sledge);
		SoundEngine.sharedEngine().preloadEffect(midlet, R.raw.jump);

		// Lets the layer run as part of the scene; the bar fill and the delayed calls queued in
		// the constructor advance as this layer's actions.
		super.onEnter();
	
		// Android views may only be changed on the UI thread, and this callback comes from the
		// scene graph, so the visibility change is posted to the activity through runOnUiThread.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				midlet.adView.setVisibility(View.VISIBLE);
			}
		});
		
	}

	/**
	 * Last link of the chain, called by name from YetiPowerLoading3 after its 5-second wait. It
	 * replaces the loading scene with the menu scene, which slides in from the right over 0.5
	 * seconds.
	 */
	public void mainmenu()
	{
		// Menulayer.scene receives the same activity that Loading stored.
		CCDirector.sharedDirector().replaceScene(CCMoveInRTransition.transition(0.5f, Menulayer.scene(midlet)));
	}


	/**
	 * Adds a particle system, based on the smoke preset, that emits without end. Its particles
	 * start to the right of the screen and drift left below the bar. It reads s, scalex and
	 * scaley, so it depends on Loading having set them.
	 */
	public void createFog()
	{
		CCParticleSystem fogsystem = CCParticleSmoke.node();
		addChild(fogsystem,1);
		// Replaces the preset's texture with fog.png, which goes through the shared cache like the
		// other images.
		fogsystem.setTexture(CCTextureCache.sharedTextureCache().addImage("fog.png"));
		// Scales the whole system by the vertical factor. Particle sizes below are also multiplied
		// by scalex, so both factors affect how large a particle appears.
		fogsystem.setScale(scaley);
		// A duration of -1 keeps the system emitting indefinitely, for as long as the layer runs
		// it.
		fogsystem.setDuration(-1);
		// With no gravity and no radial or tangential acceleration set here, each particle keeps a
		// straight path at its starting speed.
		fogsystem.setGravity(CGPoint.ccp(0, 0));
		// An angle of -180 degrees points along the negative x axis, so particles travel left at
		// 100 ± 23.8 units per second.
		fogsystem.setAngle(-180);
		fogsystem.setSpeed(100);
		fogsystem.setSpeedVar(23.8f);
		fogsystem.setRadialAccel(0);
		fogsystem.setRadialAccelVar(0);
		fogsystem.setTangentialAccel(0);
		fogsystem.setTangentialAccelVar(0);
		// The emitter centre is one and a half screen widths to the right and 300 reference units
		// below the middle. On 800x480 that is x = 1200 and y = 240 - 300*0.625 = 52.5.
		fogsystem.setPosition((s.width+s.width/2), (s.height/2)-(300*scaley));
		// A horizontal position variance of 783 spreads new particles from about x - 783 to x +
		// 783. On 800x480 that is 417 to 1983, so some particles are born inside the visible
		// screen. The vertical variance has a magnitude of 64.
		fogsystem.setPosVar(CGPoint.ccp(783f, -64));
		// Each particle lives 20 ± 0.329 seconds, so at the mean speed of 100 it covers about 100
		// × 20 = 2000 units in the system's own coordinates before it is removed.
		fogsystem.setLife(20f);
		fogsystem.setLifeVar(0.329f);
		// Particles spin from 47 degrees towards 237 ± 47 over their life.
		fogsystem.setStartSpin(47f);
		// This start-size variance of 0 is overwritten further down by 10 * scaley; the later call
		// is the one that takes effect.
		fogsystem.setStartSizeVar(0);
		fogsystem.setEndSpin(237);
		fogsystem.setEndSpinVar(47);
		// Colour stays white throughout: fully opaque at birth, and opaque at death apart from an
		// alpha variance of 0.24.
		ccColor4F startColor = new ccColor4F(1, 1, 1,1);
		fogsystem.setStartColor(startColor);
		ccColor4F startColorvar = new ccColor4F(0, 0, 0,0);
		fogsystem.setStartColorVar(startColorvar);
		ccColor4F EndColor = new ccColor4F(1.0f, 1.0f, 1.0f, 1.f);
		fogsystem.setEndColor(EndColor);
		ccColor4F EndColorvar = new ccColor4F(0.0f, 0.0f, 0.0f, 0.24f);
		fogsystem.setEndColorVar(EndColorvar);
		// Sizes are in reference units multiplied by scalex. On 800x480 a particle starts near 246
		// × 0.78125 ≈ 192 and ends near 259 × 0.78125 ≈ 202, before the node scale above is
		// applied.
		fogsystem.setStartSize(246*scalex);
		fogsystem.setStartSizeVar(10*scaley);
		fogsystem.setEndSize(259*scalex);
		fogsystem.setEndSizeVar(0f*scaley);
		// 25 new particles per second.
		fogsystem.setEmissionRate(25);
		// Automatic removal applies only once the system finishes, and an infinite duration never
		// finishes by itself.
		fogsystem.setAutoRemoveOnFinish(true);
	}

	/**
	 * Second stage, run 5 seconds after the layer is built. It loads the cave, bridge, strip,
	 * power-up, star, head, title, menu, fish, button and instruction-board images for the current
	 * screen size into static fields, then schedules PauseTextureLoading 5 seconds later.
	 */
	public void gameTextureLoading()
	{
		// The 480x320 branch mixes _480 files with unsuffixed ones such as run.png, contrl.png,
		// topscre.png and the sound on/off images. The full-size branch loads those same files
		// under the same names.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			cave2 = CCTextureCache.sharedTextureCache().addImage("cave2_480_1.png");
			introbridge1 = CCTextureCache.sharedTextureCache().addImage("bridge_480.png");
			strip = CCTextureCache.sharedTextureCache().addImage("strip_480.png");
			Mpower = CCTextureCache.sharedTextureCache().addImage("Mpower_480.png");
			Spower = CCTextureCache.sharedTextureCache().addImage("Spower_480.png");
			Dpower = CCTextureCache.sharedTextureCache().addImage("Dpower_480.png");
			star = CCTextureCache.sharedTextureCache().addImage("star_480.png");
			head = CCTextureCache.sharedTextureCache().addImage("head_480.png");
			introname = CCTextureCache.sharedTextureCache().addImage("introname_480_1.png");
			menubox = CCTextureCache.sharedTextureCache().addImage("menubox_480_1.png");
			menubutton1 = CCTextureCache.sharedTextureCache().addImage("menubutton1_480.png");
			fish1 = CCTextureCache.sharedTextureCache().addImage("fish1_480.png");
			fish2 = CCTextureCache.sharedTextureCache().addImage("fish2_480.png");
			fish3 = CCTextureCache.sharedTextureCache().addImage("fish3_480.png");
			fish4 = CCTextureCache.sharedTextureCache().addImage("fish4_480.png");
			run = CCTextureCache.sharedTextureCache().addImage("run.png");
			contrl = CCTextureCache.sharedTextureCache().addImage("contrl.png");
			topscre = CCTextureCache.sharedTextureCache().addImage("topscre.png");
			abt = CCTextureCache.sharedTextureCache().addImage("abt.png");
			exit = CCTextureCache.sharedTextureCache().addImage("exit.png");
			son = CCTextureCache.sharedTextureCache().addImage("son.png");
			soff = CCTextureCache.sharedTextureCache().addImage("soff.png");
			instboard = CCTextureCache.sharedTextureCache().addImage("instboard_480.png");
			// On this size the unsuffixed instruction board goes into instboard1, alongside the
			// size-specific one in instboard.
			instboard1 = CCTextureCache.sharedTextureCache().addImage("instboard.png");
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			cave2 = CCTextureCache.sharedTextureCache().addImage("cave2_240.png");
			introbridge1 = CCTextureCache.sharedTextureCache().addImage("bridge_240.png");
			strip = CCTextureCache.sharedTextureCache().addImage("strip_240.png");
			Mpower = CCTextureCache.sharedTextureCache().addImage("Mpower_240.png");
			Spower = CCTextureCache.sharedTextureCache().addImage("Spower_240.png");
			Dpower = CCTextureCache.sharedTextureCache().addImage("Dpower_240.png");
			star = CCTextureCache.sharedTextureCache().addImage("star_240.png");
			head = CCTextureCache.sharedTextureCache().addImage("head_240.png");
			introname = CCTextureCache.sharedTextureCache().addImage("introname_240.png");
			menubox = CCTextureCache.sharedTextureCache().addImage("menubox_240.png");
			menubutton1 = CCTextureCache.sharedTextureCache().addImage("menubutton1_240.png");
			fish1 = CCTextureCache.sharedTextureCache().addImage("fish1_240.png");
			fish2 = CCTextureCache.sharedTextureCache().addImage("fish2_240.png");
			fish3 = CCTextureCache.sharedTextureCache().addImage("fish3_240.png");
			fish4 = CCTextureCache.sharedTextureCache().addImage("fish4_240.png");
			run = CCTextureCache.sharedTextureCache().addImage("run_240.png");
			contrl = CCTextureCache.sharedTextureCache().addImage("contrl_240.png");
			topscre = CCTextureCache.sharedTextureCache().addImage("topscre_240.png");
			abt = CCTextureCache.sharedTextureCache().addImage("abt_240.png");
			exit = CCTextureCache.sharedTextureCache().addImage("exit_240.png");
			son = CCTextureCache.sharedTextureCache().addImage("son_240.png");
			soff = CCTextureCache.sharedTextureCache().addImage("soff_240.png");
			instboard = CCTextureCache.sharedTextureCache().addImage("instboard_240.png");
			instboard1 = CCTextureCache.sharedTextureCache().addImage("instboard.png");
		}else{
			// This is the only branch in this class that assigns sink1, particle1 and waterpatch.
			cave2 = CCTextureCache.sharedTextureCache().addImage("cave2.png");
			introbridge1 = CCTextureCache.sharedTextureCache().addImage("bridge.png");
			sink1 = CCTextureCache.sharedTextureCache().addImage("sink1.png");
			strip = CCTextureCache.sharedTextureCache().addImage("strip.png");
			Mpower = CCTextureCache.sharedTextureCache().addImage("Mpower.png");
			Spower = CCTextureCache.sharedTextureCache().addImage("Spower.png");
			Dpower = CCTextureCache.sharedTextureCache().addImage("Dpower.png");
			particle1 = CCTextureCache.sharedTextureCache().addImage("particle1.png");
			star = CCTextureCache.sharedTextureCache().addImage("star.png");
			head = CCTextureCache.sharedTextureCache().addImage("head.png");
			waterpatch = CCTextureCache.sharedTextureCache().addImage("waterpatch.png");
			introname = CCTextureCache.sharedTextureCache().addImage("introname.png");
			menubox = CCTextureCache.sharedTextureCache().addImage("menubox.png");
			menubutton1 = CCTextureCache.sharedTextureCache().addImage("menubutton1.png");
			fish1 = CCTextureCache.sharedTextureCache().addImage("fish1.png");
			fish2 = CCTextureCache.sharedTextureCache().addImage("fish2.png");
			fish3 = CCTextureCache.sharedTextureCache().addImage("fish3.png");
			fish4 = CCTextureCache.sharedTextureCache().addImage("fish4.png");
			run = CCTextureCache.sharedTextureCache().addImage("run.png");
			contrl = CCTextureCache.sharedTextureCache().addImage("contrl.png");
			topscre = CCTextureCache.sharedTextureCache().addImage("topscre.png");
			abt = CCTextureCache.sharedTextureCache().addImage("abt.png");
			exit = CCTextureCache.sharedTextureCache().addImage("exit.png");
			son = CCTextureCache.sharedTextureCache().addImage("son.png");
			soff = CCTextureCache.sharedTextureCache().addImage("soff.png");
			instboard = CCTextureCache.sharedTextureCache().addImage("instboard.png");
		}

		// The three branches are identical: whatever the screen size, the next stage runs after 5
		// seconds.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "PauseTextureLoading")));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "PauseTextureLoading")));
		}else{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "PauseTextureLoading")));
		}

	}
	/**
	 * Menu images assigned in gameTextureLoading. A field can be declared after a method that uses
	 * it, because field order matters only for initialisers, not for method bodies.
	 */
	static CCTexture2D menubox;
	static CCTexture2D menubutton1;
	
	/**
	 * Third stage. It loads the images for the tap prompt, pause box and its buttons, the hunger
	 * bar, the level and result screens, badges, lives and missions, then schedules
	 * YetiPowerLoading after 5 seconds.
	 */
	public void PauseTextureLoading()
	{
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			tap =CCTextureCache.sharedTextureCache().addImage("tap_480.png");
			powerpart = CCTextureCache.sharedTextureCache().addImage("powerpart_480.png");
			pausebox = CCTextureCache.sharedTextureCache().addImage("pausebox_480.png");
			pause = CCTextureCache.sharedTextureCache().addImage("pause_480.png");
			exit1 =CCTextureCache.sharedTextureCache().addImage("exit1_480.png");
			play = CCTextureCache.sharedTextureCache().addImage("play_480.png");
			restart = CCTextureCache.sharedTextureCache().addImage("restart_480.png");
			soff1= CCTextureCache.sharedTextureCache().addImage("soff1_480.png");
			son1= CCTextureCache.sharedTextureCache().addImage("son1_480.png");
			hungerbar = CCTextureCache.sharedTextureCache().addImage("hungarbar_480.png");
			hungerbarclip =  CCTextureCache.sharedTextureCache().addImage("hungerbarclip_480.png");
			fish =  CCTextureCache.sharedTextureCache().addImage("fish_480.png");
			distance = CCTextureCache.sharedTextureCache().addImage("distance_480.png");
			levelbox = CCTextureCache.sharedTextureCache().addImage("levelbox_480.png");
			right = CCTextureCache.sharedTextureCache().addImage("right_480.png");
			left = CCTextureCache.sharedTextureCache().addImage("left_480.png");
			levelfailed = CCTextureCache.sharedTextureCache().addImage("levelfailed_480.png");
			levelup = CCTextureCache.sharedTextureCache().addImage("levelup_480.png");
			levels = CCTextureCache.sharedTextureCache().addImage("levels_480.png");
			retry = CCTextureCache.sharedTextureCache().addImage("retry_480.png");
			next =  CCTextureCache.sharedTextureCache().addImage("next_480.png");
			badge = CCTextureCache.sharedTextureCache().addImage("badge_480.png");
			// In every branch badgeunsel is loaded from the lock_ image files rather than a badge
			// file.
			badgeunsel = CCTextureCache.sharedTextureCache().addImage("lock_480.png");
			submit = CCTextureCache.sharedTextureCache().addImage("submit_480.png");
			menu = CCTextureCache.sharedTextureCache().addImage("menu_480.png");
			yes  = CCTextureCache.sharedTextureCache().addImage("yes_480.png");
			no = CCTextureCache.sharedTextureCache().addImage("no_480.png");
			// In all three branches iglu is loaded from the iceberg image files.
			iglu = CCTextureCache.sharedTextureCache().addImage("iceberg_480.png");
			life = CCTextureCache.sharedTextureCache().addImage("life_480.png");
			mission = CCTextureCache.sharedTextureCache().addImage("mission_480.png");
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			tap =CCTextureCache.sharedTextureCache().addImage("tap_240.png");
			powerpart = CCTextureCache.sharedTextureCache().addImage("powerpart_240.png");
			pausebox = CCTextureCache.sharedTextureCache().addImage("pausebox_240.png");
			pause = CCTextureCache.sharedTextureCache().addImage("pause_240.png");
			play = CCTextureCache.sharedTextureCache().addImage("play_240.png");
			restart = CCTextureCache.sharedTextureCache().addImage("restart_240.png");
			soff1= CCTextureCache.sharedTextureCache().addImage("soff1_240.png");
			son1= CCTextureCache.sharedTextureCache().addImage("son1_240.png");
			hungerbar = CCTextureCache.sharedTextureCache().addImage("hungerbar_240.png");
			hungerbarclip =  CCTextureCache.sharedTextureCache().addImage("hungerbarclip_240.png");
			levelbox = CCTextureCache.sharedTextureCache().addImage("levelbox_240.png");
			right = CCTextureCache.sharedTextureCache().addImage("right_240.png");
			left = CCTextureCache.sharedTextureCache().addImage("left_240.png");
			levelfailed = CCTextureCache.sharedTextureCache().addImage("levelfailed_240.png");
			levelup = CCTextureCache.sharedTextureCache().addImage("levelup_240.png");
			levels = CCTextureCache.sharedTextureCache().addImage("levels_240.png");
			retry = CCTextureCache.sharedTextureCache().addImage("retry_240.png");
			next =  CCTextureCache.sharedTextureCache().addImage("next_240.png");
			badge = CCTextureCache.sharedTextureCache().addImage("badge_240.png");
			badgeunsel = CCTextureCache.sharedTextureCache().addImage("lock_240.png");
			submit = CCTextureCache.sharedTextureCache().addImage("submit_240.png");
			menu = CCTextureCache.sharedTextureCache().addImage("menu_240.png");
			yes  = CCTextureCache.sharedTextureCache().addImage("yes_240.png");
			no = CCTextureCache.sharedTextureCache().addImage("no_240.png");
			iglu = CCTextureCache.sharedTextureCache().addImage("iceberg_240.png");
			life = CCTextureCache.sharedTextureCache().addImage("life_240.png");
			mission = CCTextureCache.sharedTextureCache().addImage("mission_240.png");
		}else{
			tap =CCTextureCache.sharedTextureCache().addImage("tap.png");
			powerpart = CCTextureCache.sharedTextureCache().addImage("powerpart.png");
			pausebox = CCTextureCache.sharedTextureCache().addImage("pausebox.png");
			pause = CCTextureCache.sharedTextureCache().addImage("pause.png");
			exit1 =CCTextureCache.sharedTextureCache().addImage("exit1.png");
			play = CCTextureCache.sharedTextureCache().addImage("play.png");
			restart = CCTextureCache.sharedTextureCache().addImage("restart.png");
			soff1= CCTextureCache.sharedTextureCache().addImage("soff1.png");
			son1= CCTextureCache.sharedTextureCache().addImage("son1.png");
			hungerbar = CCTextureCache.sharedTextureCache().addImage("hungerbar.png");
			hungerbarclip =  CCTextureCache.sharedTextureCache().addImage("hungerbarclip.png");
			fish =  CCTextureCache.sharedTextureCache().addImage("fish.png");
			distance = CCTextureCache.sharedTextureCache().addImage("distance.png");
			levelbox = CCTextureCache.sharedTextureCache().addImage("levelbox.png");
			right = CCTextureCache.sharedTextureCache().addImage("right.png");
			left = CCTextureCache.sharedTextureCache().addImage("left.png");
			levelfailed = CCTextureCache.sharedTextureCache().addImage("levelfailed.png");
			levelup = CCTextureCache.sharedTextureCache().addImage("levelup.png");
			levels = CCTextureCache.sharedTextureCache().addImage("levels.png");
			retry = CCTextureCache.sharedTextureCache().addImage("retry.png");
			next =  CCTextureCache.sharedTextureCache().addImage("next.png");
			badge = CCTextureCache.sharedTextureCache().addImage("badge.png");
			badgeunsel = CCTextureCache.sharedTextureCache().addImage("lock.png");
			submit = CCTextureCache.sharedTextureCache().addImage("submit.png");
			menu = CCTextureCache.sharedTextureCache().addImage("menu.png");
			yes  = CCTextureCache.sharedTextureCache().addImage("yes.png");
			no = CCTextureCache.sharedTextureCache().addImage("no.png");
			iglu = CCTextureCache.sharedTextureCache().addImage("iceberg.png");
			life = CCTextureCache.sharedTextureCache().addImage("life.png");
			mission = CCTextureCache.sharedTextureCache().addImage("mission.png");
		}
		// The next stage follows after 5 seconds, the same on every screen size.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading")));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading")));
		}else{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading")));
		}
	}

	/**
	 * Fourth stage. It cuts four sprite sheets into animation frames for the angry, whale, jump
	 * and slide animations, appends them to the static lists, then schedules YetiPowerLoading1.
	 * Each frame is a rectangle (x, y, width, height) in sheet pixels with a zero offset. The
	 * order in which frames are appended is the playback order.
	 */
	public void YetiPowerLoading()
	{
		// Prints a trace line to standard output to mark the start of this stage.
		System.out.println("Yetipaower in");
		
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			// The 480x320 angry sheet has 106x106 cells with a 2-pixel border and 2-pixel gaps.
			// Columns start at x = 2 and 2 + 106 + 2 = 110, and rows at y = 2, 110, 218 and 326.
			CCTexture2D texture22 = CCTextureCache.sharedTextureCache().addImage("YetiAnger_sprite_480.png");
			CCSpriteFrame yetiAngryframe1 = CCSpriteFrame.frame(texture22,CGRect.make(2,2 , 106,106), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe2 = CCSpriteFrame.frame(texture22,CGRect.make(110,2 , 106,106), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe3 = CCSpriteFrame.frame(texture22,CGRect.make(2,110 , 106,106), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe4 = CCSpriteFrame.frame(texture22,CGRect.make(110,110 , 106,106), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe5 = CCSpriteFrame.frame(texture22,CGRect.make(2,218 , 106,106), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe6 = CCSpriteFrame.frame(texture22,CGRect.make(110,218 , 106,106), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe7 = CCSpriteFrame.frame(texture22,CGRect.make(2,326 , 106,106), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe8 = CCSpriteFrame.frame(texture22,CGRect.make(110,326 , 106,106), CGPoint.ccp(0, 0));


			// Playback order: frames 1 and 2 alternate six times (12 entries), then frames 3 to 8,
			// then frames 5 to 8 again, 22 entries in all. Every screen size uses this same order.
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe3);
			yetiAngryframe.add(yetiAngryframe4);
			yetiAngryframe.add(yetiAngryframe5);
			yetiAngryframe.add(yetiAngryframe6);
			yetiAngryframe.add(yetiAngryframe7);
			yetiAngryframe.add(yetiAngryframe8);
			yetiAngryframe.add(yetiAngryframe5);
			yetiAngryframe.add(yetiAngryframe6);
			yetiAngryframe.add(yetiAngryframe7);
			yetiAngryframe.add(yetiAngryframe8);


			// Whale cells are 151x59 in a single column, each 61 pixels (59 + 2) below the one
			// before: y = 2, 63, 124 and so on to 429.
			CCTexture2D textureW = CCTextureCache.sharedTextureCache().addImage("whale_sprite_480.png");
			// The first whale frame also goes into the public static whaleframe1, the same object
			// as the first entry of the list.
			whaleframe1 = CCSpriteFrame.frame(textureW,CGRect.make(2,2 , 151,59), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe2 = CCSpriteFrame.frame(textureW,CGRect.make(2,63 , 151,59), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe3 = CCSpriteFrame.frame(textureW,CGRect.make(2,124 , 151,59), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe4 = CCSpriteFrame.frame(textureW,CGRect.make(2,185 , 151,59), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe5 = CCSpriteFrame.frame(textureW,CGRect.make(2,246 , 151,59), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe6 = CCSpriteFrame.frame(textureW,CGRect.make(2,307 , 151,59), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe7 = CCSpriteFrame.frame(textureW,CGRect.make(2,368 , 151,59), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe8 = CCSpriteFrame.frame(textureW,CGRect.make(2,429 , 151,59), CGPoint.ccp(0, 0));

			whaleframe.add(whaleframe1);
			whaleframe.add(whaleframe2);
			whaleframe.add(whaleframe3);
			whaleframe.add(whaleframe4);
			whaleframe.add(whaleframe5);
			whaleframe.add(whaleframe6);
			whaleframe.add(whaleframe7);
			whaleframe.add(whaleframe8);

			// Jump frames have differing sizes, packed row by row, so every rectangle is written
			// out. The second row starts at y = 96 because the tallest frame in the first row is
			// 92 high: 2 + 92 + 2.
			CCTexture2D textureJ = CCTextureCache.sharedTextureCache().addImage("YetiJump_sprite1_480.png");
			CCSpriteFrame yetijumpframe1 = CCSpriteFrame.frame(textureJ,CGRect.make(2,2 , 90,84), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe2 = CCSpriteFrame.frame(textureJ,CGRect.make(94,2 , 117,92), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe3 = CCSpriteFrame.frame(textureJ,CGRect.make(2,96 , 94,96), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe4 = CCSpriteFrame.frame(textureJ,CGRect.make(98,96 , 66,110), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe5 = CCSpriteFrame.frame(textureJ,CGRect.make(166,96 , 79,116), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe6 = CCSpriteFrame.frame(textureJ,CGRect.make(2,214 , 62,117), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe7 = CCSpriteFrame.frame(textureJ,CGRect.make(66,214 , 60,122), CGPoint.ccp(0, 0));


			yetijumpframe.add(yetijumpframe1);
			yetijumpframe.add(yetijumpframe2);
			yetijumpframe.add(yetijumpframe3);
			yetijumpframe.add(yetijumpframe4);
			yetijumpframe.add(yetijumpframe5);
			yetijumpframe.add(yetijumpframe6);
			yetijumpframe.add(yetijumpframe7);
			
			// Slide cells are 223x96 in two columns at x = 2 and 227 (2 + 223 + 2), with rows 98
			// pixels apart.
			CCTexture2D texture1 = CCTextureCache.sharedTextureCache().addImage("YetiSlide_sprite_480.png");
			CCSpriteFrame frame1 = CCSpriteFrame.frame(texture1,CGRect.make(2,2 , 223,96), CGPoint.ccp(0, 0));
			CCSpriteFrame frame2 = CCSpriteFrame.frame(texture1,CGRect.make(227,2 , 223,96), CGPoint.ccp(0, 0));
			CCSpriteFrame frame3 = CCSpriteFrame.frame(texture1,CGRect.make(2,100 , 223,96), CGPoint.ccp(0, 0));
			CCSpriteFrame frame4 = CCSpriteFrame.frame(texture1,CGRect.make(227,100 , 223,96), CGPoint.ccp(0, 0));
			CCSpriteFrame frame5 = CCSpriteFrame.frame(texture1,CGRect.make(2,198 , 223,96), CGPoint.ccp(0, 0));
			CCSpriteFrame frame6 = CCSpriteFrame.frame(texture1,CGRect.make(227,198 , 223,96), CGPoint.ccp(0, 0));

			Yetislide.add(frame1);
			Yetislide.add(frame2);
			Yetislide.add(frame3);
			Yetislide.add(frame4);
			Yetislide.add(frame5);
			Yetislide.add(frame6);
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			// The 320x240 angry sheet has 79x80 cells, three per row at x = 2, 83 and 164, with
			// rows 82 pixels apart. Frames 1 to 3 form the first row and 4 to 6 the second; the
			// playback order below matches 480x320.
			CCTexture2D texture22 = CCTextureCache.sharedTextureCache().addImage("YetiAnger_sprite_240.png");
			CCSpriteFrame yetiAngryframe1 = CCSpriteFrame.frame(texture22,CGRect.make(2,2 , 79,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe2 = CCSpriteFrame.frame(texture22,CGRect.make(83,2 , 79,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe3 = CCSpriteFrame.frame(texture22,CGRect.make(164,2 ,79,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe4 = CCSpriteFrame.frame(texture22,CGRect.make(2,84 , 79,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe5 = CCSpriteFrame.frame(texture22,CGRect.make(83,84 , 79,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe6 = CCSpriteFrame.frame(texture22,CGRect.make(164,84 , 79,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe7 = CCSpriteFrame.frame(texture22,CGRect.make(2,166 , 79,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe8 = CCSpriteFrame.frame(texture22,CGRect.make(83,166 , 79,80), CGPoint.ccp(0, 0));

			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe3);
			yetiAngryframe.add(yetiAngryframe4);
			yetiAngryframe.add(yetiAngryframe5);
			yetiAngryframe.add(yetiAngryframe6);
			yetiAngryframe.add(yetiAngryframe7);
			yetiAngryframe.add(yetiAngryframe8);
			yetiAngryframe.add(yetiAngryframe5);
			yetiAngryframe.add(yetiAngryframe6);
			yetiAngryframe.add(yetiAngryframe7);
			yetiAngryframe.add(yetiAngryframe8);

			// Whale cells here are 113x44 in two columns at x = 2 and 117, with rows 46 pixels
			// apart, unlike the single column on 480x320. The list still runs from frame 1 to
			// frame 8.
			CCTexture2D textureW = CCTextureCache.sharedTextureCache().addImage("whale_sprite_240.png");
			whaleframe1 = CCSpriteFrame.frame(textureW,CGRect.make(2,2 , 113,44), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe2 = CCSpriteFrame.frame(textureW,CGRect.make(117,2 , 113,44), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe3 = CCSpriteFrame.frame(textureW,CGRect.make(2,48 , 113,44), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe4 = CCSpriteFrame.frame(textureW,CGRect.make(117,48 , 113,44), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe5 = CCSpriteFrame.frame(textureW,CGRect.make(2,94 , 113,44), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe6 = CCSpriteFrame.frame(textureW,CGRect.make(117,94 , 113,44), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe7 = CCSpriteFrame.frame(textureW,CGRect.make(2,140 , 113,44), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe8 = CCSpriteFrame.frame(textureW,CGRect.make(117,140 , 113,44), CGPoint.ccp(0, 0));

			whaleframe.add(whaleframe1);
			whaleframe.add(whaleframe2);
			whaleframe.add(whaleframe3);
			whaleframe.add(whaleframe4);
			whaleframe.add(whaleframe5);
			whaleframe.add(whaleframe6);
			whaleframe.add(whaleframe7);
			whaleframe.add(whaleframe8);

			// Second-row jump frames start at y = 76, below the first row's tallest frame of 72: 2
			// + 72 + 2.
			CCTexture2D textureJ = CCTextureCache.sharedTextureCache().addImage("YetiJump_sprite1_240.png");
			CCSpriteFrame yetijumpframe1 = CCSpriteFrame.frame(textureJ,CGRect.make(2,2 , 67,63), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe2 = CCSpriteFrame.frame(textureJ,CGRect.make(71,2 , 88,69), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe3 = CCSpriteFrame.frame(textureJ,CGRect.make(161,2 , 71,72), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe4 = CCSpriteFrame.frame(textureJ,CGRect.make(2,76 , 49,83), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe5 = CCSpriteFrame.frame(textureJ,CGRect.make(53,76 , 59,87), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe6 = CCSpriteFrame.frame(textureJ,CGRect.make(114,76 , 47,88), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe7 = CCSpriteFrame.frame(textureJ,CGRect.make(163,76 , 45,92), CGPoint.ccp(0, 0));
			yetijumpframe.add(yetijumpframe1);
			yetijumpframe.add(yetijumpframe2);
			yetijumpframe.add(yetijumpframe3);
			yetijumpframe.add(yetijumpframe4);
			yetijumpframe.add(yetijumpframe5);
			yetijumpframe.add(yetijumpframe6);
			yetijumpframe.add(yetijumpframe7);

			
			
			// Slide cells are 167x72 in a single column, each 74 pixels below the one before.
			CCTexture2D texture1 = CCTextureCache.sharedTextureCache().addImage("YetiSlide_sprite_240.png");
			CCSpriteFrame frame1 = CCSpriteFrame.frame(texture1,CGRect.make(2,2 , 167,72), CGPoint.ccp(0, 0));
			CCSpriteFrame frame2 = CCSpriteFrame.frame(texture1,CGRect.make(2,76 , 167,72), CGPoint.ccp(0, 0));
			CCSpriteFrame frame3 = CCSpriteFrame.frame(texture1,CGRect.make(2,150 , 167,72), CGPoint.ccp(0, 0));
			CCSpriteFrame frame4 = CCSpriteFrame.frame(texture1,CGRect.make(2,224 , 167,72), CGPoint.ccp(0, 0));
			CCSpriteFrame frame5 = CCSpriteFrame.frame(texture1,CGRect.make(2,298 , 167,72), CGPoint.ccp(0, 0));
			CCSpriteFrame frame6 = CCSpriteFrame.frame(texture1,CGRect.make(2,372 , 167,72), CGPoint.ccp(0, 0));

			Yetislide.add(frame1);
			Yetislide.add(frame2);
			Yetislide.add(frame3);
			Yetislide.add(frame4);
			Yetislide.add(frame5);
			Yetislide.add(frame6);
		}
		
		else{
			// Full-size sheets hold the same animations at larger sizes. Here the angry cells are
			// 264x266, three per row at x = 2, 268 and 534, with rows 268 pixels apart.
			CCTexture2D texture22 = CCTextureCache.sharedTextureCache().addImage("YetiAnger_sprite.png");
			CCSpriteFrame yetiAngryframe1 = CCSpriteFrame.frame(texture22,CGRect.make(2,2 , 264,266), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe2 = CCSpriteFrame.frame(texture22,CGRect.make(268,2 ,264, 266), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe3 = CCSpriteFrame.frame(texture22,CGRect.make(534,2 , 264,266), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe4 = CCSpriteFrame.frame(texture22,CGRect.make(2,270 , 264,266), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe5 = CCSpriteFrame.frame(texture22,CGRect.make(268,270 , 264,266), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe6 = CCSpriteFrame.frame(texture22,CGRect.make(534,270 , 264,266), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe7 = CCSpriteFrame.frame(texture22,CGRect.make(2,538 , 264,266), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiAngryframe8 = CCSpriteFrame.frame(texture22,CGRect.make(268,538 , 264,266), CGPoint.ccp(0, 0));

			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe1);
			yetiAngryframe.add(yetiAngryframe2);
			yetiAngryframe.add(yetiAngryframe3);
			yetiAngryframe.add(yetiAngryframe4);
			yetiAngryframe.add(yetiAngryframe5);
			yetiAngryframe.add(yetiAngryframe6);
			yetiAngryframe.add(yetiAngryframe7);
			yetiAngryframe.add(yetiAngryframe8);
			yetiAngryframe.add(yetiAngryframe5);
			yetiAngryframe.add(yetiAngryframe6);
			yetiAngryframe.add(yetiAngryframe7);
			yetiAngryframe.add(yetiAngryframe8);
			
			// Whale cells are 378x148 in two columns at x = 2 and 382, with rows 150 pixels apart.
			CCTexture2D textureW = CCTextureCache.sharedTextureCache().addImage("whale_sprite.png");
			whaleframe1 = CCSpriteFrame.frame(textureW,CGRect.make(2,2 , 378,148), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe2 = CCSpriteFrame.frame(textureW,CGRect.make(382,2, 378,148), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe3 = CCSpriteFrame.frame(textureW,CGRect.make(2,152 , 378,148), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe4 = CCSpriteFrame.frame(textureW,CGRect.make(382,152 , 378,148), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe5 = CCSpriteFrame.frame(textureW,CGRect.make(2,302 , 378,148), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe6 = CCSpriteFrame.frame(textureW,CGRect.make(382,302 , 378,148), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe7 = CCSpriteFrame.frame(textureW,CGRect.make(2,452 , 378,148), CGPoint.ccp(0, 0));
			CCSpriteFrame whaleframe8 = CCSpriteFrame.frame(textureW,CGRect.make(382,452 , 378,148), CGPoint.ccp(0, 0));
					
			whaleframe.add(whaleframe1);
			whaleframe.add(whaleframe2);
			whaleframe.add(whaleframe3);
			whaleframe.add(whaleframe4);
			whaleframe.add(whaleframe5);
			whaleframe.add(whaleframe6);
			whaleframe.add(whaleframe7);
			whaleframe.add(whaleframe8);

			// Full-size jump frames are stacked in rows starting at y = 2, 214, 447 and 725. Each
			// start is the tallest frame above plus the 2-pixel gap; for example, 447 + 276 + 2 =
			// 725.
			CCTexture2D textureJ = CCTextureCache.sharedTextureCache().addImage("YetiJump_sprite1.png");
			CCSpriteFrame yetijumpframe1 = CCSpriteFrame.frame(textureJ,CGRect.make(2,2 , 224,210), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe2 = CCSpriteFrame.frame(textureJ,CGRect.make(2,214 , 293,231), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe3 = CCSpriteFrame.frame(textureJ,CGRect.make(2,447 , 236,240), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe4 = CCSpriteFrame.frame(textureJ,CGRect.make(240,447 , 164,276), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe5 = CCSpriteFrame.frame(textureJ,CGRect.make(2,725 , 197,290), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe6 = CCSpriteFrame.frame(textureJ,CGRect.make(201,725 , 144,289), CGPoint.ccp(0, 0));
			CCSpriteFrame yetijumpframe7 = CCSpriteFrame.frame(textureJ,CGRect.make(347,725 , 136,295), CGPoint.ccp(0, 0));
			
			yetijumpframe.add(yetijumpframe1);
			yetijumpframe.add(yetijumpframe2);
			yetijumpframe.add(yetijumpframe3);
			yetijumpframe.add(yetijumpframe4);
			yetijumpframe.add(yetijumpframe5);
			yetijumpframe.add(yetijumpframe6);
			yetijumpframe.add(yetijumpframe7);
			
			// Slide cells are 558x241, three per row at x = 2, 562 and 1122, so the sheet is at
			// least 1122 + 558 = 1680 pixels wide.
			CCTexture2D texture1 = CCTextureCache.sharedTextureCache().addImage("YetiSlide_sprite.png");
			CCSpriteFrame frame1 = CCSpriteFrame.frame(texture1,CGRect.make(2,2 , 558,241), CGPoint.ccp(0, 0));
			CCSpriteFrame frame2 = CCSpriteFrame.frame(texture1,CGRect.make(562,2 , 558,241), CGPoint.ccp(0, 0));
			CCSpriteFrame frame3 = CCSpriteFrame.frame(texture1,CGRect.make(1122,2 , 558,241), CGPoint.ccp(0, 0));
			CCSpriteFrame frame4 = CCSpriteFrame.frame(texture1,CGRect.make(2,245 , 558,241), CGPoint.ccp(0, 0));
			CCSpriteFrame frame5 = CCSpriteFrame.frame(texture1,CGRect.make(562,245 , 558,241), CGPoint.ccp(0, 0));
			CCSpriteFrame frame6 = CCSpriteFrame.frame(texture1,CGRect.make(1122,245 , 558,241), CGPoint.ccp(0, 0));

			Yetislide.add(frame1);
			Yetislide.add(frame2);
			Yetislide.add(frame3);
			Yetislide.add(frame4);
			Yetislide.add(frame5);
			Yetislide.add(frame6);
		}

		// Schedules YetiPowerLoading1 after 5 seconds on every screen size.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading1")));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading1")));
		}else{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading1")));
		}
	}

	/**
	 * Fifth stage. It fills the roll, fall and dragon frame lists from their sheets for the
	 * current size, then schedules YetiPowerLoading2.
	 */
	public void YetiPowerLoading1()
	{
		System.out.println("Yetipaower in  1");

		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			// Roll cells are 100x101, two per row at x = 2 and 104, with rows 103 pixels apart.
			// Frames go into the list in sheet order.
			CCTexture2D textureR = CCTextureCache.sharedTextureCache().addImage("YetiRoll_sprite_480.png");
			CCSpriteFrame yetirollframe1 = CCSpriteFrame.frame(textureR,CGRect.make(2,2 , 100,101), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe2 = CCSpriteFrame.frame(textureR,CGRect.make(104,2 , 100,101), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe3 = CCSpriteFrame.frame(textureR,CGRect.make(2,105 , 100,101), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe4 = CCSpriteFrame.frame(textureR,CGRect.make(104,105 , 100,101), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe5 = CCSpriteFrame.frame(textureR,CGRect.make(2,208 , 100,101), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe6 = CCSpriteFrame.frame(textureR,CGRect.make(104,208 , 100,101), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe7 = CCSpriteFrame.frame(textureR,CGRect.make(2,311 , 100,101), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe8 = CCSpriteFrame.frame(textureR,CGRect.make(104,311 ,100,101), CGPoint.ccp(0, 0));
			
			yetirollframe.add(yetirollframe1);
			yetirollframe.add(yetirollframe2);
			yetirollframe.add(yetirollframe3);
			yetirollframe.add(yetirollframe4);
			yetirollframe.add(yetirollframe5);
			yetirollframe.add(yetirollframe6);
			yetirollframe.add(yetirollframe7);
			yetirollframe.add(yetirollframe8);
			
			
			// Fall frames vary in size. Rows start at y = 2, 84 and 162, each 2 pixels below the
			// tallest frame above it (80, then 76).
			CCTexture2D texturefell = CCTextureCache.sharedTextureCache().addImage("yeti_fall3_480.png");
			CCSpriteFrame yetifellframe1 = CCSpriteFrame.frame(texturefell,CGRect.make(2,2 , 60,78), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe2= CCSpriteFrame.frame(texturefell,CGRect.make(64,2 , 73,75), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe3 = CCSpriteFrame.frame(texturefell,CGRect.make(139,2 , 81,80), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe4 = CCSpriteFrame.frame(texturefell,CGRect.make(2,84 , 81,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe5 = CCSpriteFrame.frame(texturefell,CGRect.make(85,84 , 82,73), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe6 = CCSpriteFrame.frame(texturefell,CGRect.make(2,162 , 116,58), CGPoint.ccp(0, 0));
			
			yetifellframe.add(yetifellframe1);
			yetifellframe.add(yetifellframe2);
			yetifellframe.add(yetifellframe3);
			yetifellframe.add(yetifellframe4);
			yetifellframe.add(yetifellframe5);
			yetifellframe.add(yetifellframe6);
			
			// Five dragon cells of 194x217 sit in one row, each 196 pixels right of the one
			// before, so the sheet spans at least 786 + 194 = 980 pixels.
			CCTexture2D textureDragon = CCTextureCache.sharedTextureCache().addImage("YetiDragon_sprite_480.png");
			CCSpriteFrame yetidragenframe1 = CCSpriteFrame.frame(textureDragon,CGRect.make(2,2 , 194,217), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe2= CCSpriteFrame.frame(textureDragon,CGRect.make(198,2 , 194,217), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe3 = CCSpriteFrame.frame(textureDragon,CGRect.make(394,2 , 194,217), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe4 = CCSpriteFrame.frame(textureDragon,CGRect.make(590,2 , 194,217), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe5 = CCSpriteFrame.frame(textureDragon,CGRect.make(786,2 , 194,217), CGPoint.ccp(0, 0));
			
			// Frames 1 to 5 followed by 4, 3 and 2 give 8 entries. When looped, the animation runs
			// forward and back without showing frame 1 or frame 5 twice in a row.
			yetidragonframe.add(yetidragenframe1);
			yetidragonframe.add(yetidragenframe2);
			yetidragonframe.add(yetidragenframe3);
			yetidragonframe.add(yetidragenframe4);
			yetidragonframe.add(yetidragenframe5);
			yetidragonframe.add(yetidragenframe4);
			yetidragonframe.add(yetidragenframe3);
			yetidragonframe.add(yetidragenframe2);
			
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			// The 320x240 roll cells are 75x76, three per row at x = 2, 79 and 156.
			CCTexture2D textureR = CCTextureCache.sharedTextureCache().addImage("YetiRoll_sprite_240.png");
			CCSpriteFrame yetirollframe1 = CCSpriteFrame.frame(textureR,CGRect.make(2,2 , 75,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe2 = CCSpriteFrame.frame(textureR,CGRect.make(79,2 , 75,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe3 = CCSpriteFrame.frame(textureR,CGRect.make(156,2 , 75,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe4 = CCSpriteFrame.frame(textureR,CGRect.make(2,80 , 75,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe5 = CCSpriteFrame.frame(textureR,CGRect.make(79,80 , 75,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe6 = CCSpriteFrame.frame(textureR,CGRect.make(156,80 , 75,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe7 = CCSpriteFrame.frame(textureR,CGRect.make(2,158 , 75,76), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe8 = CCSpriteFrame.frame(textureR,CGRect.make(79,158 ,75,76), CGPoint.ccp(0, 0));
			
			yetirollframe.add(yetirollframe1);
			yetirollframe.add(yetirollframe2);
			yetirollframe.add(yetirollframe3);
			yetirollframe.add(yetirollframe4);
			yetirollframe.add(yetirollframe5);
			yetirollframe.add(yetirollframe6);
			yetirollframe.add(yetirollframe7);
			yetirollframe.add(yetirollframe8);
			
			// Fall rows on this sheet start at y = 2, 63, 125 and 182.
			CCTexture2D texturefell = CCTextureCache.sharedTextureCache().addImage("yeti_fall3_240.png");
			CCSpriteFrame yetifellframe1 = CCSpriteFrame.frame(texturefell,CGRect.make(2,2 , 45,59), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe2= CCSpriteFrame.frame(texturefell,CGRect.make(49,2 , 55,56), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe3 = CCSpriteFrame.frame(texturefell,CGRect.make(2,63 , 61,60), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe4 = CCSpriteFrame.frame(texturefell,CGRect.make(65,63 , 61,57), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe5 = CCSpriteFrame.frame(texturefell,CGRect.make(2,125 , 61,55), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe6 = CCSpriteFrame.frame(texturefell,CGRect.make(2,182 , 87,44), CGPoint.ccp(0, 0));
			
			yetifellframe.add(yetifellframe1);
			yetifellframe.add(yetifellframe2);
			yetifellframe.add(yetifellframe3);
			yetifellframe.add(yetifellframe4);
			yetifellframe.add(yetifellframe5);
			yetifellframe.add(yetifellframe6);
			
			// Dragon cells are 146x163: three in the first row and two in the second, at y = 167.
			CCTexture2D textureDragon = CCTextureCache.sharedTextureCache().addImage("YetiDragon_sprite_240.png");
			CCSpriteFrame yetidragenframe1 = CCSpriteFrame.frame(textureDragon,CGRect.make(2,2 , 146,163), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe2= CCSpriteFrame.frame(textureDragon,CGRect.make(150,2 , 146,163), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe3 = CCSpriteFrame.frame(textureDragon,CGRect.make(298,2 , 146,163), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe4 = CCSpriteFrame.frame(textureDragon,CGRect.make(2,167 , 146,163), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe5 = CCSpriteFrame.frame(textureDragon,CGRect.make(150,167 , 146,163), CGPoint.ccp(0, 0));
			
			yetidragonframe.add(yetidragenframe1);
			yetidragonframe.add(yetidragenframe2);
			yetidragonframe.add(yetidragenframe3);
			yetidragonframe.add(yetidragenframe4);
			yetidragonframe.add(yetidragenframe5);
			yetidragonframe.add(yetidragenframe4);
			yetidragonframe.add(yetidragenframe3);
			yetidragonframe.add(yetidragenframe2);
		}
		
		else{
			// Full-size roll cells are 249x253, two per row at x = 2 and 253, with rows 255 pixels
			// apart.
			CCTexture2D textureR = CCTextureCache.sharedTextureCache().addImage("YetiRoll_sprite.png");
			CCSpriteFrame yetirollframe1 = CCSpriteFrame.frame(textureR,CGRect.make(2,2 , 249,253), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe2 = CCSpriteFrame.frame(textureR,CGRect.make(253,2 , 249,253), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe3 = CCSpriteFrame.frame(textureR,CGRect.make(2,257 , 249,253), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe4 = CCSpriteFrame.frame(textureR,CGRect.make(253,257 , 249,253), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe5 = CCSpriteFrame.frame(textureR,CGRect.make(2,512 , 249,253), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe6 = CCSpriteFrame.frame(textureR,CGRect.make(253,512 , 249,253), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe7 = CCSpriteFrame.frame(textureR,CGRect.make(2,767 , 249,253), CGPoint.ccp(0, 0));
			CCSpriteFrame yetirollframe8 = CCSpriteFrame.frame(textureR,CGRect.make(253,767 ,249,253), CGPoint.ccp(0, 0));
			
			yetirollframe.add(yetirollframe1);
			yetirollframe.add(yetirollframe2);
			yetirollframe.add(yetirollframe3);
			yetirollframe.add(yetirollframe4);
			yetirollframe.add(yetirollframe5);
			yetirollframe.add(yetirollframe6);
			yetirollframe.add(yetirollframe7);
			yetirollframe.add(yetirollframe8);
			
			
			// The first two full-size fall frames are 150x195 and 183x187, and the last four are
			// each 412x244. All six sit on one row at x = 2, 154, 339, 753, 1167 and 1581.
			CCTexture2D texturefell = CCTextureCache.sharedTextureCache().addImage("yeti_fall3.png");
			CCSpriteFrame yetifellframe1 = CCSpriteFrame.frame(texturefell,CGRect.make(2,2 , 150,195), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe2= CCSpriteFrame.frame(texturefell,CGRect.make(154,2 , 183,187), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe3 = CCSpriteFrame.frame(texturefell,CGRect.make(339,2 , 412,244), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe4 = CCSpriteFrame.frame(texturefell,CGRect.make(753,2 , 412,244), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe5 = CCSpriteFrame.frame(texturefell,CGRect.make(1167,2 , 412,244), CGPoint.ccp(0, 0));
			CCSpriteFrame yetifellframe6 = CCSpriteFrame.frame(texturefell,CGRect.make(1581,2 , 412,244), CGPoint.ccp(0, 0));
			
			yetifellframe.add(yetifellframe1);
			yetifellframe.add(yetifellframe2);
			yetifellframe.add(yetifellframe3);
			yetifellframe.add(yetifellframe4);
			yetifellframe.add(yetifellframe5);
			yetifellframe.add(yetifellframe6);
			
			// Dragon cells are 485x542, two per row, in three rows at y = 2, 546 and 1090.
			CCTexture2D textureDragon = CCTextureCache.sharedTextureCache().addImage("YetiDragon_sprite.png");
			CCSpriteFrame yetidragenframe1 = CCSpriteFrame.frame(textureDragon,CGRect.make(2,2 , 485,542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe2= CCSpriteFrame.frame(textureDragon,CGRect.make(489,2 , 485,542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe3 = CCSpriteFrame.frame(textureDragon,CGRect.make(2,546 , 485,542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe4 = CCSpriteFrame.frame(textureDragon,CGRect.make(489,546 , 485,542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe5 = CCSpriteFrame.frame(textureDragon,CGRect.make(2,1090 , 485,542), CGPoint.ccp(0, 0));
			
			yetidragonframe.add(yetidragenframe1);
			yetidragonframe.add(yetidragenframe2);
			yetidragonframe.add(yetidragenframe3);
			yetidragonframe.add(yetidragenframe4);
			yetidragonframe.add(yetidragenframe5);
			yetidragonframe.add(yetidragenframe4);
			yetidragonframe.add(yetidragenframe3);
			yetidragonframe.add(yetidragenframe2);
		}
		
		// Schedules YetiPowerLoading2 after 5 seconds.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading2")));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading2")));
		}else{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading2")));
		}

	}

	/**
	 * Sixth stage. It loads the sea lion image, fills the break and dust frame lists, then
	 * schedules YetiPowerLoading3.
	 */
	public void YetiPowerLoading2()
	{
		System.out.println("Yetipaower in  2");

		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			sealion= CCTextureCache.sharedTextureCache().addImage("sealion_480.png");
			
			// Break cells are 368x144, two per row at x = 2 and 372, with rows 146 pixels apart.
			CCTexture2D breaktex = CCTextureCache.sharedTextureCache().addImage("break_sprite_480.png");
			frameBt1 = CCSpriteFrame.frame(breaktex,CGRect.make(2,2 , 368,144), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt2 = CCSpriteFrame.frame(breaktex,CGRect.make(372,2 , 368,144), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt3 = CCSpriteFrame.frame(breaktex,CGRect.make(2,148 , 368,144), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt4 = CCSpriteFrame.frame(breaktex,CGRect.make(372,148 , 368,144), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt5 = CCSpriteFrame.frame(breaktex,CGRect.make(2,294 , 368,144), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt6 = CCSpriteFrame.frame(breaktex,CGRect.make(372,294 , 368,144), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt7 = CCSpriteFrame.frame(breaktex,CGRect.make(2,440 , 368,144), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt8 = CCSpriteFrame.frame(breaktex,CGRect.make(372,440 , 368,144), CGPoint.ccp(0, 0));
			
			// Frames 1 and 2 alternate three times, then frames 3 to 8 play once, giving 12
			// entries. Every screen size uses this order.
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt3);
			framebreak.add(frameBt4);
			framebreak.add(frameBt5);
			framebreak.add(frameBt6);
			framebreak.add(frameBt7);
			framebreak.add(frameBt8);
			
			
			// Dust cells are 66x27: three in the first row at x = 2, 70 and 138, and two in the
			// second at y = 31.
			CCTexture2D dusttexture = CCTextureCache.sharedTextureCache().addImage("dust_sprite_480.png");
			frameD1 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,2 , 66,27), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD2 = CCSpriteFrame.frame(dusttexture,CGRect.make(70,2 , 66,27), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD3 = CCSpriteFrame.frame(dusttexture,CGRect.make(138,2 , 66,27), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD4 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,31 , 66,27), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD5 = CCSpriteFrame.frame(dusttexture,CGRect.make(70,31 , 66,27), CGPoint.ccp(0, 0));
			
			framedust.add(frameD1);
			framedust.add(frameD2);
			framedust.add(frameD3);
			framedust.add(frameD4);
			framedust.add(frameD5);
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			sealion= CCTextureCache.sharedTextureCache().addImage("sealion_240.png");
			
			// On 320x240 the break cells are 276x108 in one column, 110 pixels apart, reaching
			// down to y = 772 + 108 = 880.
			CCTexture2D breaktex = CCTextureCache.sharedTextureCache().addImage("break_sprite_240.png");
			frameBt1 = CCSpriteFrame.frame(breaktex,CGRect.make(2,2 , 276,108), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt2 = CCSpriteFrame.frame(breaktex,CGRect.make(2,112 , 276,108), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt3 = CCSpriteFrame.frame(breaktex,CGRect.make(2,222 , 276,108), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt4 = CCSpriteFrame.frame(breaktex,CGRect.make(2,332 , 276,108), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt5 = CCSpriteFrame.frame(breaktex,CGRect.make(2,442 , 276,108), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt6 = CCSpriteFrame.frame(breaktex,CGRect.make(2,552 , 276,108), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt7 = CCSpriteFrame.frame(breaktex,CGRect.make(2,662 , 276,108), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt8 = CCSpriteFrame.frame(breaktex,CGRect.make(2,772 , 276,108), CGPoint.ccp(0, 0));
			
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt3);
			framebreak.add(frameBt4);
			framebreak.add(frameBt5);
			framebreak.add(frameBt6);
			framebreak.add(frameBt7);
			framebreak.add(frameBt8);
			
			
			// Dust cells are in one column, 50x20 each, 22 pixels apart.
			CCTexture2D dusttexture = CCTextureCache.sharedTextureCache().addImage("dust_sprite_240.png");
			frameD1 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,2 , 50,20), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD2 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,24 , 50,20), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD3 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,46 , 50,20), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD4 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,68 , 50,20), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD5 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,90 , 50,20), CGPoint.ccp(0, 0));
			
			framedust.add(frameD1);
			framedust.add(frameD2);
			framedust.add(frameD3);
			framedust.add(frameD4);
			framedust.add(frameD5);
		}else{
			sealion= CCTextureCache.sharedTextureCache().addImage("sealion.png");
			
			CCTexture2D breaktex = CCTextureCache.sharedTextureCache().addImage("break_sprite.png");
			// Full-size break cells are 921x360, two per row at x = 2 and 925, with rows 362
			// pixels apart.
			frameBt1 = CCSpriteFrame.frame(breaktex,CGRect.make(2,2 , 921,360), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt2 = CCSpriteFrame.frame(breaktex,CGRect.make(925,2 , 921,360), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt3 = CCSpriteFrame.frame(breaktex,CGRect.make(2,364 , 921,360), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt4 = CCSpriteFrame.frame(breaktex,CGRect.make(925,364 ,921, 360), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt5 = CCSpriteFrame.frame(breaktex,CGRect.make(2,726 , 921,360), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt6 = CCSpriteFrame.frame(breaktex,CGRect.make(925,726 , 921,360), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt7 = CCSpriteFrame.frame(breaktex,CGRect.make(2,1088 , 921,360), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBt8 = CCSpriteFrame.frame(breaktex,CGRect.make(925,1088 , 921,360), CGPoint.ccp(0, 0));
			
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt1);
			framebreak.add(frameBt2);
			framebreak.add(frameBt3);
			framebreak.add(frameBt4);
			framebreak.add(frameBt5);
			framebreak.add(frameBt6);
			framebreak.add(frameBt7);
			framebreak.add(frameBt8);
			
			
			// Full-size dust is a column of 165x67 cells, 69 pixels apart.
			CCTexture2D dusttexture = CCTextureCache.sharedTextureCache().addImage("dust_sprite.png");
			frameD1 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,2 , 165,67), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD2 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,71 , 165,67), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD3 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,140 , 165,67), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD4 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,209 , 165,67), CGPoint.ccp(0, 0));
			CCSpriteFrame frameD5 = CCSpriteFrame.frame(dusttexture,CGRect.make(2,278 , 165,67), CGPoint.ccp(0, 0));
			
			framedust.add(frameD1);
			framedust.add(frameD2);
			framedust.add(frameD3);
			framedust.add(frameD4);
			framedust.add(frameD5);
		}
		
		// Schedules YetiPowerLoading3 after 5 seconds.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading3")));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading3")));
		}else{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "YetiPowerLoading3")));
		}

	}

	/**
	 * Last loading stage. It fills the bird, notice, yeti and bang frame lists and, on the two
	 * small screens, caches the fish sheet. It then schedules mainmenu, which ends the chain.
	 */
	public void YetiPowerLoading3()
	{
		System.out.println("Yetipaower in  3");
		
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			// Bird cells are 56x68, four per row at x = 2, 60, 118 and 176, with rows 70 pixels
			// apart. With nine frames, the third row holds only one.
			CCTexture2D textureBird = CCTextureCache.sharedTextureCache().addImage("Bird_sprite_480.png");
			frameBird1 = CCSpriteFrame.frame(textureBird,CGRect.make(2,2 , 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird2 = CCSpriteFrame.frame(textureBird,CGRect.make(60,2 , 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird3 = CCSpriteFrame.frame(textureBird,CGRect.make(118,2 , 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird4 = CCSpriteFrame.frame(textureBird,CGRect.make(176,2 , 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird5 = CCSpriteFrame.frame(textureBird,CGRect.make(2,72 , 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird6 = CCSpriteFrame.frame(textureBird,CGRect.make(60,72 , 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird7 = CCSpriteFrame.frame(textureBird,CGRect.make(118,72, 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird8= CCSpriteFrame.frame(textureBird,CGRect.make(176,72 , 56,68), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird9 = CCSpriteFrame.frame(textureBird,CGRect.make(2,142 , 56,68), CGPoint.ccp(0, 0));

			Birdlist.add(frameBird1);
			Birdlist.add(frameBird2);
			Birdlist.add(frameBird3);
			Birdlist.add(frameBird4);
			Birdlist.add(frameBird5);
			Birdlist.add(frameBird6);
			Birdlist.add(frameBird7);
			Birdlist.add(frameBird8);
			Birdlist.add(frameBird9);
			
			// The return value is discarded; the call only puts the fish sheet into the shared
			// texture cache, so a later request for the same file name gets it without reading the
			// file again. The full-size branch makes no such call.
			CCTextureCache.sharedTextureCache().addImage("fish_sprite_480.png");
			
			CCTexture2D textureNotice = CCTextureCache.sharedTextureCache().addImage("noticespritesheet_480.png");
			// Two 29x29 notice frames side by side, at x = 2 and 33.
			noticeFrame1 = CCSpriteFrame.frame(textureNotice,CGRect.make(2,2 , 29,29), CGPoint.ccp(0, 0));
			CCSpriteFrame noticeFrame2= CCSpriteFrame.frame(textureNotice,CGRect.make(33,2 , 29,29), CGPoint.ccp(0, 0));
			
			noticeframe.add(noticeFrame1);
			noticeframe.add(noticeFrame2);
			
			// Yeti cells are 104x84, two per row, with rows 86 pixels apart.
			CCTexture2D texture7 = CCTextureCache.sharedTextureCache().addImage("Yeti_sprite_480.png");
			yetiframe1 = CCSpriteFrame.frame(texture7,CGRect.make(2,2 , 104,84), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe2 = CCSpriteFrame.frame(texture7,CGRect.make(108,2 , 104,84), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe3 = CCSpriteFrame.frame(texture7,CGRect.make(2,88 , 104,84), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe4 = CCSpriteFrame.frame(texture7,CGRect.make(108,88 , 104,84), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe5 = CCSpriteFrame.frame(texture7,CGRect.make(2,174 , 104,84), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe6 = CCSpriteFrame.frame(texture7,CGRect.make(108,174 , 104,84), CGPoint.ccp(0, 0));
			
			yetiframe.add(yetiframe1);
			yetiframe.add(yetiframe2);
			yetiframe.add(yetiframe3);
			yetiframe.add(yetiframe4);
			yetiframe.add(yetiframe5);
			yetiframe.add(yetiframe6);

			// Bang cells are 102x94, two per row at x = 2 and 106, with rows 96 pixels apart.
			CCTexture2D texture8 = CCTextureCache.sharedTextureCache().addImage("bangspritesheet_480.png");
			bangframe1 = CCSpriteFrame.frame(texture8,CGRect.make(2,2 , 102,94), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe2 = CCSpriteFrame.frame(texture8,CGRect.make(106,2 , 102,94), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe3 = CCSpriteFrame.frame(texture8,CGRect.make(2,98 , 102,94), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe4 = CCSpriteFrame.frame(texture8,CGRect.make(106,98 , 102,94), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe5 = CCSpriteFrame.frame(texture8,CGRect.make(2,194 , 102,94), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe6 = CCSpriteFrame.frame(texture8,CGRect.make(106,194 , 102,94), CGPoint.ccp(0, 0));

			bangframe.add(bangframe1);
			bangframe.add(bangframe2);
			bangframe.add(bangframe3);
			bangframe.add(bangframe4);
			bangframe.add(bangframe5);
			bangframe.add(bangframe6);

		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			// The 320x240 bird cells are 42x51: five in the first row at x = 2, 46, 90, 134 and
			// 178, and four in the second at y = 55.
			CCTexture2D textureBird = CCTextureCache.sharedTextureCache().addImage("Bird_sprite_240.png");
			frameBird1= CCSpriteFrame.frame(textureBird,CGRect.make(2,2 , 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird2= CCSpriteFrame.frame(textureBird,CGRect.make(46,2 , 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird3= CCSpriteFrame.frame(textureBird,CGRect.make(90,2 , 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird4 = CCSpriteFrame.frame(textureBird,CGRect.make(134,2 , 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird5 = CCSpriteFrame.frame(textureBird,CGRect.make(178,2 , 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird6 = CCSpriteFrame.frame(textureBird,CGRect.make(2,55 , 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird7= CCSpriteFrame.frame(textureBird,CGRect.make(46,55, 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird8 = CCSpriteFrame.frame(textureBird,CGRect.make(90,55 , 42,51), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird9 = CCSpriteFrame.frame(textureBird,CGRect.make(134,55 , 42,51), CGPoint.ccp(0, 0));

			Birdlist.add(frameBird1);
			Birdlist.add(frameBird2);
			Birdlist.add(frameBird3);
			Birdlist.add(frameBird4);
			Birdlist.add(frameBird5);
			Birdlist.add(frameBird6);
			Birdlist.add(frameBird7);
			Birdlist.add(frameBird8);
			Birdlist.add(frameBird9);
			
			CCTextureCache.sharedTextureCache().addImage("fish_sprite_240.png");
			
			CCTexture2D textureNotice = CCTextureCache.sharedTextureCache().addImage("noticespritesheet_240.png");
			// Here the two notice frames sit one above the other, at y = 2 and 25.
			noticeFrame1 = CCSpriteFrame.frame(textureNotice,CGRect.make(2,2 , 21,21), CGPoint.ccp(0, 0));
			CCSpriteFrame noticeFrame2= CCSpriteFrame.frame(textureNotice,CGRect.make(2,25 , 21,21), CGPoint.ccp(0, 0));
			
			noticeframe.add(noticeFrame1);
			noticeframe.add(noticeFrame2);

			// Three 78x63 yeti cells per row, with rows at y = 2 and 67.
			CCTexture2D texture7 = CCTextureCache.sharedTextureCache().addImage("Yeti_sprite_240.png");
			yetiframe1 = CCSpriteFrame.frame(texture7,CGRect.make(2,2 , 78,63), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe2 = CCSpriteFrame.frame(texture7,CGRect.make(82,2 , 78,63), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe3= CCSpriteFrame.frame(texture7,CGRect.make(162,2 , 78,63), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe4 = CCSpriteFrame.frame(texture7,CGRect.make(2,67 , 78,63), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe5 = CCSpriteFrame.frame(texture7,CGRect.make(82,67 , 78,63), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe6 = CCSpriteFrame.frame(texture7,CGRect.make(162,67 , 78,63), CGPoint.ccp(0, 0));
			
			yetiframe.add(yetiframe1);
			yetiframe.add(yetiframe2);
			yetiframe.add(yetiframe3);
			yetiframe.add(yetiframe4);
			yetiframe.add(yetiframe5);
			yetiframe.add(yetiframe6);

			// Three 77x71 bang cells per row, at x = 2, 81 and 160.
			CCTexture2D texture8 = CCTextureCache.sharedTextureCache().addImage("bangspritesheet_240.png");
			bangframe1= CCSpriteFrame.frame(texture8,CGRect.make(2,2 , 77,71), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe2 = CCSpriteFrame.frame(texture8,CGRect.make(81,2 , 77,71), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe3 = CCSpriteFrame.frame(texture8,CGRect.make(160,2 , 77,71), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe4 = CCSpriteFrame.frame(texture8,CGRect.make(2,75 , 77,71), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe5 = CCSpriteFrame.frame(texture8,CGRect.make(81,75 , 77,71), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe6 = CCSpriteFrame.frame(texture8,CGRect.make(160,75, 77,71), CGPoint.ccp(0, 0));

			bangframe.add(bangframe1);
			bangframe.add(bangframe2);
			bangframe.add(bangframe3);
			bangframe.add(bangframe4);
			bangframe.add(bangframe5);
			bangframe.add(bangframe6);
		}
		else{
			// Full-size bird cells are 140x169, three per row at x = 2, 144 and 286, with rows 171
			// pixels apart.
			CCTexture2D textureBird = CCTextureCache.sharedTextureCache().addImage("Bird_sprite.png");
			frameBird1= CCSpriteFrame.frame(textureBird,CGRect.make(2,2 , 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird2= CCSpriteFrame.frame(textureBird,CGRect.make(144,2 , 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird3= CCSpriteFrame.frame(textureBird,CGRect.make(286,2 , 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird4 = CCSpriteFrame.frame(textureBird,CGRect.make(2,173 , 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird5 = CCSpriteFrame.frame(textureBird,CGRect.make(144,173 , 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird6 = CCSpriteFrame.frame(textureBird,CGRect.make(286,173 , 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird7= CCSpriteFrame.frame(textureBird,CGRect.make(2,344, 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird8 = CCSpriteFrame.frame(textureBird,CGRect.make(144,344 , 140,169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird9 = CCSpriteFrame.frame(textureBird,CGRect.make(286,344 , 140,169), CGPoint.ccp(0, 0));

			Birdlist.add(frameBird1);
			Birdlist.add(frameBird2);
			Birdlist.add(frameBird3);
			Birdlist.add(frameBird4);
			Birdlist.add(frameBird5);
			Birdlist.add(frameBird6);
			Birdlist.add(frameBird7);
			Birdlist.add(frameBird8);
			Birdlist.add(frameBird9);
			
			// Two 71x71 notice frames stacked at y = 2 and 75.
			CCTexture2D textureNotice = CCTextureCache.sharedTextureCache().addImage("noticespritesheet.png");
			noticeFrame1 = CCSpriteFrame.frame(textureNotice,CGRect.make(2,2 , 71,71), CGPoint.ccp(0, 0));
			CCSpriteFrame noticeFrame2= CCSpriteFrame.frame(textureNotice,CGRect.make(2,75 , 71,71), CGPoint.ccp(0, 0));
			
			noticeframe.add(noticeFrame1);
			noticeframe.add(noticeFrame2);
			
			// Yeti cells are 259x209, three per row, with rows 211 pixels apart.
			CCTexture2D texture7 = CCTextureCache.sharedTextureCache().addImage("Yeti_sprite.png");
			yetiframe1 = CCSpriteFrame.frame(texture7,CGRect.make(2,2 , 259,209), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe2 = CCSpriteFrame.frame(texture7,CGRect.make(263,2 , 259,209), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe3 = CCSpriteFrame.frame(texture7,CGRect.make(524,2, 259,209), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe4 = CCSpriteFrame.frame(texture7,CGRect.make(2,213 , 259,209), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe5 = CCSpriteFrame.frame(texture7,CGRect.make(263,213 , 259,209), CGPoint.ccp(0, 0));
			CCSpriteFrame yetiframe6 = CCSpriteFrame.frame(texture7,CGRect.make(524,213 , 259,209), CGPoint.ccp(0, 0));
			
			yetiframe.add(yetiframe1);
			yetiframe.add(yetiframe2);
			yetiframe.add(yetiframe3);
			yetiframe.add(yetiframe4);
			yetiframe.add(yetiframe5);
			yetiframe.add(yetiframe6);
			
			// Bang cells are 256x235, three per row at x = 2, 260 and 518.
			CCTexture2D texture8 = CCTextureCache.sharedTextureCache().addImage("bangspritesheet.png");
			bangframe1= CCSpriteFrame.frame(texture8,CGRect.make(2,2 , 256,235), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe2 = CCSpriteFrame.frame(texture8,CGRect.make(260,2 , 256,235), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe3 = CCSpriteFrame.frame(texture8,CGRect.make(518,2 , 256,235), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe4 = CCSpriteFrame.frame(texture8,CGRect.make(2,239 , 256,235), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe5 = CCSpriteFrame.frame(texture8,CGRect.make(260,239 , 256,235), CGPoint.ccp(0, 0));
			CCSpriteFrame bangframe6 = CCSpriteFrame.frame(texture8,CGRect.make(518,239, 256,235), CGPoint.ccp(0, 0));

			bangframe.add(bangframe1);
			bangframe.add(bangframe2);
			bangframe.add(bangframe3);
			bangframe.add(bangframe4);
			bangframe.add(bangframe5);
			bangframe.add(bangframe6);
		}

		
		// Final wait: mainmenu runs 5 seconds after this stage. This is the seventh 5-second wait
		// since the layer was built, so the chain schedules 35 seconds of delay in total, the same
		// as the progress bar's fill time.
		if(s.getWidth() == 480 && s.getHeight() == 320)
		{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "mainmenu")));
		}else if(s.getWidth() == 320 && s.getHeight() == 240){
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "mainmenu")));
		}else{
			runAction(CCSequence.actions(CCDelayTime.action(5.f), CCCallFunc.action(this, "mainmenu")));
		}

	}

}
