/*
 * Runs one level of a side-scrolling chase on cocos2d: the constructor lays out every sprite, and
 * update, scheduled as a repeating tick, drives play. Each tick scrolls sprites left, counts
 * distance, drains the hunger bar, counts down a running power-up, cycles the single opponent
 * chosen by opp_cnt, recycles fish clusters and runs collision checks. Swipes call setJump or
 * setRoll, whose actions end in setOriginalPosition; a hit calls setFall, which ends in stopYeti,
 * and the next touch runs ResetGame and then stargame. The level ends in a LevelUp scene when the
 * whale reaches the right edge, or through levelend when life_cnt reaches zero.
 */
package com.SyroTix;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseBounceIn;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRepeat;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleFireworks;
import org.cocos2d.particlesystem.CCParticleFlower;
import org.cocos2d.particlesystem.CCParticleRain;
import org.cocos2d.particlesystem.CCParticleSmoke;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.particlesystem.CCQuadParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4F;

/**
 * A cocos2d layer whose state lives in package-private fields, so other classes in com.SyroTix
 * can read and set them directly.
 *
 * This layer builds the whole in-game scene inside gamelayer: scenery, characters, obstacles,
 * power-ups, HUD, the pause panel and the level-1 instructions. It then starts the "update"
 * schedule.
 *
 * Main game layer. update runs once per frame: it scrolls every layer left at its own speed, then
 * checks collisions, level end and the current level's mission.
 *
 * Gameplay layer holding collision checks and speed settings. The 480x320 and 320x240 screens use
 * fixed speeds; any other size scales them by scalex.
 */
@SuppressWarnings({"deprecation", "unused"})
public class GameLayer extends CCLayer {

	// touch1 is the point where the current touch began and touch2 the latest moved point, both in
	// GL coordinates; ccTouchesMoved compares them to tell an upward swipe from a downward one.
	CGPoint touch1,touch2;
	CGRect starRect,star1rect,star2rect ;
	// Set by pauseGame and cleared by resumeGame; being static, it can be read without a reference
	// to the running layer.
	public static boolean pauseFlag;
	/**
	 * This is static and survives between layers, so the constructor resets it to false for
	 * each new run. checkMission only ever sets it to true.
	 */
	public static boolean mission_comp;

	// bear_cnt, sealion_cnt and bird_cnt are 1 only while that opponent lies between the screen
	// edges and no power-up runs; setJump and setRoll read them to credit a move against that
	// obstacle. distance_cnt is the metre count shown in the HUD and fish_cnt the number of fish
	// caught.
	int bear_cnt,sealion_cnt,bird_cnt,distance_cnt,fish_cnt;
	// seallion_col and bird_col, like bear_col below, latch on the first hit so one obstacle costs
	// at most one fall; ResetGame clears them. yetifall_flag holds from setFall until ResetGame,
	// and fallwater_flag from setFallInWater until stargame.
	boolean seallion_col,yetifall_flag,bird_col,fallwater_flag;
	// Latched true by update on levels 8, 16 and 11 once their fish and distance conditions hold;
	// checkMission and the toast block only read them, so later changes in the counts do not undo
	// them.
	boolean mission7_flag,mission16_flag,mission11_flag;
	// Raised by setJump whenever a bear is on screen at the moment of the swipe; levels 10, 15,
	// 20, 22 and 24 test it.
	int bearJump_cnt;
	// sealionJump_cnt is raised by setJump while a sea lion is on screen, and roll_cnt by every
	// roll that setRoll starts.
	int sealionJump_cnt,roll_cnt;
	/**
	 * Static like the flags above; both start at 0 only once per class load, not per layer.
	 * It outlives each GameLayer and its value carries into the next layer's label.
	 */
	static int life_cnt;
	// M_cnt counts ticks since the running power-up began and returns to 0 when it ends at
	// powertime; cnt counts every tick since the layer was built and paces the distance counter.
	int M_cnt,cnt;
	/**
	 * Length of a power-up in frames, overwritten by each constructor: 250 on the two small
	 * screens, 450 elsewhere. It must be at least 100, because the bars use powertime/100 as an
	 * int divisor.
	 */
	static int powertime;
	int nstar1,nstar2;
	// Set as soon as a swipe starts a jump or roll and cleared in ccTouchesEnded, so one
	// continuous drag gives at most one move.
	boolean touch_flag;
	// Per-tick step in pixels for trees, the avtar sprites and mountains; the constructor, the
	// dragon pickup, stopAllSpeed and ResetGame all overwrite it.
	int Mspeed = 2;// middle layer speed
	// Per-tick step for the ground: platforms, bridge, water, caves, rocks, scenery fish, flowers,
	// power-ups, bear and sea lion. stopAllSpeed sets it to 0 while the yeti is down.
	int Pspeed = 32;// play layer speed
	// power_slate_flag is true while the sledge power runs. startflag turns true in stargame and
	// gates nearly all of update and the swipe handling; the water fall, the reset parking of an
	// opponent and levelcoml set it false.
	boolean power_slate_flag,startflag;
	// Incremented each time a platform is moved back to the right.
	int gc = 0; 
	float Cspeed1 = 0.8f;
	// Step for cloud1 and cloud2 per tick; it stays a float, unlike Pspeed and Mspeed, so
	// fractional steps such as 0.8*scalex are kept.
	float Cspeed = 1.0f;
	// Added to the whale's x; it grows each time a platform wraps, except while the yeti is down,
	// and the level ends once it carries the whale to the right edge. On a 480x320 screen it grows
	// by 0.7 per wrap.
	float whale_Distance = 0.0f; //whale distance covered
	// jump_cnt counts every jump started; dodgeRoll_cnt counts rolls started while the birds are
	// on screen.
	int jump_cnt,dodgeRoll_cnt;
	// bezier1 is the jump arc, relative to the yeti's start, and bezier2 the path a caught fish
	// takes up and to the left.
	CCBezierConfig  bezier1, bezier2,bezier3,bezier4;
	// ResetGameflag is set by stopYeti when the fall animation ends; while it is set, distance
	// stops rising, a respawning opponent is parked off screen, and the next touch runs ResetGame.
	// power_taken_flag turns true on the first tick of any power-up and nothing in this layer
	// clears it.
	boolean ResetGameflag,power_taken_flag;
	// Counts ResetGame calls, one per recovered fall.
	int reset_cnt;

	public ArrayList<CCSpriteFrame> yetiframe11 = new ArrayList<CCSpriteFrame>();
	/**
	 * Shared by every layer and null until assigned. It serves as the Android context for every
	 * SoundEngine effect and toast; the static toast helpers can only reach it because it is
	 * static.
	 */
	static SyroTix midlet;
	boolean Magnet_flag = false;//Flag to check magnet power up
	// Fish positions in coinlayer coordinates, filled by crateCoins; ten slots because layouts 1
	// and 3 place ten fish, while layout 2 uses the first five.
	float arrX [] = new float[10];
	float arrY [] = new float[10];
	
	// gamelayer is this layer's only child and holds the others. coinlayer carries the current
	// fish cluster and is moved by its own repeating action rather than in update. pauselayer
	// holds the sliding pause panel and instructionlayer the level-1 swipe hints.
	CCLayer gamelayer,coinlayer,pauselayer,instructionlayer;
	
	boolean Jumpflag = false;//flag to check whale jumping
	boolean Rollflag = false;//flag to check whale rolling
	// Chooses the active opponent: 0 bear, 1 the four birds, 2 sea lion. It is drawn again from
	// rnd each time the active one passes the left edge outside a power-up or reset, so an
	// opponent may repeat.
	int opp_cnt = 0;
	// Copied from CONSTANT.Mainlevel; it picks the obstacle spacing, the bear sprite, the power-up
	// offered and the mission tested.
	int level = 1;
	// Hunger value from 0 to 100 mirrored into hungerbarclip: it drops while running and rises by
	// one per fish caught, never past 100.
	float percent = 100.0f;

	CGSize size;
	// Ratios of the screen to a 1280x800 layout, with scale using 768 for height. On 800x480,
	// scalex is 0.625 and scaley 0.6, so an offset of 300*scalex becomes 187.5 pixels.
	float scalex,scaley,scale;
	Random rnd;

	// Respawn distances for each opponent in whole screen widths from the origin; levels above 18
	// halve them.
	int dist_bear,dist_sealion,dist_bird;
	// Bird_speed moves the four birds each tick; both values are Pspeed plus a small margin and
	// are recomputed wherever Pspeed changes.
	int Bird_speed,Bear_speed;
	// Vertical lift in design units for the bear sprite: 25 on the levels that use bear1.png and 0
	// for the igloo, so that bear sits 25*scaley higher.
	int bearpositionvar;

	//Objects
	CCSprite bg,bg1,bg2,mountain,mountain1,cloud1,cloud2,cloud3,platform,bridge,platform1,treesgroup,treesgroup1,water,water1,tree;
	CCSprite avtar1,avtar,cave,cavehead,cave1,rock1,rock2,rock3,fish1,fish2,fish3,fish4,shadow,flower1,flower2,flower3,yetiChar,bear,sealion,breakrock,
	strip,dust,whaleChar,Bird1,Bird2,Bird3,Bird4,bang,magnetPower,sledgePower,dragonPower,lifepower,lifepower2,magnetPowerHead;
	public static boolean toastflag = false;//used to check whether mission completion toast is on screen or not;
	//Animations for objects
	CCAnimation anim,anim5,yetianim1,yetiwaterfell,bearAnim,yetiRollanim1,yetislide1,yetifell,dustani,yetidragon,birdAnim,birdAnim1,birdAnim2,birdAnim3,noticeAnim;
	CCAnimate anim1,yetianim2,yetifell1,noticeanim1;


	// psystem is the endless snow; fogsystem is kept in a field because pauseGame and resumeGame
	// reach it.
	CCParticleSystem psystem,fogsystem;
	// lifebar shows how much of the running power-up remains and hungerbarclip the hunger level;
	// update sets both percentages directly.
	CCProgressTimer lifebar,hungerbarclip;
	// lifelbl shows life_cnt, distance the metres run and Scorelbl the fish count; each is
	// rewritten with setString when its value changes.
	CCLabel lifelbl,distance,Scorelbl;
	// Replaced by each crateCoins call; the collision checks walk only the newest sheet's
	// children.
	CCSpriteSheet coinsbatch;
	// mpowericon, spowericon and dpowericon sit beside lifebar, and update shows only the one
	// matching the running power-up.
	CCSprite pausebox,fishimg,fishimg_cnt,bgpatch,distanceimg,mpowericon,spowericon,dpowericon;
	// Swipe hints on instructionlayer: slideup and uparrow show first, then downaction swaps in
	// slidedown and downarrow while handpointer acts out each motion.
	CCSprite notice,slidedown,slideup,uparrow,downarrow,handpointer,box;
	// Latched on the first bear hit, as seallion_col is for the sea lion.
	boolean bear_col;
	// All six items share the callback MenuTap, which tells them apart by the sender; play and
	// pause share one spot and only one of them is visible.
	CCMenuItemImage play,pause,retry,son,soff,exit;
	/**
	 * Static, so the total carries over between layers: the score adds up over every level
	 * finished while the process lives.
	 */
	static int totalscore;
	// True while the dragon power runs; update then holds the yeti high and skips obstacle checks.
	boolean dragon_flag;

	   // Builds every node before the first tick: update is scheduled near the end, and the
	   // break-rock animation calls stargame only when it finishes, so the yeti, fish and power-up
	   // appear after that short intro. midlet must already be set, since the toast and sounds
	   // here use it.
	   public GameLayer()
	   {  
		   // The level is read once here; changing CONSTANT.Mainlevel later does not reach a
		   // running layer.
		   level = CONSTANT.Mainlevel;
		   size = CCDirector.sharedDirector().winSize();
		    // On a 1280x800 screen scalex and scaley are 1 and scale is 800/768, about 1.04.
		    scalex = (size.width / 1280);
	        scaley = (size.height / 800);
	        scale = (size.height / 768);
		   this.setIsTouchEnabled( true );
		   
		  rnd = new Random();
		  
		  bezier1 = new CCBezierConfig();
		  bezier2 = new CCBezierConfig();
		  bezier3 = new CCBezierConfig();
		  bezier4 = new CCBezierConfig();

		  gamelayer = CCLayer.node();
		  coinlayer = CCLayer.node();
		  pauselayer = CCLayer.node();
		  instructionlayer = CCLayer.node();
		  
		  mission_comp = false;
		  // Posts a toast to the UI thread; scene assigns midlet before building the layer, which
		  // gives the toast its context.
		  ShowToastLevelStarted(level);
		  
		  // Levels up to 18 space obstacles widely; from 19 on they come back twice as often, so
		  // the bear respawns 3 screen widths out instead of 6.
		  if(level <= 18)
		  {
		  dist_bear =6; 
		  dist_sealion =4;
		  dist_bird = 8;
		  }
		  else
		  {
		  dist_bear =3; 
		  dist_sealion =2;
		  dist_bird = 4;  
		  }
		  
		  // On both small screens Bird_speed and Bear_speed come to (int)16.6 = 16. Elsewhere, a
		  // 1280-wide screen gives Pspeed 24 and Bird_speed (int)25.6 = 25; an 800-wide one gives
		  // Pspeed 15, Mspeed (int)1.25 = 1 and Bird_speed 16.
		  if( (size.width  == 480 && size.height == 320) || ( size.width  == 320 && size.height == 240))
		  {
			  Pspeed = 15;
			  Mspeed = 1;
			  Cspeed1 = 0.8f ;
			  Cspeed = 1.6f ;
			  Bird_speed = (int) (Pspeed+1.6);
			  Bear_speed = (int) (Pspeed+1.6);
			  powertime = 250;
		  }
		  else
		  {
			  Pspeed = (int) (24 * scalex);
			  Mspeed = (int) (2 * scalex);
			  Cspeed1 = 0.8f*scalex;
			  Cspeed = 1.6f*scalex;
			  Bird_speed = (int) (Pspeed+1.6*scalex);
			  Bear_speed = (int) (Pspeed+1.6*scalex);
			  powertime = 450;
		  }
		  
		  // Sprites on the two small screens are left unscaled; on any other screen they are
		  // stretched by scalex and scaley to fit the 1280x800 layout.
		  bg = CCSprite.sprite(TextureLoadingLayer.bg);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  bg.setScaleX(scalex);bg.setScaleY(scaley);}
		  bg.setPosition(0, 0);

		  bg.setAnchorPoint(0, 0);

		  gamelayer.addChild(bg);

