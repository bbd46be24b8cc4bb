/*
 * Builds and drives the main menu scene on cocos2d-android: a backdrop layer (menulayer) holds
 * scenery, clouds, fog, the text boards and the page arrows, and a button layer (boxlayer) slides
 * in from the right edge. Menu item taps arrive in MenuTap, level buttons in MenuTap1 keyed by
 * their tag, and raw touches in ccTouchesBegan, which toggles the panel, opens the five-page level
 * picker, pages through it and closes the text board. The static midlet is assigned by scene, and
 * onEnter, the level pages and End all call it, so scene must run first. Static gameentered and
 * gameend outlive each instance and decide whether run opens level selection or pops back to the
 * game. The 480x320 and 320x240 branches use unscaled or separate art, while the default branch
 * scales a 1280x800 layout by scalex and scaley.
 */
package com.SyroTix;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseBounceIn;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCParticleSmoke;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4F;

public class Menulayer extends CCLayer{
public static String player_name=""; 
static Context context;
/**
 * Pixels each cloud moves left per update1 call. update1 ignores its delta, so cloud speed follows
 * the frame rate, for example 30 pixels per second at 60 frames per second.
 */
float Cspeed = (float) 0.5;
/**
 * Static, so the value carries over to every later Menulayer instance. moveName sets it to 1,
 * after which run and the title pop the scene instead of opening levels, and new menus load the
 * tap1 image.
 */
static int gameentered=0;
static int gameend = 0;
/**
 * True while boxlayer is parked off the right edge. moveMenubox flips it on each slide, so the
 * next tab tap slides the panel the other way.
 */
boolean moveflag = true;
public static CCLabel lblName,lblScore;
/**
 * Page nodes for level pages 1 to 5. Each create_levelN call replaces its reference with a fresh
 * node, and the slide methods move whichever node matches level_page.
 */
static CCNode	bg1,bg2,bg3,bg4,bg5;
public static CCLabel[] namelist1,scorelistlist1;
/**
 * Holds the two frames cut from the tab button sheet in the constructor; anim cycles them on
 * menubutton1.
 */
ArrayList< CCSpriteFrame> bframe=new ArrayList<CCSpriteFrame>();
CCMenuItemImage yes,no,continuebut;
/**
 * Current level page, 1 to 5, where page n shows levels 5n-4 to 5n. The slide methods change it
 * before their page node finishes moving, and AfterCompletion reads the new value.
 */
int level_page=1;
public static CCLabel Title;
CCLabel warning;
/**
 * Assigned by scene before the layer is built. onEnter, the level pages, MenuTap, MenuTap1,
 * callTopScore and End all read it.
 */
static SyroTix midlet;
CCSprite levelboard2,tp,whaleChar;
char[] ch1;
/**
 * Lines drawn on introboard by call_intro, with the first entry on top.
 */
public String[] intro_str = { "Help Yeti run out of", "the arctic and reach", "where he truly belongs!" };
/**
 * levelflag is set when level selection opens and cleared when a level is chosen. levelflagtap
 * blocks arrow and menu taps while a page slide runs, and each create_levelN clears it. righttap
 * enables the arrows once level selection has been entered. menuselected stops a second board from
 * opening until close or no resets it.
 */
boolean levelflag,levelflagtap,righttap,leveltapflag,menuselected;
/**
 * Touch points in GL coordinates: touch1 is set at each touch start, touch2 at each move.
 */
CGPoint touch1;
CGPoint touch2;

/**
 * Lines drawn top to bottom on the board by call_abt; blank entries leave an empty row.
 */
public String[] about_str = { "Run Yeti Run Mobile",
		" ",
		"www.studio.example ", 
		"© 2013 Example Studio",
		"All Rights Reserved.",
		" ",
		"Example Studio Presents ",
		"Run Yeti Run Mobile",
		" ",
		"In case of technical problems, ",
 		"please contact Example Studio at", 
 		"support@studio.example" };
/**
 * Lines drawn on the board by call_control, with the first entry on top.
 */
public String[] control_str = { "Help Yeti run and reach his  ", 
		"people. Slide up to jump and ", 
		"slide down to roll.",
		" ",
		"Avoid bumping into polar bears  ", 
		"and flying creatures. Collect  ", 
		"fishes to earn points.",
		"Try to run Yeti as far as you can." };
int cnt;
/**
 * Read from the director when the instance is created, so every layout value computed from it
 * stays fixed for that instance.
 */
CGSize size = CCDirector.sharedDirector().winSize();
/**
 * Extra factor used in the small-screen branches, for instboard, the level titles and the board's
 * slide targets.
 */
static float scale480 = (float) 1.3;
/**
 * Ratio of the screen to a 1280x800 layout. On 1920x1200 both factors are 1.5, and on 800x480
 * scalex is 0.625 and scaley 0.6. On 480x320 scalex is 0.375, and it still shrinks fixed offsets
 * such as 30*scalex in branches whose art is unscaled.
 */
float scalex = size.width / 1280;
float scaley = size.height / 800;
/**
 * Height measured against 768; used only for the column offsets of the top-score headers.
 */
float scale = size.height / 768;
/**
 * menulayer holds the backdrop, boards and arrows, and boxlayer holds the sliding panel. Both are
 * added at the end of the constructor, boxlayer second, so the whole panel draws above every
 * menulayer child whatever z values those children have.
 */
CCLayer menulayer;
CCLayer boxlayer;
CCSprite cloud1,cloud2,platform,cave,breakrock,cavehead,cave1,introname,menubox;
CCSprite rock1,rock2;
CCSprite instboard,introboard,levelboard,close;
CCMenu mainmenu;
CCSprite menubutton1;
CCMenuItemImage run,control,tpscore,about,exit,soundon,soundoff;
CCAnimation anim; 
CCSprite tap,right,left;


	
	/**
	 * Lays out the full menu in one pass. Each element repeats the same three-way screen test: on
	 * the two small screens the art is left unscaled, and elsewhere it is scaled by scalex and
	 * scaley. The constructor also starts the looping title, tap, tab and close animations,
	 * creates the fog and schedules update1, so a new instance is fully live once it is added to a
	 * scene.
	 */
	public Menulayer() {

		super();
		// ccTouchesBegan and ccTouchesMoved receive touches only while this is enabled; the items
		// in each CCMenu are handled by that menu.
		setIsTouchEnabled(true);
		menulayer = CCLayer.node();
		boxlayer = CCLayer.node();
			
		CCSprite bg = CCSprite.sprite(TextureLoadingLayer.bg);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		bg.setScaleX(scalex);
		bg.setScaleY(scaley);
		}
		// With the anchor at the bottom-left corner, position 0,0 pins the background to the
		// screen origin. Scaled by scalex and scaley, a texture drawn for 1280x800 fills the
		// screen.
		bg.setPosition(0,0);
		bg.setAnchorPoint(0, 0);
		menulayer.addChild(bg);
		
