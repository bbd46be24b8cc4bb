/*
 * Draws a winter backdrop and an instruction board as a cocos2d layer, then fills the board with
 * either an exit prompt or the current level's mission text plus tips. The static scene(int,
 * SyroTix) factory must build it: it stores the activity and the mode counter in static fields
 * before constructing the layer, because the constructor reads cnt to choose between createExit
 * and createMission. In exit mode the yes and no menu items call MenuTap, which either kills the
 * process or pops this scene. In mission mode with cnt equal to 1, a touch clears two GameLayer
 * flags and replaces this scene with a new GameLayer scene, and onEnter shows the activity's ad
 * view on the UI thread.
 */
package com.SyroTix;

import android.view.MotionEvent;
import android.view.View;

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
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4F;

public class MissionExit extends CCLayer {
// Variable defining phase
	static  SyroTix midlet;
	/**
	 * Mode chosen by scene(): 0 makes the constructor build the exit prompt and any other value
	 * the mission board, but only 1 lets a touch start the game.
	 */
	static int cnt = 0;
	/**
	 * Field initializers run before the constructor body, so the window size and the ratios below
	 * are ready when the sprites are built. The ratios measure against a 1280x800 layout, e.g. a
	 * 1024x600 window gives scalex 0.8 and scaley 0.75.
	 */
	CGSize size = CCDirector.sharedDirector().winSize();
    float scalex = size.width/1280f;
    float scaley = size.height/800f;
	float scale = size.height / 800;
	/**
	 * Extra enlargement for the instruction board on the two small screen sizes the constructor
	 * checks for.
	 */
	static float scale480 = 1.3f;

		
	CCSprite instboard ;
	CCSprite cloud1;
	CCSprite cloud2;
	/**
	 * Holds the backdrop, the board and the exit menu; the constructor adds it to this layer only
	 * after everything is built.
	 */
	CCLayer menulayer = CCLayer.node();
	
	/**
	 * Assigned only in createExit, so in mission mode both stay null and MenuTap never matches
	 * them.
	 */
	CCMenuItemImage yes;
	CCMenuItemImage no;
	
	/**
	 * One array per level from 1 to 25, one entry per text line; createMission picks the array by
	 * CONSTANT.Mainlevel, and " " entries keep a blank line.
	 */
	String[] mission1={"Collect  atleast 50 fishes."," "};
	String[] mission2={"Pickup 1 power-up"," "};
	String[] mission3={"Jump atleast 10 times","in this level"};
	String[] mission4={"Roll down atleast 10","times in this level"};
	String[] mission5={"Dodge 3 barriers ","of eagles"};
	String[] mission6={"Pick up 1 dragon power"," "};
	String[] mission7={"Collect atleast 1 life"," "};
	String[] mission8={"Run first 100m without","collecting Fishes."};
	String[] mission9={"Jump over 3 walrus in  ","one run"};
	String[] mission10={"Jump over 3 polarbear ","in one run"};
	String[] mission11={"collect 50 fishes","before 500m run"};
	String[] mission12={"Pick 2 life in one run"," "};
	String[] mission13={"Collect Fishes using ","Magnet power"};
	String[] mission14={"Collect 75 fish in","one run"};
	String[] mission15={"Jump over 2 polarbear","and 2 walrus."};
	String[] mission16={"Run first 200m without ","collecting Fishes"};
	String[] mission17={"Roll atleast 20 times","in this level"};
	String[] mission18={"Pick 2 life in one ","run"};
	String[] mission19={"Jump 10 times & roll ","10 times"};
	String[] mission20={"Jump over 3 polarbear  ","and 3 walrus"};
	String[] mission21={"Jump over 5 walrus in ","one run"};
	String[] mission22={"Jump over 5 polar bear","in one run"};
	String[] mission23={"Collect  atleast 120 fishes."," "};
	String[] mission24={"Jump over 3 polarbear  ","and 3 walrus and Dodge  ","3 barriers of eagles"};
	String[] mission25={"Run without taking  ","power and life."};
	
	/**
	 * Tip lines drawn in white below the mission text on every mission board; the " " entry leaves
	 * an empty row.
	 */
	String[] tips={"TIPS"," ","Try to complete the mission","and get the badge"};
	
