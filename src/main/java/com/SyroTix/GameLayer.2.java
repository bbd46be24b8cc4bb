package com.SyroTix;
import java.util.Random;

import org.cocos2d.CCProgressTimer;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRepeat;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleRain;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * This layer builds the whole in-game scene inside gamelayer: scenery, characters, obstacles,
 * power-ups, HUD, the pause panel and the level-1 instructions. It then starts the "update"
 * schedule.
 */
public class GameLayer extends CCLayer{ 
	   int Mspeed = 2,Pspeed = 32,fish_cnt;
	   float Cspeed1 = 0.8f,Cspeed = 1.0f;
	   /**
	    * This is static, so it outlives each GameLayer and its value carries into the next layer's
	    * label.
	    */
	   static int life_cnt;
	   int level = 1;
	   int distance_cnt = 0;
	   float percent = 100;
	   CGSize size;
	   float scalex, scaley,scale;
	   Random rnd;
	   CCBezierConfig bezier1,bezier2,bezier3,bezier4;
	   /**
	    * This is static and survives between layers, so the constructor resets it to false for
	    * each new run.
	    */
	   public static boolean mission_comp = false;
	   CCLayer gamelayer,coinlayer,pauselayer,instructionlayer;

	   CCSprite bg,mountain,mountain1,cloud1,cloud2,cloud3,platform,whaleChar,
	   Bird1,Bird2,Bird3,Bird4,yetiChar,breakrock,strip,dust,shadow,bang,bear,sealion,
	   platform1,treesgroup,treesgroup1,water,water1,avtar,cave,cavehead,cave1,bridge,fish1,fish2,fish3,fish4,
	   flower1, flower2, flower3,rock1,rock2,avtar1, lifepower,lifepower2,magnetPowerHead,sledgePower,dragonPower,magnetPower,fishimg_cnt;
	   
	   int dist_bear,dist_sealion,dist_bird,Bird_speed,Bear_speed,bearpositionvar;
	   
	   
	   /**
	    * This is static and is overwritten by each constructor: 250 on the two small screens, 450
	    * elsewhere.
	    */
	   static int  powertime;
	   CCAnimation anim,yetianim1,yetiRollanim1,yetislide1,yetifell,dustani,birdAnim,birdAnim1,birdAnim2,birdAnim3,yetidragon;
	   CCAnimate anim1,yetianim2,yetifell1;
	   CCParticleSystem psystem;
	   CCProgressTimer hungerbarclip,lifebar;

	   CCLabel lifelbl,distance,Scorelbl;
	   CCSprite pausebox;
	   CCMenuItemImage play, pause,retry, son, soff,exit;
	   CCSprite notice;
	   CCAnimation noticeAnim;
	   CCAnimate noticeanim1;
	   CCSprite slidedown,slideup,uparrow,downarrow,handpointer,box;
	   CCSprite mpowericon,spowericon,dpowericon;
	   /**
	    * This serves as the Android context for every SoundEngine effect this class plays.
	    */
	   static SyroTix midlet;