		CCSprite mountain= CCSprite.sprite(TextureLoadingLayer.mountains);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		mountain.setScaleX(scalex);
		mountain.setScaleY(scaley);
	
		}

		// The mountain's bottom edge sits 83 scaled units below mid-height; on an 800-tall screen
		// that is 400 - 83 = 317.
		mountain.setPosition(0,size.height/2-83*scaley);
		mountain.setAnchorPoint(0, 0);

		menulayer.addChild(mountain);
	
		cloud1 = CCSprite.sprite(TextureLoadingLayer.cloud1);	
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {	
		cloud1.setScaleX(scalex);
		cloud1.setScaleY(scalex);
		
		}
		
		// Anchor (1,0) makes x the cloud's right edge, and update1 relies on this when it wraps
		// the cloud after that edge passes x=0. Clouds scale by scalex on both axes to keep their
		// proportions.
		cloud1.setPosition(size.width/4,size.height/2+200*scaley);
		cloud1.setAnchorPoint(1, 0);
		menulayer.addChild(cloud1);
		cloud1.setOpacity(200);
		
		cloud2 = CCSprite.sprite(TextureLoadingLayer.cloud2);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		cloud2.setScaleX(scalex);
		cloud2.setScaleY(scalex);
		}
		cloud2.setPosition(size.width,size.height/2+225*scaley);
		cloud2.setAnchorPoint(1, 0);
		menulayer.addChild(cloud2);
		cloud2.setOpacity(200);
		
		
		platform = CCSprite.sprite(TextureLoadingLayer.platform);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		
		platform.setScaleX(scalex);
		platform.setScaleY(scaley);
		}
		platform.setPosition(0,size.height/2-350*scaley);
		platform.setAnchorPoint(0, 0);
		// z 2 keeps the platform above the fog emitter, which createFog adds at z 1.
		menulayer.addChild(platform,2); 
		
		CCSprite treesgroup = CCSprite.sprite(TextureLoadingLayer.treesgroup);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		
		treesgroup.setScaleX(scalex);
		treesgroup.setScaleY(scaley);
		}
		treesgroup.setAnchorPoint(1, 0);
		// With anchor (1,0) the x value is the group's right edge: on a 1280-wide screen this
		// group ends at 640-500 = 140, and the copy below ends at 1140.
		treesgroup.setPosition(size.width/2-500*scalex,mountain.getPosition().y+10*scaley);
		menulayer.addChild(treesgroup);
		
		CCSprite treesgroup1 = CCSprite.sprite(TextureLoadingLayer.treesgroup);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		
		treesgroup1.setScaleX(scalex);
		treesgroup1.setScaleY(scaley);
		}
		treesgroup1.setAnchorPoint(1, 0);
		treesgroup1.setPosition(size.width/2+500*scalex,mountain.getPosition().y+10*scaley);
		menulayer.addChild(treesgroup1);
		
		CCSprite water = CCSprite.sprite(TextureLoadingLayer.water);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			water.setPosition(0, water.getContentSize().height / 2);			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			water.setPosition(0, water.getContentSize().height / 2);
		} else {
		water.setScaleX(scalex);
		water.setScaleY(scaley);
		// With the anchor y at 0.5, placing the centre at half the scaled height puts the water's
		// bottom edge on the screen bottom. z 15 draws it above the cave, rocks and title.
		water.setPosition(0, water.getContentSize().height*scaley / 2);
		}
		water.setAnchorPoint(0, (float) 0.5);
		menulayer.addChild(water,15); 
		
		cave = CCSprite.sprite(TextureLoadingLayer.cave);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		cave.setScaleX(scalex);
		cave.setScaleY(scalex);
		}
		// Starts partly off the left edge. MoveAll slides the cave and the other scenery fully
		// off, and setOriginalPos sends them back to these same coordinates.
		cave.setPosition(-150*scalex, size.height/2-235*scaley);
		cave.setAnchorPoint(0, 0);
		menulayer.addChild(cave,8);
		
		cavehead = CCSprite.sprite(TextureLoadingLayer.head);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		cavehead.setScaleX(scalex);
		cavehead.setScaleY(scalex);
		}
		cavehead.setPosition(-150*scalex,size.height/2+80*scaley);
		cavehead.setAnchorPoint(0, 0);
		menulayer.addChild(cavehead,9);
		
		cave1 = CCSprite.sprite(TextureLoadingLayer.cave2);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		cave1.setScaleX(scalex);		
		cave1.setScaleY(scalex);
		}
		cave1.setPosition(-100*scalex,size.height/2-235*scaley);
		cave1.setAnchorPoint(0, 0);
		menulayer.addChild(cave1,9);
		
		rock1 = CCSprite.sprite(TextureLoadingLayer.rock2);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		rock1.setScaleX(scalex);
		rock1.setScaleY(scaley);
		}
		// The platform's top edge is at height/2 - 350*scaley plus its scaled height, so this
		// formula puts the rock's centre 30*scaley above that edge.
		rock1.setPosition(rock1.getContentSize().width*scalex*1.5f,size.height/2-320*scaley+platform.getContentSize().height*scaley);
		menulayer.addChild(rock1,10);
		
		rock2 = CCSprite.sprite(TextureLoadingLayer.rock1);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		rock2.setScaleX(scalex);
		rock2.setScaleY(scaley);
		}
		// Same base as rock1, but -380 instead of -320 places this rock's centre 30*scaley below
		// the platform's top edge.
		rock2.setPosition(rock2.getContentSize().width/2*scalex*1.0f,size.height/2-380*scaley+platform.getContentSize().height*scaley);
		menulayer.addChild(rock2,10);
		
		breakrock = CCSprite.sprite(TextureLoadingLayer.frameBt1);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		breakrock.setScaleX(scalex);
		breakrock.setScaleY(scaley);
		}
		breakrock.setPosition(size.width/2-90*scalex,size.height/2-55*scaley);
		menulayer.addChild(breakrock,11);
		
		introname = CCSprite.sprite(TextureLoadingLayer.introname);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		introname.setScaleX(scalex);
		introname.setScaleY(scalex);
		}
		introname.setPosition(size.width/2-50*scalex, size.height/2+70*scalex);
		menulayer.addChild(introname,12);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		// Pulses the title by 1 percent over a 1-second loop. The default branch multiplies the
		// targets by scalex because CCScaleTo sets an absolute scale, and an unscaled target would
		// undo the setScale above.
		introname.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action( 0.5f, 1.01f,1.01f),
				CCScaleTo.action( 0.5f, 1f,1f))));
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		introname.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action( 0.5f, 1.01f,1.01f),
				CCScaleTo.action( 0.5f, 1f,1f))));
		
		} else {
		introname.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action( 0.5f, 1.01f*scalex,1.01f*scalex),
					CCScaleTo.action( 0.5f, 1f*scalex,1f*scalex))));
		}
			
		menubox = CCSprite.sprite(TextureLoadingLayer.menubox);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		menubox.setScaleX(scalex);
		menubox.setScaleY(scalex);
		}
		// Centred half its width in from the right edge, so the box sits flush right within
		// boxlayer. Near the end of the constructor the whole boxlayer is shifted right.
		if (size.getWidth()==480&&size.getHeight()==320) { 
			menubox.setPosition(size.width - menubox.getContentSize().width/2,size.height / 2 + 80 * scalex);
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			menubox.setPosition(size.width - menubox.getContentSize().width/2,size.height / 2 + 80 * scalex);
		} else {
		menubox.setPosition(size.width - menubox.getContentSize().width*scalex/2,size.height / 2 + 80 * scalex);
		}
		boxlayer.addChild(menubox,13); 
			
		// The small screens use a separate board texture. On 480x320 it is enlarged by
		// scalex*scale480 = 0.375*1.3 = 0.4875.
		if (size.getWidth()==480&&size.getHeight()==320) { 
			instboard = CCSprite.sprite(TextureLoadingLayer.instboard1);
			instboard.setScaleX(scalex*scale480);
			instboard.setScaleY(scalex*scale480);
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			instboard = CCSprite.sprite(TextureLoadingLayer.instboard1);
			instboard.setScaleX(scalex);
			instboard.setScaleY(scalex);
		} else {	
		instboard = CCSprite.sprite(TextureLoadingLayer.instboard);
		instboard.setScaleX(scalex);
		instboard.setScaleY(scalex);
		}
		
		// Left-anchored at the box's scaled width in from the right edge. MoveAll slides the board
		// toward the centre, and setOriginalPos moves it back to the right side.
		instboard.setPosition(size.width - menubox.getContentSize().width * scalex , size.height / 2 + 80 * scalex);
		instboard.setAnchorPoint(0, (float) 0.5);
		menulayer.addChild(instboard,15);
		// Stays hidden until MoveAll shows it.
		instboard.setVisible(false);
		
		introboard = CCSprite.sprite(TextureLoadingLayer.instboard);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			// Centred half a width beyond the right edge, so it starts just off screen. z 100
			// draws it above every other menulayer child.
			introboard.setPosition(size.width  + introboard.getContentSize().width/2,size.height / 2 + 80 * scalex);
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			introboard.setPosition(size.width  + introboard.getContentSize().width/2,size.height / 2 + 80 * scalex);
		} else {
		introboard.setScaleX(scalex);
		introboard.setScaleY(scalex);
		introboard.setPosition(size.width  + introboard.getContentSize().width/2*scalex,size.height / 2 + 80 * scalex);
		}
		menulayer.addChild(introboard,100);
	    
		// Starts off screen like introboard; moveName slides it to the centre when level selection
		// opens.
		levelboard = CCSprite.sprite(TextureLoadingLayer.instboard);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			levelboard.setPosition(size.width  + levelboard.getContentSize().width/2,size.height / 2 + 80 * scalex);
		    } else if (size.getWidth()==320&&size.getHeight()==240) { 
		    	levelboard.setPosition(size.width  + levelboard.getContentSize().width/2,size.height / 2 + 80 * scalex);
		    } else {
		levelboard.setScaleX(scalex);
			levelboard.setScaleY(scalex);
			levelboard.setPosition(size.width  + levelboard.getContentSize().width/2*scalex,size.height / 2 + 80 * scalex);
		}
		menulayer.addChild(levelboard,15); 
		
		close = CCSprite.sprite(TextureLoadingLayer.exit);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		// Placed relative to instboard's starting position. close is a sibling of instboard, not
		// its child, so instboard's later slides do not carry it.
		close.setPosition(instboard.getPosition().x  - 50 * scalex-75, instboard.getPosition().y + (instboard.getContentSize().height*scaley) / 2);
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			close.setPosition(instboard.getPosition().x  - 50 * scalex-100, instboard.getPosition().y + (instboard.getContentSize().height*scaley) / 2);
		} else {
		close.setScale(scalex);
		close.setPosition(instboard.getPosition().x  - 50 * scalex, instboard.getPosition().y + (instboard.getContentSize().height*scaley) / 2);
		}
		menulayer.addChild(close,16); 
		// Hidden until closeVisible runs. While it is visible, ccTouchesBegan tests touches
		// against close alone.
		close.setVisible(false);
	     
		menubutton1 = CCSprite.sprite(TextureLoadingLayer.menubutton1);
		if (size.getWidth()==480&&size.getHeight()==320) { 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		} else {
		menubutton1.setScaleX(scalex);
		menubutton1.setScaleY(scalex);
		}
		if (size.getWidth()==480&&size.getHeight()==320) { 
		// Anchored bottom-left, just left of the box and overlapping it by 30*scalex, at
		// mid-height. This tab stays on screen while boxlayer is pushed right.
		menubutton1.setPosition(size.width - menubox.getContentSize().width - menubutton1.getContentSize().width+30*scalex,size.height / 2);
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			menubutton1.setPosition(size.width - menubox.getContentSize().width - menubutton1.getContentSize().width+30*scalex,size.height / 2);
		} else {
		menubutton1.setPosition(size.width - menubox.getContentSize().width*scalex - menubutton1.getContentSize().width*scalex+30*scalex,size.height / 2);
		}
		menubutton1.setAnchorPoint(0, 0);
		boxlayer.addChild(menubutton1,14);
			  
		CCSprite fish1 = CCSprite.sprite(TextureLoadingLayer.fish1);
		if (size.getWidth()==480&&size.getHeight()==320) {
			// Fish x values are measured from the box's left side rather than the screen centre:
			// on a 1280-wide screen with a box 400 units wide, fish1 lands at 640-200-160 = 280.
			fish1.setPosition(size.width / 2 - menubox.getContentSize().width / 2 - 160*scalex,
					size.height / 2 - 180 * scaley); 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			fish1.setPosition(size.width / 2 - menubox.getContentSize().width / 2 - 160*scalex,
					size.height / 2 - 180 * scaley); 
		} else {
		fish1.setScaleX(scalex);
		fish1.setScaleY(scalex);
		fish1.setPosition(size.width / 2 - menubox.getContentSize().width*scalex / 2 - 160*scalex,
				size.height / 2 - 180 * scaley); 
		}
		menulayer.addChild(fish1,50); 
		
		CCSprite fish2 = CCSprite.sprite(TextureLoadingLayer.fish2);
		if (size.getWidth()==480&&size.getHeight()==320) {
		fish2.setPosition(size.width / 2 - menubox.getContentSize().width /2 - 80*scalex,
				size.height / 2 - 170 * scaley); 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			fish2.setPosition(size.width / 2 - menubox.getContentSize().width /2 - 80*scalex,
					size.height / 2 - 170 * scaley); 
		} else {
		fish2.setScaleX(scalex);
		fish2.setScaleY(scalex);
		fish2.setPosition(size.width / 2 - menubox.getContentSize().width*scalex /2 - 80*scalex,
				size.height / 2 - 170 * scaley); 
		}
		menulayer.addChild(fish2,50); 
		
		CCSprite fish3 = CCSprite.sprite(TextureLoadingLayer.fish3);
		if (size.getWidth()==480&&size.getHeight()==320) {
		fish3.setPosition(size.width / 2 - menubox.getContentSize().width/ 2 + 40*scalex,
				size.height / 2 - 175 * scaley);
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			fish3.setPosition(size.width / 2 - menubox.getContentSize().width/ 2 + 40*scalex,
					size.height / 2 - 175 * scaley);
		} else {
		fish3.setScaleX(scalex);
		fish3.setScaleY(scalex);
		fish3.setPosition(size.width / 2 - menubox.getContentSize().width*scalex/ 2 + 40*scalex,
				size.height / 2 - 175 * scaley);
		}
		menulayer.addChild(fish3,50); 
		
		CCSprite fish4 = CCSprite.sprite(TextureLoadingLayer.fish4);
		if (size.getWidth()==480&&size.getHeight()==320) {
		fish4.setPosition(size.width / 2 - menubox.getContentSize().width/ 2 + 80*scalex,
				size.height / 2 - 185 * scaley); 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			fish4.setPosition(size.width / 2 - menubox.getContentSize().width/ 2 + 80*scalex,
					size.height / 2 - 185 * scaley); 
		} else {
		fish4.setScaleX(scalex);
		fish4.setScaleY(scalex);
		fish4.setPosition(size.width / 2 - menubox.getContentSize().width*scalex/ 2 + 80*scalex,
				size.height / 2 - 185 * scaley); 
		}
		menulayer.addChild(fish4,50); 
		
		// The first visit to the menu shows TextureLoadingLayer.tap. Once a game has been entered
		// or ended, the tap1.png image is loaded through the texture cache instead.
		if (gameentered == 0&&gameend == 0) {
			tap = CCSprite.sprite(TextureLoadingLayer.tap);
		} else {
			tap = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("tap1.png"));
		}
		
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		tap.setScale(scalex);
		}
				
		// Centred horizontally, 130*scalex above the bottom, level with the warning label created
		// later.
		tap.setPosition(size.width / 2,
				130*scalex);
		menulayer.addChild(tap,50); 
		if (size.getWidth()==480&&size.getHeight()==320) { 
			tap.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f, 1.05f,1.05f),
					CCScaleTo.action(0.5f, 1f,1f))));
			
		    } else if (size.getWidth()==320&&size.getHeight()==240) { 
		    	tap.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f, 1.05f,1.05f),
						CCScaleTo.action(0.5f, 1f,1f))));
		    } else {
		tap.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f, 1.05f*scalex,1.05f*scalex),
				CCScaleTo.action(0.5f, 1f*scalex,1f*scalex))));
		}
		
		// The arrows sit 160*scalex in from each side at mid-height and stay hidden until
		// create_level1 shows them. update1 then hides left on page 1 and right on page 5.
		right = CCSprite.sprite(TextureLoadingLayer.right);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		right.setScale(scalex);
		}
		right.setPosition(size.width -160*scalex,
				size.height / 2);
		menulayer.addChild(right,50);
		right.setVisible(false);
		
		left = CCSprite.sprite(TextureLoadingLayer.left);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
		
		} else {
		left.setScale(scalex);
		}
		left.setPosition(160*scalex,
				size.height / 2);
		menulayer.addChild(left,50);
		left.setVisible(false);
				
		// Every main-menu item calls MenuTap, which tells the items apart by comparing the sender
		// with these fields.
		if (size.getWidth()==480&&size.getHeight()==320) { 
		run = CCMenuItemImage.item("run_480_1.png", "run_480_1.png",
				this, "MenuTap"); 
		
		run.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
				size.height / 2 + 267 * scaley);
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			run = CCMenuItemImage.item("run_240.png", "run_240.png",
					this, "MenuTap"); 
			
			run.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
					size.height / 2 + 267 * scaley);
			
			} else {
				
		// Only the default-size branch swaps in the continue image after a game; the small-screen
		// branches keep the run image.
		if(gameentered == 0&&gameend == 0){
		run = CCMenuItemImage.item("run.png", "run.png",
				this, "MenuTap"); 
		run.setScaleX(scalex);
		run.setScaleY(scaley);
		run.setPosition(size.width - menubox.getContentSize().width * scalex / 2 + 30 * scalex,
				size.height / 2 + 267 * scaley);
		} else{
		run = CCMenuItemImage.item("continuebut.png", "continuebut.png",
				this, "MenuTap");
		run.setScaleX(scalex);
		run.setScaleY(scaley);
		run.setPosition(size.width - menubox.getContentSize().width * scalex / 2 + 30 * scalex,
				size.height / 2 + 267 * scaley);
		}
		
			}
		
		
		if (size.getWidth()==480&&size.getHeight()==320) {
		control = CCMenuItemImage.item("contrl_480_1.png",
				"contrl_480_1.png", this, "MenuTap"); 
		control.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
				size.height / 2 + 167 * scaley);
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			control = CCMenuItemImage.item("contrl_240.png",
					"contrl_240.png", this, "MenuTap"); 
			control.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
					size.height / 2 + 167 * scaley);
					
		}else {
		control = CCMenuItemImage.item("contrl.png",
				"contrl.png", this, "MenuTap"); 
		control.setScaleX(scalex);
		control.setScaleY(scaley);
		control.setPosition(size.width - menubox.getContentSize().width * scalex / 2 + 30 * scalex,
				size.height / 2 + 167 * scaley);
			}
		
		
		if (size.getWidth()==480&&size.getHeight()==320) { 
		tpscore = CCMenuItemImage.item("topscre_480_1.png",
				"topscre_480_1.png", this, "MenuTap"); 
		tpscore.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
				size.height / 2 + 75 * scaley);
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			tpscore = CCMenuItemImage.item("topscre_240.png",
					"topscre_240.png", this, "MenuTap"); 
			tpscore.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
					size.height / 2 + 75 * scaley);
	
		} else {
		tpscore = CCMenuItemImage.item("topscre.png",
				"topscre.png", this, "MenuTap");
		tpscore.setScaleX(scalex);
		tpscore.setScaleY(scaley);
		tpscore.setPosition(size.width - menubox.getContentSize().width * scalex / 2 + 30 * scalex,
				size.height / 2 + 75 * scaley);
		}
		
		
		
		if (size.getWidth()==480&&size.getHeight()==320) { 
		about = CCMenuItemImage.item("abt_480_1.png", "abt_480_1.png",
				this, "MenuTap"); 
		about.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
				size.height / 2 - 17 * scaley);
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			about = CCMenuItemImage.item("abt_240.png", "abt_240.png",
					this, "MenuTap"); 
			about.setPosition(size.width - menubox.getContentSize().width / 2 + 30 * scalex,
					size.height / 2 - 17 * scaley);
		
		} else {
		about = CCMenuItemImage.item("abt.png", "abt.png",
				this, "MenuTap");
		about.setScaleX(scalex);
		about.setScaleY(scaley);
		about.setPosition(size.width - menubox.getContentSize().width * scalex / 2 + 30 * scalex,
				size.height / 2 - 17 * scaley);
		}
		
		
		if (size.getWidth()==480&&size.getHeight()==320) {
		exit = CCMenuItemImage.item("exit_480_1.png", "exit_480_1.png",
				this, "MenuTap"); 
		// Exit and the two sound items are placed from run's width rather than the box's. Both
		// sound items share one spot, with one of them hidden.
		exit.setPosition(size.width - run.getContentSize().width / 2 + 20 * scalex,
				size.height / 2 - 108 * scaley); 
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			exit = CCMenuItemImage.item("exit_240.png", "exit_240.png",
					this, "MenuTap"); 
			exit.setPosition(size.width - run.getContentSize().width / 2 + 20 * scalex,
					size.height / 2 - 108 * scaley);
			} else {
		exit = CCMenuItemImage.item("exit.png", "exit.png", 
				this, "MenuTap");
		exit.setScaleX(scalex);
		exit.setScaleY(scaley);
		exit.setPosition(size.width - run.getContentSize().width * scalex / 2 + 20 * scalex,
				size.height / 2 - 108 * scaley);
		}
		
		
		if (size.getWidth()==480&&size.getHeight()==320) {
		soundon = CCMenuItemImage.item("son_480_1.png", "son_480_1.png",
				this, "MenuTap"); 
		soundon.setPosition(size.width - run.getContentSize().width + 20 * scalex,
				size.height / 2 - 108 * scaley);
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			soundon = CCMenuItemImage.item("son_240.png", "son_240.png",
					this, "MenuTap"); 
			soundon.setPosition(size.width - run.getContentSize().width + 20 * scalex,
			size.height / 2 - 108 * scaley);
		} else {
		soundon = CCMenuItemImage.item("son.png", "son.png",
				this, "MenuTap");
		soundon.setScaleX(scalex);
		soundon.setScaleY(scaley);
		soundon.setPosition(size.width - run.getContentSize().width * scalex + 20 * scalex,
				size.height / 2 - 108 * scaley);
		}
		
		
		if (size.getWidth()==480&&size.getHeight()==320) {
		soundoff = CCMenuItemImage.item("soff_480_1.png", "soff_480_1.png",
				this, "MenuTap"); 
		soundoff.setPosition(size.width - run.getContentSize().width + 20 * scalex,
				size.height / 2 - 108 * scaley);
	
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			soundoff = CCMenuItemImage.item("soff_240.png", "soff_240.png",
					this, "MenuTap"); 
			soundoff.setPosition(size.width - run.getContentSize().width + 20 * scalex,
			size.height / 2 - 108 * scaley);
			
			} else {
		soundoff = CCMenuItemImage.item("soff.png", "soff.png",
				this, "MenuTap");
		soundoff.setScaleX(scalex);
		soundoff.setScaleY(scaley);
		soundoff.setPosition(size.width - run.getContentSize().width * scalex + 20 * scalex,
				size.height / 2 - 108 * scaley);
			}
		
		// Shows the item that matches the current state, soundon while sound is enabled and
		// soundoff otherwise; tapping either one swaps them.
		if(CONSTANT.SOUND){
			soundoff.setVisible(false);
			soundon.setVisible(true);
		}
		else{
			soundon.setVisible(false);
			soundoff.setVisible(true);
		}
		
		// One menu at the origin, so each item's position above is its position within boxlayer.
		mainmenu = CCMenu.menu(run,control,tpscore,about,exit,soundon,soundoff);
		mainmenu.setPosition(0,0);
		boxlayer.addChild(mainmenu,50); 
		
		if (size.getWidth()==480&&size.getHeight()==320) {	
			CCTexture2D Mbut = CCTextureCache.sharedTextureCache().addImage("menubut_sprite_480.png");
			// Frames are cut side by side with a 2-pixel margin: the second starts at 2+36+2 = 40
			// here, at 2+26+2 = 30 on 320x240 and at 2+88+2 = 92 on other screens.
			CCSpriteFrame bframe1 = CCSpriteFrame.frame(Mbut,CGRect.make(2, 2,36,66) , CGPoint.zero());
			CCSpriteFrame bframe2 = CCSpriteFrame.frame(Mbut,CGRect.make(40, 2,36,66) , CGPoint.zero());
			bframe.add(bframe1);
			bframe.add(bframe2);
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			CCTexture2D Mbut = CCTextureCache.sharedTextureCache().addImage("menubut_sprite_240.png");
			CCSpriteFrame bframe1 = CCSpriteFrame.frame(Mbut,CGRect.make(2, 2,26,50) , CGPoint.zero());
			CCSpriteFrame bframe2 = CCSpriteFrame.frame(Mbut,CGRect.make(30, 2,26,50) , CGPoint.zero());
			bframe.add(bframe1);
			bframe.add(bframe2);
		} else {
     CCTexture2D Mbut=CCTextureCache.sharedTextureCache().addImage("menubut_sprite.png");
	CCSpriteFrame bframe1=CCSpriteFrame.frame(Mbut,CGRect.make(2, 2,88,165),CGPoint.zero());
	CCSpriteFrame bframe2=CCSpriteFrame.frame(Mbut,CGRect.make(92, 2,88,165),CGPoint.zero());
	bframe.add(bframe1);
	bframe.add(bframe2);
		}
	// 0.2 seconds per frame, so the two-frame tab loop repeats every 0.4 seconds. anim is kept so
	// that setOriginalPos can restart the loop after MoveAll stops it.
	anim=CCAnimation.animation("",0.2f,bframe);
	menubutton1.runAction(CCRepeatForever.action(CCAnimate.action(anim,false)));
	
	    if (size.getWidth()==480&&size.getHeight()==320) {
		// Pushes the whole panel right by the box's width less 5*scalex, leaving a 5*scalex strip
		// of the box plus the tab on screen. On 1280x800 with a box 400 units wide, the layer
		// starts at x=395, and moveMenubox slides it by that amount each way.
		boxlayer.setPosition(boxlayer.getPosition().x  + menubox.getContentSize().width - 5 * scalex,
				boxlayer.getPosition().y);
	    } else if (size.getWidth()==320&&size.getHeight()==240) { 
	    	boxlayer.setPosition(boxlayer.getPosition().x  + menubox.getContentSize().width - 5 * scalex,
					boxlayer.getPosition().y);
	    } else {
	boxlayer.setPosition(boxlayer.getPosition().x  + menubox.getContentSize().width*scalex - 5 * scalex,
			boxlayer.getPosition().y);
			}
	
	  createFog();
	 	  
	  // Close button loop: grow to 1.3 over 1.5 s, shrink to 1, hold at 1 for another 1.5 s, then
	  // shrink to 0.85, a 6-second cycle. The targets are multiplied by scalex and scaley because
	  // CCScaleTo sets an absolute scale.
	  CCScaleTo ela1 = CCScaleTo.action(1.5f, 1.3f*scalex,1.3f*scaley);
	  CCScaleTo ela2 = CCScaleTo.action(1.5f, 1f*scalex,1f*scaley);
	  CCScaleTo ela3 = CCScaleTo.action(1.5f, 1f*scalex,1f*scaley);
	  CCScaleTo ela4 = CCScaleTo.action(1.5f, 0.85f*scalex,0.85f*scaley);
		
	   // Red message shown by MenuTap1 when a locked level is tapped, and hidden again when an
	   // open level is chosen.
	   warning = CCLabel.makeLabel("To unlock this level complete previous level", "", 32*scalex);
		warning.setColor(ccColor3B.ccc3(255, 0, 0));
		warning.setPosition(size.width/2,130*scalex);
		menulayer.addChild(warning,50);
		warning.setVisible(false);  
		
	   close.runAction(CCRepeatForever.action(CCSequence.actions(ela1,ela2,ela3,ela4)));	 
       // Scheduled without an interval, update1 runs once per frame while the layer is running.
       this.schedule("update1");	
			
		// menulayer is added first and boxlayer second, so the panel draws over the backdrop.
		// Level pages added later with addChild draw above both.
		addChild(menulayer);
		addChild(boxlayer);
	}
	
	
