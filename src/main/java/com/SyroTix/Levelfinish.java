/*
 * Builds the screen shown when a run ends: a backdrop scaled to the screen, a board listing fish,
 * distance and best score, a fog effect, and a row of three buttons. scene() must run first,
 * because it sets the static fields (midlet, counts, mode string) that the constructor reads. The
 * constructor then builds the failed menu when the mode string is "LevelFinish" and the completed
 * menu for any other string. Every button calls MenuTap, which matches the sender against the
 * stored items and swaps the scene or starts name entry. Android views and toasts are only touched
 * through runOnUiThread.
 */
package com.SyroTix;

import android.view.View;
import android.widget.Toast;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleSmoke;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4F;

public class Levelfinish extends CCLayer{
	
	/**
	 * Static so the static toast methods and the anonymous runnables can reach it; scene() assigns
	 * it before the layer is built.
	 */
	static SyroTix midlet;
	CCSprite instboard,cloud1,cloud2;
	CCMenuItemImage levelbutn,retrybutn,nextbutn,submitbutn,retrybutn1,menutbutn;
	/**
	 * Screen size is read once per instance, and layout coordinates assume a 1280x800 design
	 * space: on an 800x480 screen scalex is 0.625 and scaley is 0.6.
	 */
	CGSize size=CCDirector.sharedDirector().winSize();
	float scalex=size.width/1280;
	float scaley=size.height/800,scale=size.height/800;
	CCLayer menulayer;
	static int bestscore;
	
	/**
	 * Placeholder values that scene() overwrites before every construction.
	 */
	static int fish_cnt=500,distance_cnt=2000;
	static String str="";
	/** returns a CCScene that contains the Levelfinish layer as the only child **/
	static float scale480=1.3f;
	/**
	 * Stores its arguments in static fields instead of passing them to the constructor, so only
	 * one set of values exists at a time.
	 */
	public static CCScene scene(int f_cnt,int d_cnt,String s,SyroTix mid) {
		
		midlet=mid;
		fish_cnt=f_cnt;
		distance_cnt=d_cnt;
		str=s;
		CCScene scene = CCScene.node();
		CCLayer layer = new Levelfinish();
		scene.addChild(layer);
		return scene;
	}