	   /**
	    * The order below matters. Later sprites take their positions from earlier ones (platform
	    * from bridge, HUD from hungerbar, power icons from lifebar). So a sprite must exist before
	    * anything that measures it.
	    */
	   public GameLayer()
	   {  
		   // level is copied from CONSTANT.Mainlevel once. Changing Mainlevel afterwards does not
		   // affect this layer.
		   level = CONSTANT.Mainlevel;
		   size = CCDirector.sharedDirector().winSize();
		    // The layout is designed for a 1280x800 screen. Every design coordinate is multiplied
		    // by these ratios. For example, a 1920x1080 screen gives scalex 1.5 and scaley 1.35.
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
		  ShowToastLevelStarted(level);
		  
		  // Obstacles start this many screen widths to the right, e.g. the bear at 6 widths. From
		  // level 19 on they start at half those distances.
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
		  
		  // The 480x320 and 320x240 screens get fixed speeds and unscaled art sized for them.
		  // Every other screen derives speeds from scalex.
		  if( (size.width  == 480 && size.height == 320) || ( size.width  == 320 && size.height == 240))
		  {
			  Pspeed = 15;
			  Mspeed = 1;
			  Cspeed1 = 0.8f ;
			  Cspeed = 1.6f ;
			  // The cast drops the fraction, so this is Pspeed + 1, e.g. 15 + 1.6 = 16.6 becomes
			  // 16.
			  Bird_speed = (int) (Pspeed+1.6);
			  Bear_speed = (int) (Pspeed+1.6);
			  powertime = 250;
		  }
		  else
		  {
			  // The casts truncate. At an 800-pixel width, scalex is 0.625, giving Pspeed 15 and
			  // Mspeed 1. Mspeed becomes 0 once scalex drops below 0.5.
			  Pspeed = (int) (24 * scalex);
			  Mspeed = (int) (2 * scalex);
			  Cspeed1 = 0.8f*scalex;
			  Cspeed = 1.6f*scalex;
			  Bird_speed = (int) (Pspeed+1.6*scalex);
			  Bear_speed = (int) (Pspeed+1.6*scalex);
			  powertime = 450;
		  }
		  
		  bg = CCSprite.sprite(TextureLoadingLayer.bg);
		  // The two small screens load art already sized for them, so only other screens are
		  // scaled. This check repeats for most sprites below.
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
		  
		  mountain1 = CCSprite.sprite(TextureLoadingLayer.mountains);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  mountain1.setScaleX(scalex);mountain1.setScaleY(scaley);}
		  mountain1.setPosition(0, size.height/2- 83*scaley);

		  mountain1.setAnchorPoint(0, 0);

		  gamelayer.addChild(mountain1);
		  
		  cloud1 = CCSprite.sprite(TextureLoadingLayer.cloud1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  // The clouds use scalex on both axes so they keep their aspect ratio, unlike bg, which
		  // stretches to fill the screen.
		  cloud1.setScaleX(scalex);cloud1.setScaleY(scalex);}
		  cloud1.setPosition(size.width/4, size.height/2+200*scaley);

		  cloud1.setAnchorPoint(1, 0);