/**
 * Stores the activity reference in the static midlet before building the layer, so later static
 * calls such as End reuse it. Returns a new scene holding one new Menulayer.
 */
public static CCScene scene(SyroTix mid) {
		midlet = mid;
		CCScene scene = CCScene.node();
		CCLayer layer = new Menulayer();
		scene.addChild(layer);
		
		return scene;
	}
	public void onEnter() {
		super.onEnter();
		
		context=CCDirector.sharedDirector().getActivity();
		
		// Starts the looping intro track each time the scene enters. When sound is off the track
		// is paused straight away, so a later soundoff tap can resume it.
		SoundEngine.sharedEngine().playSound(midlet, R.raw.intro, true);
		SoundEngine.sharedEngine().setEffectsVolume(0.5f);
		if(!CONSTANT.SOUND)
			SoundEngine.sharedEngine().pauseSound();
		
		// The ad view is an Android view, so its visibility is changed on the UI thread rather
		// than on the GL thread that runs cocos2d callbacks.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				midlet.adView.setVisibility(View.VISIBLE);
			}
		});
		
	}
	/**
	 * Opens the text board: shows instboard and slides it toward the screen centre over 0.3 s,
	 * calling closeVisible when the first move ends, while the title, caves and rocks slide off
	 * the left edge at the same speed. Callers fill the board right after with callTopScore,
	 * call_abt, call_control or call_exit.
	 */
	public void MoveAll() {
		    instboard.setVisible(true);
		    if(size.getWidth()==480&&size.getHeight()==320){	
		    instboard.runAction(CCSequence.actions(CCMoveTo.action( 0.3f, CGPoint.ccp(size.width
				/ 2-instboard.getContentSize().width * scalex /2-scalex*50*scale480, instboard.getPosition().y)),CCCallFunc.action(this, "closeVisible")));
			instboard.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(size.width
					/ 2-instboard.getContentSize().width * scalex*scale480 /2-scalex*50, instboard.getPosition().y)));
			introname.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-introname.getContentSize().width / 2,
					 introname.getPosition().y)));
			cave1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cave1.getContentSize().width,
					cave1.getPosition().y)));
			cavehead.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cavehead.getContentSize().width,
					cavehead.getPosition().y)));
			cave.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cave.getContentSize().width,
					cave.getPosition().y)));
			breakrock.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-breakrock.getContentSize().width,
					breakrock.getPosition().y)));
			rock1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-rock1.getContentSize().width,rock1.getPosition().y)));
			rock2.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-rock2.getContentSize().width,rock2.getPosition().y)));
			
		    } else if(size.getWidth()==320&&size.getHeight()==240){
		    	instboard.runAction(CCSequence.actions(CCMoveTo.action( 0.3f, CGPoint.ccp(size.width
						/ 2-instboard.getContentSize().width * scalex /2-scalex*50*scale480, instboard.getPosition().y)),CCCallFunc.action(this, "closeVisible")));
					instboard.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(size.width
							/ 2-instboard.getContentSize().width * scalex*scale480 /2-scalex*50, instboard.getPosition().y)));
					introname.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-introname.getContentSize().width*scalex / 2,
							 introname.getPosition().y)));
					cave1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cave1.getContentSize().width*scalex,
							cave1.getPosition().y)));
					cavehead.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cavehead.getContentSize().width,
							cavehead.getPosition().y)));
					cave.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cave.getContentSize().width*scalex,
							cave.getPosition().y)));
					breakrock.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-breakrock.getContentSize().width*scalex,
							breakrock.getPosition().y)));
					rock1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-rock1.getContentSize().width*scalex,rock1.getPosition().y)));
					rock2.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-rock2.getContentSize().width*scalex,rock2.getPosition().y)));
			
			
		    }else{
		
		    // Puts the board's left edge at width/2 minus half its scaled width minus 50*scalex,
		    // so its centre sits 50*scalex left of the middle. On a 1280-wide screen with a board
		    // 900 wide, that is 640-450-50 = 140.
		    instboard.runAction(CCSequence.actions(CCMoveTo.action( 0.3f, CGPoint.ccp(size.width
				/ 2-instboard.getContentSize().width * scalex /2-scalex*50, instboard.getPosition().y)),CCCallFunc.action(this, "closeVisible")));
		
		    instboard.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(size.width
					/ 2-instboard.getContentSize().width * scalex /2-scalex*50, instboard.getPosition().y)));
		introname.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-introname.getContentSize().width*scalex / 2,
				 introname.getPosition().y)));
		cave1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cave1.getContentSize().width*scalex,
				cave1.getPosition().y)));
		cavehead.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cavehead.getContentSize().width*scalex,
				cavehead.getPosition().y)));
		cave.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-cave.getContentSize().width*scalex,
				cave.getPosition().y)));
		breakrock.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-breakrock.getContentSize().width*scalex,
				breakrock.getPosition().y)));
		rock1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-rock1.getContentSize().width*scalex,rock1.getPosition().y)));
		rock2.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-rock2.getContentSize().width*scalex,rock2.getPosition().y)));
		
		    }
		// Stops the tab's frame animation while the board is open; setOriginalPos starts it again.
		menubutton1.stopAllActions();
		
	}
	
	/**
	 * Rebuilds the board as a five-row score table from midlet.name and midlet.fscores. Positions
	 * are in the board's unscaled local space because children inherit instboard's scale.
	 */
	public void callTopScore(){
		
		// Clears whatever the previous board view added; false skips cleanup of the removed
		// children's actions.
		instboard.removeAllChildren(false);
		
		CCSprite abt = CCSprite.sprite(TextureLoadingLayer.topscre);
		// Centred horizontally with its centre a third of its own height below the board's top.
		// Its top half reaches past that, so the header extends h/6 above the board for a sprite
		// of height h.
		abt.setPosition(instboard.getContentSize().width/2,instboard.getContentSize().height-abt.getContentSize().height/3);
	    instboard.addChild(abt);
	   
	    
	    lblName = CCLabel.makeLabel("SR NO.", "berlin.TTF", 40);
		lblName.setPosition(instboard.getContentSize().width / 2- 175* scale,instboard.getContentSize().height / 2 + 170);
		instboard.addChild(lblName); 
		lblName.setColor(ccColor3B.ccc3(255, 255, 255));
		
		lblScore = CCLabel.makeLabel("SCORE", "berlin.TTF", 40);
		lblScore.setPosition(instboard.getContentSize().width / 2 + 80* scale,instboard.getContentSize().height / 2 + 170 );
		instboard.addChild(lblScore); 
		lblScore.setColor(ccColor3B.ccc3(255, 255, 255));
		
		namelist1 = new CCLabel[5];
		scorelistlist1 = new CCLabel[5];
		// Called before midlet.name and midlet.fscores are read below.
		midlet.getShared();
		float y = 170f;
		// Runs from the last entry upward: index 4 lands at y=170 and each earlier index 50
		// higher, so index 0 forms the top row at y=370.
		for (int i = 4; i >= 0; i--) {
			namelist1[i] = CCLabel.makeLabel("" + midlet.name[i] + ".", "berlin.TTF",30);
			namelist1[i].setPosition(instboard.getContentSize().width/ 2 - 130, y);
			
			scorelistlist1[i] = CCLabel.makeLabel("" + midlet.fscores[i], "berlin.TTF",30);
			scorelistlist1[i].setPosition(instboard.getContentSize().width / 2 + 70,y);
			
			namelist1[i].setColor(ccColor3B.ccc3(0, 0, 0));
			scorelistlist1[i].setColor(ccColor3B.ccc3(0, 0, 0));
			y += 50;
			instboard.addChild(namelist1[i]);
			instboard.addChild(scorelistlist1[i]);
		}
	}
	
	
	
	/**
	 * Draws intro_str on introboard. Starting at y=265 from the last line and rising 40 per line,
	 * the first line lands at 345.
	 */
	public void call_intro(){
		introboard.removeAllChildren(true);
		CCSprite abt = CCSprite.sprite(TextureLoadingLayer.abt);
		abt.setPosition(instboard.getContentSize().width/2,instboard.getContentSize().height-abt.getContentSize().height/3);
	    instboard.addChild(abt);
		int y = 265;

		CCLabel[] lbl = new CCLabel[intro_str.length];

		for (int i = intro_str.length - 1; i >= 0; i--) {
			lbl[i] = CCLabel.makeLabel(intro_str[i],"",30);
				lbl[i].setPosition(introboard.getContentSize().width / 2,y);
				y += 40;
			lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
			introboard.addChild(lbl[i]);
		}
		
		
	}
	