	@Override 
	public void onEnter(){
		super.onEnter();	
		// Effects play at half volume; background sound is paused only while sound is enabled.
		SoundEngine.sharedEngine().setEffectsVolume(0.5f);	
		if(CONSTANT.SOUND) 
		SoundEngine.sharedEngine().pauseSound();
		
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				midlet.adView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	public Levelfinish() {
		this.setIsTouchEnabled(true);
		
		menulayer=CCLayer.node();
		// BG
		CCSprite bg=CCSprite.sprite(TextureLoadingLayer.bg);
		// The same check repeats for most sprites: at exactly 480x320 or 320x240 the art is left
		// at native size, and every other screen is stretched by scalex and scaley.
		if(size.getWidth()==480 && size.getHeight()==320){
		}else{
			if(size.getWidth()==320 && size.getHeight()==240){
				
			}
			else{
				bg.setScaleX(scalex);
				bg.setScaleY(scaley);
			}
		}	
		bg.setPosition(0, 0);
		bg.setAnchorPoint(0, 0);
		menulayer.addChild(bg);
		
		// mountain 
		
		
		final CCSprite mountain=CCSprite.sprite(TextureLoadingLayer.mountains);
		if(size.getWidth()==480 && size.getHeight()==320){
		}else{
			if(size.getWidth()==320 && size.getHeight()==240){
				
			}
			else{
				mountain.setScaleX(scalex);
				mountain.setScaleY(scaley);
			}
		}	
		// The mountain's bottom edge sits 83 design pixels below mid-height; the trees below are
		// placed relative to this position.
		mountain.setPosition(0,(size.height/2-83*scaley)  );
		mountain.setAnchorPoint(0, 0);
		 menulayer.addChild(mountain);
		 
		cloud1=CCSprite.sprite(TextureLoadingLayer.cloud1);
		if(size.getWidth()==480 && size.getHeight()==320){
		}else{
			if(size.getWidth()==320 && size.getHeight()==240){
				
			}
			else{
				cloud1.setScaleX(scalex);
				// Clouds use scalex on both axes, keeping their aspect ratio while the backdrop
				// layers stretch.
				cloud1.setScaleY(scalex);
			}
		}			
		cloud1.setPosition(size.width/4,size.height/2+200*scaley);
		// Anchor (1,0) makes the position the bottom-right corner, so cloud2 placed at size.width
		// sits flush with the right edge.
		cloud1.setAnchorPoint(1, 0);
		menulayer.addChild(cloud1);
		cloud1.setOpacity(200);
		      
		       cloud2=CCSprite.sprite(TextureLoadingLayer.cloud2);
			  if(size.getWidth()==480 && size.getHeight()==320){
				}else{
					if(size.getWidth()==320 && size.getHeight()==240){
						
					}
					else{
						cloud2.setScaleX(scalex);
						cloud2.setScaleY(scalex);
					}
				}			
			  
				cloud2.setPosition(size.width,size.height/2+225*scaley);
				cloud2.setAnchorPoint(1, 0);
				menulayer.addChild(cloud2);
				cloud2.setOpacity(200);	
		       
		   CCSprite platform=CCSprite.sprite(TextureLoadingLayer.platform);
		   if(size.getWidth()==480 && size.getHeight()==320){
			}else{
				if(size.getWidth()==320 && size.getHeight()==240){
				
				}
				else{
					platform.setScaleX(scalex);
					platform.setScaleY(scaley);
				}
			}	
		    
			platform.setPosition(0,size.height/2-350*scaley);
			platform.setAnchorPoint(0, 0);
			// z 2 draws the platform above the backdrop sprites added at the default z.
			menulayer.addChild(platform,2);  
		   
		    final CCSprite treesgroup=CCSprite.sprite(TextureLoadingLayer.treesgroup);
		    if(size.getWidth()==480 && size.getHeight()==320){
			}else{
				if(size.getWidth()==320 && size.getHeight()==240){
					
				}
				else{
					treesgroup.setScaleX(scalex);
					treesgroup.setScaleY(scaley);
				}
			}	
		    
		    treesgroup.setAnchorPoint(1, 0);
		  	// Two tree groups, both right-anchored, sit 500 design pixels either side of centre
		  	// and 10 above the mountain's base.
		  	treesgroup.setPosition(size.width/2-500*scalex,mountain.getPosition().y+10*scaley);
			menulayer.addChild(treesgroup);
			
			final CCSprite treesgroup1=CCSprite.sprite(TextureLoadingLayer.treesgroup);
		    if(size.getWidth()==480 && size.getHeight()==320){
			}else{
				if(size.getWidth()==320 && size.getHeight()==240){
					
				}
				else{
					treesgroup1.setScaleX(scalex);
					treesgroup1.setScaleY(scaley);
				}
			}					 
			treesgroup1.setAnchorPoint(1, 0);
			treesgroup1.setPosition(size.width/2+500*scalex,mountain.getPosition().y+10*scaley);
			menulayer.addChild(treesgroup1);
	    
		CCSprite water=CCSprite.sprite(TextureLoadingLayer.water);
	    if(size.getWidth()==480 && size.getHeight()==320){
			 // With anchor y 0.5, a y of half the sprite's (scaled) height puts the water's bottom
			 // edge at the screen bottom.
			 water.setPosition(0,water.getContentSize().height/2 );  	
		}
		else{
			if(size.getWidth()==320 && size.getHeight()==240){
				 water.setPosition(0,water.getContentSize().height/2 );  		
			}else{
				water.setScaleX(scalex);
				water.setScaleY(scaley);
 
				water.setPosition(0,water.getContentSize().height *scaley/2 );  	
			}
		}
	   
		water.setAnchorPoint(0,0.5f);
		menulayer.addChild(water,15); 
 			
 			 // The two small screens use the instboard1 texture; all others use instboard.
 			 if(size.getWidth()==480 && size.getHeight()==320){
 				instboard=CCSprite.sprite(TextureLoadingLayer.instboard1);
 			}else{
 				if(size.getWidth()==320 && size.getHeight()==240){
 					instboard=CCSprite.sprite(TextureLoadingLayer.instboard1);
 				}
 				else{
 					instboard=CCSprite.sprite(TextureLoadingLayer.instboard);
 				}
 			}	
 			
 	   if(size.getWidth()==480 && size.getHeight()==320){
			instboard.setScale(scalex*scale480);
		}else{
			if(size.getWidth()==320 && size.getHeight()==240){
				// At 320x240 scalex is 0.25, so the board scale is 0.25*1.3*1.2 = 0.39.
				instboard.setScale(scalex*scale480*1.2f);
			}
			else{
				instboard.setScale(scalex);
			}
		}	
 		    instboard.setPosition(size.width/2,size.height/2+80*scalex);
 			menulayer.addChild(instboard,15);
   		   
 			// Labels are children of the board, so their positions are in its unscaled content
 			// coordinates and they scale with it; rows sit 222 left of the board's centre at +120,
 			// +60 and 0.
 			CCLabel fishcnt=CCLabel.makeLabel("FISH COLLECTED : "+fish_cnt, "berlin.TTF", 35);
 			fishcnt.setColor(ccColor3B.ccc3(48, 57, 87));
 			fishcnt.setPosition(instboard.getContentSize().width/2-222,instboard.getContentSize().height/2+120);
 			fishcnt.setAnchorPoint(0, 0.5f);
 			instboard.addChild(fishcnt);
 			
 			CCLabel distancecnt=CCLabel.makeLabel("DISTANCE : "+distance_cnt+" m", "berlin.TTF", 35);
 			distancecnt.setColor(ccColor3B.ccc3(48, 57, 87));
 			distancecnt.setAnchorPoint(0, 0.5f);
 			distancecnt.setPosition(instboard.getContentSize().width/2-222,instboard.getContentSize().height/2+60);
 			instboard.addChild(distancecnt);
 			
 			
 			midlet.getShared();
 			
 			// The string is built now, before updateScore runs below, so this label never reflects
 			// anything updateScore changes.
 			CCLabel bestscorelbl=CCLabel.makeLabel("BEST SCORE : "+midlet.fscores[0]+" m", "berlin.TTF", 35);
 			bestscorelbl.setColor(ccColor3B.ccc3(48, 57, 87));
 			bestscorelbl.setPosition(instboard.getContentSize().width/2-222,instboard.getContentSize().height/2);
 			bestscorelbl.setAnchorPoint(0, 0.5f);
 			instboard.addChild(bestscorelbl);
 		
 			// The "LevelFinish" mode records the distance as the score, clears
 			// GameLayer.totalscore and builds the failed menu; any other mode builds the completed
 			// menu.
 			if(str.equals("LevelFinish")){
 				midlet.updateScore(distance_cnt);
 				midlet.Score=distance_cnt;
 				GameLayer.totalscore=0;
 				
 				createLevelOver();
 				
 				
 			}else{		
 				createLevelUp();
 			}
 			// Fog is added directly to this layer at z 1, separate from menulayer, which is
 			// attached last.
 			createFog();
 			
   		   addChild(menulayer);
	 		   
	}
	/**
	 * Creates an endless smoke emitter textured with fog.png whose particles drift leftward across
	 * the lower screen.
	 */
	public void createFog(){			
		CCParticleSystem fogsystem = CCParticleSmoke.node();		
		addChild(fogsystem, 1);
		
		fogsystem.setTexture(CCTextureCache.sharedTextureCache().addImage("fog.png"));		
		fogsystem.setScale(scaley);
		
		// A duration of -1 keeps the emitter running until the node is removed.
		fogsystem.setDuration(-1f);
		fogsystem.setGravity(CGPoint.ccp(0,0));
		
		// Gravity Mode: speed of particles

		fogsystem.setAngle(-180);
		fogsystem.setSpeed(100);
		fogsystem.setSpeedVar(23.8f);
		
		// Variable modes
		
		fogsystem.setRadialAccel(0);
		fogsystem.setRadialAccelVar(0);
		fogsystem.setTangentialAccel(0);
		fogsystem.setTangentialAccelVar(0);
		
		// The emitter starts half a screen width past the right edge, and the 783 position
		// variance spreads particles horizontally so fog keeps entering from the right.
		fogsystem.setPosition(size.width+size.width/2,size.height/2-200*scaley);
		fogsystem.setPosVar(CGPoint.ccp(783f,-64f));
		
		// life of particles

		fogsystem.setLife(20f);
		fogsystem.setLifeVar(0.329f);
		
		fogsystem.setStartSpin(47);
		fogsystem.setStartSizeVar(0);
		fogsystem.setEndSpin(237);
		fogsystem.setEndSpinVar(47);
		
		// color of particles
		ccColor4F startColor = new ccColor4F(1.0f,1.0f,1.0f, 1.0f);
		fogsystem.setStartColor(startColor);

		ccColor4F startColorvar = new ccColor4F(0.0f,0,0, 0.0f);
		fogsystem.setStartColorVar(startColorvar);

		ccColor4F EndColor = new ccColor4F(1.0f,1,1, 1.0f);
		fogsystem.setEndColor(EndColor);

		// Only end alpha varies, by 0.24, so particles fade unevenly while staying white.
		ccColor4F EndColorvar = new ccColor4F(0.0f,0,0, 0.24f);
		fogsystem.setEndColorVar(EndColorvar);
		
		fogsystem.setStartSize(246*scalex); 
		fogsystem.setStartSizeVar(10*scaley);
		
		fogsystem.setEndSize(259*scalex);
		fogsystem.setEndSizeVar(0*scaley);	
		
		// emits per second
		fogsystem.setEmissionRate(25);
		
	}
	/**
	 * Failed path: toast, lose sound, failed banner, then submit, retry and menu buttons at -190,
	 * 0 and +190 design pixels, 100 below centre.
	 */
	public void createLevelOver(){
		
		  
		  ShowToastLevelFailed(CONSTANT.Mainlevel);
    	   if(CONSTANT.SOUND)
    		   SoundEngine.sharedEngine().playEffect(midlet, R.raw.gameloose);
    	   
		   CCSprite levelover=CCSprite.sprite(TextureLoadingLayer.levelfailed);
		   if(size.width==480 && size.height==320){
			   levelover.setScaleX(scalex*scale480);
			   levelover.setScaleY(scalex*scale480);
			}else{
				if(size.width==320 && size.height==240){
					
				}
				else{
					levelover.setScaleX(scalex);
					levelover.setScaleY(scalex);
				}
			}	
		    levelover.setPosition(size.width/2,size.height/2+340*scaley );
		    menulayer.addChild(levelover,20);
		  
		   
		   
		    // All items target MenuTap; the tapped button is identified only by comparing the
		    // sender with these fields, so they must keep these exact items.
		    submitbutn=CCMenuItemImage.item("submit.png" , "submit.png" , this , "MenuTap");    
		    submitbutn.setScaleX(scalex);  
		    submitbutn.setScaleY(scaley);  
		    
		    submitbutn.setPosition(size.width/2-scalex*190, size.height/2-scaley*100);  
		      		   
		    retrybutn1=CCMenuItemImage.item("retry.png" , "retry.png" , this , "MenuTap");  		    		
		    retrybutn1.setScaleX(scalex); 
		    retrybutn1.setScaleY(scaley);
		    retrybutn1.setPosition(size.width/2, size.height/2-scaley*100);
		    
		    menutbutn=CCMenuItemImage.item("menu.png" , "menu.png" , this , "MenuTap");
		    
		    menutbutn.setScaleX(scalex);
		    menutbutn.setScaleY(scaley);		    
		    menutbutn.setPosition(size.width/2+scalex*190, size.height/2-scaley*100);  
		       
		    CCMenu menu=CCMenu.menu(submitbutn,retrybutn1,menutbutn);
		    menu.setPosition(0, 0);
			menulayer.addChild(menu,20);
			
			 
	}
	/**
	 * Completed path: toast, win sound, an optional badge, the level-up banner, and three buttons
	 * whose art depends on the level.
	 */
	public void createLevelUp(){
		
		 ShowToastLevelCompleted(CONSTANT.Mainlevel);
		
		
   	   if(CONSTANT.SOUND)
   		   SoundEngine.sharedEngine().playEffect(midlet, R.raw.gamewin);
   	
		   // The badge is shown and recorded for the current level only when
		   // GameLayer.mission_comp is set.
		   if(GameLayer.mission_comp){
			   CCSprite badgeunsel=CCSprite.sprite(TextureLoadingLayer.badge);
			   if(size.width==480 && size.height==320){
				}
				else{
					if(size.width==320 && size.height==240){
					
					}else{
						badgeunsel.setScaleX(scalex);
						badgeunsel.setScaleY(scalex);
					}
				}		    
			    badgeunsel.setPosition(size.width/2,size.height/2 );
			    menulayer.addChild(badgeunsel,20);
			    midlet.updateBadge(CONSTANT.Mainlevel);
		   }
		   
		   CCSprite levelup=CCSprite.sprite(TextureLoadingLayer.levelup);
		   if(size.width==480 && size.height==320){
			   levelup.setScaleX(scalex*scale480);
			   levelup.setScaleY(scalex*scale480);
			}else{
				if(size.width==320 && size.height==240){
					
				}
				else{
					levelup.setScaleX(scalex);
					levelup.setScaleY(scalex);
				}
			}	
		    levelup.setPosition(size.width/2,size.height/2+340*scaley );
		    menulayer.addChild(levelup,20);
		   		   
		    // From level 25 on the left button shows submit art but is still levelbutn, so MenuTap
		    // routes it to call_submit; likewise nextbutn shows menu art and returns to the menu.
		    if(CONSTANT.Mainlevel<25)
		    levelbutn=CCMenuItemImage.item("menu.png" , "menu.png" , this , "MenuTap");
		    else
		    levelbutn=CCMenuItemImage.item("submit.png" , "submit.png" , this , "MenuTap");
		       
		    levelbutn.setScaleX(scalex);  
		    levelbutn.setScaleY(scaley);  
		    
		    levelbutn.setPosition(size.width/2-190*scalex, size.height/2-scaley*100);  
		      		   
		    retrybutn=CCMenuItemImage.item("retry.png" , "retry.png" , this , "MenuTap");  		    		
		    retrybutn.setScaleX(scalex); 
		    retrybutn.setScaleY(scaley);
		    retrybutn.setPosition(size.width/2, size.height/2-scaley*100);
		    
		    if(CONSTANT.Mainlevel<25)		    
		    nextbutn=CCMenuItemImage.item("next.png" , "next.png" , this , "MenuTap");
		    else
		    	nextbutn=CCMenuItemImage.item("menu.png" , "menu.png" , this , "MenuTap");   	    
		    	nextbutn.setScaleX(scalex);
		    	nextbutn.setScaleY(scaley);		    
		    	nextbutn.setPosition(size.width/2+190*scalex, size.height/2-scaley*100);  
		       
		    CCMenu menu=CCMenu.menu(levelbutn,retrybutn,nextbutn);
		    menu.setPosition(0, 0);
			menulayer.addChild(menu,20);
			
	}
	
	/**
	 * Items from whichever create method did not run stay null, and equals on null returns false,
	 * so those branches are skipped.
	 */
	public void MenuTap(Object sender){
		if(sender.equals(levelbutn)){
			if(CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			if(CONSTANT.Mainlevel<25){
				CCDirector.sharedDirector().replaceScene(Menulayer.scene(midlet));
			}else{
				call_submit();
			}
		}else if(sender.equals(retrybutn)){
			if(CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);	
			// Lives reset to 3 and Mainlevel is left unchanged, so the same level is replayed
			// through MissionExit.
			GameLayer.life_cnt=3;
			CCDirector.sharedDirector().replaceScene(MissionExit.scene(1, midlet));
		}
		else if(sender.equals(nextbutn)){
			if(CONSTANT.SOUND)
 		   		SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			if(CONSTANT.Mainlevel<25){
				// The level is incremented before MissionExit.scene is built, so the new scene
				// sees the next level.
				CONSTANT.Mainlevel++;
				CCDirector.sharedDirector().replaceScene(MissionExit.scene(1, midlet));
			}
			else {
				// Both Menulayer flags are cleared before the menu scene is created, as in the
				// menu button branch.
				Menulayer.gameentered=0;
				Menulayer.gameend=0;
				CCDirector.sharedDirector().replaceScene(Menulayer.scene(midlet));				
			}
		
		}else if(sender.equals(submitbutn)){
			if(CONSTANT.SOUND)
 		   		SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			call_submit();
		}else if(sender.equals(retrybutn1)){
			if(CONSTANT.SOUND)
 		   		SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			GameLayer.life_cnt=3;
			CCDirector.sharedDirector().replaceScene(MissionExit.scene(1, midlet));
		}else if(sender.equals(menutbutn)){
			if(CONSTANT.SOUND)
 		   		SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			Menulayer.gameentered=0;
			Menulayer.gameend=0;
			CCDirector.sharedDirector().replaceScene(Menulayer.scene(midlet));
		}
	}

	/**
	 * Taps arrive on the cocos2d thread, so enterName is posted to the Android UI thread.
	 */
	public void call_submit()
	{
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {			
						
			@Override
			public void run() {
				midlet.enterName();
			}
		});
	}
	/**
	 * level is final so the runnable can capture it; the toast is shown on the UI thread using
	 * midlet as its context.
	 */
	static public void ShowToastLevelCompleted(final int level){
		
		 CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				Toast toast = Toast.makeText(midlet,"Level "+level+" Completed", Toast.LENGTH_SHORT);
				toast.show();				
			}
		});
	}
	static public void ShowToastLevelFailed(final int level){
		
		 CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				Toast toast = Toast.makeText(midlet,"Level "+level+" Failed", Toast.LENGTH_SHORT);
				toast.show();				
			}
		});
	}
}