		  mountain = CCSprite.sprite(TextureLoadingLayer.mountains);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  mountain.setScaleX(scalex);mountain.setScaleY(scaley);}
		  mountain.setPosition(0, size.height/2- 83*scaley);

		  mountain.setAnchorPoint(0, 0);

		  gamelayer.addChild(mountain);
		  
		  // A second copy of the mountain strip at the same spot; update leapfrogs the two a
		  // screen width apart so the range tiles without a gap.
		  mountain1 = CCSprite.sprite(TextureLoadingLayer.mountains);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  mountain1.setScaleX(scalex);mountain1.setScaleY(scaley);}
		  mountain1.setPosition(0, size.height/2- 83*scaley);

		  mountain1.setAnchorPoint(0, 0);

		  gamelayer.addChild(mountain1);
		  
		  cloud1 = CCSprite.sprite(TextureLoadingLayer.cloud1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  cloud1.setScaleX(scalex);cloud1.setScaleY(scalex);}
		  cloud1.setPosition(size.width/4, size.height/2+200*scaley);

		  cloud1.setAnchorPoint(1, 0);

		  gamelayer.addChild(cloud1);
		  // Only cloud1 is drawn at 200 of 255 opacity.
		  cloud1.setOpacity(200);
		  
		  cloud2 = CCSprite.sprite(TextureLoadingLayer.cloud2);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  cloud2.setScaleX(scalex);cloud2.setScaleY(scalex);}
		  cloud2.setPosition(size.width, size.height/2+100*scaley);

		  cloud2.setAnchorPoint(1, 0);

		  gamelayer.addChild(cloud2);
		  
		  cloud3 = CCSprite.sprite(TextureLoadingLayer.cloud3);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  cloud3.setScaleX(scalex);cloud3.setScaleY(scalex);}
		  cloud3.setPosition(size.width/2, size.height/2);

		  cloud3.setAnchorPoint(1, 0);
		  gamelayer.addChild(cloud3);

		  
		  platform = CCSprite.sprite(TextureLoadingLayer.platform);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  platform.setScaleX(scalex);platform.setScaleY(scaley);}
		  platform.setPosition(0, size.height/2-350*scaley);

		  platform.setAnchorPoint(0, 0);

		  // The platform sits at z 2, below the cave pieces (8 and 9), rocks (10) and water (15).
		  gamelayer.addChild(platform,2);
		  
		  // The bridge starts at the platform's scaled width, so its left edge meets the
		  // platform's right edge; platform1 then starts after both, giving a platform, bridge,
		  // platform chain that update recycles.
		  bridge = CCSprite.sprite(TextureLoadingLayer.introbridge1);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  bridge.setPosition(platform.getContentSize().width, size.height/2-280*scaley);
		  else if( (size.getWidth() ==  320 && size.getHeight() == 240))
			  bridge.setPosition(platform.getContentSize().width, size.height/2-280*scaley);
		  else
		  {
		  bridge.setScaleX(scalex);bridge.setScaleY(scaley);
		  bridge.setPosition(platform.getContentSize().width*scalex, size.height/2-280*scaley);}
		  bridge.setAnchorPoint(0, 0);

		  gamelayer.addChild(bridge,2);
		  
		  platform1 = CCSprite.sprite(TextureLoadingLayer.platform);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  platform1.setPosition(platform.getContentSize().width+bridge.getContentSize().width , size.height/2-350*scaley);
		  else if( (size.getWidth() ==  320 && size.getHeight() == 240))
			  platform1.setPosition(platform.getContentSize().width+bridge.getContentSize().width , size.height/2-350*scaley);
		  else
		  {
		  platform1.setScaleX(scalex);platform1.setScaleY(scaley); 
		  platform1.setPosition(platform.getContentSize().width*scalex+bridge.getContentSize().width*scalex , size.height/2-350*scaley);}
		  platform1.setAnchorPoint(0, 0);

		  gamelayer.addChild(platform1,2);
		  
		  
		  treesgroup = CCSprite.sprite(TextureLoadingLayer.treesgroup);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  treesgroup.setScaleX(scalex);treesgroup.setScaleY(scaley);}
		  treesgroup.setAnchorPoint(1, 0);
		  treesgroup.setPosition(size.width/2, mountain.getPosition().y+10*scaley);

		  gamelayer.addChild(treesgroup);
		  
		  treesgroup1 = CCSprite.sprite(TextureLoadingLayer.treesgroup);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  treesgroup1.setScaleX(scalex);treesgroup1.setScaleY(scaley);}
		  treesgroup1.setAnchorPoint(1, 0);
		  treesgroup1.setPosition(size.width/2, mountain.getPosition().y+10*scaley);

		  gamelayer.addChild(treesgroup1);
		  
		 
		  // Two water strips at x 0 and one screen width, anchored at their left middle; update
		  // keeps them end to end, and z 15 draws them over platforms and rocks.
		  water = CCSprite.sprite(TextureLoadingLayer.water);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  water.setPosition(0, water.getContentSize().height/2);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  water.setPosition(0, water.getContentSize().height/2);
		  else
		  {
		  water.setScaleX(scalex);water.setScaleY(scaley); 
		  water.setPosition(0, water.getContentSize().height*scaley/2);}
		  water.setAnchorPoint(0, 0.5f);

		  gamelayer.addChild(water,15);
		  
		  water1 = CCSprite.sprite(TextureLoadingLayer.water);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			   water1.setPosition(size.width, water.getContentSize().height/2);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  water1.setPosition(size.width, water.getContentSize().height/2);
		  else
		  {
		  water1.setScaleX(scalex);water1.setScaleY(scaley); 
		   water1.setPosition(size.width, water.getContentSize().height*scaley/2);}
		  water1.setAnchorPoint(0, 0.5f);

		  gamelayer.addChild(water1,15);
		  
		  // Two avtar sprites placed 400*scalex either side of centre, both using avtar1's height
		  // for y; they drift at Mspeed.
		  avtar1 = CCSprite.sprite(TextureLoadingLayer.avtar2);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  avtar1.setPosition(size.width/2-400*scalex, size.height-(avtar1.getContentSize().height)*2+100*scaley);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  avtar1.setPosition(size.width/2-400*scalex, size.height-(avtar1.getContentSize().height)*2+100*scaley);
		  else
		  {
		  avtar1.setScaleX(scalex);avtar1.setScaleY(scalex); 
	      avtar1.setPosition(size.width/2-400*scalex, size.height-(avtar1.getContentSize().height*scaley)*2+100*scaley);}
		  avtar1.setAnchorPoint(1, .5f);

		  gamelayer.addChild(avtar1);
		  
		  avtar = CCSprite.sprite(TextureLoadingLayer.avtar1);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  avtar.setPosition(size.width/2+400*scalex, size.height-(avtar1.getContentSize().height)*2+100*scaley);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  avtar.setPosition(size.width/2+400*scalex, size.height-(avtar1.getContentSize().height)*2+100*scaley);
		  else
		  {
		  avtar.setScaleX(scalex);avtar.setScaleY(scalex);
	       avtar.setPosition(size.width/2+400*scalex, size.height-(avtar1.getContentSize().height*scaley)*2+100*scaley);}
		  avtar.setAnchorPoint(1, .5f);

		  gamelayer.addChild(avtar);
		  
		  // Cave, cave head, cave mouth, break rock and the two rocks form the opening scene:
		  // update scrolls them away at Pspeed and never brings them back.
		  cave = CCSprite.sprite(TextureLoadingLayer.cave);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			   cave.setScaleX(scalex);cave.setScaleY(scalex);}
		  cave.setPosition(-150*scalex, size.height/2-235*scaley);

		  cave.setAnchorPoint(0, 0);

		  gamelayer.addChild(cave,8);
		  
		  cavehead = CCSprite.sprite(TextureLoadingLayer.head);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			   cavehead.setScaleX(scalex);cavehead.setScaleY(scalex);}
		  cavehead.setPosition(-150*scalex, size.height/2+80*scaley);

		  cavehead.setAnchorPoint(0, 0);

		  gamelayer.addChild(cavehead,9);
		  
		  cave1 = CCSprite.sprite(TextureLoadingLayer.cave2);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			   cave1.setScaleX(scalex);cave1.setScaleY(scalex);}
		  cave1.setPosition(-100*scalex, size.height/2-235*scaley);

		  cave1.setAnchorPoint(0, 0);

		  gamelayer.addChild(cave1,9);
		  
		  rock1 = CCSprite.sprite(TextureLoadingLayer.rock2);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  rock1.setPosition(rock1.getContentSize().width*1.5f, size.height/2-320*scaley+platform.getContentSize().height);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  rock1.setPosition(rock1.getContentSize().width*1.5f, size.height/2-320*scaley+platform.getContentSize().height);
		  else
		  {
		  rock1.setScaleX(scalex);rock1.setScaleY(scaley); 
		  rock1.setPosition(rock1.getContentSize().width*scalex*1.5f, size.height/2-320*scaley+platform.getContentSize().height*scaley);}
		  gamelayer.addChild(rock1,10);
		  
		  rock2 = CCSprite.sprite(TextureLoadingLayer.rock1);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  rock2.setPosition(rock2.getContentSize().width/2*1.0f, size.height/2-380*scaley+platform.getContentSize().height);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  rock2.setPosition(rock2.getContentSize().width/2*1.0f, size.height/2-380*scaley+platform.getContentSize().height);
		  else{
			  rock2.setScaleX(scalex);rock2.setScaleY(scaley);
			  rock2.setPosition(rock2.getContentSize().width*scalex/2, size.height/2-380*scaley+platform.getContentSize().height*scaley);}

		  gamelayer.addChild(rock2,10);
		  
		  // These four fish are scenery at z 5 that wrap around; the fish the player catches are
		  // the sprites crateCoins builds.
		  fish1 = CCSprite.sprite(TextureLoadingLayer.fish1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  fish1.setScaleX(scalex);fish1.setScaleY(scalex);}
		  fish1.setPosition(size.width/2+200*scalex, size.height/2-220*scaley);

		  gamelayer.addChild(fish1,5);
		  
		  fish2 = CCSprite.sprite(TextureLoadingLayer.fish2);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  fish2.setScaleX(scalex);fish2.setScaleY(scalex);}
		  fish2.setPosition(size.width/2+400*scalex, size.height/2-190*scaley);

		  gamelayer.addChild(fish2,5);
		  
		  fish3 = CCSprite.sprite(TextureLoadingLayer.fish3);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  fish3.setScaleX(scalex);fish3.setScaleY(scalex);}
		  fish3.setPosition(size.width/2+600*scalex, size.height/2-160*scaley);

		  gamelayer.addChild(fish3,5);
		  
		  fish4 = CCSprite.sprite(TextureLoadingLayer.fish4);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  fish4.setScaleX(scalex);fish4.setScaleY(scalex);}
		  fish4.setPosition(size.width/2-800*scalex, size.height/2-210*scaley);

		  gamelayer.addChild(fish4,5);
		  
		  
		  
		  // Flowers load a separate image for each small screen instead of scaling one.
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  flower1 = CCSprite.sprite("flower1_480.png");
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  flower1 = CCSprite.sprite("flower1_240.png");
		  else
		  {
		  flower1 = CCSprite.sprite("flower1.png");
		  flower1.setScaleX(scalex);flower1.setScaleY(scalex); }
		  flower1.setPosition(size.width/2-200*scalex, size.height/2-145*scaley);
		  gamelayer.addChild(flower1,5);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  flower2 = CCSprite.sprite("flower2_480.png");
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  flower2 = CCSprite.sprite("flower2_240.png");
		  else
		  {
		  flower2 = CCSprite.sprite("flower2.png");
		  flower2.setScaleX(scalex);flower2.setScaleY(scalex); }
		  flower2.setPosition(size.width/2-500*scalex, size.height/2-115*scaley);
		  gamelayer.addChild(flower2,5);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  flower3 = CCSprite.sprite("flower3_480.png");
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  flower3 = CCSprite.sprite("flower3_240.png");
		  else
		  {
		  flower3 = CCSprite.sprite("flower3.png");
		  flower3.setScaleX(scalex);flower3.setScaleY(scalex); }
		  flower3.setPosition(size.width/2-800*scalex, size.height/2-140*scaley);
		  gamelayer.addChild(flower3,5);
		  
		  // Anchored at its top centre at y 133*scaley; update sets its x from whale_Distance on
		  // every running tick, so the x set here lasts only until then.
		  whaleChar = CCSprite.sprite(TextureLoadingLayer.whaleframe1);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  whaleChar.setPosition(whaleChar.getContentSize().width/2, 133*scaley);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  whaleChar.setPosition(whaleChar.getContentSize().width/2, 133*scaley);
		  else
		  {
		 whaleChar.setScaleX(scalex);whaleChar.setScaleY(scaley); 
		 whaleChar.setPosition(whaleChar.getContentSize().width/2*scalex, 133*scaley);}
		  whaleChar.setAnchorPoint(0.5f, 1);

		  gamelayer.addChild(whaleChar,51);
		  
		  CCAnimation playerAnim = CCAnimation.animation("", 0.18f, TextureLoadingLayer.whaleframe);

		  CCAnimate anim111 = CCAnimate.action(playerAnim, false);
		  whaleChar.runAction(CCRepeatForever.action(anim111));
		  
		  
		  // Hidden until stargame, or until update reaches tick 30; z 150 keeps it over the water,
		  // whale and HUD.
		  yetiChar = CCSprite.sprite(TextureLoadingLayer.yetiframe1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  yetiChar.setScaleX(scalex);yetiChar.setScaleY(scaley);}
		  
		  yetiChar.setPosition(size.width/2-450*scalex, size.height/2-80*scaley);
		  gamelayer.addChild(yetiChar,150);
		  yetiChar.setVisible(false);
		  
		  // Its break animation, started further down, calls stargame when it ends, which starts
		  // the actual run.
		  breakrock = CCSprite.sprite(TextureLoadingLayer.frameBt1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  breakrock.setScaleX(scalex);breakrock.setScaleY(scaley); }
		  
		  breakrock.setPosition(size.width/2-90*scalex, size.height/2-55*scaley);
		  gamelayer.addChild(breakrock,20);
		  
		  // An invisible strip, scaled only vertically, ending at screen centre;
		  // chkCoinsRect_Magnet uses its world rectangle as the catch zone while the magnet runs.
		  strip = CCSprite.sprite(TextureLoadingLayer.strip);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) )
			  strip.setScaleY(scaley);
		  
		  strip.setAnchorPoint(0, 0);

		  strip.setPosition( size.width/2-strip.getContentSize().width, 0);
		  gamelayer.addChild(strip);
		  strip.setVisible(false);
		  
		  dust = CCSprite.sprite(TextureLoadingLayer.frameD1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  dust.setScaleX(scalex);dust.setScaleY(scaley); }
		  
		  dust.setPosition(size.width / 2-430*scalex, size.height / 2-145*scaley);
		  gamelayer.addChild(dust, 10);
		  dust.setVisible(false);
		  
		  // Birds start just past the right edge in two pairs, the second pair 75*scaley higher,
		  // with each pair's members 100*scalex apart.
		  Bird1 = CCSprite.sprite(TextureLoadingLayer.frameBird1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  Bird1.setScaleX(scalex);Bird1.setScaleY(scaley); }
		  Bird1.setPosition(size.width+100, size.height / 2 +0*scaley);
		  gamelayer.addChild(Bird1, 5);
		  
		  Bird2 = CCSprite.sprite(TextureLoadingLayer.frameBird1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  Bird2.setScaleX(scalex);Bird2.setScaleY(scaley); }
		  Bird2.setPosition(size.width+100+100*scalex, size.height / 2 +0*scaley);
		  gamelayer.addChild(Bird2, 5);
		  
		  Bird3 = CCSprite.sprite(TextureLoadingLayer.frameBird1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  Bird3.setScaleX(scalex);Bird3.setScaleY(scaley); }
		  Bird3.setPosition(size.width+170, size.height / 2 +75*scaley);
		  gamelayer.addChild(Bird3, 5);
		  
		  Bird4 = CCSprite.sprite(TextureLoadingLayer.frameBird1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  Bird4.setScaleX(scalex);Bird4.setScaleY(scaley); }
		  Bird4.setPosition(size.width+170+100*scalex, size.height / 2 +75*scaley);
		  gamelayer.addChild(Bird4, 5);
		  
		  shadow = CCSprite.sprite("shadow.png");
		  shadow.setScale(scalex);
		  shadow.setPosition(yetiChar.getPosition().x+shadow.getContentSize().width*scalex/2, yetiChar.getPosition().y-yetiChar.getContentSize().height*scaley/2);
		  gamelayer.addChild(shadow,149);
		  shadow.setVisible(false);
		  
		  // Parked at twice the screen width until a hit moves it onto the obstacle; bangSetPos
		  // parks it there again.
		  bang = CCSprite.sprite(TextureLoadingLayer.bangframe1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  bang.setScaleX(scalex);bang.setScaleY(scaley); }
		  
		  bang.setPosition(size.width*2, size.height/2);
		  gamelayer.addChild(bang,151);
		  
		  // All three power-ups wait hidden 10 screen widths out; stargame shows the one for this
		  // level, and update scrolls them without wrapping, so it is passed once per run.
		  magnetPower = CCSprite.sprite(TextureLoadingLayer.Mpower);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  magnetPower.setScaleX(scalex);magnetPower.setScaleY(scaley); }
		  magnetPower.setPosition(size.width*10, size.height/2+200*scaley);
		  gamelayer.addChild(magnetPower,5);
		  magnetPower.setVisible(false);
		  
		  sledgePower = CCSprite.sprite(TextureLoadingLayer.Spower);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  sledgePower.setScaleX(scalex);sledgePower.setScaleY(scaley); }
		  sledgePower.setPosition(size.width*10, size.height/2+200*scaley);
		  gamelayer.addChild(sledgePower,5);
		  sledgePower.setVisible(false);
		  
		  dragonPower = CCSprite.sprite(TextureLoadingLayer.Dpower);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
      		  dragonPower.setScaleX(scalex);dragonPower.setScaleY(scaley); }
          dragonPower.setPosition(size.width*10, size.height/2+200*scaley);
          gamelayer.addChild(dragonPower,5);
          dragonPower.setVisible(false);
          
          // The two life pickups lie 6 and 40 screen widths out and start visible; taking one
          // hides it, and the missions for levels 7, 12, 18 and 25 read that visibility.
          lifepower = CCSprite.sprite(TextureLoadingLayer.life);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  lifepower.setScaleX(scalex);lifepower.setScaleY(scaley); }
          lifepower.setPosition(size.width*6+200*scalex, size.height/2+200*scaley);
          gamelayer.addChild(lifepower,5);
          
          lifepower2 = CCSprite.sprite(TextureLoadingLayer.life);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  lifepower2.setScaleX(scalex);lifepower2.setScaleY(scaley); }
          lifepower2.setPosition(size.width*40+200*scalex, size.height/2+200*scaley);
          gamelayer.addChild(lifepower2,5);
          
          
          // A second magnet sprite at a fixed 0.7 scale on large screens, added as a child of
          // yetiChar so it moves with the yeti; it starts hidden.
          magnetPowerHead = CCSprite.sprite(TextureLoadingLayer.Mpower);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  magnetPowerHead.setScaleX(0.7f);magnetPowerHead.setScaleY(0.7f); }
          magnetPowerHead.setPosition(yetiChar.getPosition().x+yetiChar.getContentSize().width*scalex/2, yetiChar.getPosition().y+ yetiChar.getContentSize().height*scaley/2);
          yetiChar.addChild(magnetPowerHead,11);
          magnetPowerHead.setVisible(false);
          
          // A one-off pulse over 0.2 s: shrink to a tenth of the scale read at this moment, then
          // grow back to it.
          magnetPowerHead.runAction(CCSequence.actions(CCScaleTo.action(0.1f, magnetPowerHead.getScaleX()*.1f, magnetPowerHead.getScaleY()*.1f),CCScaleTo.action(0.1f, magnetPowerHead.getScaleX(), magnetPowerHead.getScaleY())));
          
          // These five levels use bear1.png from the texture cache and lift it 25 units; all
          // others use the igloo sprite.
          if(level == 10 || level == 15 || level == 20 || level == 22 || level == 24)
          {
          bear = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bear1.png"));
          bearpositionvar = 25;
          }
          else
          {
          bear = CCSprite.sprite(TextureLoadingLayer.iglu);
          bearpositionvar = 0;
          }
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  bear.setScaleX(scalex);bear.setScaleY(scaley); }
          // The bear starts dist_bear screen widths out, e.g. 6*1280 = 7680 pixels on a 1280-wide
          // screen up to level 18.
          bear.setPosition(dist_bear*size.width, size.height/2-(160-bearpositionvar)*scaley);
          gamelayer.addChild(bear,5);
          
          sealion = CCSprite.sprite(TextureLoadingLayer.sealion);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  sealion.setScaleX(scalex);sealion.setScaleY(scaley); }
          sealion.setPosition(dist_sealion*size.width, size.height/2-140*scaley);
          gamelayer.addChild(sealion,5);
		  
		  // The looping run frames; stargame and the ends of the sledge and dragon powers restart
		  // the yeti's run loop from this animation.
		  anim = CCAnimation.animation("", 0.07f, TextureLoadingLayer.yetiframe);
		  anim1 = CCAnimate.action(anim, false);
		 
		  // The angry frames play once while the yeti is still hidden.
		  CCAnimation yetiAngryAnim = CCAnimation.animation("", 0.13f, TextureLoadingLayer.yetiAngryframe);
		  CCAnimate anim1A = CCAnimate.action(yetiAngryAnim, false);
		  yetiChar.runAction(CCRepeat.action(anim1A, 1));

		  CCAnimation BreakanimA = CCAnimation.animation("", 0.15f, TextureLoadingLayer.framebreak);
		  // The break frames and the stargame callback share one sequence, so play begins only
		  // after the last break frame.
		  breakrock.runAction(CCSequence.actions(CCAnimate.action(BreakanimA, false), CCCallFunc.action(this, "stargame")));
		  if(CONSTANT.SOUND)SoundEngine.sharedEngine().playEffect(midlet, R.raw.caveblast);
		  
		  if(CONSTANT.SOUND)
			{
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.yetiyelling);
			}
		  
		  yetianim1 = CCAnimation.animation("", 0.1f, TextureLoadingLayer.yetijumpframe);
		  yetianim2 = CCAnimate.action(yetianim1, true);
		 
		  yetiRollanim1 = CCAnimation.animation("", 0.1f, TextureLoadingLayer.yetirollframe);
		  yetislide1 = CCAnimation.animation("", 0.05f, TextureLoadingLayer.Yetislide);
		  
		  yetifell = CCAnimation.animation("", 0.075f, TextureLoadingLayer.yetifellframe);
		  yetifell1 = CCAnimate.action(yetifell, false);
		  
		  dustani = CCAnimation.animation("", 0.1f, TextureLoadingLayer.framedust);
		  
		  yetidragon= CCAnimation.animation("", 0.06f, TextureLoadingLayer.yetidragonframe);
		  
		  // All four birds use the same frames with delays from 0.04 to 0.06 s, so their wings
		  // beat out of step.
		  birdAnim = CCAnimation.animation("", 0.05f, TextureLoadingLayer.Birdlist);
		  
		  birdAnim1 = CCAnimation.animation("", 0.04f, TextureLoadingLayer.Birdlist);
		  
		  birdAnim2 = CCAnimation.animation("", 0.06f, TextureLoadingLayer.Birdlist);
		  
		  birdAnim3 = CCAnimation.animation("", 0.043f, TextureLoadingLayer.Birdlist);
		  
		  // Jump arc relative to the yeti's start: it rises toward 700*scaley and ends 50*scaley
		  // above the start, after which setOriginalPosition snaps the yeti back to its base.
		  bezier1.controlPoint_1 = CGPoint.make(0, 0);
		  bezier1.controlPoint_2 = CGPoint.make(0, 700*scaley);
		  bezier1.endPosition = CGPoint.make(0, 50*scaley);
		  
		  // Flight of a caught fish: 160*scalex left and a full screen height up over 0.4 s,
		  // taking it off the top.
		  bezier2.controlPoint_1 = CGPoint.make(0, 0);
		  bezier2.controlPoint_2 = CGPoint.make(-40*scalex, 160*scalex);
		  bezier2.endPosition = CGPoint.make(-160*scalex,  size.height);
		  
		  bezier3.controlPoint_1 = CGPoint.make(0, 0);
		  bezier3.controlPoint_2 = CGPoint.make(40*scalex, 50*scalex);
		  bezier3.endPosition = CGPoint.make(48*scalex,  -200*scalex);

		  psystem = CCParticleRain.node();
		  psystem.setTexture(CCTextureCache.sharedTextureCache().addImage("snow2.png"));
		  psystem.setPosition(size.width/2+400*scalex, size.height );
		  psystem.setStartSize(20);
		  psystem.setStartSizeVar(5);
		  psystem.setAngle(-135);
		  psystem.setAngleVar(30);
		  psystem.setSpeed(250);
		  // A duration of -1 keeps the emitter running for as long as it exists.
		  psystem.setDuration(-1);
		  psystem.setEmissionRate(50);
		  psystem.setScale(scalex);
		  gamelayer.addChild(psystem,10);
		  
		  /*hunger bar*/
		  
		  CCSprite hungerbar = CCSprite.sprite(TextureLoadingLayer.hungerbar);
		  if( size.getWidth() ==  480 && size.getHeight() == 320 )
			  hungerbar.setPosition(hungerbar.getContentSize().width/2+25*scalex, size.height-hungerbar.getContentSize().height/2-20*scalex);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			  hungerbar.setPosition(hungerbar.getContentSize().width/2+25*scalex, size.height-hungerbar.getContentSize().height/2-20*scalex);
		  else
		  {
		  hungerbar.setScaleX(scalex);
		  hungerbar.setScaleY(scaley);
		  hungerbar.setPosition(hungerbar.getContentSize().width/2*scalex+25*scalex, size.height-hungerbar.getContentSize().height/2*scaley-20*scalex);}
		  // The frame at z 50 sits just under hungerbarclip at z 51, which draws the fill.
		  gamelayer.addChild(hungerbar, 50);
		  
		  hungerbarclip = CCProgressTimer.progress(CCTextureCache.sharedTextureCache().addImage("hungerbarclip.png"));
		  hungerbarclip.setScaleX(scalex);
		  hungerbarclip.setScaleY(scaley);
		  // Placed in design units scaled by scalex and scaley, unlike the frame, which is placed
		  // from its own size.
		  hungerbarclip.setPosition(50*scalex, 523*scaley);
		  hungerbarclip.setType(4);
		  hungerbarclip.setPercentage(percent);
		  gamelayer.addChild(hungerbarclip, 51);
		  
		  /*lifeCount*/
		  lifelbl = CCLabel.makeLabel("X "+life_cnt, "", 40*scalex);

		  // Red and anchored at its left edge, so a longer count grows rightward.
		  lifelbl.setColor(ccColor3B.ccc3(255, 0, 0));
		  lifelbl.setAnchorPoint(0, 0.5f);

		  if(size.width == 320 && size.height == 240)
			  lifelbl.setPosition(65*scalex+25*scalex + 5 , 735*scaley);
		  else
		  lifelbl.setPosition(65*scalex+25*scalex, 735*scaley);
		  
		  gamelayer.addChild(lifelbl, 50);
		  
		  /*pause box*/
		  
		  pausebox = CCSprite.sprite(TextureLoadingLayer.pausebox);
		  // The box is centred on the right edge, and pauselayer is shifted right by the box width
		  // further down, so the panel starts fully off screen.
		  if( size.getWidth() ==  480 && size.getHeight() == 320 )
			  pausebox.setPosition(size.width, size.height-pausebox.getContentSize().height/2);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			  pausebox.setPosition(size.width, size.height-pausebox.getContentSize().height/2);
		  else
		  {
		  pausebox.setScaleX(scalex);
		  pausebox.setScaleY(scaley);
		  pausebox.setPosition(size.width, size.height-pausebox.getContentSize().height*scaley/2);}
		  
		  pauselayer.addChild(pausebox);
		  
		  // Font size scales with scalex; update rewrites the text on every running tick.
		  distance = CCLabel.makeLabel(distance_cnt+" m", "berlin.TTF", 50*scalex);

		  distance.setColor(ccColor3B.ccc3(255, 255, 255));
		  if( size.getWidth() ==  480 && size.getHeight() == 320 )
			  distance.setPosition(size.getWidth()-pausebox.getContentSize().width-100*scalex, 750*scaley);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			  distance.setPosition(size.getWidth()-pausebox.getContentSize().width-100*scalex, 750*scaley);
		  else
		  distance.setPosition(size.getWidth()-pausebox.getContentSize().width*scalex-100*scalex, 750*scaley);
		  gamelayer.addChild(distance);
		  
		  // The fish counter icon is the star texture drawn at twice its size.
		  fishimg_cnt = CCSprite.sprite(TextureLoadingLayer.star);
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  fishimg_cnt.setScaleX(2);fishimg_cnt.setScaleY(2);
			  fishimg_cnt.setPosition(hungerbar.getContentSize().width + 100*scalex, 750*scaley);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  fishimg_cnt.setScaleX(2);fishimg_cnt.setScaleY(2);
			  fishimg_cnt.setPosition(hungerbar.getContentSize().width + 100*scalex, 750*scaley);}
		  else{
			  fishimg_cnt.setScaleX(scalex*2);fishimg_cnt.setScaleY(scaley*2);
			  fishimg_cnt.setPosition(hungerbar.getContentSize().width*scalex + 100*scalex, 750*scaley);}
		  
		  gamelayer.addChild(fishimg_cnt,100);
		  
		  Scorelbl = CCLabel.makeLabel("x "+fish_cnt, "berlin.TTF", 50*scalex);

		  Scorelbl.setColor(ccColor3B.ccc3(255, 255, 255));
		  Scorelbl.setAnchorPoint(0, 0.5f);

		  if( size.getWidth() ==  480 && size.getHeight() == 320 )
			  Scorelbl.setPosition(hungerbar.getContentSize().width + fishimg_cnt.getContentSize().width*2 + 90*scalex, 750*scaley);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			  Scorelbl.setPosition(hungerbar.getContentSize().width + fishimg_cnt.getContentSize().width*2 + 90*scalex, 750*scaley);
		  else
		  Scorelbl.setPosition(hungerbar.getContentSize().width*scalex + fishimg_cnt.getContentSize().width*scalex*2 + 90*scalex, 750*scaley);
		  gamelayer.addChild(Scorelbl, 50);
		  
		  
		  /*menu*/
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  play = CCMenuItemImage.item("play_480.png", "play_480.png", this, "MenuTap");
			  play.setPosition(size.width - play.getContentSize().width* 1 /2 - 20*scalex, size.height - play.getContentSize().height* 1 /2 - 20*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  play = CCMenuItemImage.item("play_240.png", "play_240.png", this, "MenuTap");
			  play.setPosition(size.width - play.getContentSize().width* 1 /2 - 20*scalex, size.height - play.getContentSize().height* 1 /2 - 20*scalex);}
		  else{
			  play = CCMenuItemImage.item("play.png", "play.png", this, "MenuTap");
			  play.setScaleX(scalex);play.setScaleY(scaley);
			  play.setPosition(size.width - play.getContentSize().width*scalex* 1 /2 - 20*scalex, size.height - play.getContentSize().height*scaley* 1 /2 - 20*scalex);}
		 
		  // Play starts hidden; MenuTap swaps play and pause visibility on each tap.
		  play.setVisible(false);
		  
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  pause = CCMenuItemImage.item("pause_480.png", "pause_480.png", this, "MenuTap");
			  pause.setPosition(size.width - pause.getContentSize().width* 1 /2 - 20*scalex, size.height - pause.getContentSize().height* 1 /2 - 20*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  pause = CCMenuItemImage.item("pause_240.png", "pause_240.png", this, "MenuTap");
			  pause.setPosition(size.width - pause.getContentSize().width* 1 /2 - 20*scalex, size.height - pause.getContentSize().height* 1 /2 - 20*scalex);}
		  else{
			  pause = CCMenuItemImage.item("pause.png", "pause.png", this, "MenuTap");
			  pause.setScaleX(scalex);pause.setScaleY(scaley);
			  pause.setPosition(size.width - pause.getContentSize().width*scalex* 1 /2 - 20*scalex, size.height - pause.getContentSize().height*scaley* 1 /2 - 20*scalex);}
		  
		  // The menu sits at 0,0 so item positions read as gamelayer coordinates.
		  CCMenu menu1 = CCMenu.menu(play, pause);

		  menu1.setPosition(0, 0);
		  gamelayer.addChild(menu1, 100);
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  // Retry, sound and exit start at screen width plus 20*scalex, inside the panel's
			  // off-screen area, and slide in with pauselayer.
			  retry = CCMenuItemImage.item("restart_480.png", "restart_480.png", this, "MenuTap");
			  retry.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -120*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  retry = CCMenuItemImage.item("restart_240.png", "restart_240.png", this, "MenuTap");
			  retry.setPosition(size.width + 20*scalex,size.height - pause.getContentSize().height* 1 /2 -120*scalex);}
		  else{
			  retry = CCMenuItemImage.item("restart.png", "restart.png", this, "MenuTap");
			  retry.setScaleX(scalex);retry.setScaleY(scaley);
			  retry.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height*scaley* 1 /2 -120*scaley);}
		  
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  son = CCMenuItemImage.item("son1_480.png", "son1_480.png", this, "MenuTap");
			  son.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  son = CCMenuItemImage.item("son1_240.png", "son1_240.png", this, "MenuTap");
			  son.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else{
			  son = CCMenuItemImage.item("son1.png", "son1.png", this, "MenuTap");
			  son.setScaleX(scalex);son.setScaleY(scaley);
			  son.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height*scaley* 1 /2 -205*scaley);}
		  
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  soff = CCMenuItemImage.item("soff1_480.png", "soff1_480.png", this, "MenuTap");
			  soff.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  soff = CCMenuItemImage.item("soff1_240.png", "soff1_240.png", this, "MenuTap");
			  soff.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else{
			  soff = CCMenuItemImage.item("soff1.png", "soff1.png", this, "MenuTap");
			  soff.setScaleX(scalex);soff.setScaleY(scaley);
			  soff.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height*scaley* 1 /2 -205*scaley);}
		  
		 
		  
		 
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  exit = CCMenuItemImage.item("mainmenu_480.png", "mainmenu_480.png", this, "MenuTap");
			  exit.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -290*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  exit = CCMenuItemImage.item("mainmenu_240.png", "mainmenu_240.png", this, "MenuTap");
			  exit.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -290*scalex);}
		  else{
			  exit = CCMenuItemImage.item("mainmenu.png", "mainmenu.png", this, "MenuTap");
			  exit.setScaleX(scalex);exit.setScaleY(scaley);
			  exit.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height*scaley* 1 /2 -290*scaley);}
		  
		  // son and soff share a position; the CONSTANT.SOUND check after createYetiBackgroundAnim
		  // shows only the matching one.
		  CCMenu menu = CCMenu.menu(retry,son,soff,exit);
		  menu.setPosition(0, 0);
		  pauselayer.addChild(menu, 50);
		  
		  // Moves the panel off the right edge by one box width; MenuTap later moves pauselayer to
		  // minus or plus half that width.
		  if( size.getWidth() ==  480 && size.getHeight() == 320 )
			  pauselayer.setPosition(pauselayer.getPosition().x+ pausebox.getContentSize().width, pauselayer.getPosition().y);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			  pauselayer.setPosition(pauselayer.getPosition().x+ pausebox.getContentSize().width, pauselayer.getPosition().y);
		  else
		  pauselayer.setPosition(pauselayer.getPosition().x+ pausebox.getContentSize().width*scalex, pauselayer.getPosition().y);

	      
	      // The warning sign, hidden until an opponent comes within 1.5 screen widths; update
	      // moves it to that opponent's height.
	      notice = CCSprite.sprite(TextureLoadingLayer.noticeFrame1);
	      if( size.getWidth() ==  480 && size.getHeight() == 320 )
	    	  notice.setPosition(size.width-notice.getContentSize().width, size.height/2);
	      else if((size.getWidth() ==  320 && size.getHeight() == 240) )
	    	  notice.setPosition(size.width-notice.getContentSize().width, size.height/2);
	      else
	      {
	    	  notice.setScaleX(scalex);notice.setScaleY(scalex);
	    	  notice.setPosition(size.width-notice.getContentSize().width*scalex, size.height/2);
	      }
		  gamelayer.addChild(notice,99);
		  notice.setVisible(false);
		  
		  noticeAnim = CCAnimation.animation("", 0.2f, TextureLoadingLayer.noticeframe);
		  noticeanim1 = CCAnimate.action(noticeAnim, false);
		  
		  
		  // Both helpers read size, scalex, scaley and yetiChar, which are set above.
		  createFog();
          createYetiBackgroundAnim();
          
          if(CONSTANT.SOUND)
			{
				soff.setVisible(false);
				son.setVisible(true);
			}
			else
			{
				son.setVisible(false);
				soff.setVisible(true);
			}
          
          // Level-1 hints: slideup, uparrow and handpointer show first; downaction later swaps in
          // slidedown and downarrow.
          slidedown = CCSprite.sprite("slidedown.png");
			slidedown.setScaleX(scalex);slidedown.setScaleY(scaley);
			slidedown.setPosition(size.width*2/3, size.height*2/3);
			instructionlayer.addChild(slidedown);
			slidedown.setVisible(false);
			
			slideup = CCSprite.sprite("slideup.png");
			slideup.setScaleX(scalex);slideup.setScaleY(scaley);
			slideup.setPosition(size.width*2/3, size.height*2/3);
			instructionlayer.addChild(slideup);
			
			uparrow = CCSprite.sprite("uparrow.png");
			uparrow.setScaleX(scalex);uparrow.setScaleY(scaley);
			uparrow.setPosition(size.width*2/3, size.height/2);
			instructionlayer.addChild(uparrow);
			
			downarrow = CCSprite.sprite("downarrow.png");
			downarrow.setScaleX(scalex);downarrow.setScaleY(scaley);
			downarrow.setPosition(size.width*2/3, size.height/2);
			instructionlayer.addChild(downarrow);
			downarrow.setVisible(false);
			
			handpointer = CCSprite.sprite("handpointer.png");
			handpointer.setScaleX(scalex);handpointer.setScaleY(scaley);
			handpointer.setPosition(size.width*2/3+200*scalex, size.height/2);
			instructionlayer.addChild(handpointer);
			
			   // Frame for the power-up timer; it, lifebar and the icons stay hidden until a
			   // power-up is taken.
			   box = CCSprite.sprite("box.png");
		       box.setScaleX(scalex);box.setScaleY(scaley);
		       box.setPosition(size.getWidth()/2+100*scalex, size.getHeight()-box.getContentSize().height*2*scaley/3);
			   gamelayer.addChild(box,100);
			   box.setVisible(false);
			   
			   // lifebar starts full; update sets it from M_cnt while a power-up runs.
			   lifebar = CCProgressTimer.progress("lifebar.png");
			   lifebar.setPercentage(100);
			   lifebar.setType(2);
			   lifebar.setScaleX(scalex);lifebar.setScaleY(scaley);
			   lifebar.setPosition(size.getWidth()/2+100*scalex, size.getHeight()-box.getContentSize().height*2*scaley/3);
			   gamelayer.addChild(lifebar,100);
			   lifebar.setVisible(false);
			   
			   // Each icon sits just left of lifebar, placed from lifebar's scaled width and its
			   // own.
			   mpowericon = CCSprite.sprite(TextureLoadingLayer.Mpower);
			   if( size.getWidth() ==  480 && size.getHeight() == 320 )
			   {
			   mpowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-mpowericon.getContentSize().width/2 + 20*scalex, lifebar.getPosition().y);
			   }
			   else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			   {
			   mpowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-mpowericon.getContentSize().width/2 + 20*scalex, lifebar.getPosition().y);
			   }
			   else
			   {
			   mpowericon.setScale(scalex);
			   mpowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-(mpowericon.getContentSize().width*scalex)/2 + 20*scalex, lifebar.getPosition().y);
			   }
				  gamelayer.addChild(mpowericon,100);
				  mpowericon.setVisible(false);
				  
				  spowericon = CCSprite.sprite(TextureLoadingLayer.Spower);
				  if( size.getWidth() ==  480 && size.getHeight() == 320 )
				  {
				  spowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-spowericon.getContentSize().width/2 + 20*scalex, lifebar.getPosition().y);
				  }
				  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
				  {
				  spowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-spowericon.getContentSize().width/2 + 20*scalex, lifebar.getPosition().y);
				  }
				  else
				  {
                  spowericon.setScale(scalex);
                  spowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-(spowericon.getContentSize().width*scalex)/2 + 20*scalex, lifebar.getPosition().y);
				  }
                  gamelayer.addChild(spowericon,100);
                  spowericon.setVisible(false);
                  
                  dpowericon = CCSprite.sprite(TextureLoadingLayer.Dpower);
                  if( size.getWidth() ==  480 && size.getHeight() == 320 )
				  {
                  dpowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-dpowericon.getContentSize().width/2 + 20*scalex, lifebar.getPosition().y);
				  }
				  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
				  {
                  dpowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-dpowericon.getContentSize().width/2 + 20*scalex, lifebar.getPosition().y);
				  }
				  else
				  {
                  dpowericon.setScale(scalex);
                  dpowericon.setPosition(lifebar.getPosition().x-(lifebar.getContentSize().width*scalex)/2-(dpowericon.getContentSize().width*scalex)/2 + 20*scalex, lifebar.getPosition().y);
				  }
                  gamelayer.addChild(dpowericon,100);
                  dpowericon.setVisible(false);
          
			// The pointer rises 200*scaley in one second, then downaction plays the downward half;
			// this runs on every level, though only level 1 shows instructionlayer.
			handpointer.runAction( CCSequence.actions(CCMoveTo.action(1, CGPoint.ccp(handpointer.getPosition().x, handpointer.getPosition().y + 200*scaley)),CCCallFunc.action(this, "downaction")));
          
          // Requests a tick every 0.018 s, so tick counts map to time: 450 ticks of power-up last
          // about 8.1 s and 250 about 4.5 s when that pace holds.
          schedule("update", 0.018f);
		  // Child layers go in last: coinlayer at z 10, pauselayer at 99 and instructionlayer at
		  // 140.
		  gamelayer.addChild(coinlayer ,10);
		  gamelayer.addChild(pauselayer , 99);
		  gamelayer.addChild(instructionlayer , 140);
		  
		  if(CONSTANT.Mainlevel == 1)
		  {
		  instructionlayer.setVisible(true);
		  }
		  else
		  {
		  instructionlayer.setVisible(false);
		  }
		  this.addChild(gamelayer);
	   }

	// Stores the activity in the static midlet before creating the layer, because the constructor
	// already uses it for toasts and sounds, then wraps the layer in a new scene.
	public static CCScene scene(SyroTix mid) {
		midlet = mid;
		CCScene splashScene = CCScene.node();
		CCLayer splayer = new GameLayer();
		splashScene.addChild(splayer);
		return splashScene;
	}

	// Starts the looping music each time the layer enters the stage and pauses it at once when
	// sound is off, so the sound-on button can resume it. The ad view is hidden on the UI thread,
	// as Android requires for view changes.
	public void onEnter() {
		super.onEnter();
		SoundEngine.sharedEngine().playSound(midlet, R.raw.gamesound, true);
		SoundEngine.sharedEngine().setEffectsVolume(0.5f);
		if (!CONSTANT.SOUND) {
			SoundEngine.sharedEngine().pauseSound();
		}

		CCDirector.sharedDirector().getActivity().runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						midlet.adView.setVisibility(View.GONE);
					}
				});
	}
	
	
	 
	// Second half of the level-1 hint: swaps the up hints for the down hints, resets the pointer
	// and, after 0.5 s, moves it down 200*scaley; instlayervisfalse then hides the whole layer.
	public void downaction(){
		slidedown.setVisible(true);
		downarrow.setVisible(true);
		slideup.setVisible(false);
		uparrow.setVisible(false);
		handpointer.setPosition(size.width*2/3+200*scalex, size.height/2);
		
		handpointer.runAction(
				CCSequence.actions(
						CCDelayTime.action(0.5f),
						CCMoveTo.action(1.0f, CGPoint.ccp(handpointer.getPosition().x,	handpointer.getPosition().y - 200*scaley)),
						CCCallFunc.action(this, "instlayervisfalse")
						)
				);
	}
	
	// Callback at the end of the hint sequence.
	public void instlayervisfalse() {
		instructionlayer.setVisible(false);
	}
	
	// Pauses scheduled selectors and actions node by node, since pausing a cocos2d node leaves its
	// children running; pausing this layer is what stops update.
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
	
	// Undoes pauseGame on the same list of nodes.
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
	
	// Callback for all six menu items, picked by comparing the sender. Pause slides the panel in
	// and freezes play, play slides it out and resumes, the sound pair flips CONSTANT.SOUND and
	// the music, retry refills lives and leaves for MissionExit, and exit slides the panel out and
	// pushes the main menu.
	public void MenuTap(Object sender){
		if (sender.equals(pause)) {
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			
			if (size.getWidth() == 480f && size.getHeight() == 320f) {
				pause.runAction(CCSequence.actions(
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f,1.2f)),
						CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.0f,1.0f))
						));
				// Moving pauselayer to minus half the box width puts the box, centred at the
				// layer's right edge, fully on screen against that edge.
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
			// The buttons swap at once while the panel is still sliding.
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
			if (CONSTANT.SOUND) {
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.buttonclick);
			}
			son.runAction(CCSequence.actions(
					CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.2f,scaley*1.2f)),
					CCEaseBounceIn.action(CCScaleTo.action(0.1f, scalex*1.0f,scaley*1.0f))
					));
			// The flag changes after the click, so turning sound off still clicks, while the soff
			// branch below stays silent because the flag is still false when it checks.
			CONSTANT.SOUND = false;
			son.setVisible(false);
			soff.setVisible(true);
			SoundEngine.sharedEngine().pauseSound();
		} else if (sender.equals(soff)) {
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
			// Refills the static life counter to 3 before leaving, so the next layer's label
			// starts at X 3.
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
			
			pause.setVisible(true);
			play.setVisible(false);
			// pushScene keeps this scene beneath the menu instead of replacing it.
			CCDirector.sharedDirector().pushScene(Menulayer.scene(midlet));
		}
	}
	
	// Starts a run: shows the yeti and shadow at the base spot, starts the loops for yeti, dust,
	// notice and birds, sets startflag, builds a fish arch and shows this level's power-up. It
	// runs after the break animation and again from ResetGame after each fall.
	public void stargame() {

		yetiChar.setVisible(true);
		shadow.setVisible(true);
		yetiChar.setPosition(size.width/2 - 300*scalex, size.height/2 - 80*scaley);
		yetiChar.runAction(CCRepeatForever.action(CCAnimate.action(anim, false)));
		
		dust.runAction(CCRepeatForever.action(CCAnimate.action(dustani, false)));
		yetiChar.setVisible(true);
		notice.runAction(CCRepeatForever.action(CCAnimate.action(noticeAnim, false)));
		Bird1.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim, true)));
		Bird2.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim1, true)));
		Bird3.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim2, true)));
		Bird4.runAction(CCRepeatForever.action(CCAnimate.action(birdAnim3, true)));
		
		startflag=true;
		fallwater_flag=false;
		
		// crateCoins replaces coinsbatch with a new sheet whose fish start one screen width right
		// of coinlayer's origin.
		crateCoins(2);
		
		// Levels divisible by 3 get the dragon, other even levels the sledge and the rest the
		// magnet: level 6 gets the dragon, 4 the sledge, 5 the magnet.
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
	
	// Fires a short one-off particle burst at a point in gamelayer using textureName; the emitter
	// stops after 0.2 s and removes itself when its particles are gone. The 480x320 screen loads
	// the _480 image and others the plain .png, and both small screens use a 10-particle pool
	// instead of 50.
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
		
		// This call comes last, so the emission rate that stays is 50.
		starsystem.setEmissionRate(50.0f);
		gamelayer.addChild(starsystem,10);
		starsystem.setBlendAdditive(false);
		final ccBlendFunc blendFunc = new ccBlendFunc();
		// Both factors are GL_ONE, so source and destination colors add. These are set
		// after setBlendAdditive, so they are the values that stay.
		blendFunc.src = GL10.GL_ONE;
		blendFunc.dst = GL10.GL_ONE;
		starsystem.setBlendFunc(blendFunc);
		starsystem.setAutoRemoveOnFinish(true);
	}


		// A 0.3 s splash of droplets at the yeti's x on the water's top edge, thrown upward at
		// about 92 degrees and pulled down by gravity; it removes itself when done.
		public void createWaterdrop()
		{
			CCParticleSystem itemtraysystem=CCParticleFireworks.node();
			itemtraysystem.setPosition(yetiChar.getPosition().x, water.getContentSize().height*scaley);
			
			
			itemtraysystem.setTexture(CCTextureCache.sharedTextureCache().addImage("waterdrop.png"));
			itemtraysystem.setScale(scalex);
			gamelayer.addChild(itemtraysystem, 15);
			itemtraysystem.setGravity(CGPoint.ccp(0, -270));
			itemtraysystem.setEmissionRate(75);
			itemtraysystem.setSpeed(200);
			itemtraysystem.setDuration(0.3f);
			itemtraysystem.setAngle(92);
			itemtraysystem.setAngleVar(59);
			ccColor4F startColor=new ccColor4F(1, 1, 1, 1);
			itemtraysystem.setStartColor(startColor);
			ccColor4F startColorvar=new ccColor4F(0, 0, 0, 0);
			itemtraysystem.setStartColorVar(startColorvar);
			ccColor4F EndColor=new ccColor4F(1, 1, 1, 1);
			itemtraysystem.setEndColor(EndColor);
			ccColor4F EndColorvar=new ccColor4F(0, 0, 0, 0);
			itemtraysystem.setEndColorVar(EndColorvar);
			itemtraysystem.setAutoRemoveOnFinish(true);
			
			
			
		}

		// Endless fog emitted from 1.5 screen widths right of the origin and drifting left at -180
		// degrees, spread up to 783 units either way horizontally; each puff lives about 20 s.
		public void createFog()
		{
			
			 fogsystem=CCParticleSmoke.node();
			
			gamelayer.addChild(fogsystem, 1);
			fogsystem.setTexture(CCTextureCache.sharedTextureCache().addImage("fog.png"));
			fogsystem.setScale(scaley);
			fogsystem.setDuration(-1.000000f);
			fogsystem.setGravity(CGPoint.ccp(0,0));
			fogsystem.setAngle(-180.000000f);
			fogsystem.setSpeed(100.000000f);
			fogsystem.setSpeedVar(23.800000f);
			fogsystem.setRadialAccel(0.000000f);
			fogsystem.setRadialAccelVar(0.000000f);
			fogsystem.setTangentialAccel(0.000000f);
			fogsystem.setTangentialAccelVar(0.000000f);
			fogsystem.setPosition(size.width+size.width/2, size.height/2 - 200*scaley);
			fogsystem.setPosVar(CGPoint.ccp(783.000000f,-64.000000f));
			fogsystem.setLife(20.000000f);
			fogsystem.setLifeVar(0.329000f);
			fogsystem.setStartSpin(47.000000f);
			fogsystem.setStartSizeVar(0.000000f);
			fogsystem.setEndSpin(237.000000f);
			fogsystem.setEndSpinVar(47.000000f);
			ccColor4F startColor=new ccColor4F(1.0f,1.0f,1.0f,1.000000f);
			fogsystem.setStartColor(startColor);
			ccColor4F startColorvar=new ccColor4F(0.000000f,0.0f,0.000000f,0.000000f);
			fogsystem.setStartColorVar(startColorvar);
			ccColor4F EndColor=new ccColor4F(1.0f,1.0f,1.0f,1.0f);
			fogsystem.setEndColor(EndColor);
			ccColor4F EndColorvar=new ccColor4F(0.0f,0.000000f, 0.0f,0.240000f);
			fogsystem.setEndColorVar(EndColorvar);
			fogsystem.setStartSize(246.000000f*scalex);
			fogsystem.setStartSizeVar(10.000000f*scaley);
			fogsystem.setEndSize(259.000000f*scalex);
			fogsystem.setEndSizeVar(0.000000f*scaley);
			fogsystem.setEmissionRate(25.000000f);
			fogsystem.setAutoRemoveOnFinish(true);
			
			
		}
		
		// Adds an endless green glow as a child of yetiChar at z -1, so it follows the yeti and
		// draws behind it; 75,160 is in the yeti's own coordinates. The two small screens get a
		// 10-particle pool instead of 50.
		public void createYetiBackgroundAnim()
		{
			CCParticleSystem yetiback;
			if (size.getWidth() == 480 && size.getHeight() == 320) {
				 yetiback = new CCQuadParticleSystem(10);
			}
			else if (size.getWidth() == 320 && size.getHeight() == 240)
			{
				 yetiback = new CCQuadParticleSystem(10);
			}
			else
			{
				 yetiback = new CCQuadParticleSystem(50);
			}

			yetiback.setPosition(75, 160);
			yetiChar.addChild(yetiback, -1);
			
			yetiback.setTexture(CCTextureCache.sharedTextureCache().addImage("particle.png"));
			yetiback.setScale(scaley);
			yetiback.setDuration(-1.000000f);
			yetiback.setGravity(CGPoint.ccp(0,0));
			yetiback.setEmitterMode(0);
			yetiback.setAngle(360.000000f);
			yetiback.setAngleVar(360.000000f);
			yetiback.setSpeed(59.000000f);
			yetiback.setSpeedVar(83.000000f);
			yetiback.setRadialAccel(0.000000f);
			yetiback.setRadialAccelVar(0.000000f);
			yetiback.setTangentialAccel(0.000000f);
			yetiback.setTangentialAccelVar(0.000000f);
			yetiback.setPosVar(CGPoint.ccp(195.000000f,88.000000f));
			yetiback.setStartSpin(3600.000000f);
			yetiback.setStartSpinVar(3600.000000f);
			yetiback.setEndSpin(3600.000000f);
			yetiback.setEndSpinVar(0.000000f);
			yetiback.setLife(0.300000f);
			yetiback.setLifeVar(0.197000f);
			// Later setters win: the spin values here replace the 3600 values set a few calls
			// above.
			yetiback.setStartSpin(47.000000f);
			yetiback.setStartSizeVar(0.000000f);
			yetiback.setEndSpin(237.000000f);
			yetiback.setEndSpinVar(47.000000f);
			ccColor4F startColor=new ccColor4F(0.000000f,1.0f,0.000000f,1.0f);
			yetiback.setStartColor(startColor);
			ccColor4F startColorvar=new ccColor4F(0.000000f,0.000000f, 0.000000f,1.000000f);
			yetiback.setStartColorVar(startColorvar);
			ccColor4F EndColor=new ccColor4F(0.000000f,1.0f,0.000000f,1.0f);
			yetiback.setEndColor(EndColor);
			ccColor4F EndColorvar=new ccColor4F(0.000000f, 0.000000f, 0.000000f,1.000000f);
			yetiback.setEndColorVar(EndColorvar);
			ccBlendFunc fun=new ccBlendFunc();
			fun.src=GL10.GL_ONE;
			fun.dst=GL10.GL_ONE;
			// The blend function set next, GL_ONE for source and destination, is what remains
			// after this call.
			yetiback.setBlendAdditive(true);
			
			yetiback.setBlendFunc(fun);
			yetiback.setStartSize(100.000000f*scalex);
			yetiback.setStartSizeVar(0.000000f);
			yetiback.setEndSize(20.000000f*scalex);
			yetiback.setEndSizeVar(0.000000f);
			yetiback.setEmissionRate(90.000000f);
			yetiback.setAutoRemoveOnFinish(true);
			
			
		}
		
		// A violet, swirling glow with a 100-particle pool pulled inward by a radial acceleration
		// of -144; because setBlendFunc follows setBlendAdditive, it ends with ordinary alpha
		// blending.
		public void createYetiBackgroundAnim1()
		{
			CCParticleSystem yetiback = new CCQuadParticleSystem(100);
			
			yetiback.setPosition(30, 60);
			yetiChar.addChild(yetiback, -1);
			
			yetiback.setTexture(CCTextureCache.sharedTextureCache().addImage("particle.png"));
			yetiback.setScale(scaley);
			yetiback.setDuration(-1.000000f);
			yetiback.setGravity(CGPoint.ccp(0,0));
			yetiback.setEmitterMode(0);
			yetiback.setAngle(0.000000f);
			yetiback.setAngleVar(360.000000f);
			yetiback.setSpeed(59.000000f);
			yetiback.setSpeedVar(83.000000f);
			yetiback.setRadialAccel(-144f);
			yetiback.setRadialAccelVar(0.000000f);
			yetiback.setTangentialAccel(0.000000f);
			yetiback.setTangentialAccelVar(0.000000f);
			yetiback.setPosVar(CGPoint.ccp(66.000000f,48.000000f));
			yetiback.setStartSpin(3600.000000f);
			yetiback.setStartSpinVar(3600.000000f);
			yetiback.setEndSpin(3600.000000f);
			yetiback.setEndSpinVar(0.000000f);
			yetiback.setLife(0.000000f);
			yetiback.setLifeVar(2.344000f);
			yetiback.setStartSpin(47.000000f);
			yetiback.setStartSizeVar(0.000000f);
			yetiback.setEndSpin(237.000000f);
			yetiback.setEndSpinVar(47.000000f);
			ccColor4F startColor=new ccColor4F(.56f, 0.000000f, .81f,0.6f);
			
			yetiback.setStartColor(startColor);
			ccColor4F startColorvar=new ccColor4F(0.000000f,0.000000f, 1.0f,1.000000f);
			yetiback.setStartColorVar(startColorvar);
			ccColor4F EndColor=new ccColor4F(.1f, 0.000000f,1.0f,0.52f);
			yetiback.setEndColor(EndColor);
			ccColor4F EndColorvar=new ccColor4F(.21f, 0.000000f, 1.0f,0.000000f);
			yetiback.setEndColorVar(EndColorvar);
			ccBlendFunc fun=new ccBlendFunc();
			fun.src=GL10.GL_SRC_ALPHA;
			fun.dst=GL10.GL_ONE_MINUS_SRC_ALPHA;
			yetiback.setBlendAdditive(true);
			
			yetiback.setBlendFunc(fun);
			yetiback.setStartSize(22.000000f*scalex);
			yetiback.setStartSizeVar(75*scalex);
			yetiback.setEndSize(20.000000f*scalex);
			yetiback.setEndSizeVar(0.000000f);
			yetiback.setEmissionRate(90.000000f);
			yetiback.setAutoRemoveOnFinish(true);
			
			
			
		}
		
		// Halts play without a scene change: startflag off stops update's main block, and
		// stopAllActions clears only this layer's own actions.
		public void levelcoml()
		{
			
			startflag = false;
			stopAllActions();
		}
		
		// Hands the completed level to the activity's updateBadge.
		public void saveBatch(int level_com)
		{
			midlet.updateBadge(level_com);
		}
		
		// Runs when the whale reaches the right edge, just before the scene changes; it sets
		// mission_comp and records the badge through saveBatch when this level's goal holds.
		// update tests the same goals every tick only to show a toast.
		public void checkMission()
		{
			if(level == 1)
			{
				//Kill [X] number of fish
				if(fish_cnt >= 50)
				{
					saveBatch(level);
					mission_comp = true;
				}
				
			}
			
			else if(level == 2)
			{
				//Pick up a power up
				if(power_taken_flag == true)
				{
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			
			else if(level == 3)
			{
				if(jump_cnt >= 10)
				{
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			
			else if(level == 4)
			{
				//Do a barrel roll [X] times
				if(roll_cnt >= 10)
				{
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			
			else if(level == 5)
			{
				//Jump and land on spinning obstacles to dodge them
				if(dodgeRoll_cnt >= 3)
				{
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 6)
			{
					if(power_taken_flag){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 7)
			{
				// Level 7 needs either life pickup taken; levels 12 and 18 below need both.
				if(!lifepower.getVisible()|| !lifepower2.getVisible()){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 8)
			{
				// Level 8 reads mission7_flag, which update latches on level 8.
				if(mission7_flag == true){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 9)
			{
				//Leap over and land on [X] sea lion obstacles
				
				if(sealionJump_cnt >= 3){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 10)
			{
				//Leap over and land on [X] bear obstacles
				
				if(bearJump_cnt >= 3){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 11)
			{
				if(mission11_flag){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 12)
			{
				if((!lifepower.getVisible()&& !lifepower2.getVisible()) ){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 13)
			{
				if(power_taken_flag){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 14)
			{
				//Kill [X] number of fish
				if(fish_cnt >= 75){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 15)
			{
				//Leap over and land on [X] Sea Lion and Bear obstacles.
				if(bearJump_cnt >= 2 && sealionJump_cnt >= 2){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 16)
			{
				if(mission16_flag == true){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 17)
			{
				//Do a barrel roll [X] times
				if(roll_cnt >= 20){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 18)
			{
				//Lose all lives
				if(!lifepower.getVisible() && !lifepower2.getVisible()){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 19)
			{
				if(jump_cnt >= 10 && roll_cnt >= 10){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 20)
			{
				//Leap over and land on [X] Sea Lion and Bear obstacles.
				if(bearJump_cnt >= 3 && sealionJump_cnt >= 3){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 21)
			{
				//Leap over and land on [X] sea lion obstacles
				if(sealionJump_cnt >= 5){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 22)
			{
				//Leap over and land on [X] bear obstacles
				if(bearJump_cnt >= 5){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 23)
			{
				//Kill [X] number of fish
				if(fish_cnt >= 120){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			
			else if(level == 24)
			{
				//Jump over [X] sea lion, bear and spinning obstacles
				if(bearJump_cnt >= 3 && sealionJump_cnt >= 3 && dodgeRoll_cnt >= 3){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 25)
			{
				//Don't collect any Life Power Ups and finish the level
				if(power_taken_flag != true && lifepower.getVisible() && lifepower2.getVisible() && whaleChar.getPosition().x > size.width*0.9f - whaleChar.getContentSize().width*scalex/2){
					// Level 25 needs no power-up taken, both life pickups left and the whale past
					// 90% of the width; when this method runs the whale is already at the edge, so
					// the position test holds.
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			
		}
    
 //Level completion and checking coin and obstacle collision    
	public void update(float s)
	{

 // to check level minimum mission to complete

 if(level ==8)
 {
 // Per-tick driver from the schedule set in the constructor. Outside the startflag block it only
 // latches mission flags, counts ticks and shows mission toasts; inside it moves the world, runs
 // power-up timers, ends the level and checks collisions. Level 8 latches once 100 m are run with
 // no fish caught.
 if((fish_cnt == 0)&&(distance_cnt>=100))
 mission7_flag = true;
 }
 else if(level ==11)
 {
  // Level 11 latches on 50 fish caught before the 500 m mark.
  if((fish_cnt>=50 && distance_cnt<=500)) 
 mission11_flag = true;
 }
 else if(level ==16)
 {
 // Level 16 uses level 8's goal at 200 m.
 if((fish_cnt == 0)&&(distance_cnt>=200))
 mission16_flag = true;
 }
	
 cnt++;
 // Shows the yeti after 30 ticks even if stargame has not run yet.
 if(cnt == 30)
 {
 yetiChar.setVisible(true);
 }
 if(startflag)
 {
 if(hungerbarclip.getPercentage()>0 && hungerbarclip.getPercentage() <10)
 {
 yetiChar.setOpacity(255);  
 }
 else
 {
 yetiChar.setOpacity(255);
 }
 
// Dust trails the yeti only while it runs on the ground: no jump, roll, power-up or fall.
if(!(Jumpflag)&&(!Rollflag)&&(!power_slate_flag)&&(!dragon_flag)&&(!yetifall_flag)&&(!fallwater_flag))
{
    dust.setVisible(true);  
   }
 else   
 dust.setVisible(false);  
	 
 
	 // One metre per two ticks, about 28 m per second at the requested pace; a pending reset stops
	 // it.
	 if(cnt%2 == 0 && !ResetGameflag) // distance counter
 {
  distance_cnt++;
 }
 /*hunger bar function begins*/
 if(distance_cnt%20== 0 && !power_slate_flag && !yetifall_flag) // hunger level timer counter
 {
  // The test passes on every tick that distance_cnt sits on a multiple of 20, which in normal
  // running is two ticks in a row because distance rises only on even ticks; so the bar loses
  // about 2 per 20 m and empties after about 1000 m without fish.
  percent--;
  hungerbarclip.setPercentage(percent);  
 }
 /*if the hunger bar runs empty the yeti falls*/
 if(hungerbarclip.getPercentage() == 0)
 {
 // The bar is refilled before the fall, so one fall costs one life.
 percent = 100;
 hungerbarclip.setPercentage(percent);
  setFall();
 }  


 if(distance_cnt < 100)
 {
  distance.setPosition(distance.getPosition().x,750.0f*scaley);
 }
 
 else if(distance_cnt < 1000)
 {
  distance.setPosition(distance.getPosition().x,750.0f*scaley);
 }
 distance.setString(distance_cnt+" m");
 // The running distance is also published as the global score.
 CONSTANT.Mainscore = distance_cnt;
 
 // Level end: the whale's centre is within half its width of the right edge. checkMission runs
 // first so mission_comp and the badge are settled; the unlocked level rises to one past this one
 // only when lower (on level 4 a stored 3 becomes 5, a stored 7 stays); the distance joins
 // totalscore before the LevelUp scene replaces this one.
 if((size.width == 480)&&(size.height== 320))
 {
  if(whaleChar.getPosition().x>= (size.width - whaleChar.getContentSize().width / 2))
  {
  checkMission();
   int levelup = midlet.getLevel();
   if(levelup < (CONSTANT.Mainlevel+1))
  {
   levelup=(CONSTANT.Mainlevel+1);
   midlet.setLevel(levelup);
  }
  totalscore += distance_cnt;
  CCDirector.sharedDirector().replaceScene(Levelfinish.scene(fish_cnt,totalscore,"LevelUp",midlet));
  }
  }
 
 else if((size.width == 320)&&(size.height== 240))
 {
  if(whaleChar.getPosition().x>= (size.width - whaleChar.getContentSize().width / 2))
  {
	  checkMission();
   int levelup = midlet.getLevel();
   if(levelup < (CONSTANT.Mainlevel+1))
  {
   levelup=(CONSTANT.Mainlevel+1);
   midlet.setLevel(levelup);
  }
  totalscore += distance_cnt;
  CCDirector.sharedDirector().replaceScene(Levelfinish.scene(fish_cnt,totalscore,"LevelUp",midlet));
  }
  }
 else
 {
  // Same test with the whale's width scaled by scalex.
  if(whaleChar.getPosition().x>= (size.width - (whaleChar.getContentSize().width / 2) * scalex))
  {
   checkMission();
   int levelup = midlet.getLevel();
   if(levelup < (CONSTANT.Mainlevel+1))
  {
   levelup=(CONSTANT.Mainlevel+1);
   midlet.setLevel(levelup);
  }
  totalscore += distance_cnt;
  CCDirector.sharedDirector().replaceScene(Levelfinish.scene(fish_cnt,totalscore,"LevelUp",midlet));
  }
 }
 
 
 
 // Magnet power: each tick adds one to M_cnt and lowers lifebar by M_cnt/(powertime/100) in whole
 // steps; with powertime 450 the divisor is 4, so at M_cnt 200 the bar shows 50. The power ends on
 // the tick M_cnt reaches powertime.
 if(Magnet_flag)
 {
	 power_taken_flag = true;
  M_cnt++;
  lifebar.setVisible(true);
  box.setVisible(true);
  mpowericon.setVisible(true);
  lifebar.setPercentage(100 - M_cnt/(powertime/100));
  
  if(M_cnt == powertime) // power off
  {
   // Removing coinlayer's children drops the whole current sheet, so no fish show until the next
   // cluster is built.
   coinlayer.removeAllChildren(true); 
   magnetPowerHead.setVisible(false);
   Magnet_flag = false;
   
   
   lifebar.setVisible(false);
   box.setVisible(false);
   mpowericon.setVisible(false);
   M_cnt = 0;
   // Speeds return to the values the constructor chose for this screen.
   if((size.width == 480)&&(size.height== 320))
   {
   Cspeed1 = 0.8f;
   Cspeed = 1.6f; 
   Pspeed = 15;
   Bird_speed = (int)(Pspeed+1.6);
   Bear_speed = (int)(Pspeed+1.6);
   }
   
   else if((size.width == 320)&&(size.height== 240))
   {
   Cspeed1 = 0.8f;
   Cspeed = 1.6f; 
   Pspeed = 15;
   Bird_speed = (int)(Pspeed+1.6);
   Bear_speed = (int)(Pspeed+1.6);
   }
   else
   {
	   
   Cspeed1 = 0.8f*scalex;
   Cspeed = 1.6f*scalex; 
   Pspeed = (int)(24.0f*scalex);
   Bird_speed = (int)(Pspeed+1.6*scalex);
   Bear_speed = (int)(Pspeed+1.6*scalex);
   }
  }
 }

else if(power_slate_flag)
{
	   // Sledge power: the same timer and lifebar as the magnet, but the fish layer and shadow are
	   // hidden and the bridge kept visible until it ends.
	   power_taken_flag=true;
	   M_cnt++;
	   lifebar.setVisible(true);
	   box.setVisible(true);
	   spowericon.setVisible(true);
	   
	   lifebar.setPercentage(100 - M_cnt/(powertime/100));
	   bridge.setVisible(true);
	   shadow.setVisible(false);
	   coinlayer.setVisible(false);
    // The sledge sound repeats every 50 ticks.
    if((M_cnt %50) == 0)
	{
    	if(CONSTANT.SOUND)
	   SoundEngine.sharedEngine().playEffect(midlet, R.raw.sledge);
	}
	   if(M_cnt == powertime) // power off
	   {
		   // Starts the run loop again once the sledge ends.
		   yetiChar.runAction(CCRepeatForever.action(
                   CCAnimate.action( anim, false)));
		  
		   M_cnt=0;
		   power_slate_flag=false;
		  
		   lifebar.setVisible(false);
		   box.setVisible(false);
		   spowericon.setVisible(false);
		   coinlayer.setVisible(true);
		   shadow.setVisible(true);
		   if((size.width == 480)&&(size.height== 320))
		   {
		   Cspeed1 = 0.8f;
		   Cspeed = 1.6f; 
		   Pspeed = 15;
		   Bird_speed = (int)(Pspeed+1.6);
		   Bear_speed = (int)(Pspeed+1.6);
		   }
		   
		   else if((size.width == 320)&&(size.height== 240))
		   {
		   Cspeed1 = 0.8f;
		   Cspeed = 1.6f; 
		   Pspeed = 15;
		   Bird_speed = (int)(Pspeed+1.6);
		   Bear_speed = (int)(Pspeed+1.6);
		   }
		   else
		   {
			   
		   Cspeed1 = 0.8f*scalex;
		   Cspeed = 1.6f*scalex; 
		   Pspeed = (int)(24.0f*scalex);
		   Bird_speed = (int)(Pspeed+1.6*scalex);
		   Bear_speed = (int)(Pspeed+1.6*scalex);
		   }
		   
		   
	   }
	   // An extra metre every tick on top of the normal half metre, so distance rises three times
	   // as fast while the sledge runs.
	   distance_cnt++; // yeti flies so more distance can be covered in less intervals
}
else if(dragon_flag)
{
	power_taken_flag=true;
// Dragon power: the yeti is pinned 200*scaley above the centre line on every tick.
yetiChar.setPosition(size.width/2 - 300.0f*scalex,size.height/2 + 200.0f*scaley);
   M_cnt++;
   lifebar.setVisible(true);
   box.setVisible(true);
   dpowericon.setVisible(true);
   
   lifebar.setPercentage(100 - M_cnt/(powertime/100));
   bridge.setVisible(true);
	  // Roars at ticks 50 and 250; with powertime 250 on the small screens the second roar falls
	  // on the last tick.
	  if((M_cnt == 50)||(M_cnt == 250))
		{
		  if(CONSTANT.SOUND)
		SoundEngine.sharedEngine().playEffect(midlet, R.raw.dragonroar);
		} 
   if(M_cnt == powertime) // power off
   {
	   yetiChar.setPosition(size.width/2 - 300.0f*scalex,size.height/2 - 80.0f*scaley);
	   yetiChar.runAction(CCRepeatForever.action(
               CCAnimate.action( anim, false)));
       M_cnt=0;
      dragon_flag=false;
	 
      lifebar.setVisible(false);
      box.setVisible(false);
      dpowericon.setVisible(false);
	 
      if((size.width == 480)&&(size.height== 320))
	   {
	   Cspeed1 = 0.8f;
	   Cspeed = 1.6f; 
	   Pspeed = 15;
	   Bird_speed = (int)(Pspeed+1.6);
	   Bear_speed = (int)(Pspeed+1.6);
	   }
	   
	   else if((size.width == 320)&&(size.height== 240))
	   {
	   Cspeed1 = 0.8f;
	   Cspeed = 1.6f; 
	   Pspeed = 15;
	   Bird_speed = (int)(Pspeed+1.6);
	   Bear_speed = (int)(Pspeed+1.6);
	   }
	   else
	   {
		   
	   Cspeed1 = 0.8f*scalex;
	   Cspeed = 1.6f*scalex; 
	   Pspeed = (int)(24.0f*scalex);
	   Bird_speed = (int)(Pspeed+1.6*scalex);
	   Bear_speed = (int)(Pspeed+1.6*scalex);
	   }
      
      
   }
   distance_cnt++; // yeti flies so more distance can be covered in less intervals
}
	
// The opening scenery scrolls at ground speed and is never recycled, so it leaves for good after
// the first screens.
cave.setPosition(cave.getPosition().x-Pspeed,cave.getPosition().y);
cave1.setPosition(cave1.getPosition().x-Pspeed,cave1.getPosition().y);
cavehead.setPosition(cavehead.getPosition().x-Pspeed,cavehead.getPosition().y);
breakrock.setPosition(breakrock.getPosition().x-Pspeed,breakrock.getPosition().y);
rock1.setPosition(rock1.getPosition().x-Pspeed,rock1.getPosition().y);
rock2.setPosition(rock2.getPosition().x-Pspeed,rock2.getPosition().y);

//positioning player character
if((size.getWidth() == 480)&&(size.getHeight() == 320))
{
// The whale's x is its half width plus whale_Distance; while the yeti is down it stays where it
// was.
if(!yetifall_flag)
{
whaleChar.setPosition((whaleChar.getContentSize().width/2)+whale_Distance,133*scaley);
}
}
else if((size.getWidth() == 320)&&(size.getHeight() == 240))
{
	if(!yetifall_flag)
	{
	whaleChar.setPosition((whaleChar.getContentSize().width/2)+whale_Distance,133*scaley);
	}
}
else
{
	if(!yetifall_flag)
	{
	whaleChar.setPosition((whaleChar.getContentSize().width/2)*scalex+whale_Distance,133*scaley);
	}
	}


// Power-ups and life pickups scroll with the ground without wrapping, so each is passed once;
// hidden ones keep moving too.
magnetPower.setPosition((magnetPower.getPosition().x-Pspeed), magnetPower.getPosition().y);
sledgePower.setPosition((sledgePower.getPosition().x-Pspeed),sledgePower.getPosition().y);
dragonPower.setPosition((dragonPower.getPosition().x-Pspeed),dragonPower.getPosition().y);
lifepower.setPosition((lifepower.getPosition().x-Pspeed),lifepower.getPosition().y);
lifepower2.setPosition((lifepower2.getPosition().x-Pspeed),lifepower2.getPosition().y);


/*Opponent set begins*/
if(opp_cnt == 0 )
{
	// Bear turn: the notice sits at bear height. When the bear has passed the left edge outside
	// any power-up, it respawns dist_bear widths out and opp_cnt is drawn again as 0, 1 or 2;
	// during a pending reset it is parked one width left of the origin and startflag stops the
	// main block.
	notice.setPosition(notice.getPosition().x,size.height/2-140.0f*scaley);
 if(bear.getPosition().x<0 && !Magnet_flag && !power_slate_flag && !dragon_flag)
 {
  
   if(!ResetGameflag)
   { 
	   bear.setPosition(dist_bear*size.width,size.height/2 -(160-bearpositionvar)*scaley);
   opp_cnt = Math.abs(rnd.nextInt()) % 3;
    }
   
   else
   {
	
	 startflag=false;
	 bear.setPosition(-size.width,size.height/2 -(160-bearpositionvar)*scaley);
   
   }
   
  }
 // Marks the bear as on screen for setJump's count.
 if((bear.getPosition().x<size.width && bear.getPosition().x>0) && !Magnet_flag && !power_slate_flag && !dragon_flag)
  bear_cnt = 1;

 else
  bear_cnt = 0;

 bear.setPosition(bear.getPosition().x - Pspeed,bear.getPosition().y);
 
}

else if(opp_cnt == 1 )
{
	// Bird turn: the notice follows Bird1's height, and the birds move at Bird_speed whether or
	// not they respawn.
	notice.setPosition(notice.getPosition().x,Bird1.getPosition().y);
 if(Bird1.getPosition().x < 0 && !Magnet_flag && !power_slate_flag && !dragon_flag)
  
 {
   
   if(!ResetGameflag)
   { 
   // Respawn dist_bird widths out plus 800*scalex, keeping each pair 100*scalex apart and the
   // upper pair 112*scalex behind the lower.
   Bird1.setPosition(dist_bird*size.width + 800.0f*scalex,Bird1.getPosition().y); 
   Bird2.setPosition(dist_bird*size.width+(800.0f*scalex)+100.0f*scalex,Bird2.getPosition().y);
   Bird3.setPosition(dist_bird*size.width+(912.0f*scalex),Bird3.getPosition().y);
   Bird4.setPosition(dist_bird*size.width+(912.0f*scalex)+100.0f*scalex,Bird4.getPosition().y);
   opp_cnt = Math.abs(rnd.nextInt()) % 3;
    }
   
   else
   {
	
	 startflag=false;
	 Bird1.setPosition(-size.width,Bird1.getPosition().y);
	 Bird2.setPosition(-size.width,Bird2.getPosition().y);
	 Bird3.setPosition(-size.width,Bird3.getPosition().y);
	 Bird4.setPosition(-size.width,Bird4.getPosition().y);
   
   }
   
 }
 
 Bird1.setPosition(Bird1.getPosition().x - Bird_speed,Bird1.getPosition().y);   
 Bird2.setPosition(Bird2.getPosition().x - Bird_speed,Bird2.getPosition().y); 
 Bird3.setPosition(Bird3.getPosition().x - Bird_speed,Bird3.getPosition().y); 
 Bird4.setPosition(Bird4.getPosition().x - Bird_speed,Bird4.getPosition().y); 
 if((Bird1.getPosition().x<size.width && Bird1.getPosition().x>0) && !Magnet_flag && !power_slate_flag && !dragon_flag)
  bird_cnt = 1;

 else
  bird_cnt = 0;

}


else if(opp_cnt == 2 )
{
	notice.setPosition(notice.getPosition().x,size.height/2-140.0f*scaley);
	
 // Sea lion turn, following the bear's pattern with dist_sealion.
 if(sealion.getPosition().x<0 && !Magnet_flag && !power_slate_flag && !dragon_flag)
  {
   
   if(!ResetGameflag)
   {
   sealion.setPosition(dist_sealion*size.width,size.height/2 -140.0f*scaley);
   opp_cnt = Math.abs(rnd.nextInt()) % 3;
   }
   else
   {
	   startflag = false;
	 
	 sealion.setPosition(-size.width,size.height/2 -140.0f*scaley);
   
   }
   
  }
 if((sealion.getPosition().x<size.width && sealion.getPosition().x>0) && !Magnet_flag && !power_slate_flag && !dragon_flag)
  sealion_cnt = 1;

 else
  sealion_cnt = 0;


 sealion.setPosition(sealion.getPosition().x - Pspeed,sealion.getPosition().y);

}
/*Opponent Set Ends*/

//part for coins
if( (size.getWidth() == 480)&&(size.getHeight() == 320))
{
	// coinlayer drifts left under its own MoveBy; once it is a screen width plus a margin past the
	// origin (100 here, 75 on 320x240, 500 on 800x480 and 854x480, 400 elsewhere), the old sheet
	// is removed, the layer returns to x = width and a new arch is built. On 800x480 that happens
	// when coinlayer.x reaches -1300.
	if((coinlayer.getPosition().x+100.0f)<=(-size.width)) // distance btw 2 coin clusters
 {

  coinlayer.removeAllChildren(true); // cleared 1st cluster 

  // With crateCoins placing fish at width plus offsets, the new arch begins two screen widths
  // right of the origin.
  coinlayer.setPosition(size.width,0);// 2nd cluster generated
  int choice = Math.abs(rnd.nextInt()) % 3;// random fn called
  crateCoins(2);
 }
}
else if((size.getWidth() == 320)&&(size.getHeight() == 240))
{
	if((coinlayer.getPosition().x+75.0f)<=(-size.width)) // distance btw 2 coin clusters
	 {

	  coinlayer.removeAllChildren(true); // cleared 1st cluster 

	  coinlayer.setPosition(size.width,0);// 2nd cluster generated
	  int choice = Math.abs(rnd.nextInt()) % 3;// random fn called
	  crateCoins(2);
	 }
	
}
else if((size.width == 800)&&(size.height == 480)||(size.width == 854) && (size.height == 480))
{
	if((coinlayer.getPosition().x+500.0f)<=(-size.width)) // distance btw 2 coin clusters
	 {
	  
	  coinlayer.removeAllChildren(true); // cleared 1st cluster 

	  coinlayer.setPosition(size.width,0);// 2nd cluster generated
	  int choice = Math.abs(rnd.nextInt()) % 3;// random fn called
	  crateCoins(2);
	 }
}
else
{
	if((coinlayer.getPosition().x+400.0f)<=(-size.width)) // distance btw 2 coin clusters
	 {
	 
	  coinlayer.removeAllChildren(true); // cleared 1st cluster 

	  coinlayer.setPosition(size.width,0);// 2nd cluster generated
	  int choice = Math.abs(rnd.nextInt()) % 3;// random fn called
	  crateCoins(2);
	 }
}
/*Coin Update part ends*/

treesgroup.setPosition(treesgroup.getPosition().x-Mspeed,treesgroup.getPosition().y);
  // Trees, scenery fish and flowers jump to about 1.5 screen widths once they reach x 0; trees
  // move at Mspeed, fish and flowers at Pspeed.
  if(treesgroup.getPosition().x<=0)
   treesgroup.setPosition(size.width+size.width/2 -Mspeed,treesgroup.getPosition().y);

treesgroup1.setPosition(treesgroup1.getPosition().x-Mspeed,treesgroup1.getPosition().y);
  if( treesgroup1.getPosition().x<=0)
	  treesgroup1.setPosition(size.width+size.width/2 -Mspeed,treesgroup1.getPosition().y);
  


fish1.setPosition(fish1.getPosition().x-Pspeed,fish1.getPosition().y);
  if( fish1.getPosition().x<=0)
   fish1.setPosition(size.width+size.width/2 -Pspeed,fish1.getPosition().y);
  
fish2.setPosition(fish2.getPosition().x-Pspeed,fish2.getPosition().y);
if( fish2.getPosition().x<=0)
  fish2.setPosition(size.width+size.width/2 -Pspeed,fish2.getPosition().y);
  
fish3.setPosition(fish3.getPosition().x-Pspeed,fish3.getPosition().y);
 if( fish3.getPosition().x<=0)
   fish3.setPosition(size.width+size.width/2 -Pspeed,fish3.getPosition().y);
 
fish4.setPosition(fish4.getPosition().x-Pspeed,fish4.getPosition().y);
 if( fish4.getPosition().x<=0)
   fish4.setPosition(size.width+size.width/2 -Pspeed,fish4.getPosition().y);
 
 flower1.setPosition(flower1.getPosition().x-Pspeed,flower1.getPosition().y);
 if(flower1.getPosition().x<=0)
 flower1.setPosition(size.width + (size.width/2)-Pspeed,flower1.getPosition().y);  
  
 flower2.setPosition(flower2.getPosition().x-Pspeed,flower2.getPosition().y);
 if(flower2.getPosition().x<=0)
 flower2.setPosition(size.width + (size.width/2)-Pspeed,flower2.getPosition().y);  
  
 flower3.setPosition(flower3.getPosition().x-Pspeed,flower3.getPosition().y);
 if(flower3.getPosition().x<=0)
 flower3.setPosition(size.width + (size.width/2)-Pspeed,flower3.getPosition().y);  
  
  
/*Rolling Position setting*/
cloud1.setPosition(cloud1.getPosition().x-Cspeed,cloud1.getPosition().y);
  // Clouds jump to just past the right edge, offset by about their own width.
  if( cloud1.getPosition().x <=0)
   cloud1.setPosition(size.width+cloud1.getContentSize().width,cloud1.getPosition().y);
cloud2.setPosition(cloud2.getPosition().x-Cspeed,cloud2.getPosition().y);
   if(cloud2.getPosition().x<=0)
   cloud2.setPosition(size.width+cloud2.getContentSize().width*scalex,cloud2.getPosition().y);
   
// The avtar sprites jump to 1.25 screen widths.
avtar.setPosition(avtar.getPosition().x-Mspeed,avtar.getPosition().y);
avtar1.setPosition(avtar1.getPosition().x-Mspeed,avtar1.getPosition().y);
if(avtar.getPosition().x<=0)
   avtar.setPosition(size.width + size.width/4,avtar.getPosition().y);
if(avtar1.getPosition().x<=0)
   avtar1.setPosition(size.width + size.width/4,avtar1.getPosition().y);
   
mountain.setPosition(mountain.getPosition().x-Mspeed,mountain.getPosition().y);
mountain1.setPosition(mountain1.getPosition().x-Mspeed,mountain1.getPosition().y);

// Whichever mountain reaches x 0 puts the other one screen width to its right, so the two stay end
// to end.
if(mountain1.getPosition().x<=0)
mountain.setPosition(mountain1.getPosition().x + size.width,mountain1.getPosition().y);
	      
if(mountain.getPosition().x<=0)
 mountain1.setPosition(mountain.getPosition().x + size.width,mountain.getPosition().y);	    
  
// Platform position setting 
       
 platform.setPosition(platform.getPosition().x-Pspeed,platform.getPosition().y);
 platform1.setPosition(platform1.getPosition().x-Pspeed,platform1.getPosition().y);  
 bridge.setPosition(bridge.getPosition().x-Pspeed,bridge.getPosition().y);
 // When platform1 reaches x 0, platform goes one width right of it and the bridge one width right
 // of platform.
 if( platform1.getPosition().x <=0)
 {
  platform.setPosition(platform1.getPosition().x + size.width,platform1.getPosition().y);
  bridge.setPosition(platform.getPosition().x + size.width,bridge.getPosition().y);
  gc++;
 }
 if((size.getWidth() == 480)&&(size.getHeight() == 320))
 {
// Once the bridge has scrolled fully off the left edge it is shown again.
if(bridge.getPosition().x+bridge.getContentSize().width<=0)
 bridge.setVisible(true);
 }
 else if((size.getWidth() == 320)&&(size.getHeight() == 240))
 {
if(bridge.getPosition().x+bridge.getContentSize().width<=0)
 bridge.setVisible(true);
 }
 else
 {
	if(bridge.getPosition().x+bridge.getContentSize().width*scalex<=0)
	 bridge.setVisible(true);
 }
//platform change to take yeti on new platform after each reset
 if((size.getWidth() == 480)&&(size.getHeight() == 320))
 {
 // When platform is a bridge width past the left edge, platform1 is placed a screen width plus a
 // bridge width ahead of it, and the whale advances unless the yeti is down.
 if(platform.getPosition().x<=0-bridge.getContentSize().width)
 {
 platform1.setPosition(platform.getPosition().x + size.width+bridge.getContentSize().width,platform.getPosition().y);
 gc++;
 if(!yetifall_flag)
 {
 // Levels 10 and 20 match neither of the first two ranges and take the last branch.
 if(level > 0 && level < 10) 
 whale_Distance+=0.7f;
 else if(level > 10 && level < 20)
 whale_Distance+=0.75f;
 else 
 whale_Distance+=0.7f;   
 
 }
 
 }
}
 else if((size.getWidth() == 320)&&(size.getHeight() == 240))
 {
 if(platform.getPosition().x<=0-bridge.getContentSize().width)
 {
 platform1.setPosition(platform.getPosition().x + size.width+bridge.getContentSize().width,platform.getPosition().y);
 gc++;
 if(!yetifall_flag)
 {
 if(level > 0 && level < 10) 
 whale_Distance+=0.7f;
 else if(level > 10 && level < 20)
 whale_Distance+=0.75f;
 else 
 whale_Distance+=0.7f;   
 
 }
 
 }
}
 else
 {
	 if(platform.getPosition().x<=0-bridge.getContentSize().width*scalex)
	 {
	 platform1.setPosition(platform.getPosition().x + size.width+bridge.getContentSize().width*scalex,platform.getPosition().y);
	 gc++;
	 if(!yetifall_flag)
	 {
	 // On other screens the step scales with scalex: 0.7, 0.9 or 0.8 by level range, e.g.
	 // 0.9*0.625 = 0.5625 per wrap at level 15 on an 800-wide screen.
	 if(level > 0 && level < 10) 
	 whale_Distance+=0.7f*scalex;
	 else if(level > 10 && level < 20)
	 whale_Distance+=0.9f*scalex;
	 else 
	 whale_Distance+=0.8f*scalex;   
	 
	 }
	 
	 }
 }
 
   
water.setPosition(water.getPosition().x-Pspeed,water.getPosition().y);
// water1 takes water's y, keeping both strips level.
water1.setPosition(water1.getPosition().x-Pspeed,water.getPosition().y);
if( water1.getPosition().x <=0)
water.setPosition(water1.getPosition().x + size.width,water.getPosition().y);
if(water.getPosition().x<=0)
water1.setPosition(water.getPosition().x + size.width,water.getPosition().y);


// show/hide the current opponent and its warning notice
if(!Magnet_flag && !power_slate_flag && !dragon_flag)
{
	
  // Shows the active opponent, and its warning once it is within 1.5 screen widths; during any
  // power-up the active opponent and the notice are hidden instead.
  if(opp_cnt == 0)
  {
   bear.setVisible(true);
	 if(bear.getPosition().x<(size.width*3/2))
     notice.setVisible(true);
	 else
	  notice.setVisible(false);
  }

  else if(opp_cnt == 1)
  {
   Bird1.setVisible(true);
   Bird2.setVisible(true);
   Bird3.setVisible(true);
   Bird4.setVisible(true); 
  if(Bird1.getPosition().x<(size.width*3/2))
     notice.setVisible(true);
	 else
	  notice.setVisible(false);
  }
  else {
	  
    sealion.setVisible(true);
    if(sealion.getPosition().x<(size.width*3/2))
    notice.setVisible(true);
    else
	 notice.setVisible(false);
    }

}
else
{
	if(opp_cnt == 0)
    {
     bear.setVisible(false);
    
    }

    else if(opp_cnt == 1)
    {
     Bird1.setVisible(false);
     Bird2.setVisible(false);
     Bird3.setVisible(false);
     Bird4.setVisible(false); 
    
    }
    else 
    {
    	sealion.setVisible(false);
      }
	notice.setVisible(false);
	
	
}
  


// During a power-up only fish are checked, so obstacles, pickups and other power-ups cannot be
// hit; the magnet uses the strip-based catch.
if(Magnet_flag)
checkCoinCollision_Magnet();
else if(power_slate_flag)
checkCoinCollision();
else if(dragon_flag)
checkCoinCollision();
else
{
checkCoinCollision();
checkbearCollision();
checkBirdCollision();
checkMagnetCollision();
checksledgeCollision();
checkDragonCollision();
checkSealionCollision();
checklifeCollision();
}
}
 // Runs every tick, even outside startflag. Each level's goal mirrors checkMission; mission_comp
 // is set as soon as the goal holds, and the static toastflag stops the toast from repeating.
 if(level==1)
  {
	if(fish_cnt >=50 && !toastflag)
	{
		mission_comp=true;
		toastflag=true;
		ShowToastMissonCompleted();
	}
  }
   else if(level==2)
  {
	   if(power_taken_flag==true && !toastflag)
		{
			mission_comp=true;
			toastflag=true;
			ShowToastMissonCompleted();
		}
  }
   else if(level==3)
   {
	   if(jump_cnt >=10 && !toastflag)
	   {
		   mission_comp=true;
			toastflag=true;
			ShowToastMissonCompleted();
	   }
   }
   else if(level==4)
   {
	   if(roll_cnt >=10 && !toastflag)
	   {
		   mission_comp=true;
			toastflag=true;
			ShowToastMissonCompleted();
	   }
   }
   else if(level==5)
    {
 	   if(dodgeRoll_cnt >=3 && !toastflag)
 	   {
 		   mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
 	   }
    }
   else if(level==6)
    {
 	   if(power_taken_flag==true && !toastflag)
		{
 		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
		}
    }
   else if (level==7)
     {
   	   // As in checkMission, level 7 needs one life pickup taken, levels 12 and 18 both.
   	   if((lifepower.getVisible() == false || lifepower2.getVisible() == false)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==8)
     {
   	   if((mission7_flag == true)&& !toastflag)
   	   {
   		  mission_comp=true;
   		 	toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==9)
     {
   	   if((sealionJump_cnt >= 3)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==10)
     {
   	   if((bearJump_cnt >= 3)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==11)
     {
   	   if((mission11_flag == true)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==12)
     {
   	   if ((lifepower.getVisible() == false && lifepower2.getVisible() == false)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==13)
     {
   	   if(power_taken_flag==true && !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==14)
     {
   	   if(fish_cnt >=75 && !toastflag)
   	   {
   		  mission_comp=true;
   		  	toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==15)
     {
   	   if((bearJump_cnt >= 2 && sealionJump_cnt >= 2)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==16)
     {
   	   if((mission16_flag == true)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }

   else if(level==17)
     {
   	   if((roll_cnt >= 20)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==18)
     {
   	   if ((lifepower.getVisible() == false && lifepower2.getVisible() == false)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==19)
     {
   	   if((jump_cnt >= 10 && roll_cnt >= 10)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==20)
     {
   	   if((bearJump_cnt >= 3 && sealionJump_cnt >= 3)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }

   else if(level==21)
     {
   	   if((sealionJump_cnt >= 5)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==22)
     {
   	   if((bearJump_cnt >= 5)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==23)
     {
   	   if((fish_cnt>=120)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   else if(level==24)
     {
   	   if((bearJump_cnt >= 3 && sealionJump_cnt >= 3 && dodgeRoll_cnt >= 3)&& !toastflag)
   	   {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
   	   }
     }
   // level 25: no power taken, both lives kept, and the whale close to the end
   else if(level == 25 && !power_taken_flag && lifepower.getVisible() && lifepower2.getVisible() && !toastflag
		   && whaleChar.getPosition().x > size.width*0.90f - whaleChar.getContentSize().width*scalex/2)
     {
   		  mission_comp=true;	
			toastflag=true;
			ShowToastMissonCompleted();
     }
	 
}

	// Takes at most one life per tick, since the second pickup is tested only when the first
	// fails; pickups are ignored during power-ups and falls. Each one raises the static life_cnt
	// and refreshes the label.
	public void checklifeCollision() {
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

	// Takes the dragon power: lifts the yeti 500*scaley above centre (update then holds it at
	// +200), starts the dragon frames and raises every scroll speed; the burst is drawn where the
	// pickup was.
	public void checkDragonCollision() {
		if ((CGRect.intersects(yetiChar.getBoundingBox(),
				dragonPower.getBoundingBox())) && (dragonPower.getVisible())
				&& !yetifall_flag) {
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
				// On other screens results are cast to int: on an 800-wide screen Pspeed is 40,
				// Cspeed (int)3.125 = 3 and Mspeed (int)4.0 = 4.
				Cspeed1 = (int) (3 * scalex);
				Cspeed = (int) (5 * scalex);
				Mspeed = (int) (6.4 * scalex);
				Pspeed = (int) (64 * scalex);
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

	// Takes the magnet: unlike the sledge and dragon it sets the ground speed to its normal value
	// instead of raising it, and Magnet_flag makes update start the timer and the strip-based
	// catch.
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

	// Walks a copy of the child list, since removing nodes from the live list would change it
	// under the loop. It drops fish more than half a screen left of the sheet's origin or tagged
	// 1000 as caught.
	public void removeCoin() {
		for (CCNode coin : new ArrayList<CCNode>(coinsbatch.getChildren())) {
			if ((coin.getPosition().x < -(size.width / 2)) || (coin.getTag() == 1000)) {
				coin.removeFromParentAndCleanup(true);

			}

		}
	}

	// Takes the sledge: starts the slide frames, raises cloud and ground speeds while Mspeed keeps
	// its value, and sets power_slate_flag for update's timer.
	public void checksledgeCollision() {
		if ((CGRect.intersects(yetiChar.getBoundingBox(),
				sledgePower.getBoundingBox()))
				&& (sledgePower.getVisible()) && !yetifall_flag) {
			yetiChar.runAction(CCRepeatForever.action(CCAnimate.action(
					yetislide1, false)));
			magnetPowerHead.setVisible(false);

			if ((size.width == 480) && (size.height == 320)) {

				Cspeed1 = 3;
				Cspeed = 5;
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

	// Runs once per fall, since the flag blocks repeats until stargame clears it; it stops play,
	// splashes and, through stopAllSpeed, costs a life.
	public void setFallInWater() {
		if (fallwater_flag == false) {
			fallwater_flag = true;
			startflag = false;
			yetiChar.runAction(CCRepeatForever.action(CCAnimate.action(
					yetiwaterfell, false)));
			createWaterdrop();
			stopAllSpeed();
		}
	}

	// Tests a point 40 units below the yeti's position; only a hidden bridge leads to the water
	// fall.
	public void checkBridgeCollision() {
		if (CGRect.containsPoint(bridge.getBoundingBox(), CGPoint.ccp(
				yetiChar.getPosition().x, yetiChar.getPosition().y - 40))) {
			if (bridge.getVisible() == false) {
				setFallInWater();
			}

		}
	}

	// A hit needs one point, 20*scaley below the yeti's position, inside the sea lion's box, so a
	// jump lifts that point clear. The latch blocks repeats until ResetGame; the bang plays at the
	// sea lion's left edge and bangSetPos parks it afterwards.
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
				bang.setPosition(sealion.getPosition().x
						- ((sealion.getContentSize().width * scalex) / 2),
						sealion.getPosition().y);
			}

			bang.runAction(CCSequence.actions(CCAnimate.action(anim),
					CCCallFunc.action(this, "bangSetPos")));
			setFall();
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet,
						R.raw.obstraclebang);
		}
	}

	// Same as the sea lion check with the point 30*scaley below the yeti.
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

	// Uses no geometry: it fires while Bird1's x lies in (160*scalex, 296*scalex], i.e. (100, 185]
	// on an 800-wide screen, unless the yeti is rolling. Only Bird1 is tested, and the latch
	// blocks repeats.
	public void checkBirdCollision() {
		if ((Bird1.getPosition().x > (160 * scalex))
				&& (Bird1.getPosition().x <= (296 * scalex)) && !Rollflag
				&& (bird_col == false)) {
			bird_col = true;
			setFall();
			if (CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.birdbang);
		}
	}

	// Called on every fall: puts the yeti at its fall spot, takes one life, halts the ground and
	// middle layers and slows the clouds. At zero lives or fewer it runs levelend 0.8 s later on
	// this layer, and it stops coinlayer's drift so the fish halt with the ground.
	public void stopAllSpeed() {
		yetiChar.setPosition(size.width / 2 - 300 * scalex, size.height / 2
				- 100 * scaley);
		life_cnt--;
		if (life_cnt <= 0) {
			CCDelayTime.action(0.6f);
			runAction(CCSequence.actions(CCDelayTime.action(0.8f),
					CCCallFunc.action(this, "levelend")));

		}
		lifelbl.setString("X " + life_cnt);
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
		if (coinlayer.numberOfRunningActions() > 0) {
			coinlayer.stopAllActions();
		}

	}

	// Adds this run's distance to the static total and shows the LevelFinish scene with the fish
	// count.
	public void levelend() {
		totalscore = distance_cnt + totalscore;
		CCDirector.sharedDirector().replaceScene(
				Levelfinish.scene(fish_cnt, totalscore, "LevelFinish",
						midlet));

	}

	// Callback after the bang animation: returns the sprite to its parking spot past the right
	// edge.
	public void bangSetPos() {
		bang.setPosition((size.width) * 2, size.height / 2);
	}

	// Recovers from a fall on the touch after stopYeti: restores speeds, puts the bear and sea
	// lion back at their respawn distances, clears the fish layer and the hit latches, ends the
	// fall state, draws a new opponent and calls stargame, which builds new fish and restarts the
	// loops.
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
		bear.setPosition(dist_bear * size.width, (size.height / 2 - (((160 - bearpositionvar) * scaley))));
		sealion.setPosition(dist_sealion * size.width, (size.height / 2 - ((140 * scaley))));
		bang.setPosition((size.width) * 2, size.height / 2);
		coinlayer.setPosition(0, 0);
		// coinlayer is first moved back to x 0, so the arch stargame builds starts one screen
		// width to the right.
		coinlayer.removeAllChildren(true);
		bridge.setVisible(true);
		seallion_col = false;
		bear_col = false;
		bird_col = false;
		yetifall_flag = false;
		opp_cnt = Math.abs(rnd.nextInt()) % 3;
		stargame();

	}

	// Counts each fish whose corner lies in the yeti box: hides it, moves it off to the left, tags
	// it 1000 so the magnet check skips it and sends it along bezier2. A star burst marks the
	// catch, the hunger bar gains one up to 100 and the label updates.
	public void checkCoinCollision() {
		for (final CCNode coin : coinsbatch.getChildren()) {
			if (chkCoinsRect(coin)) {
				// Taken before the fish is moved, so the burst appears where it was caught.
				CGPoint cc1 = coin.convertToWorldSpace(0, 0);
				fish_cnt += 1;
				coin.setVisible(false);
				coin.setPosition((-size.width / 2) - 100, coin.getPosition().y);
				coin.setTag(1000);
				coin.runAction(CCSequence.actions(CCBezierBy.action(0.4f,
						bezier2)));
				createStar(cc1.x, cc1.y + (40 * scaley), "star");
				if (percent < 100) {
					percent += 1;
					hungerbarclip.setPercentage(percent);
				}
				Scorelbl.setString("x " + fish_cnt);
				if (CONSTANT.SOUND)
					SoundEngine.sharedEngine().playEffect(midlet, R.raw.coin);

			}
		}
	}

	// Tests only the fish's local origin, its bottom-left corner, in world coordinates, against a
	// box built from the yeti's own origin and size; the dragon halves the box width. On large
	// screens the yeti size is multiplied by scalex and scaley to match its drawn size.
	public boolean chkCoinsRect(CCNode coin) {
		boolean result = false;

		if ((size.getWidth() == 480) && (size.getHeight() == 320)) {
			// converting the box from coinbatch coordinates to world coordinates
			CGPoint cc1 = coin.convertToWorldSpace(0, 0);
			CGRect coinsBox = CGRect.make(cc1.x, cc1.y, 28 ,22);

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

		else if ((size.getWidth() == 320) && (size.getHeight() == 240)) {
			// converting the box from coinbatch coordinates to world coordinates
			CGPoint cc1 = coin.convertToWorldSpace(0, 0);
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
			CGPoint cc1 = coin.convertToWorldSpace(0, 0);
			CGRect coinsBox = CGRect.make(cc1.x, cc1.y, 64 ,51);

			CGRect yetiBox;
			CGPoint cc2 = yetiChar.convertToWorldSpace(0, 0);
			if (!dragon_flag) {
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
			
			// Catches fish whose corner enters the strip's world rectangle. A caught fish counts
			// once because it is tagged 1000, switches to another region of the fish sheet, is
			// sent toward a point 150*scalex right of and 350*scaley below the yeti, and is moved
			// off to the left.
			public void checkCoinCollision_Magnet() {
				for (CCNode coin : coinsbatch.getChildren()) {					
					if (coin.getTag() != 1000 && chkCoinsRect_Magnet(coin)) {
						fish_cnt += 1;	
						if(size.getWidth()==480 && size.getHeight()==320){
							((CCSprite) coin).setTextureRect(CGRect.make(2, 26, 26, 14));
						}else if(size.getWidth()==320 && size.getHeight()==240){
							((CCSprite) coin).setTextureRect(CGRect.make(2, 55, 64, 34));						
						}else{
							((CCSprite) coin).setTextureRect(CGRect.make(2, 55, 64, 34));
						}	
						coin.runAction(CCMoveTo.action(0.4f, CGPoint.ccp(yetiChar.getPosition().x+(150*scalex), yetiChar.getPosition().y-(350*scaley))));
						
							coin.setPosition(-size.width / 2-(100 * scalex), coin.getPosition().y);
						coin.setTag(1000);					
						
						// The bar gains 1 per fish only while it is below 100.
						if (percent < 100) {
							percent += 1; 
							hungerbarclip.setPercentage(percent);
						}
						
						Scorelbl.setString("x " + fish_cnt);
						if (CONSTANT.SOUND){SoundEngine.sharedEngine().playEffect(midlet, R.raw.coin);}
					}
				}
			}
			
				
			// The strip rectangle uses the unscaled width on every screen, and the scaled height
			// everywhere but 480x320.
			public boolean chkCoinsRect_Magnet(CCNode coin) {
				
				 CGPoint cc2;
				 CGRect v,targetRect;

				 CGPoint cc1 = coin.convertToWorldSpace(0, 0);
				if(size.getWidth()==480 && size.getHeight()==320){	
					v = CGRect.make(cc1.x, cc1.y, 28, 22);
					cc2 = strip.convertToWorldSpace(0, 0);			
					targetRect = CGRect.make(cc2.x, cc2.y, strip.getContentSize().width,  strip.getContentSize().height);	
				}else if(size.getWidth()==320 && size.getHeight()==240){
					v = CGRect.make(cc1.x, cc1.y, 64, 51);
					cc2 = strip.convertToWorldSpace(0, 0);			
					targetRect = CGRect.make(cc2.x, cc2.y, strip.getContentSize().width,  strip.getContentSize().height*scaley);
				}else{
					v = CGRect.make(cc1.x, cc1.y, 64, 51);
					cc2 = strip.convertToWorldSpace(0, 0);			
					targetRect = CGRect.make(cc2.x, cc2.y, strip.getContentSize().width,  strip.getContentSize().height*scaley);	
				}	
				
				if (CGRect.containsPoint(targetRect,cc1)) {
					return true;
				} else {
					return false;
				}
			}
			
			// Builds a fresh sheet of fish inside coinlayer and sets coinlayer drifting. Layout 1
			// is two rows of five, layout 2 an arch of five starting one screen width out, layout
			// 3 two rising diagonals of five; each fish's tag is its slot index.
			public void crateCoins(int id){
				if (id == 1) {
					for (int i = 0; i < 5; i++) {
						arrX[i] = size.width / 2 + (i * 80*scalex);
						arrY[i] = size.height / 2+(100*scaley);
					}
					for (int i = 5; i < 10; i++) {
						arrX[i] = (size.width / 2 + ((i - 5) * 80*scalex));
						arrY[i] = size.height / 2+(150*scaley);
					}

				} else if (id == 2) {
					// Arch offsets per fish. With scalex and scaley of 1 on 1280x800 the five fish
					// land at (1280,500), (1336,558), (1440,575), (1544,558) and (1600,500).
					for (int i = 0; i < 5; i++) {												
						
						int power_X=0,power_Y=0;	
						if(i==0){
							power_X=0; 
							power_Y=0;							
						}else if(i==1){
							power_X=(int) (-24*scalex);
							power_Y=(int) (58*scaley); 	
						}else if(i==2){
							power_X=0;
							power_Y=(int) (75 * scaley); 								
						}else if(i==3){
							power_X=(int) (24*scalex);
							power_Y=(int) (58*scaley); 	
						}else if(i==4){
							power_X=0; 
							power_Y=0; 
							
						}
						
						arrX[i] = size.width + (i * 80*scalex)+power_X;												
						arrY[i] = size.height / 2+power_Y+(100*scaley);
					}
					
				} else if (id == 3) {
					for (int i = 0; i < 5; i++) {
						
						int dragon_X=0,dragon_Y=0;	
						if(i==0){dragon_X=0; dragon_Y=0;
						}else if(i==1){dragon_X=0; dragon_Y=(int) (50*scaley);	
						}else if(i==2){dragon_X=0; dragon_Y=(int) (100*scaley);								
						}else if(i==3){dragon_X=0; dragon_Y=(int) (150*scaley);	
						}else if(i==4){dragon_X=0; dragon_Y=(int) (200*scaley);}
						
						// Each step goes 50 right and 50 up; the second diagonal starts 75*scalex
						// further right.
						arrX[i] = size.width / 2 + (i * 50*scalex)+dragon_X;												
						arrY[i] = size.height / 2+dragon_Y+(100*scaley);
					}
					for (int i = 5; i < 10; i++) {
						int dragon_X=0,dragon_Y=0;	
						if(i==5){dragon_X=0; dragon_Y=0;
						}else if(i==6){dragon_X=0; dragon_Y=(int) (50*scaley);	
						}else if(i==7){dragon_X=0; dragon_Y=(int) (100*scaley);								
						}else if(i==8){dragon_X=0; dragon_Y=(int) (150*scaley);	
						}else if(i==9){dragon_X=0; dragon_Y=(int) (200*scaley);}
						arrX[i] = (size.width / 2 + ((i - 5) * 50*scalex))+dragon_X+(75*scalex);
						arrY[i] = size.height / 2+dragon_Y+(100*scaley);
					}
				}
				
				CCSprite coins;
			// A new sheet per call: the field now points to it, and older sheets stay in coinlayer
			// until removed.
			if(size.getWidth()==480 && size.getHeight()==320){
					coinsbatch = CCSpriteSheet.spriteSheet(CCTextureCache.sharedTextureCache().addImage("fish_sprite_480.png"));
				}else if(size.getWidth()==320 && size.getHeight()==240){
					coinsbatch = CCSpriteSheet.spriteSheet(CCTextureCache.sharedTextureCache().addImage("fish_sprite_240.png"));
				}else{
					coinsbatch = CCSpriteSheet.spriteSheet(CCTextureCache.sharedTextureCache().addImage("fish_sprite.png"));
				}
				
				coinsbatch.setPosition(CGPoint.zero());
				coinlayer.addChild(coinsbatch);
				if (id == 2) {
					for (int i = 0; i < 5; i++) {
						int num = i;						
						if(size.getWidth()==480 && size.getHeight()==320){
							coins = CCSprite.sprite(coinsbatch, CGRect.make(2, 2, 28, 22));
							coins.setPosition(arrX[i], arrY[i]);
							// Anchored at the top-left, so arrY gives the fish's top edge.
							coins.setAnchorPoint(0, 1f);
							coinsbatch.addChild(coins, 1, num);
						}else if(size.getWidth()==320 && size.getHeight()==240){
							coins = CCSprite.sprite(coinsbatch, CGRect.make(2, 2, 19, 15));
							coins.setPosition(arrX[i], arrY[i]);
							coins.setAnchorPoint(0, 1f);
							coinsbatch.addChild(coins, 1, num);
						}else{
							coins = CCSprite.sprite(coinsbatch, CGRect.make(2, 2, 64, 51));
							coins.setScale(scalex);
							coins.setPosition(arrX[i], arrY[i]);
							coins.setAnchorPoint(0, 1f);
							coinsbatch.addChild(coins, 1, num);
						}											
					
					}
				} else {
					for (int i = 0; i < 10; i++) {
					int num = i;
					
						if(size.getWidth()==480 && size.getHeight()==320){
							coins = CCSprite.sprite(coinsbatch, CGRect.make(2, 2, 28, 22));
							coins.setPosition(arrX[i], arrY[i]);
							coins.setAnchorPoint(0, 1f);
							coinsbatch.addChild(coins, 1,num);							
						}else if(size.getWidth()==320 && size.getHeight()==240){
							coins = CCSprite.sprite(coinsbatch, CGRect.make(2, 2, 19, 15));
							coins.setPosition(arrX[i], arrY[i]);
							coins.setAnchorPoint(0, 1f);
							coinsbatch.addChild(coins, 1,num);
						}else{
							coins = CCSprite.sprite(coinsbatch, CGRect.make(2, 2, 64, 51));
							coins.setScale(scalex);
							coins.setPosition(arrX[i], arrY[i]);
							coins.setAnchorPoint(0, 1f);
							coinsbatch.addChild(coins, 1,num);
						}					
					}
				}
				
				// The drift is 2*Pspeed every 0.05 s using Pspeed as it is now; with Pspeed 24
				// that is 960 pixels per second, and later speed changes only reach the next
				// sheet.
				coinlayer.stopAllActions();
				coinlayer.runAction(CCRepeatForever.action(CCMoveBy.action(0.05f,	CGPoint.make(Pspeed * -2, 0))));
			}
			
				// Starts a fall: puts the yeti at its fall spot (25 or 20 pixels lower on the
				// small screens), sets yetifall_flag, takes a life through stopAllSpeed and plays
				// the fall frames, ending in stopYeti.
				public void setFall() {
				
			if(size.getWidth()==480 && size.getHeight()==320){
				yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-25);
			}else if(size.getWidth()==320 && size.getHeight()==240){
					yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-20);
				}else{
					yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100));
				}
										
				yetifall_flag = true;
				stopAllSpeed();
				
				yetiChar.runAction(CCSequence.actions(
						CCAnimate.action(yetifell, false),
						CCCallFunc.action(this,"stopYeti")));
			}

				// End of the fall animation: holds the yeti in place, hides the dust and stops
				// every yeti action, run loop included; ResetGameflag makes the next touch call
				// ResetGame.
				public void stopYeti() {
					
					if(size.getWidth()==480 && size.getHeight()==320){
						yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-25);
					}else if(size.getWidth()==320 && size.getHeight()==240){
					yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-20);
					}else{
						yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100));
						}		
					dust.setVisible(false);					
					ResetGameflag = true;
					yetiChar.stopAllActions();
										
				}
			
			// Starts a roll unless one is running, the finger already triggered a move, or a
			// power-up runs. A roll while the birds are on screen counts as a dodge. The frames
			// play once, then setOriginalPosition clears Rollflag.
			public void setRoll() {
				if (!Rollflag && !touch_flag && !power_slate_flag && !Magnet_flag && !dragon_flag) {
					if(bird_cnt==1){dodgeRoll_cnt+=1;}
				
					roll_cnt +=1;
					yetiChar.runAction(CCSequence.actions(CCRepeat.action(CCAnimate.action(yetiRollanim1, false), 1),
					CCCallFunc.action(this,	"setOriginalPosition")));
					Rollflag = true;
				}
			}
			// Guarded like setRoll, with Jumpflag in place of Rollflag and no jump during a fall.
			// A bear or sea lion on screen at swipe time counts toward its jump total. The frames
			// and the bezier1 arc run side by side, and the arc's end calls setOriginalPosition.
			public void setJump() {
				if (!Jumpflag  && !touch_flag && !power_slate_flag && !Magnet_flag && !dragon_flag && !yetifall_flag) {	
					if(sealion_cnt==1){sealionJump_cnt+=1;}
					if(bear_cnt==1){bearJump_cnt +=1; }
					
					jump_cnt += 1;
					yetiChar.runAction(CCAnimate.action(yetianim1));
					yetiChar.runAction(CCSequence.actions(CCBezierBy.action(0.9f, bezier1), CCCallFunc.action(this, "setOriginalPosition")));
					Jumpflag = true;
					if (CONSTANT.SOUND){SoundEngine.sharedEngine().playEffect(midlet, R.raw.jump);}
				}
			}
			// Clears one move flag, the roll's first, and snaps the yeti back to its running spot
			// 300*scalex left of and 80*scaley below centre.
			public void setOriginalPosition() {
				if (Rollflag) {
					Rollflag = false;
				} else if (Jumpflag) {
					Jumpflag = false;
				}
				yetiChar.setPosition(size.width / 2 - (300*scalex), size.height / 2 - (80*scaley));
			}

			// Reads a swipe from the touch start: upward with horizontal drift within 60*scaley
			// either way jumps, downward likewise rolls. From (500,300) to (530,340) on 1280x800
			// the drift is -30, so it jumps; touch_flag then blocks more moves until the finger
			// lifts.
			@Override
			public boolean ccTouchesMoved(MotionEvent event) {
				CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
						CGPoint.ccp(event.getX(), event.getY()));
				touch2 = touchLocation;
				if (startflag && !fallwater_flag) { 
					if (touch2.y > touch1.y
							&& touch1.x - touch2.x >= (-60 * scaley)
							&& touch1.x - touch2.x <= (60 * scaley)) {
						setJump();
						touch_flag = true;
						
					} else if (touch2.y < touch1.y  && touch2.x - touch1.x >= (-60 * scaley) && touch2.x - touch1.x <= (60 * scaley)) { 
						setRoll();	
					touch_flag = true;
					} 
				}
				return super.ccTouchesMoved(event);
			}

			// Records the start point for swipes and slides the pause panel when the touch lands
			// on the pause or play button; after a fall, any touch restarts the run through
			// ResetGame.
			@Override
			public boolean ccTouchesBegan(MotionEvent event) {
				CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
						CGPoint.ccp(event.getX(), event.getY()));
				touch1 = touchLocation;
				if (CGRect.containsPoint(pause.getBoundingBox(), touchLocation))
				{ 
					pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-(pausebox.getContentSize().width*scalex/2), pauselayer.getPosition().y)));					
				} else if (CGRect.containsPoint(play.getBoundingBox(),touchLocation))
				{				
					pauselayer.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(pausebox.getContentSize().width*scalex/2,pauselayer.getPosition().y)));					
				}
				
				if(ResetGameflag){
					ResetGame();
					ResetGameflag = false;
				}
				return super.ccTouchesBegan(event);
			}

			// Lifting the finger re-arms swipes.
			@Override
			public boolean ccTouchesEnded(MotionEvent event) {
				touch_flag = false;				
				return super.ccTouchesEnded(event);
			}
						
			// These static helpers post Android toasts to the UI thread, which Toast requires,
			// using the static midlet as context.
			public static void showToast1() {
				CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
					public void run() {
				        Toast.makeText(midlet, "roll", Toast.LENGTH_SHORT).show();
					}
				});
			}
			
			public static void ShowToastMissonCompleted() {
				CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
					public void run() {
				        Toast.makeText(midlet, "Mission Completed", Toast.LENGTH_SHORT).show();
					}
				});
			}
			
			// The level number is final so the inner Runnable can capture it.
			public static void ShowToastLevelStarted(final int level) {
				CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
					public void run() {
				        Toast.makeText(midlet, "Level " + level + " Started", Toast.LENGTH_SHORT).show();
					}
				});
			}
}