/**
 * Fills the board with about_str: twelve lines rising from y=75 in 32-unit steps, so the first
 * line sits at 75+11*32 = 427 in board space.
 */
public void call_abt(){
	instboard.removeAllChildren(true);
	CCSprite abt = CCSprite.sprite(TextureLoadingLayer.abt);
	abt.setPosition(instboard.getContentSize().width/2,instboard.getContentSize().height-abt.getContentSize().height/3);
    instboard.addChild(abt);
	int y = 75;

	CCLabel[] lbl = new CCLabel[about_str.length];

	for (int i = about_str.length - 1; i >= 0; i--) {
		lbl[i] = CCLabel.makeLabel(""+about_str[i],"berlin.TTF",30);
			lbl[i].setPosition(instboard.getContentSize().width / 2,y);
			y += 32;
		lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
		instboard.addChild(lbl[i]);
	}
	
	
}
	

/**
 * Fills the board with control_str: eight lines rising from y=140 in 37-unit steps, so the first
 * line sits at 140+7*37 = 399.
 */
public void call_control() {
	
	instboard.removeAllChildren(true);
	CCSprite abt = CCSprite.sprite(TextureLoadingLayer.contrl);
	abt.setPosition(instboard.getContentSize().width/2,instboard.getContentSize().height-abt.getContentSize().height/3);
    instboard.addChild(abt);
	int y = 140;

	CCLabel[] lbl = new CCLabel[control_str.length];

	for (int i = control_str.length - 1; i >= 0; i--) {
		lbl[i] = CCLabel.makeLabel( control_str[i],"berlin.TTF",30);
			lbl[i].setPosition(instboard.getContentSize().width / 2,y);
			y += 37;
		lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
	    instboard.addChild(lbl[i]);
	}
}

/**
 * Turns the board into a confirm dialog with a question and yes and no items. The items are
 * created anew on each call, so MenuTap's comparison matches the current ones; yes ends the
 * process and no restores the layout.
 */
public void call_exit(){
	   
	  instboard.removeAllChildren(true);
	  
	  CCLabel lbl = CCLabel.makeLabel("Do You Want To Exit ?", "berlin.TTF", 40);
	  lbl.setPosition(instboard.getContentSize().width / 2,instboard.getContentSize().height / 2 + 50 * scaley); 
	  lbl.setColor(ccColor3B.ccc3(48, 57, 87));
	  instboard.addChild(lbl); 
		
	  
			yes = CCMenuItemImage.item("yes.png", "yes.png",
					this, "MenuTap");
			// Placed 100 scaled units left and right of introboard's centre and 100 below it.
			yes.setPosition(introboard.getContentSize().width / 2 -scalex*100,introboard.getContentSize().height / 2 - scaley*100);
			no = CCMenuItemImage.item("no.png", "no.png",
						this, "MenuTap");
			no.setPosition(introboard.getContentSize().width / 2+scaley*100 ,introboard.getContentSize().height / 2 - scaley*100);
	
			// Own menu at the origin, with z 100 so the buttons draw above the question label.
			CCMenu menu = CCMenu.menu(yes,no);
		menu.setPosition(CGPoint.zero());
		instboard.addChild(menu,100);
			}

/**
 * Returns true for any level; the argument is not read.
 */