	// Menu Tap
	public void MenuTap(Object sender){
		// killProcess ends the whole app process at once, so no further activity lifecycle
		// callbacks run.
		if(sender.equals(yes)){
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		else if(sender.equals(no)){	
			// Returns to the scene beneath this one on the director's stack.
			CCDirector.sharedDirector().popScene();	
		}
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// The touch position plays no part in the check below, so a touch anywhere on the screen
		// counts.
		CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(),event.getY()));
		
		// Both GameLayer flags are cleared before its scene is built so the new run starts with
		// them off; replaceScene then swaps this scene out rather than stacking on it.
		if(cnt==1){
			GameLayer.mission_comp = false;
			GameLayer.toastflag = false;
			CCDirector.sharedDirector().replaceScene(GameLayer.scene(midlet));
		}
		return super.ccTouchesBegan(event);
	}
	
	public MissionExit() {
		// Without touch enabling, ccTouchesBegan would never be called and the mission board could
		// not be dismissed.
		setIsTouchEnabled(true);

		CCSprite bg = CCSprite.sprite(TextureLoadingLayer.bg);
        // The 480x320 and 320x240 branches are empty, so on those sizes the sprite keeps its
        // texture size; every other size stretches it by scalex and scaley. The same pattern
        // repeats for each sprite below.
        if((size.getWidth()==480)&&(size.getHeight()==320)){
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        }else{
        	bg.setScaleX(scalex);
        	bg.setScaleY(scaley);
        }
		// Anchoring at the bottom-left corner and placing it at the origin makes the scaled
		// background cover the window from its corner.
		bg.setPosition(0, 0);
		bg.setAnchorPoint(0, 0);
		menulayer.addChild(bg);
		
		CCSprite mountain = CCSprite.sprite(TextureLoadingLayer.mountains);
		if((size.getWidth()==480)&&(size.getHeight()==320)){
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        }else{
        	mountain.setScaleX(scalex);
        	mountain.setScaleY(scaley);
        }
		// Puts the mountain's bottom edge 83 reference units below mid-height, e.g. y 317 on an
		// 800-high window.
		mountain.setPosition(0, size.height/ 2 - 83*scaley);
		mountain.setAnchorPoint(0, 0);
		menulayer.addChild(mountain);
		
		cloud1 = CCSprite.sprite(TextureLoadingLayer.cloud1);
		if((size.getWidth()==480)&&(size.getHeight()==320)){
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        }else{
        	cloud1.setScaleX(scalex);
        	// Clouds are scaled by scalex on both axes, so they keep their aspect ratio.
        	cloud1.setScaleY(scalex);
        }
		// With anchor (1, 0) the x value sets the right edge: cloud1 ends at a quarter of the
		// width, and cloud2 below ends at the window's right edge. Opacity 200 of 255 leaves both
		// partly transparent.
		cloud1.setPosition(size.width / 4, size.height / 2 + 200*scaley);
		cloud1.setAnchorPoint(1, 0);
		menulayer.addChild(cloud1);
		cloud1.setOpacity(200);

		cloud2 = CCSprite.sprite(TextureLoadingLayer.cloud2);
		if((size.getWidth()==480)&&(size.getHeight()==320)){
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        }else{
        	cloud2.setScaleX(scalex);
        	cloud2.setScaleY(scalex);
        }
		cloud2.setPosition(size.width, size.height / 2 + 225*scaley);
		cloud2.setAnchorPoint(1, 0);
		menulayer.addChild(cloud2);
		cloud2.setOpacity(200);

		CCSprite platform = CCSprite.sprite(TextureLoadingLayer.platform);
		if((size.getWidth()==480)&&(size.getHeight()==320)){
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        }else{
        	platform.setScaleX(scalex);
        	platform.setScaleY(scaley);
        }
		platform.setPosition(0, size.height / 2 - 350*scaley);
		platform.setAnchorPoint(0, 0);
		// Z order 2 draws the platform above the backdrop sprites added at the default order 0.
		menulayer.addChild(platform, 2);

		CCSprite treesgroup = CCSprite.sprite(TextureLoadingLayer.treesgroup);
		if((size.getWidth()==480)&&(size.getHeight()==320)){
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        }else{
        	treesgroup.setScaleX(scalex);
        	treesgroup.setScaleY(scaley);
        }

		treesgroup.setAnchorPoint(1, 0);
		// The tree group's right edge sits 500 reference units left of centre (x 140 on a
		// 1280-wide window), and its base is 10 units above the mountain's base.
		treesgroup.setPosition(size.width / 2 - 500*scalex,
				mountain.getPosition().y + (10*scaley));

		menulayer.addChild(treesgroup);

		CCSprite treesgroup1 = CCSprite.sprite(TextureLoadingLayer.treesgroup);
		if((size.getWidth()==480)&&(size.getHeight()==320)){
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        }else{
        	treesgroup1.setScaleX(scalex);
        	treesgroup1.setScaleY(scaley);
        }
		
		treesgroup1.setAnchorPoint(1, 0);
		// Second copy of the same texture, right edge 500 units right of centre (x 1140 at 1280
		// wide).
		treesgroup1.setPosition(size.width / 2 + 500*scalex,
				mountain.getPosition().y + (10*scaley));
		menulayer.addChild(treesgroup1);

		CCSprite water = CCSprite.sprite(TextureLoadingLayer.water);
	
		// The anchor is set to (0, 0.5) after the position, so y marks the vertical centre; half
		// the (scaled) height puts the water's bottom edge on the window bottom. Z order 15 draws
		// it over the platform.
		if((size.getWidth()==480)&&(size.getHeight()==320)){
			water.setPosition(0,water.getContentSize().height/2);
		}else if((size.getWidth()==320)&&(size.getHeight()==240)){
			water.setPosition(0,water.getContentSize().height/2);
		}else{
			water.setScaleX(scalex);
			water.setScaleY(scaley);
			water.setPosition(0, (water.getContentSize().height*scaley) / 2);
		}
		
		water.setAnchorPoint(0, 0.5f);
		menulayer.addChild(water, 15);

		// Small screens use the instboard1 texture and enlarge it: at 480x320 the scale is 0.375 *
		// 1.3 = 0.4875, at 320x240 it is 0.25 * 1.3 * 1.2 = 0.39.
		if((size.getWidth()==480)&&(size.getHeight()==320)){
			instboard = CCSprite.sprite(TextureLoadingLayer.instboard1);
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        	instboard = CCSprite.sprite(TextureLoadingLayer.instboard1);
        }else{
        	instboard = CCSprite.sprite(TextureLoadingLayer.instboard);
        }
		if((size.getWidth()==480)&&(size.getHeight()==320)){
			instboard.setScale(scalex * scale480 );
        }else if((size.getWidth()==320)&&(size.getHeight()==240)){
        	instboard.setScale(scalex * scale480 * 1.2f);
        }else{
        	instboard.setScale(scalex);
        }
		// Centred horizontally and raised by 80 reference units, measured with scalex rather than
		// scaley.
		instboard.setPosition(size.width / 2, (size.height / 2)+(80*scalex));
		menulayer.addChild(instboard,15);

		// The fog is added to this layer at z 1 while menulayer is added later at the default 0,
		// so the fog draws over the whole menulayer, board included.
		createFog();
		
		// Both builders add to instboard, so they must run after it is created above.
		if(cnt==0) {
			createExit();
		}else{	
			createMission();
		}
		addChild(menulayer);
	}

	/**
	 * The statics must be set before the constructor runs, since it reads cnt and onEnter later
	 * reads midlet. The scene is tagged 1.
	 */
	public static CCScene scene(int x,SyroTix mid) {
		midlet = mid;
		cnt = x;
		CCScene scene = CCScene.node();
		scene.setTag(1);
		CCLayer layer = new MissionExit();
		scene.addChild(layer);
		return scene;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		// adView is an Android view and may only be changed on the UI thread, while cocos2d
		// callbacks run on its GL thread, so the change is posted.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				midlet.adView.setVisibility(View.VISIBLE);
			}
		});
	}

	
	public void createFog(){

		// A smoke emitter turned into a drifting fog bank: duration -1 keeps it emitting forever,
		// angle -180 sends particles leftward at 100 ± 23.8, and the emitter sits half a window
		// beyond the right edge with 783 units of horizontal spread, so the fog crosses the screen
		// during its 20-second life.
		CCParticleSystem fogsystem = CCParticleSmoke.node();
		addChild(fogsystem,1);
		// The shared texture cache loads fog.png once and returns the same texture on later calls.
		fogsystem.setTexture(CCTextureCache.sharedTextureCache().addImage("fog.png"));
		fogsystem.setScale(scaley);
		fogsystem.setDuration(-1f);
		fogsystem.setGravity(CGPoint.ccp(0, 0));
		fogsystem.setAngle(-180f);
		fogsystem.setSpeed(100f);
		fogsystem.setSpeedVar(23.8f);
		fogsystem.setRadialAccel(0f);
		fogsystem.setRadialAccelVar(0f);
		fogsystem.setTangentialAccel(0f);
		fogsystem.setTangentialAccelVar(0f);
		fogsystem.setPosition(size.width + size.width/2,size.height/2-(200*scaley));
		fogsystem.setPosVar(CGPoint.ccp(783f,-64f));
		fogsystem.setLife(20f);
		fogsystem.setLifeVar(0.329f);
		fogsystem.setStartSpin(47f);
		fogsystem.setStartSizeVar(0f);
		fogsystem.setEndSpin(237f);
		fogsystem.setEndSpinVar(47f);
		// White start and end colours; the only colour variance is up to 0.24 in end alpha, so
		// particles differ slightly in how opaque they finish.
		ccColor4F startColor=new ccColor4F(1f,1f,1f,1f);
		fogsystem.setStartColor(startColor);
		ccColor4F startColorvar=new ccColor4F(0f,0f,0f,0f);
		fogsystem.setStartColorVar(startColorvar);
		ccColor4F EndColor=new ccColor4F(1f,1f,1f,1f);
		fogsystem.setEndColor(EndColor);
		ccColor4F EndColorvar=new ccColor4F(0f,0f,0f,0.24f);
		fogsystem.setEndColorVar(EndColorvar);
		// Particle sizes grow with screen width through scalex, so the fog keeps its look across
		// resolutions.
		fogsystem.setStartSize(246f*scalex);
		fogsystem.setStartSizeVar(10f*scaley);
		fogsystem.setEndSize(259f*scalex);
		fogsystem.setEndSizeVar(0*scaley);
		fogsystem.setEmissionRate(25f);
	}

	
	public void  createExit(){
		// Clears any earlier labels so the prompt is not drawn over old board content; true also
		// stops their running actions.
		instboard.removeAllChildren(true);
		
		// Positions are in the board's own coordinates, because the label is a child of instboard,
		// so the board's scale applies to it.
		CCLabel lbl = CCLabel.makeLabel("Do You Want To Exit ?", "berlin.TTF", 40f);
		lbl.setPosition(instboard.getContentSize().width/2, (instboard.getContentSize().height/2)+(50*scaley));
		lbl.setColor(ccColor3B.ccc3(48, 57, 87));
		instboard.addChild(lbl);
		
		// The selector "MenuTap" is looked up by name on this object, so renaming MenuTap or
		// changing its single Object parameter breaks both buttons.
		yes = CCMenuItemImage.item("yes.png", "yes.png", this, "MenuTap");
		yes.setPosition(instboard.getContentSize().width/2-70,instboard.getContentSize().height/2-60);
		no = CCMenuItemImage.item("no.png", "no.png", this, "MenuTap");
		no.setPosition(instboard.getContentSize().width/2+70,instboard.getContentSize().height/2-60);
		// The menu goes into menulayer at position zero, so the item positions, though computed
		// from the board's content size, are read as menulayer coordinates and do not follow the
		// board's position or scale.
		CCMenu menu = CCMenu.menu(yes,no);
		menu.setPosition(CGPoint.zero());
		menulayer.addChild(menu, 100);
	}
	
	public void  createMission(){
		// Clears earlier board labels before the mission text is added.
		instboard.removeAllChildren(true);
		// The mission title sprite sits 70 reference units below the top edge and is added to this
		// layer at z 50, above the board and the fog.
		CCSprite levellbl = CCSprite.sprite(TextureLoadingLayer.mission);
		levellbl.setPosition(size.width/2,size.height-(70*scaley));
		addChild(levellbl,50);
		
		// Every branch does the same thing with its level's array; a Mainlevel outside 1 to 25
		// leaves only the tips on the board. The loop runs from the last line to the first,
		// starting at y 330 and rising 36 each time, so the first line ends on top: a two-line
		// mission puts index 1 at 330 and index 0 at 366, and the three-line mission24 uses 330,
		// 366 and 402.
		if(CONSTANT.Mainlevel==1){
			CCLabel lbl[]=new CCLabel[mission1.length];
			int y=330;
			for(int i=mission1.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission1[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
		}else if(CONSTANT.Mainlevel==2){
			CCLabel lbl[]=new CCLabel[mission2.length];
			int y=330;
			for(int i=mission2.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission2[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
		}else if(CONSTANT.Mainlevel==3){
			CCLabel lbl[]=new CCLabel[mission3.length];
			int y=330;
			for(int i=mission3.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission3[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
		}else if(CONSTANT.Mainlevel==4){
			CCLabel lbl[]=new CCLabel[mission4.length];
			int y=330;
			for(int i=mission4.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission4[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==5){
			CCLabel lbl[]=new CCLabel[mission5.length];
			int y=330;
			for(int i=mission5.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission5[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==6){
			CCLabel lbl[]=new CCLabel[mission6.length];
			int y=330;
			for(int i=mission6.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission6[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}

		}else if(CONSTANT.Mainlevel==7){
			CCLabel lbl[]=new CCLabel[mission7.length];
			int y=330;
			for(int i=mission7.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission7[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==8){
			CCLabel lbl[]=new CCLabel[mission8.length];
			int y=330;
			for(int i=mission8.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission8[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==9){
			CCLabel lbl[]=new CCLabel[mission9.length];
			int y=330;
			for(int i=mission9.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission9[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==10){
			CCLabel lbl[]=new CCLabel[mission10.length];
			int y=330;
			for(int i=mission10.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission10[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==11){
			CCLabel lbl[]=new CCLabel[mission11.length];
			int y=330;
			for(int i=mission11.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission11[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==12){
			CCLabel lbl[]=new CCLabel[mission12.length];
			int y=330;
			for(int i=mission12.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission12[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==13){
			CCLabel lbl[]=new CCLabel[mission13.length];
			int y=330;
			for(int i=mission13.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission13[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==14){
			CCLabel lbl[]=new CCLabel[mission14.length];
			int y=330;
			for(int i=mission14.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission14[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==15){
			CCLabel lbl[]=new CCLabel[mission15.length];
			int y=330;
			for(int i=mission15.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission15[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==16){
			CCLabel lbl[]=new CCLabel[mission16.length];
			int y=330;
			for(int i=mission16.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission16[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==17){
			CCLabel lbl[]=new CCLabel[mission17.length];
			int y=330;
			for(int i=mission17.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission17[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==18){
			CCLabel lbl[]=new CCLabel[mission18.length];
			int y=330;
			for(int i=mission18.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission18[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==19){
			CCLabel lbl[]=new CCLabel[mission19.length];
			int y=330;
			for(int i=mission19.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission19[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==20){
			CCLabel lbl[]=new CCLabel[mission20.length];
			int y=330;
			for(int i=mission20.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission20[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==21){
			CCLabel lbl[]=new CCLabel[mission21.length];
			int y=330;
			for(int i=mission21.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission21[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==22){
			CCLabel lbl[]=new CCLabel[mission22.length];
			int y=330;
			for(int i=mission22.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission22[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==23){
			CCLabel lbl[]=new CCLabel[mission23.length];
			int y=330;
			for(int i=mission23.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission23[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==24){
			CCLabel lbl[]=new CCLabel[mission24.length];
			int y=330;
			for(int i=mission24.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission24[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}else if(CONSTANT.Mainlevel==25){
			CCLabel lbl[]=new CCLabel[mission25.length];
			int y=330;
			for(int i=mission25.length-1;i >= 0;i--){
				lbl[i]= CCLabel.makeLabel(""+mission25[i], "berlin.TTF", 35f);
				lbl[i].setPosition(instboard.getContentSize().width/2, y);
				y=y+36;
				lbl[i].setColor(ccColor3B.ccc3(48, 57, 87));
				instboard.addChild(lbl[i]);
			}
			
		}
		// Tips are stacked the same way from y 160 in steps of 32: index 3 at 160, index 2 at 192,
		// the blank index 1 at 224 and "TIPS" at 256. These are board units, so they scale with
		// the board, and the white colour sets them apart from the dark mission text.
		CCLabel lbl[]=new CCLabel[tips.length];
		int y=160;
		for(int i=tips.length-1;i >= 0;i--){
			lbl[i]= CCLabel.makeLabel(tips[i], "berlin.TTF", 35f);
			lbl[i].setPosition(instboard.getContentSize().width/2, y);
			y=y+32;
			lbl[i].setColor(ccColor3B.ccc3(255, 255, 255));
			instboard.addChild(lbl[i]);
		}
	}
}
