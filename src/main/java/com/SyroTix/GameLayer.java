package com.SyroTix;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.CCProgressTimer;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * A cocos2d layer whose state lives in package-private fields, so other classes in com.SyroTix
 * can read and set them directly.
 */
public class GameLayer extends CCLayer {

	CGPoint touch1,touch2;
	CGRect starRect,star1rect,star2rect ;
	/**
	 * Static flags belong to the class, so they keep their values when a new GameLayer is built,
	 * while instance fields start fresh.
	 */
	public static boolean pauseFlag;
	public static boolean mission_comp;

	int bear_cnt,sealion_cnt,bird_cnt,distance_cnt,fish_cnt;
	boolean seallion_col,yetifall_flag,bird_col,fallwater_flag;
	boolean mission7_flag,mission16_flag,mission11_flag;
	int bearJump_cnt;
	int sealionJump_cnt,roll_cnt;
	/**
	 * Static like the flags above; both start at 0 only once per class load, not per layer.
	 */
	static int life_cnt;
	int M_cnt,cnt;
	static int powertime;
	int nstar1,nstar2;
	boolean touch_flag;
	int Mspeed = 2;
	int Pspeed = 32;
	boolean power_slate_flag,startflag;
	int gc = 0; 
	float Cspeed1 = 0.8f;
	float Cspeed = 1.0f;
	float whale_Distance = 0.0f;
	int jump_cnt,dodgeRoll_cnt;
	CCBezierConfig  bezier1, bezier2,bezier3,bezier4;
	boolean ResetGameflag,power_taken_flag;
	int reset_cnt;

	public ArrayList<CCSpriteFrame> yetiframe11 = new ArrayList<CCSpriteFrame>();
	/**
	 * Shared by every layer and null until assigned.
	 */
	static SyroTix midlet;
	boolean Magnet_flag = false;
	/**
	 * Both arrays are fixed at 10 entries, so valid indexes are 0 to 9.
	 */
	float arrX [] = new float[10];
	float arrY [] = new float[10];
	
	CCLayer gamelayer,coinlayer,pauselayer,instructionlayer;
	
	boolean Jumpflag = false;
	boolean Rollflag = false;
	int opp_cnt = 0;
	int level = 1;
	float percent = 100.0f;

	CGSize size;
	float scalex,scaley,scale;
	Random rnd;

	int dist_bear,dist_sealion,dist_bird;
	int Bird_speed,Bear_speed;
	int bearpositionvar;

	//Objects
	CCSprite bg,bg1,bg2,mountain,mountain1,cloud1,cloud2,cloud3,platform,bridge,platform1,treesgroup,treesgroup1,water,water1,tree;
	CCSprite avtar1,avtar,cave,cavehead,cave1,rock1,rock2,rock3,fish1,fish2,fish3,fish4,shadow,flower1,flower2,flower3,yetiChar,bear,sealion,breakrock,
	strip,dust,whaleChar,Bird1,Bird2,Bird3,Bird4,bang,magnetPower,sledgePower,dragonPower,lifepower,lifepower2,magnetPowerHead;
	public static boolean toastflag = false;
	//Animations for objects
	CCAnimation anim,anim5,yetianim1,yetiwaterfell,bearAnim,yetiRollanim1,yetislide1,yetifell,dustani,yetidragon,birdAnim,birdAnim1,birdAnim2,birdAnim3,noticeAnim;
	CCAnimate anim1,yetianim2,yetifell1,noticeanim1;


	CCParticleSystem psystem,fogsystem;
	CCProgressTimer lifebar,hungerbarclip;
	CCLabel lifelbl,distance,Scorelbl;
	CCSpriteSheet coinsbatch;
	CCSprite pausebox,fishimg,fishimg_cnt,bgpatch,distanceimg,mpowericon,spowericon,dpowericon;
	CCSprite notice,slidedown,slideup,uparrow,downarrow,handpointer,box;
	boolean bear_col;
	CCMenuItemImage play,pause,retry,son,soff,exit;
	/**
	 * Static, so the total carries over between layers.
	 */
	static int totalscore;
	boolean dragon_flag;

}