public boolean CheckBatch(int level) {	
	return true;
	
}
	
/**
 * Builds page 1 of the level picker as node bg1: the level title, then for each of five slots a
 * badge marker, a box button and a number button, both buttons tagged with the level number for
 * MenuTap1. Levels above midlet.getLevel() get a grey number and a locked marker. Reached levels
 * get a dark number and, when readBadge is true, an earned badge. Clearing levelflagtap here ends
 * the slide lock set by the arrow handlers.
 */
public void create_level1() {
	levelflagtap = false;
	// Both arrows are shown here; update1 hides left while level_page is 1.
	right.setVisible(true);
	left.setVisible(true);
	level_page = 1;
	bg1 = CCNode.node();		
	CCSprite levellbl = CCSprite.sprite(TextureLoadingLayer.levels);
	if(size.width==480&&size.height==320){
		levellbl.setScale(scale480);
		
	}else if(size.width==320&&size.height==240){
		levellbl.setScale(scale480);
		
	}
	levellbl.setPosition(size.width/2,size.height-70*scaley);
	bg1.addChild(levellbl,50);
	ArrayList<Integer> pointStringx = new ArrayList<Integer>();
	ArrayList<Integer> pointStringy = new ArrayList<Integer>();

	// Five slots in 1280x800 units: three on a top row at y=535 (x 481, 631, 795) and two below at
	// y=365 (x 556, 708). Every use multiplies them by scalex and scaley.
	int x1 = 60;
	int y1 = 155;

	pointStringx.add(x1+421);
	pointStringy.add(y1+380);

	pointStringx.add(x1+571);
	pointStringy.add(y1+380);

		pointStringx.add(x1+735);
		pointStringy.add(y1+380);

		pointStringx.add(x1+496);
		pointStringy.add(y1+210);

		pointStringx.add(x1+648);
		pointStringy.add(y1+210);

	
	for (int i = 0; i < 5; i++) {
		
		// Earned badges sit 84 units below the slot at 0.8 of scalex; the second setScale call is
		// the one that takes effect.
		if(midlet.getLevel()>=(i+1)){
			if(midlet.readBadge(i+1)){
				CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badge);
				badgeunsel.setScale(scalex);
				int x = pointStringx.get(i);
				float y = pointStringy.get(i) - 84;
				
				badgeunsel.setPosition(x * scalex, y * scaley);
				badgeunsel.setScale(scalex*0.8f);
				bg1.addChild(badgeunsel,1);	
			}
		}
		else{
		// Locked slots show the unselected marker 66 units below the slot centre.
		CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badgeunsel);
		int x = pointStringx.get(i);
		float y = pointStringy.get(i) - 66;
		badgeunsel.setPosition(x * scalex, y * scaley);
		
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		badgeunsel.setScale(scalex);
		}
		bg1.addChild(badgeunsel,1);
		}
	
		// The box and the number are separate items, each in its own CCMenu at the origin so their
		// positions are layer coordinates; either one fires MenuTap1 with the same tag.
		CCMenuItem levelbox = CCMenuItemImage.item(CCSprite.sprite(TextureLoadingLayer.levelbox), CCSprite.sprite(TextureLoadingLayer.levelbox),
				null, this, "MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		levelbox.setPosition((x * scalex), y * scaley);
		levelbox.setTag(i + 1);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		levelbox.setScale(scalex);
		}
		CCNode menu = CCMenu.menu(levelbox);
		menu.setPosition(0, 0);
		bg1.addChild(menu);
	}

	CCMenu.node();
	for (int i = 0; i < 5; i++) {
		CCLabel lbl = CCLabel.makeLabel("" + (i + 1), "berlin.TTF", 40);
		// Dark text for reached levels, grey for levels above midlet.getLevel().
		if(midlet.getLevel()>=(i + 1)){
			lbl.setColor(ccColor3B.ccc3(48, 57, 87));
		}
		else{
			lbl.setColor(ccColor3B.ccc3(120,130, 150));
		}
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		mnBtlvel.setPosition(x*scalex, y*scaley);
		mnBtlvel.setTag(i + 1);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(CGPoint.zero());
		bg1.addChild(menu,2);

	}
	// Added to this layer after both panels, so the page draws on top of them.
	addChild(bg1);

}
/**
 * Same build as create_level1 for levels 6 to 10 in node bg2, with a centred copy of the board
 * texture behind the slots. Only the left arrow is shown; tags and readBadge indexes are offset by
 * 5.
 */
public void create_level2() {
	levelflagtap = false;
	level_page = 2;
	bg2 = CCNode.node();
	left.setVisible(true);
	CCSprite levelboard2 = CCSprite.sprite(TextureLoadingLayer.instboard);
	if (size.getWidth()==480&&size.getHeight()==320) { 
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
	levelboard2.setScale(scalex);
		}
	levelboard2.setPosition(size.width/2,size.height/2+80*scalex);
	bg2.addChild(levelboard2);
	
	CCSprite levellbl = CCSprite.sprite(TextureLoadingLayer.levels);
	if(size.width==480&&size.height==320){
		levellbl.setScale(scale480);
		
	}else if(size.width==320&&size.height==240){
		levellbl.setScale(scale480);
		
	}
	levellbl.setPosition(size.width/2,size.height-70*scaley);
	bg2.addChild(levellbl,50);
	ArrayList<Integer> pointStringx = new ArrayList<Integer>();
	ArrayList<Integer> pointStringy = new ArrayList<Integer>();

	int x1 = 60;
	int y1 = 155;

	pointStringx.add(x1+421);
	pointStringy.add(y1+380);

	pointStringx.add(x1+571);
	pointStringy.add(y1+380);

		pointStringx.add(x1+735);
		pointStringy.add(y1+380);

		pointStringx.add(x1+496);
		pointStringy.add(y1+210);

		pointStringx.add(x1+648);
		pointStringy.add(y1+210);

	
	for (int i = 0; i < 5; i++) {
		
		// Slot i holds level i+6, so slot 0 is level 6 and slot 4 is level 10.
		if(midlet.getLevel()>=(i+6)){
			if(midlet.readBadge(i+6)){
			CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badge);
			badgeunsel.setScale(scalex);
			int x = pointStringx.get(i);
			float y = pointStringy.get(i) - 84;
			
			badgeunsel.setPosition(x * scalex, y * scaley);
			badgeunsel.setScale(scalex*0.8f);
			bg2.addChild(badgeunsel,1);	
			}
		}
		else{
		CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badgeunsel);
		int x = pointStringx.get(i);
		float y = pointStringy.get(i) - 66;
		badgeunsel.setPosition(x * scalex, y * scaley);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		badgeunsel.setScale(scalex);
		}
		bg2.addChild(badgeunsel,1);
		}
		
		CCMenuItem levelbox = CCMenuItemImage.item(CCSprite.sprite(TextureLoadingLayer.levelbox), CCSprite.sprite(TextureLoadingLayer.levelbox),
				null, this, "MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		levelbox.setPosition((x * scalex), y * scaley);
		levelbox.setTag(i + 6);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		levelbox.setScale(scalex);
		}
		CCNode menu = CCMenu.menu(levelbox);
		menu.setPosition(0, 0);
		bg2.addChild(menu);
		
	}

	CCMenu.node();
	for (int i = 0; i < 5; i++) {
		
		CCLabel lbl = CCLabel.makeLabel("" + (i + 6), "berlin.TTF", 40);
		if(midlet.getLevel()>=(i + 6)){
			lbl.setColor(ccColor3B.ccc3(48, 57, 87));
		}
		else{
			lbl.setColor(ccColor3B.ccc3(120,130, 150));
		}
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		mnBtlvel.setTag(i + 6);
		bg2.addChild(menu,2);

	}
	addChild(bg2);

}

/**
 * Same build for levels 11 to 15 in bg3. Arrow visibility is left as it is, since both arrows are
 * already showing by page 3.
 */
public void create_level3() {
	levelflagtap = false;
	level_page = 3;
	bg3 = CCNode.node();
	
	CCSprite levelboard3 = CCSprite.sprite(TextureLoadingLayer.instboard);
	if (size.getWidth()==480&&size.getHeight()==320) { 
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
	levelboard3.setScale(scalex);
		}
	levelboard3.setPosition(size.width/2,size.height/2+80*scalex);
	bg3.addChild(levelboard3);
	
	CCSprite levellbl = CCSprite.sprite(TextureLoadingLayer.levels);
	if(size.width==480&&size.height==320){
		levellbl.setScale(scale480);
		
	}else if(size.width==320&&size.height==240){
		levellbl.setScale(scale480);	
	}
	
	levellbl.setPosition(size.width/2,size.height-70*scaley);
	bg3.addChild(levellbl,50);
	
	ArrayList<Integer> pointStringx = new ArrayList<Integer>();
	ArrayList<Integer> pointStringy = new ArrayList<Integer>();

	int x1 = 60;
	int y1 = 155;

	pointStringx.add(x1+421);
	pointStringy.add(y1+380);

	pointStringx.add(x1+571);
	pointStringy.add(y1+380);

		pointStringx.add(x1+735);
		pointStringy.add(y1+380);

		pointStringx.add(x1+496);
		pointStringy.add(y1+210);

		pointStringx.add(x1+648);
		pointStringy.add(y1+210);

	
	for (int i = 0; i < 5; i++) {
		// Slot i holds level i+11.
		if(midlet.getLevel()>=(i+11)){
			if(midlet.readBadge(i+11)){
			CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badge);
			badgeunsel.setScale(scalex);
			
			int x = pointStringx.get(i);
			float y = pointStringy.get(i) - 84;
			
			badgeunsel.setPosition(x * scalex, y * scaley);
			badgeunsel.setScale(scalex*0.8f);
			bg3.addChild(badgeunsel,1);	
			}
		}
		else{
		
		CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badgeunsel);
		int x = pointStringx.get(i);
		float y = pointStringy.get(i) - 66;
		badgeunsel.setPosition(x * scalex, y * scaley);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		badgeunsel.setScale(scalex);
		}
		bg3.addChild(badgeunsel,1);
		}
		
		CCMenuItem levelbox = CCMenuItemImage.item(CCSprite.sprite(TextureLoadingLayer.levelbox), CCSprite.sprite(TextureLoadingLayer.levelbox),
				null, this, "MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		levelbox.setPosition((x * scalex), y * scaley);
		levelbox.setTag(i + 11);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		levelbox.setScale(scalex);
		}
		CCNode menu = CCMenu.menu(levelbox);
		menu.setPosition(0, 0);
		bg3.addChild(menu);
	}

	CCMenu.node();
	for (int i = 0; i < 5; i++) {
		
		CCLabel lbl = CCLabel.makeLabel("" + (i + 11), "berlin.TTF", 40);
		if(midlet.getLevel()>=(i + 11)){
			lbl.setColor(ccColor3B.ccc3(48, 57, 87));
		}
		else{
			lbl.setColor(ccColor3B.ccc3(120,130, 150));
		}
		
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		mnBtlvel.setTag(i + 11);
		bg3.addChild(menu,2);

	}
	
	addChild(bg3);

}

/**
 * Same build for levels 16 to 20 in bg4. It shows the right arrow again, because update1 hides it
 * on page 5 and a step back from there lands here.
 */