		  gamelayer.addChild(cloud1);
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

		  
		  platform = CCSprite.sprite(TextureLoadingLayer.platform);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  platform.setScaleX(scalex);platform.setScaleY(scaley);}
		  platform.setPosition(0, size.height/2-350*scaley);

		  platform.setAnchorPoint(0, 0);

		  gamelayer.addChild(platform,2);
		  
		  bridge = CCSprite.sprite(TextureLoadingLayer.introbridge1);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  bridge.setPosition(platform.getContentSize().width, size.height/2-280*scaley);
		  else if( (size.getWidth() ==  320 && size.getHeight() == 240))
			  bridge.setPosition(platform.getContentSize().width, size.height/2-280*scaley);
		  else
		  {
		  bridge.setScaleX(scalex);bridge.setScaleY(scaley);
		  // The bridge starts at the right edge of the scaled platform, and platform1 starts after
		  // both. Sizes are multiplied by scalex because getContentSize is unscaled.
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
		  // With anchor (1,0), the trees' right edge sits at screen centre, 10 design units above
		  // the mountain base.
		  treesgroup.setPosition(size.width/2, mountain.getPosition().y+10*scaley);

		  gamelayer.addChild(treesgroup);
		  
		  treesgroup1 = CCSprite.sprite(TextureLoadingLayer.treesgroup);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
		  treesgroup1.setScaleX(scalex);treesgroup1.setScaleY(scaley);}
		  treesgroup1.setAnchorPoint(1, 0);
		  treesgroup1.setPosition(size.width/2, mountain.getPosition().y+10*scaley);

		  gamelayer.addChild(treesgroup1);
		  
		 
		  water = CCSprite.sprite(TextureLoadingLayer.water);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  water.setPosition(0, water.getContentSize().height/2);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  water.setPosition(0, water.getContentSize().height/2);
		  else
		  {
		  water.setScaleX(scalex);water.setScaleY(scaley); 
		  // With anchor y 0.5, a y of half the scaled height puts the bottom of the water at the
		  // screen bottom.
		  water.setPosition(0, water.getContentSize().height*scaley/2);}
		  water.setAnchorPoint(0, 0.5f);

		  // Z-order 15 draws the water over the platforms at 2 and the fish at 5.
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
		  avtar.setScaleX(scalex);avtar.setScaleY(scalex); }
	       avtar.setPosition(size.width/2+400*scalex, size.height-(avtar1.getContentSize().height*scaley)*2+100*scaley);
		  avtar.setAnchorPoint(1, .5f);

		  gamelayer.addChild(avtar);
		  
		  cave = CCSprite.sprite(TextureLoadingLayer.cave);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			   cave.setScaleX(scalex);cave.setScaleY(scalex);}
		  // The cave pieces start partly off the left edge, at -150 or -100 design units.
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
		  // rock1's centre sits 1.5 scaled rock widths from the left edge.
		  rock1.setPosition(rock1.getContentSize().width*scalex*1.5f, size.height/2-320*scaley+platform.getContentSize().height*scaley);}
		  gamelayer.addChild(rock1,10);
		  
		  rock2 = CCSprite.sprite(TextureLoadingLayer.rock1);
		  if( size.getWidth() ==  480 && size.getHeight() == 320)
			  rock2.setPosition(rock2.getContentSize().width/2*1.0f, size.height/2-380*scaley+platform.getContentSize().height);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240))
			  rock2.setPosition(rock2.getContentSize().width/2*1.0f, size.height/2-380*scaley+platform.getContentSize().height);
		  else{
			  rock2.setScaleX(scalex);rock2.setScaleY(scaley); }

		  gamelayer.addChild(rock2,10);
		  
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
		  
		  
		  
		  // The flowers load a per-resolution file instead of scaling one image.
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

		  // Z-order 51 keeps the whale above the hunger bar at 50. The yeti at 150 and bang at 151
		  // draw above nearly everything.
		  gamelayer.addChild(whaleChar,51);
		  
		  // The whale loops its frames forever at 0.18 s per frame.
		  CCAnimation playerAnim = CCAnimation.animation("", 0.18f, TextureLoadingLayer.whaleframe);

		  CCAnimate anim111 = CCAnimate.action(playerAnim, false);
		  whaleChar.runAction(CCRepeatForever.action(anim111));
		  
		  
		  yetiChar = CCSprite.sprite(TextureLoadingLayer.yetiframe1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  yetiChar.setScaleX(scalex);yetiChar.setScaleY(scaley);}
		  
		  yetiChar.setPosition(size.width/2-450*scalex, size.height/2-80*scaley);
		  gamelayer.addChild(yetiChar,150);
		  // The yeti starts hidden while the angry and rock-break animations run.
		  yetiChar.setVisible(false);
		  
		  breakrock = CCSprite.sprite(TextureLoadingLayer.frameBt1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  breakrock.setScaleX(scalex);breakrock.setScaleY(scaley); }
		  
		  breakrock.setPosition(size.width/2-90*scalex, size.height/2-55*scaley);
		  gamelayer.addChild(breakrock,20);
		  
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
		  
		  Bird1 = CCSprite.sprite(TextureLoadingLayer.frameBird1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  Bird1.setScaleX(scalex);Bird1.setScaleY(scaley); }
		  // The birds start beyond the right edge: pairs 100*scalex apart, with the second pair
		  // 75*scaley higher. The 100 and 170 offsets are raw pixels, not scaled.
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
		  // The shadow is always scaled by scalex on both axes, even on the small screens.
		  shadow.setScale(scalex);
		  shadow.setPosition(yetiChar.getPosition().x+shadow.getContentSize().width*scalex/2, yetiChar.getPosition().y-yetiChar.getContentSize().height*scaley/2);
		  gamelayer.addChild(shadow,149);
		  shadow.setVisible(false);
		  
		  bang = CCSprite.sprite(TextureLoadingLayer.bangframe1);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  bang.setScaleX(scalex);bang.setScaleY(scaley); }
		  
		  // bang is parked two screen widths to the right until needed.
		  bang.setPosition(size.width*2, size.height/2);
		  gamelayer.addChild(bang,151);
		  
		  magnetPower = CCSprite.sprite(TextureLoadingLayer.Mpower);
		  if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
			  magnetPower.setScaleX(scalex);magnetPower.setScaleY(scaley); }
		  // The power pickups start hidden, ten screen widths away.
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
          
          lifepower = CCSprite.sprite(TextureLoadingLayer.life);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  lifepower.setScaleX(scalex);lifepower.setScaleY(scaley); }
          // The extra lives start 6 and 40 screen widths ahead, visible.
          lifepower.setPosition(size.width*6+200*scalex, size.height/2+200*scaley);
          gamelayer.addChild(lifepower,5);
          
          lifepower2 = CCSprite.sprite(TextureLoadingLayer.life);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  lifepower2.setScaleX(scalex);lifepower2.setScaleY(scaley); }
          lifepower2.setPosition(size.width*40+200*scalex, size.height/2+200*scaley);
          gamelayer.addChild(lifepower2,5);
          
          
          magnetPowerHead = CCSprite.sprite(TextureLoadingLayer.Mpower);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  // On scaled screens the head icon uses a fixed 0.7 rather than scalex. As a child of
        	  // yetiChar, it moves with the yeti.
        	  magnetPowerHead.setScaleX(0.7f);magnetPowerHead.setScaleY(0.7f); }
          magnetPowerHead.setPosition(yetiChar.getPosition().x+yetiChar.getContentSize().width*scalex/2, yetiChar.getPosition().y+ yetiChar.getContentSize().height*scaley/2);
          yetiChar.addChild(magnetPowerHead,11);
          magnetPowerHead.setVisible(false);
          
          // This shrinks the icon to 10% and back over 0.2 s. The target scale is read here, so it
          // is 0.7 or 1 depending on the branch above.
          magnetPowerHead.runAction(CCSequence.actions(CCScaleTo.action(0.1f, magnetPowerHead.getScaleX()*.1f, magnetPowerHead.getScaleY()*.1f),CCScaleTo.action(0.1f, magnetPowerHead.getScaleX(), magnetPowerHead.getScaleY())));
          
          // On these levels bear1.png replaces the iglu and sits 25 design units higher: y = h/2 -
          // 135*scaley instead of h/2 - 160*scaley.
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
          // At an 800-pixel width and dist_bear 6, the bear starts at x = 4800, well off screen.
          bear.setPosition(dist_bear*size.width, size.height/2-(160-bearpositionvar)*scaley);
          gamelayer.addChild(bear,5);
          
          sealion = CCSprite.sprite(TextureLoadingLayer.sealion);
          if( !(size.getWidth() ==  480 && size.getHeight() == 320) && !(size.getWidth() ==  320 && size.getHeight() == 240) ){
        	  sealion.setScaleX(scalex);sealion.setScaleY(scaley); }
          sealion.setPosition(dist_sealion*size.width, size.height/2-140*scaley);
          gamelayer.addChild(sealion,5);
		  
		  anim = CCAnimation.animation("", 0.07f, TextureLoadingLayer.yetiframe);
		  anim1 = CCAnimate.action(anim, false);
		 
		  CCAnimation yetiAngryAnim = CCAnimation.animation("", 0.13f, TextureLoadingLayer.yetiAngryframe);
		  CCAnimate anim1A = CCAnimate.action(yetiAngryAnim, false);
		  // The angry animation plays exactly once.
		  yetiChar.runAction(CCRepeat.action(anim1A, 1));

		  CCAnimation BreakanimA = CCAnimation.animation("", 0.15f, TextureLoadingLayer.framebreak);
		  // CCCallFunc looks up "stargame" by name when it fires, so renaming that method breaks
		  // only at runtime. The same holds for "MenuTap", "downaction" and "update".
		  breakrock.runAction(CCSequence.actions(CCAnimate.action(BreakanimA, false), CCCallFunc.action(this, "stargame")));
		  // Both effects play only when CONSTANT.SOUND is set.
		  if(CONSTANT.SOUND)SoundEngine.sharedEngine().playEffect(midlet, R.raw.caveblast);
		  
		  if(CONSTANT.SOUND)
			{
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.yetiyelling);
			}
		  
		  yetianim1 = CCAnimation.animation("", 0.1f, TextureLoadingLayer.yetijumpframe);
		  // Only the jump animate restores the original frame when it ends; the other animates
		  // stay on their last frame.
		  yetianim2 = CCAnimate.action(yetianim1, true);
		 
		  yetiRollanim1 = CCAnimation.animation("", 0.1f, TextureLoadingLayer.yetirollframe);
		  yetislide1 = CCAnimation.animation("", 0.05f, TextureLoadingLayer.Yetislide);
		  
		  yetifell = CCAnimation.animation("", 0.075f, TextureLoadingLayer.yetifellframe);
		  yetifell1 = CCAnimate.action(yetifell, false);
		  
		  dustani = CCAnimation.animation("", 0.1f, TextureLoadingLayer.framedust);
		  
		  yetidragon= CCAnimation.animation("", 0.06f, TextureLoadingLayer.yetidragonframe);
		  
		  // The four bird animations share frames but differ in delay, from 0.04 s to 0.06 s per
		  // frame.
		  birdAnim = CCAnimation.animation("", 0.05f, TextureLoadingLayer.Birdlist);
		  
		  birdAnim1 = CCAnimation.animation("", 0.04f, TextureLoadingLayer.Birdlist);
		  
		  birdAnim2 = CCAnimation.animation("", 0.06f, TextureLoadingLayer.Birdlist);
		  
		  birdAnim3 = CCAnimation.animation("", 0.043f, TextureLoadingLayer.Birdlist);
		  
		  // bezier1 scales y by scaley. bezier2 and bezier3 use scalex on both axes.
		  bezier1.controlPoint_1 = CGPoint.make(0, 0);
		  bezier1.controlPoint_2 = CGPoint.make(0, 700*scaley);
		  bezier1.endPosition = CGPoint.make(0, 50*scaley);
		  
		  bezier2.controlPoint_1 = CGPoint.make(0, 0);
		  bezier2.controlPoint_2 = CGPoint.make(-40*scalex, 160*scalex);
		  bezier2.endPosition = CGPoint.make(-160*scalex,  size.height);
		  
		  bezier3.controlPoint_1 = CGPoint.make(0, 0);
		  bezier3.controlPoint_2 = CGPoint.make(40*scalex, 50*scalex);
		  bezier3.endPosition = CGPoint.make(48*scalex,  -200*scalex);

		  // Snow falls down-left at -135 degrees, plus or minus 30, at 50 particles per second. A
		  // duration of -1 makes the emitter run forever.
		  psystem = CCParticleRain.node();
		  psystem.setTexture(CCTextureCache.sharedTextureCache().addImage("snow2.png"));
		  psystem.setPosition(size.width/2+400*scalex, size.height );
		  psystem.setStartSize(20);
		  psystem.setStartSizeVar(5);
		  psystem.setAngle(-135);
		  psystem.setAngleVar(30);
		  psystem.setSpeed(250);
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
		  gamelayer.addChild(hungerbar, 50);
		  
		  hungerbarclip = CCProgressTimer.progress(CCTextureCache.sharedTextureCache().addImage("hungerbarclip.png"));
		  hungerbarclip.setScaleX(scalex);
		  hungerbarclip.setScaleY(scaley);
		  // The clip is placed in design coordinates and always scaled, even on the small screens,
		  // unlike the bar behind it.
		  hungerbarclip.setPosition(50*scalex, 523*scaley);
		  hungerbarclip.setType(4);
		  // percent starts at 100, a full bar.
		  hungerbarclip.setPercentage(percent);
		  gamelayer.addChild(hungerbarclip, 51);
		  
		  /*lifeCount*/
		  lifelbl = CCLabel.makeLabel("X "+life_cnt, "", 40*scalex);

		  lifelbl.setColor(ccColor3B.ccc3(255, 0, 0));
		  lifelbl.setAnchorPoint(0, 0.5f);

		  // On 320x240 the life label shifts an extra 5 raw pixels to the right.
		  if(size.width == 320 && size.height == 240)
			  lifelbl.setPosition(65*scalex+25*scalex + 5 , 735*scaley);
		  else
		  lifelbl.setPosition(65*scalex+25*scalex, 735*scaley);
		  
		  gamelayer.addChild(lifelbl, 50);
		  
		  /*pause box*/
		  
		  pausebox = CCSprite.sprite(TextureLoadingLayer.pausebox);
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
		  
		  // The distance label sits left of the pause box by its scaled width plus 100*scalex.
		  distance = CCLabel.makeLabel(distance_cnt+" m", "berlin.TTF", 50*scalex);

		  distance.setColor(ccColor3B.ccc3(255, 255, 255));
		  if( size.getWidth() ==  480 && size.getHeight() == 320 )
			  distance.setPosition(size.getWidth()-pausebox.getContentSize().width-100*scalex, 750*scaley);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			  distance.setPosition(size.getWidth()-pausebox.getContentSize().width-100*scalex, 750*scaley);
		  else
		  distance.setPosition(size.getWidth()-pausebox.getContentSize().width*scalex-100*scalex, 750*scaley);
		  gamelayer.addChild(distance);
		  
		  fishimg_cnt = CCSprite.sprite(TextureLoadingLayer.star);
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  // The star icon is doubled, so the score label offset below also uses twice its
			  // width.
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
		 
		  // play and pause share one position. play starts hidden, so only pause shows at first.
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
		  
		  CCMenu menu1 = CCMenu.menu(play, pause);

		  // CCMenu defaults to the screen centre. Setting it to (0,0) makes item positions plain
		  // layer coordinates.
		  menu1.setPosition(0, 0);
		  gamelayer.addChild(menu1, 100);
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  retry = CCMenuItemImage.item("restart_480.png", "restart_480.png", this, "MenuTap");
			  // Pause-panel items start at width + 20*scalex, off the right edge. They are stacked
			  // 120, 205 and 290 units below the pause button.
			  retry.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -120*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  retry = CCMenuItemImage.item("restart_240.png", "restart_240.png", this, "MenuTap");
			  retry.setPosition(size.width + 20*scalex,size.height - pause.getContentSize().height* 1 /2 -120*scalex);}
		  else{
			  retry = CCMenuItemImage.item("restart.png", "restart.png", this, "MenuTap");
			  retry.setScaleX(scalex);retry.setScaleY(scaley);
			  retry.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -120*scaley);}
		  
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  son = CCMenuItemImage.item("son1_480.png", "son1_480.png", this, "MenuTap");
			  son.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  son = CCMenuItemImage.item("son1_240.png", "son1_240.png", this, "MenuTap");
			  son.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else{
			  son = CCMenuItemImage.item("son1.png", "son1.png", this, "MenuTap");
			  son.setScaleX(scalex);son.setScaleY(scaley);
			  son.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scaley);}
		  
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  soff = CCMenuItemImage.item("soff1_480.png", "soff1_480.png", this, "MenuTap");
			  // soff occupies the same spot as son, and CONSTANT.SOUND decides which one is shown.
			  soff.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  soff = CCMenuItemImage.item("soff1_240.png", "soff1_240.png", this, "MenuTap");
			  soff.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scalex);}
		  else{
			  soff = CCMenuItemImage.item("soff1.png", "soff1.png", this, "MenuTap");
			  soff.setScaleX(scalex);soff.setScaleY(scaley);
			  soff.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -205*scaley);}
		  
		 
		  
		 
		  if( size.getWidth() ==  480 && size.getHeight() == 320 ){
			  exit = CCMenuItemImage.item("mainmenu_480.png", "mainmenu_480.png", this, "MenuTap");
			  exit.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -290*scalex);}
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) ){
			  exit = CCMenuItemImage.item("mainmenu_240.png", "mainmenu_240.png", this, "MenuTap");
			  exit.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -290*scalex);}
		  else{
			  exit = CCMenuItemImage.item("mainmenu.png", "mainmenu.png", this, "MenuTap");
			  exit.setScaleX(scalex);exit.setScaleY(scaley);
			  exit.setPosition(size.width + 20*scalex ,size.height - pause.getContentSize().height* 1 /2 -290*scaley);}
		  
		  CCMenu menu = CCMenu.menu(retry,son,soff,exit);
		  menu.setPosition(0, 0);
		  pauselayer.addChild(menu, 50);
		  
		  // The pause layer is pushed right by the pause box width, so the whole panel starts
		  // fully off screen.
		  if( size.getWidth() ==  480 && size.getHeight() == 320 )
			  pauselayer.setPosition(pauselayer.getPosition().x+ pausebox.getContentSize().width, pauselayer.getPosition().y);
		  else if((size.getWidth() ==  320 && size.getHeight() == 240) )
			  pauselayer.setPosition(pauselayer.getPosition().x+ pausebox.getContentSize().width, pauselayer.getPosition().y);
		  else
		  pauselayer.setPosition(pauselayer.getPosition().x+ pausebox.getContentSize().width*scalex, pauselayer.getPosition().y);

	      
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
			
			   box = CCSprite.sprite("box.png");
		       box.setScaleX(scalex);box.setScaleY(scaley);
		       // The box and lifebar share a centre 100*scalex right of mid-screen, near the top.
		       box.setPosition(size.getWidth()/2+100*scalex, size.getHeight()-box.getContentSize().height*2*scaley/3);
			   gamelayer.addChild(box,100);
			   box.setVisible(false);
			   
			   lifebar = CCProgressTimer.progress("lifebar.png");
			   lifebar.setPercentage(100);
			   lifebar.setType(2);
			   lifebar.setScaleX(scalex);lifebar.setScaleY(scaley);
			   lifebar.setPosition(size.getWidth()/2+100*scalex, size.getHeight()-box.getContentSize().height*2*scaley/3);
			   gamelayer.addChild(lifebar,100);
			   lifebar.setVisible(false);
			   
			   mpowericon = CCSprite.sprite(TextureLoadingLayer.Mpower);
			   if( size.getWidth() ==  480 && size.getHeight() == 320 )
			   {
			   // Each power icon sits at the left end of the lifebar, 20*scalex inward. The three
			   // icons overlap, so only one should be visible at a time.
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
          
			// The hand pointer rises 200*scaley over 1 s, then "downaction" runs.
			handpointer.runAction( CCSequence.actions(CCMoveTo.action(1, CGPoint.ccp(handpointer.getPosition().x, handpointer.getPosition().y + 200*scaley)),CCCallFunc.action(this, "downaction")));
          
          // 0.018 s means "update" runs about 55 times per second.
          schedule("update", 0.018f);
		  // The sublayers are added last. Coins draw at 10, the pause panel at 99, and
		  // instructions at 140, below the yeti at 150.
		  gamelayer.addChild(coinlayer ,10);
		  gamelayer.addChild(pauselayer , 99);
		  gamelayer.addChild(instructionlayer , 140);
		  
		  // Instructions show only on level 1.
		  if(CONSTANT.Mainlevel == 1)
		  {
		  instructionlayer.setVisible(true);
		  }
		  else
		  {
		  instructionlayer.setVisible(false);
		  }
		  // gamelayer is this layer's only child. Everything else hangs off it.
		  this.addChild(gamelayer);
	   }
	   
}