public void create_level4() {
	levelflagtap = false;
	level_page = 4;
	bg4 = CCNode.node();
	right.setVisible(true);
	CCSprite levelboard3 = CCSprite.sprite(TextureLoadingLayer.instboard);
	if (size.getWidth()==480&&size.getHeight()==320) { 
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
	levelboard3.setScale(scalex);
		}
	levelboard3.setPosition(size.width/2,size.height/2+80*scalex);
	bg4.addChild(levelboard3);
	
	CCSprite levellbl = CCSprite.sprite(TextureLoadingLayer.levels);
	if(size.width==480&&size.height==320){
		levellbl.setScale(scale480);
		
	}else if(size.width==320&&size.height==240){
		levellbl.setScale(scale480);
		
	}
	levellbl.setPosition(size.width/2,size.height-70*scaley);
	bg4.addChild(levellbl,50);
	
	ArrayList<Integer> pointStringx = new ArrayList<Integer>();
	ArrayList<Integer> pointStringy = new ArrayList<Integer>();

	int x1 = 60;
	int y1 = 155;

	pointStringx.add(x1+421);
	pointStringy.add(y1+380);

	pointStringx.add(x1+571);
	pointStringy.add(y1+380);

		pointStringx.add(x1+735);
		pointStringy.add(y1+380);

		pointStringx.add(x1+496);
		pointStringy.add(y1+210);

		pointStringx.add(x1+648);
		pointStringy.add(y1+210);

	
	for (int i = 0; i < 5; i++) {
		// Slot i holds level i+16.
		if(midlet.getLevel()>=(i + 16)){
			if(midlet.readBadge(i + 16)){
				CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badge);
				badgeunsel.setScale(scalex);
				
				int x = pointStringx.get(i);
				float y = pointStringy.get(i) - 84;
				
				badgeunsel.setPosition(x * scalex, y * scaley);
				badgeunsel.setScale(scalex*0.8f);
				bg4.addChild(badgeunsel,1);	
			}
			}
		else{
		CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badgeunsel);
		int x = pointStringx.get(i);
		float y = pointStringy.get(i) - 66;
		badgeunsel.setPosition(x * scalex, y * scaley);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		badgeunsel.setScale(scalex);
		}
		bg4.addChild(badgeunsel,1);
		}
		
		CCMenuItem levelbox = CCMenuItemImage.item(CCSprite.sprite(TextureLoadingLayer.levelbox), CCSprite.sprite(TextureLoadingLayer.levelbox),
				null, this, "MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		levelbox.setPosition((x * scalex), y * scaley);
		levelbox.setTag(i + 16);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		levelbox.setScale(scalex);
		}
		CCNode menu = CCMenu.menu(levelbox);
		menu.setPosition(0, 0);
		bg4.addChild(menu);
	}

	CCMenu.node();
	for (int i = 0; i < 5; i++) {
		
		CCLabel lbl = CCLabel.makeLabel("" + (i + 16), "berlin.TTF", 40);
		if(midlet.getLevel()>=(i + 16)){
			lbl.setColor(ccColor3B.ccc3(48, 57, 87));
		}
		else{
			lbl.setColor(ccColor3B.ccc3(120,130, 150));
		}
		
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		mnBtlvel.setTag(i + 16);
		bg4.addChild(menu,2);

	}
	
	addChild(bg4);

}

/**
 * Same build for levels 21 to 25 in bg5; update1 hides the right arrow while this page is current.
 */
public void create_level5() {
	levelflagtap = false;
	level_page = 5;
	bg5 = CCNode.node();
	CCSprite levelboard3 = CCSprite.sprite(TextureLoadingLayer.instboard);
	if (size.getWidth()==480&&size.getHeight()==320) { 
		
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
	levelboard3.setScale(scalex);
		}
	levelboard3.setPosition(size.width/2,size.height/2+80*scalex);
	bg5.addChild(levelboard3);
	
	CCSprite levellbl = CCSprite.sprite(TextureLoadingLayer.levels);
	if(size.width==480&&size.height==320){
		levellbl.setScale(scale480);
		
	}else if(size.width==320&&size.height==240){
		levellbl.setScale(scale480);
		
	}
	levellbl.setPosition(size.width/2,size.height-70*scaley);
	bg5.addChild(levellbl,50);
	
	ArrayList<Integer> pointStringx = new ArrayList<Integer>();
	ArrayList<Integer> pointStringy = new ArrayList<Integer>();

	int x1 = 60;
	int y1 = 155;

	pointStringx.add(x1+421);
	pointStringy.add(y1+380);

	pointStringx.add(x1+571);
	pointStringy.add(y1+380);

		pointStringx.add(x1+735);
		pointStringy.add(y1+380);

		pointStringx.add(x1+496);
		pointStringy.add(y1+210);

		pointStringx.add(x1+648);
		pointStringy.add(y1+210);

	
	for (int i = 0; i < 5; i++) {
		// Slot i holds level i+21.
		if(midlet.getLevel()>=(i + 21)){
			if(midlet.readBadge(i + 21)){
				CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badge);
				badgeunsel.setScale(scalex);
				
				int x = pointStringx.get(i);
				float y = pointStringy.get(i) - 84;
				
				badgeunsel.setPosition(x * scalex, y * scaley);
				badgeunsel.setScale(scalex*0.8f);
				bg5.addChild(badgeunsel,1);	
			}
			}
		else{
		CCSprite badgeunsel = CCSprite.sprite(TextureLoadingLayer.badgeunsel);
		int x = pointStringx.get(i);
		float y = pointStringy.get(i) - 66;
		badgeunsel.setPosition(x * scalex, y * scaley);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		badgeunsel.setScale(scalex);
		}
		bg5.addChild(badgeunsel,1);
		}
		
		CCMenuItem levelbox = CCMenuItemImage.item(CCSprite.sprite(TextureLoadingLayer.levelbox), CCSprite.sprite(TextureLoadingLayer.levelbox),
				null, this, "MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		levelbox.setPosition((x * scalex), y * scaley);
		levelbox.setTag(i + 21);
		if (size.getWidth()==480&&size.getHeight()==320) { 
			
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			
		} else {
		levelbox.setScale(scalex);
		}
		CCNode menu = CCMenu.menu(levelbox);
		menu.setPosition(0, 0);
		bg5.addChild(menu);
	}

	CCMenu.node();
	for (int i = 0; i < 5; i++) {
		
		CCLabel lbl = CCLabel.makeLabel("" + (i + 21), "berlin.TTF", 40);
		if(midlet.getLevel()>=(i + 21)){
			lbl.setColor(ccColor3B.ccc3(48, 57, 87));
		}
		else{
			lbl.setColor(ccColor3B.ccc3(120,130, 150));
		}
		
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
		int x = pointStringx.get(i);
		int y = pointStringy.get(i);
		mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		mnBtlvel.setTag(i + 21);
		bg5.addChild(menu,2);

	}
	
	addChild(bg5);

}





	/**
	 * Builds a simpler picker into bg2: plain box sprites over the shared levelboard plus black
	 * number items. Numbers run from 1 for page 1 and from 5*(page-1) for pages 2 to 5, so page 3
	 * shows 10 to 14. Any other page value leaves only the boxes. Each call also adds another
	 * LEVEL label to levelboard.
	 */
	public void create_level(int page) {
		bg2 = CCNode.node();
		bg2.setVisible(true);
		levelboard.setPosition(size.width/2,size.height/2+80*scalex);
		
		CCLabel levellbl = CCLabel.makeLabel("LEVEL", "Berlinbold", 30);
		levellbl.setColor(ccColor3B.ccc3(0, 0, 0));
		// The label sits at 85 percent of the board's height in the board's local space.
		levellbl.setPosition(levelboard.getContentSize().width/2*scalex,levelboard.getContentSize().height-levelboard.getContentSize().height*0.15f);
		levelboard.addChild(levellbl,50); 
		
		
		ArrayList<Integer> pointStringx = new ArrayList<Integer>();
		ArrayList<Integer> pointStringy = new ArrayList<Integer>();
	    	int x1 = 60;
			int y1 = 155;

			pointStringx.add(x1+421);
			pointStringy.add(y1+380);

			pointStringx.add(x1+571);
			pointStringy.add(y1+380);

				pointStringx.add(x1+735);
				pointStringy.add(y1+380);

				pointStringx.add(x1+496);
				pointStringy.add(y1+210);

				pointStringx.add(x1+648);
				pointStringy.add(y1+210);

			
			for (int i = 0; i < 5; i++) {
				CCSprite levelbox = CCSprite.sprite(TextureLoadingLayer.levelbox);
				int x = pointStringx.get(i);
				int y = pointStringy.get(i);
				levelbox.setPosition(x * scalex,y * scaley);
				levelbox.setScale(scalex);
				
				bg2.addChild(levelbox);
			}

		CCMenu.node();
		if (page == 1) {		
				for (int i = 0; i < 5; i++) {
			CCLabel lbl = CCLabel.makeLabel("" + (i + 1), "Berlin", 25);
			lbl.setColor(ccColor3B.ccc3(0, 0, 0));
			CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
					int x = pointStringx.get(i);
					int y = pointStringy.get(i);
					mnBtlvel.setPosition(x*scalex, y*scaley);
			CCNode menu = CCMenu.menu(mnBtlvel);
			menu.setPosition(0, 0);
			bg2.addChild(menu);
				}
		}
		else  if (page == 2) {		
			for (int i = 0; i < 5; i++) {
		CCLabel lbl = CCLabel.makeLabel("" + (i + 5), "Berlin", 25);
		lbl.setColor(ccColor3B.ccc3(0, 0, 0));
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
				int x = pointStringx.get(i);
				int y = pointStringy.get(i);
				mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		bg2.addChild(menu);
			  }
	      }
		else  if (page == 3) {
			for (int i = 0; i < 5; i++) {
		CCLabel lbl = CCLabel.makeLabel("" + (i + 10), "Berlin", 25);
		lbl.setColor(ccColor3B.ccc3(0, 0, 0));
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
				int x = pointStringx.get(i);
				int y = pointStringy.get(i);
				mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		bg2.addChild(menu);
			  }
	     }
		else  if (page == 4) {
			for (int i = 0; i < 5; i++) {
		CCLabel lbl = CCLabel.makeLabel("" + (i + 15), "Berlin", 25);
		lbl.setColor(ccColor3B.ccc3(0, 0, 0));
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
				int x = pointStringx.get(i);
				int y = pointStringy.get(i);
				mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		bg2.addChild(menu);
			  }
	      }
		else  if (page == 5) {
			for (int i = 0; i < 5; i++) {
		CCLabel lbl = CCLabel.makeLabel("" + (i + 20), "Berlin", 25);
		lbl.setColor(ccColor3B.ccc3(0, 0, 0));
		CCMenuItemLabel mnBtlvel = CCMenuItemLabel.item(lbl, this,"MenuTap1");
				int x = pointStringx.get(i);
				int y = pointStringy.get(i);
				mnBtlvel.setPosition(x*scalex, y*scaley);
		CCNode menu = CCMenu.menu(mnBtlvel);
		menu.setPosition(0, 0);
		bg2.addChild(menu);
			  }
	     	}
		addChild(bg2);
}

  /**
   * Advances to the next page; the right arrow calls it. The current page node slides to x=-width
   * over 0.5 s and then calls AfterCompletion. level_page is raised at once, before the slide
   * ends, so AfterCompletion builds the page for the new number: leaving page 2, bg2 moves out and
   * create_level3 then adds bg3. On page 1 the shared levelboard slides off with it.
   */
  public void LeftLevelPageSlide(){
	 // Keeps AfterCompletion's check true and blocks further arrow taps until the new page's
	 // create method clears the flag.
	 levelflagtap = true;
	 
	  if(level_page==1){
		  levelboard.runAction(CCMoveBy.action( 0.5f, CGPoint.ccp(-size.width,0)));
		  bg1.runAction(CCSequence.actions(
				  CCMoveTo.action(0.5f, CGPoint.ccp(-size.width,0)),
		           CCCallFunc.action(this,"AfterCompletion")
		          ));
		  
	  }else if(level_page==2){
		  bg2.runAction(CCSequence.actions(       CCMoveTo.action(0.5f, CGPoint.ccp(-size.width,0)),
          CCCallFunc.action(this,"AfterCompletion")
         ));
	  	}
	  else if(level_page==3){
		  bg3.runAction(CCSequence.actions( 
				  CCMoveTo.action(0.5f, CGPoint.ccp(-size.width,0)), 
          CCCallFunc.action(this,"AfterCompletion")
         ));  
		  
	  }
	  else if(level_page==4){
		  bg4.runAction(CCSequence.actions(    CCMoveTo.action(0.5f, CGPoint.ccp(-size.width,0)),
          CCCallFunc.action(this,"AfterCompletion")
         ));
	  }
	  else if(level_page==5){
		  bg5.runAction(CCSequence.actions(        CCMoveTo.action(0.5f, CGPoint.ccp(-size.width,0)),
          CCCallFunc.action(this,"AfterCompletion")
         ));
	  }
	
	  // Capped at 5; the right arrow handler calls this only below page 5.
	  if(level_page<5)
		  level_page = level_page + 1;
}


  /**
   * Goes back one page; the left arrow calls it after setting levelflagtap. The current node
   * slides right off screen, level_page drops by one, and AfterCompletion rebuilds the previous
   * page as a fresh node. Pages 1 and 2 also move levelboard back to the centre.
   */
  public void RightLevelPageSlide(){

		
	  if(level_page==1){
		  levelboard.runAction(CCMoveTo.action( 0.5f, CGPoint.ccp(size.width/2,size.height/2+80*scalex)));
		  bg1.runAction(CCSequence.actions(         CCMoveTo.action(0.5f, CGPoint.ccp(size.width,0)),
		           CCCallFunc.action(this,"AfterCompletion")
		          ));
		  
	  }else if(level_page==2){
		  levelboard.runAction(CCMoveTo.action( 0.5f, CGPoint.ccp(size.width/2,size.height/2+80*scalex)));
		  bg2.runAction(CCSequence.actions(       CCMoveTo.action(0.5f, CGPoint.ccp(size.width,0)),
          CCCallFunc.action(this,"AfterCompletion")
         ));
	  	}
	  else if(level_page==3){
		  bg3.runAction(CCSequence.actions(             
				  CCMoveTo.action( 0.5f, CGPoint.ccp(size.width,0)),
          CCCallFunc.action(this,"AfterCompletion")
         ));
		  
	  }
	  else if(level_page==4){
		  bg4.runAction(CCSequence.actions(        
				    CCMoveTo.action(0.5f, CGPoint.ccp(size.width,0)),
          CCCallFunc.action(this,"AfterCompletion")
         ));

	  }
	  else if(level_page==5){
		  bg5.runAction(CCSequence.actions(           
				  CCMoveTo.action(0.5f, CGPoint.ccp(size.width,0)),
          CCCallFunc.action(this,"AfterCompletion")
         ));
	  }
	  
	
	  // Lowest page is 1; the left arrow handler calls this only above page 1.
	  if(level_page>1)
		  level_page = level_page - 1;
}

  /**
   * Called by the slide sequences once a page has left the screen. It builds the page named by
   * level_page, but only while levelflagtap is still true.
   */
  public void AfterCompletion() 
  {
	 if(level_page==1&&levelflagtap){
		  create_level1();
		
		}else if(level_page==2&&levelflagtap){
			create_level2();
		}
		else if(level_page==3&&levelflagtap){
			create_level3();
			
		}
		else if(level_page==4&&levelflagtap){
			create_level4();
		}

		else if(level_page==5&&levelflagtap){
			create_level5();
			
		}
  }
	
	
	/**
	 * Handles a tap on a level box or number. The tag is the level number: above midlet.getLevel()
	 * it shows the warning and nothing else. Otherwise it stores the level in CONSTANT.Mainlevel,
	 * hides the arrows and pushes the MissionExit scene on top, which leaves this menu on the
	 * scene stack. life_cnt is reset to 3 either way.
	 */
	public void MenuTap1(Object sender) {
		    GameLayer.life_cnt = 3;
			int level = ((CCMenuItem) sender).getTag();
			if(midlet.getLevel()<level){
				if(CONSTANT.SOUND)
			    SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
				    warning.setVisible(true);
			    }				
			else{
				if(CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
				levelflag = false;
				right.setVisible(false);
				left.setVisible(false);
				CONSTANT.Mainlevel = level;
			  warning.setVisible(false);				
			  CCDirector.sharedDirector().pushScene(MissionExit.scene(1, midlet));
			}
			
		}
	/**
	 * Dispatches every main-menu and dialog item by comparing the sender with the item fields. The
	 * four board buttons play a short bounce, call MoveAll, fill the board and set menuselected;
	 * together with levelflagtap this keeps any other board or run from opening until close or no
	 * clears it. The sound, yes and no items do not check those flags.
	 */
	public void MenuTap(Object sender) {
		if (sender.equals(run) && 
				menuselected == false&&levelflagtap==false) {
			if(CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			// While the static state shows no game yet, run opens level selection: moveName hides
			// the panel, and the flags plus the disabled menu keep the buttons inert. After a game
			// has been entered, run pops this scene so the director returns to the one beneath it.
			if(gameentered == 0&&gameend == 0){
				moveName();
								
				menuselected = true;
				levelflagtap = true;
				righttap = true;
				mainmenu.setIsTouchEnabled(false);
			}
			else if(gameentered == 1&&gameend == 0)
				CCDirector.sharedDirector().popScene();
		}
		
		 if (sender.equals(control) && menuselected == false && levelflagtap==false)
		{  
			 if(CONSTANT.SOUND)
			 SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			 
			 if(size.width==480&&size.height==320){	
		    // Scales the item to 1.2 and back over 0.2 s. The default branch multiplies the
		    // targets by scalex and scaley so the item returns to its laid-out size.
		    control.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
				} else if(size.width==320&&size.height==240){
					control.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
					         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
									
				 }else{
			control.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f*scalex,1.2f*scaley)),
		         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f*scalex,1f*scaley))));
				 }
		
		MoveAll();
		 call_control();
		menuselected = true;
		}
		
		else if (sender.equals(about) && menuselected == false&&levelflagtap==false) { 

			 if(CONSTANT.SOUND)
			SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			 if(size.width==480&&size.height==320){

			 about.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
			 
			 	} else if(size.width==320&&size.height==240){
			 		about.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
					         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
											
										 }else{
			 
			 about.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f*scalex, 1.2f*scaley)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f*scalex, 1f*scaley))));
			 						}
		MoveAll();
		 call_abt();		
		 menuselected = true;
		}
		
		else if (sender.equals(tpscore) && menuselected == false&&levelflagtap==false) { 
			
			 if(CONSTANT.SOUND)
			SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			
			 if(size.width==480&&size.height==320){	 
			 tpscore.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
			 
			 } else if(size.width==320&&size.height==240){
				 tpscore.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
					         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
									
								 }else{
			 tpscore.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f*scalex, 1.2f*scaley)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f*scalex, 1f*scaley))));
								 }
			
			 MoveAll();
		    callTopScore ();
		    menuselected = true;
		}
		
		else if (sender.equals(exit) && menuselected == false&&levelflagtap==false) { 

			 if(CONSTANT.SOUND)
			SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			 
			 if(size.width==480&&size.height==320){	 	 
			 exit.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
			 
			 } else if(size.width==320&&size.height==240){
				 exit.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
					         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
									
								 }else{
									 
			 exit.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f*scalex, 1.2f*scaley)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f*scalex, 1f*scaley))));
								 }
			
			 MoveAll();
		    call_exit();
		    menuselected = true;
		}
		
		else if (sender.equals(soundon)) { 

			 // The click plays before the flag changes, so turning sound off still clicks while
			 // turning it on is silent.
			 if(CONSTANT.SOUND)
			SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			 
			 if(size.width==480&&size.height==320){	 
			 soundon.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
			 
			 } else if(size.width==320&&size.height==240){
				 soundon.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
					         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
									
								 }else{
			 soundon.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f*scalex, 1.2f*scaley)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f*scalex, 1f*scaley))));
								 }
			 
			    soundoff.setVisible(true);
			    soundon.setVisible(false);
			    CONSTANT.SOUND=false;
			    // Pauses the intro track that onEnter started; soundoff resumes it.
			    SoundEngine.sharedEngine().pauseSound();
		}
		
		else if (sender.equals(soundoff)) { 

			 if(CONSTANT.SOUND)
			SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			 
			 if(size.width==480&&size.height==320){	 	 
			 soundoff.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
			 
			 } else if(size.width==320&&size.height==240){
				 soundoff.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f, 1.2f)),
					         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f, 1f))));
									
								 }else{
			 soundoff.runAction(CCSequence.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1.2f*scalex, 1.2f*scaley)),
			         CCEaseBounceIn.action(CCScaleTo.action(0.1f, 1f*scalex, 1f*scaley))));
								 }
			 
			    soundoff.setVisible(false);
			    soundon.setVisible(true);
			    CONSTANT.SOUND=true;
			    SoundEngine.sharedEngine().resumeSound();
		}
		
		
		else if (sender.equals(yes)) {
			 if(CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick); 
			 
     // Confirmed exit ends the app's process at once.
     android.os.Process.killProcess(android.os.Process.myPid());
        
		}
		else if (sender.equals(no)) {
			 if(CONSTANT.SOUND)
				SoundEngine.sharedEngine().playEffect(midlet, R.raw.buttonclick);
			 // Declined exit slides the board away and restores the scenery, and the cleared
			 // menuselected lets the buttons open boards again.
			 setOriginalPos();
			 menuselected = false;
			       
		}
	
	}
	 /**
	  * Static entry point for leaving a game: passes the score to midlet.updateScore, then
	  * replaces the running scene with a new menu scene. That scene rebuilds everything and reads
	  * the static gameentered and gameend set earlier. It relies on midlet having been set by an
	  * earlier scene call.
	  */
	 public static void End(int score){
			midlet.updateScore(score);
			CCDirector.sharedDirector().replaceScene(scene(midlet));				
		}
	/**
	 * Runs from the CCCallFunc at the end of instboard's slide-in, so close appears only once the
	 * board has arrived.
	 */
	public void closeVisible() {
		close.setVisible(true);

	}
	public void update1(float delta) {
		cnt++;
		
		 // Checked every frame, so the arrows at either end of the page range are hidden again
		 // even after a create method shows them.
		 if(level_page==1){
			 left.setVisible(false);
		 }
		 if(level_page==5){
			 right.setVisible(false);
		 }
		
		cloud1.setPosition(cloud1.getPosition().x - Cspeed,
				cloud1.getPosition().y);
		
		// x is the cloud's right edge (anchor 1,0), so x<=0 means the cloud is fully off the left
		// side. It reappears with its right edge one scaled width past the screen, which puts its
		// left edge on the right screen edge, and it drifts in from there.
		if (cloud1.getPosition().x <= 0) {
			cloud1.setPosition(size.width+cloud1.getContentSize().width*cloud1.getScaleX() ,
			cloud1.getPosition().y);
			
		} 
		
		cloud2.setPosition(cloud2.getPosition().x - Cspeed,
				cloud2.getPosition().y);
		
		if (cloud2.getPosition().x <= 0) {
			cloud2.setPosition(size.width+cloud2.getContentSize().width*scalex ,
					cloud2.getPosition().y);
			
		}
		
	
	}
/**
 * Adds an endless smoke emitter to menulayer at z 1, above the sky and mountain art but below the
 * platform and caves. It is centred half a screen past the right edge with a horizontal spread of
 * 783 units and emits at angle -180, so particles drift left across the screen at 100±23.8 units
 * per second.
 */
public void createFog(){
				CCParticleSystem fogsystem = CCParticleSmoke.node();
				menulayer.addChild(fogsystem,1);
				fogsystem.setTexture(CCTextureCache.sharedTextureCache().addImage(
						"fog.png"));
				fogsystem.setScale(scaley);
				// A duration of -1 keeps the emitter running for the life of the layer.
				fogsystem.setDuration(-1);
				fogsystem.setGravity(CGPoint.make(0, 0)); 
				fogsystem.setAngle(-180);
				fogsystem.setSpeed(100); 
				fogsystem.setSpeedVar((float) 23.8);
				fogsystem.setRadialAccel(0);
				fogsystem.setRadialAccelVar(0);
				fogsystem.setTangentialAccel(0);
				fogsystem.setTangentialAccelVar(0);
				fogsystem.setPosition(size.width+size.width/2, size.height/2-200*scaley);
				fogsystem.setPosVar(CGPoint.make(
						783,
						-64));
				// Particles live 20±0.329 s. At 25 per second that would keep about 500 alive,
				// bounded by the capacity of the smoke preset.
				fogsystem.setLife(20);
				fogsystem.setLifeVar((float) 0.329);
				fogsystem.setStartSpin(47);
				fogsystem.setStartSizeVar(0);
				fogsystem.setEndSpin(237);
				fogsystem.setEndSpinVar(47);
				// White, fully opaque start and end colours; only the end alpha varies, by up to
				// 0.24.
				ccColor4F startColor = new ccColor4F(1, 1, 1, 1);
				fogsystem.setStartColor(startColor);
				ccColor4F startColorvar = new ccColor4F(0, 0, 0, 0);
				fogsystem.setStartColorVar(startColorvar);
				ccColor4F EndColor  = new ccColor4F(1, 1, 1,1);
				fogsystem.setEndColor(EndColor);
				ccColor4F EndColorvar  = new ccColor4F(0, 0, 0,  (float) 0.24);
				fogsystem.setEndColorVar(EndColorvar);
				fogsystem.setStartSize(246*scalex);
				// setStartSizeVar is called twice, and this later value, 10*scaley, is the one
				// kept.
				fogsystem.setStartSizeVar(10*scaley);
				fogsystem.setEndSize(259*scalex);
				fogsystem.setEndSizeVar(0*scaley);
				fogsystem.setEmissionRate(25);				
	}
/**
 * Undoes MoveAll: slides the board back right, returns the title and scenery to the coordinates
 * set in the constructor, hides close and restarts the tab animation. A start position changed in
 * the constructor needs the same change here.
 */
public void setOriginalPos(){
	  if(size.width==480&&size.height==320){	  
		instboard.runAction(CCMoveTo.action( 0.3f, CGPoint.ccp(size.width
				-menubox.getContentSize().width*scalex*scale480+60, size.height/2+scalex*80)));
	  }else if(size.width==320&&size.height==240){	
			instboard.runAction(CCMoveTo.action( 0.3f, CGPoint.ccp(size.width
					-menubox.getContentSize().width*scalex*scale480+100, size.height/2+scalex*80)));
		  }else{
	instboard.runAction(CCMoveTo.action( 0.3f, CGPoint.ccp(size.width
			-menubox.getContentSize().width*scalex, size.height/2+scalex*80)));
			  }
			// Same target as the constructor's title position: width/2 - 50*scalex across and
			// height/2 + 70*scalex up.
			introname.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(size.width
					/ 2-50*scalex, size.height / 2+70*scalex)));
		cave1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-100*scalex,
				size.height/2-235*scaley)));
	    if (size.getWidth()==480&&size.getHeight()==320) { 
			cavehead.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-150*scalex,
					size.height/2+80*scaley)));
			
			} else if (size.getWidth()==320&&size.getHeight()==240) { 
				cavehead.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-150*scalex,
						size.height/2+80*scaley)));
				
			} else {
		cavehead.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-150*scalex,
				size.height/2+80*scaley)));
			}
		cave.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-150*scalex,
				size.height/2-235*scaley)));
		rock1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(rock1.getContentSize().width*scalex*1.5f,size.height/2-320*scaley+platform.getContentSize().height*scaley)));
		rock2.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(rock2.getContentSize().width/2*scalex*1.0f,size.height/2-380*scaley+platform.getContentSize().height*scaley)));
		breakrock.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(size.width / 2-90*scalex,
				size.height/2-55*scaley)));	
			  
        close.setVisible(false);
		menubutton1.runAction(CCRepeatForever.action(CCAnimate.action(anim,false)));
		
	}		
/**
 * Toggles the panel. When moveflag is true the layer slides left by the box's scaled width minus
 * 5*scalex, exactly undoing the constructor's offset; otherwise it slides back by the same amount
 * and hides the board. On 1280x800 with a box 400 wide, each slide is 395 units. The tap prompt is
 * hidden while the panel is open and shown again when it closes.
 */
public void moveMenubox(){
	if(moveflag){
		if (size.getWidth()==480&&size.getHeight()==320) {
		boxlayer.runAction(CCMoveBy.action( 0.3f,
				CGPoint.ccp((-(menubox.getContentSize().width-scalex*5)), 0)));	   
		} else if (size.getWidth()==320&&size.getHeight()==240) { 
			boxlayer.runAction(CCMoveBy.action( 0.3f,
					CGPoint.ccp((-(menubox.getContentSize().width-scalex*5)), 0)));  
		} else {
					
		boxlayer.runAction(CCMoveBy.action( 0.3f,
				CGPoint.ccp((-(menubox.getContentSize().width*scalex-scalex*5)), 0)));
		}
		moveflag=false;
		tap.setVisible(true);
		tap.setVisible(false);
	   }
	else{
		instboard.setVisible(false);
		   if (size.getWidth()==480&&size.getHeight()==320) {
		boxlayer.runAction(CCMoveBy.action( 0.3f,
				CGPoint.ccp((menubox.getContentSize().width-scalex*5), 0)));
		   }
		
		else if (size.getWidth()==320&&size.getHeight()==240) { 
			boxlayer.runAction(CCMoveBy.action( 0.3f,
					CGPoint.ccp((menubox.getContentSize().width-scalex*5), 0)));
					
		} else {
					
		boxlayer.runAction(CCMoveBy.action( 0.3f,
				CGPoint.ccp((menubox.getContentSize().width*scalex-scalex*5), 0)));
		}
		moveflag=true;
		tap.setVisible(true);
	  }
}
/**
 * Records the latest touch point in touch2 and passes the event on to the base class.
 */
public boolean ccTouchesMoved(MotionEvent event) {
	
	float tollerance = 35;
	// convertToGL turns Android's top-left screen point into cocos2d's bottom-left space, so it
	// can be compared with node positions.
	CGPoint convertedLoc = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	touch2 = convertedLoc;
	              
	// horizontal swipe detection; page sliding is handled by the arrow taps instead
    if(levelflag&&touch2.x<touch1.x&&(Math.abs(touch1.y-touch2.y)>=-tollerance&&
    		              Math.abs(touch1.y-touch2.y)<=tollerance)){
		
	}else if(levelflag&&touch2.x>touch1.x&&Math.abs(touch1.y-touch2.y)>=-tollerance&&
		              Math.abs(touch1.y-touch2.y)<=tollerance){	
		
	}
	return super.ccTouchesMoved(event);
	
	}
	/**
	 * Routes a touch by where it lands, testing in order the tab, introboard, the title, the right
	 * arrow and the left arrow, and acting on the first hit. While close is visible only the close
	 * box is tested, and a hit there restores the layout and clears menuselected.
	 */
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint convertedLoc = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		touch1 = convertedLoc;
		// menubutton1 is anchored bottom-left, so its origin in world space is the rectangle's
		// corner; this follows boxlayer wherever it has slid.
		CGPoint cc1 = menubutton1.convertToWorldSpace(0f,0f);

		CGRect c1 ;
		 if(size.width==480&&size.height==320){
			 c1 = CGRect.make(cc1.x, cc1.y,					
				     menubutton1.getContentSize().width,
				     menubutton1.getContentSize().height);
		 
		 }else if(size.width==320&&size.height==240){
			 c1 = CGRect.make(cc1.x, cc1.y,					
					     menubutton1.getContentSize().width,
					     menubutton1.getContentSize().height);
			 }
		 else{
		 // Both sides use scalex, matching the setScaleX and setScaleY(scalex) applied to the tab
		 // in the constructor.
		 c1 = CGRect.make(cc1.x, cc1.y,					
			     menubutton1.getContentSize().width*scalex,
			     menubutton1.getContentSize().height*scalex);
		 } 
	
		
		if(!close.getVisible()){
		
	   // moveName hides boxlayer, so the tab stops reacting once level selection is open.
	   if(boxlayer.getVisible() && CGRect.containsPoint(c1,
			   CGPoint.make(convertedLoc.x, convertedLoc.y)))
	   {
		moveMenubox();
	   }else if (CGRect.containsPoint(introboard.getBoundingBox(),
			   CGPoint.make(convertedLoc.x, convertedLoc.y))) {
		   // A hit on introboard's box goes straight into the game through moveintroboard.
		   moveintroboard();
	    }
	   else if (CGRect.containsPoint(introname.getBoundingBox(),
			   CGPoint.make(convertedLoc.x, convertedLoc.y))) {
		   // Tapping the title acts like run: it opens level selection the first time, and pops
		   // back to the game once one has been entered.
		   if(gameentered == 0&&gameend == 0){	 
				levelflagtap = true;
				righttap = true;
				   moveName();
				menuselected = true;
				mainmenu.setIsTouchEnabled(false);
		   }
		   else if(gameentered == 1&&gameend == 0)
				CCDirector.sharedDirector().popScene();
	    }
	   else if (CGRect.containsPoint(right.getBoundingBox(),
			   CGPoint.make(convertedLoc.x, convertedLoc.y))) {
		   // The right arrow advances a page. It needs level selection entered, a page below 5 and
		   // no slide running; setting levelflagtap here blocks repeats until the new page is
		   // built.
		   if (righttap&&level_page<5&&levelflagtap==false) {
			   levelflagtap = true;
		   LeftLevelPageSlide();
		   }    
	    }
	   else if (CGRect.containsPoint(left.getBoundingBox(),
			   CGPoint.make(convertedLoc.x, convertedLoc.y))) {
		   // The left arrow goes back a page under the same checks, with a page above 1.
		   if (righttap&&level_page>1&&levelflagtap==false) {
			   levelflagtap = true;
		   RightLevelPageSlide();
		   }
	    }  
		}else{
			if (CGRect.containsPoint(close.getBoundingBox(),
			CGPoint.make(convertedLoc.x, convertedLoc.y))){	  
	   setOriginalPos();
	   menuselected = false;
	    }}
			
		return super.ccTouchesBegan(event);  

	}
	public void startGame(){
		// Replaces this scene with a new GameLayer scene, so the menu is discarded rather than
		// kept underneath.
		CCDirector.sharedDirector().replaceScene(GameLayer.scene(midlet));
		
	}
	public void moveintroboard(){

		startGame();
	}
	/**
	 * Centres introboard and fills it with the intro text through call_intro.
	 */
	public void movelevelboard(){
	   introboard.setPosition(CGPoint.ccp(size.width/2,size.height/2+80*scalex));
	   call_intro();
	}
	/**
	 * Leaves the main menu for level selection. It marks the static state as entered, hides the
	 * tap prompt, panel and board, and lifts the title off the top by a full screen height.
	 * levelboard slides to the centre, and when that ends it calls startlevel to build page 1.
	 * Because gameentered is static, menus built after this use the resume behaviour.
	 */
	public void moveName(){
		levelflag = true;
		gameentered = 1;
		gameend = 0;
		tap.setVisible(false);
		boxlayer.setVisible(false);
		instboard.setVisible(false);
		introname.runAction(CCSequence.actions(
				CCMoveBy.action(0.5f, CGPoint.ccp(0, size.height))
				));
		levelboard.runAction(CCSequence.actions(CCMoveTo.action(0.5f, CGPoint.ccp(size.width/2,size.height/2+80*scalex)),
				CCCallFunc.action(this,"startlevel")));
			
	}
	public void startlevel(){
		
		// Builds the first level page once levelboard has reached the centre.
		create_level1();
		
	}
}
