package com.SyroTix;

import java.util.Random;

import org.cocos2d.CCProgressTimer;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

/**
 * Main game layer. update runs once per frame: it scrolls every layer left at its own speed, then
 * checks collisions, level end and the current level's mission.
 */
@SuppressWarnings("unused")
public class GameLayer extends CCLayer 
{
	public static boolean toastflag=false;//used to check whether mission completion toast is on screen or not;
	int Mspeed=2;// middle layer speed
	public static boolean mission_comp;
	int Pspeed=32;// play layer speed
	
	int gc=0;
	float Cspeed1=0.8f,Cspeed=1.0f;
	float whale_Distance=0.0f; //whale distance covered
	boolean Magnet_flag=false; //Flag to check magnet power up
	boolean Jumpflag=false; //flag to check whale jumping
	boolean Rollflag=false; //flag to check whale rolling
	/**
	 * opp_cnt picks the active opponent: 0 is the bear, 1 the flock of four birds, 2 the sea lion.
	 */
	int opp_cnt=0,cnt,level=1,distance_cnt=0,bird_cnt=0;
	float percent=100;
	CGSize size;
	float scalex,scaley;
	
	static SyroTix midlet;
	Random rnd;
	CCLayer coinlayer;
	int dist_bear,dist_sealion,dist_bird;
	int Bird_speed,Bear_speed;
	CCSprite mountain,mountain1,cloud1,cloud2;
    CCSprite platform,bridge,platform1;
    CCSprite treesgroup,treesgroup1;
    CCSprite water,water1;
    CCSprite avtar1,avtar;
    CCSprite cave,cavehead,cave1;
	CCSprite rock1,rock2;
	CCSprite fish1,fish2,fish3,fish4;
	CCSprite flower1,flower2,flower3;
	CCSprite whaleChar,yetiChar;
	CCSprite box;
    CCSprite breakrock;
    CCSprite dust;
    CCSprite Bird1,Bird2,Bird3,Bird4;
    CCSprite shadow;
    CCSprite magnetPower,sledgePower,dragonPower,lifepower,lifepower2;
    CCSprite magnetPowerHead;
    CCSprite bear;
    int bearpositionvar;
    CCSprite sealion;
    CCSprite notice;
    CCProgressTimer hungerbarclip,lifebar;
    CCLabel distance;
    CCSprite mpowericon,spowericon,dpowericon;
	int M_cnt=0,jump_cnt,roll_cnt,dodgeRoll_cnt,bear_cnt,sealion_cnt,fish_cnt;
	int bearJump_cnt,sealionJump_cnt;
	boolean startflag,ResetGameflag,power_taken_flag,mission7_flag,mission11_flag,mission16_flag;
	boolean fallwater_flag,dragon_flag,power_slate_flag,yetifall_flag;
	/**
	 * Length of a power-up in frames. It must be at least 100, because the bars use powertime/100
	 * as an int divisor.
	 */
	static int powertime; 	
	CCAnimation anim;
	/**
	 * Static, so the score adds up over every level finished while the process lives.
	 */
	static int totalscore;
    
 //Level completion and checking coin and obstacle collision    
	public void update(float s)
	{

 // to check level minimum mission to complete

 if(level ==8)
 {
 // These mission flags only ever latch to true here; the toast checks at the end read them. Level
 // 8 needs 100 m with no fish, level 16 needs 200 m with no fish.
 if((fish_cnt == 0)&&(distance_cnt>=100))
 mission7_flag = true;
 }
 else if(level ==11)
 {
  // Level 11 needs 50 fish before the counter passes 500 m.
  if((fish_cnt>=50 && distance_cnt<=500)) 
 mission11_flag = true;
 }
 else if(level ==16)
 {
 if((fish_cnt == 0)&&(distance_cnt>=200))
 mission16_flag = true;
 }
	
 cnt++;
 // The test is for equality, so the yeti is shown once, on the 30th frame.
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
 
// Dust only shows while the yeti runs on the ground, with no jump, roll, fall, sledge or dragon.
if(!(Jumpflag)&&(!Rollflag)&&(!power_slate_flag)&&(!dragon_flag)&&(!yetifall_flag)&&(!fallwater_flag))
{
    dust.setVisible(true);  
   }
 else   
 dust.setVisible(false);  
	 
 
	 // One metre every second frame, and none while ResetGameflag holds.
	 if(cnt%2 == 0 && !ResetGameflag) // distance counter
 {
  distance_cnt++;
 }
 /*hunger bar function begins*/
 if(distance_cnt%20== 0 && !power_slate_flag && !yetifall_flag) // hunger level timer counter
 {
  // The test holds on every frame that distance_cnt rests on a multiple of 20. That is normally
  // two frames, so the bar loses about 2% per 20 m and empties near 1000 m. While the counter is
  // frozen, the bar drops every frame.
  percent--;
  hungerbarclip.setPercentage(percent);  
 }
 /*if the hunger bar runs empty the yeti falls*/
 if(hungerbarclip.getPercentage() == 0)
 {
 // percent is refilled before the fall, but the bar keeps reading 0 until the next decrement
 // writes the new value.
 percent = 100;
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
 CONSTANT.Mainscore = distance_cnt;
 
 // The level ends when the whale marker reaches the right edge less half its width. On 480x320 and
 // 320x240 that width is unscaled; other sizes multiply it by scalex.
 if((size.width == 480)&&(size.height== 320))
 {
  if(whaleChar.getPosition().x>= (size.width - whaleChar.getContentSize().width / 2))
  {
  checkMission();
   int levelup = midlet.getLevel();
   // The unlocked level only moves up, so replaying an earlier level never lowers it.
   if(levelup < (CONSTANT.Mainlevel+1))
  {
   levelup=(CONSTANT.Mainlevel+1);
   midlet.setLevel(levelup);
  }
  // The score is added before replaceScene, so Levelfinish gets the running total including this
  // level.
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
 
 
 
 if(Magnet_flag)
 {
	 power_taken_flag = true;
  M_cnt++;
  lifebar.setVisible(true);
  box.setVisible(true);
  mpowericon.setVisible(true);
  // Integer division gives whole-percent steps. For example, powertime 500 and M_cnt 250 give
  // 250/5 = 50, so the bar reads 50.
  lifebar.setPercentage(100 - M_cnt/(powertime/100));
  
  // The power ends on the exact frame the counter equals powertime. M_cnt is then zeroed so the
  // next power starts from 0.
  if(M_cnt == powertime) // power off
  {
   // Drops the coins pulled in by the magnet. A new cluster is made once the layer has scrolled
   // far enough.
   coinlayer.removeAllChildren(true); 
   magnetPowerHead.setVisible(false);
   Magnet_flag = false;
   
   
   lifebar.setVisible(false);
   box.setVisible(false);
   mpowericon.setVisible(false);
   M_cnt = 0;
   // Speeds go back to running values: fixed on the two small screens, scaled elsewhere. With
   // scalex 1.5, Pspeed is 36 and Bird_speed is (int)(36+2.4) = 38. The small screens give 15 and
   // 16.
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
	   power_taken_flag=true;
	   M_cnt++;
	   lifebar.setVisible(true);
	   box.setVisible(true);
	   spowericon.setVisible(true);
	   
	   lifebar.setPercentage(100 - M_cnt/(powertime/100));
	   bridge.setVisible(true);
	   shadow.setVisible(false);
	   coinlayer.setVisible(false);
    // The sledge sound repeats every 50 frames of the ride.
    if((M_cnt %50) == 0)
	{
    	if(CONSTANT.SOUND)
	   SoundEngine.sharedEngine().playEffect(midlet, R.raw.sledge);
	}
	   if(M_cnt == powertime) // power off
	   {
		   // Starts the running animation on the yeti again before the flags clear.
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
	   // This counts on top of the step every two frames, so a ride covers about three metres per
	   // two frames.
	   distance_cnt++; // yeti flies so more distance can be covered in less intervals
}
else if(dragon_flag)
{
	power_taken_flag=true;
// The yeti is held 200 scaled units above mid-height on every frame of the dragon ride.
yetiChar.setPosition(size.width/2 - 300.0f*scalex,size.height/2 + 200.0f*scaley);
   M_cnt++;
   lifebar.setVisible(true);
   box.setVisible(true);
   dpowericon.setVisible(true);
   
   lifebar.setPercentage(100 - M_cnt/(powertime/100));
   bridge.setVisible(true);
	  // The dragon roars only on frames 50 and 250 of the ride.
	  if((M_cnt == 50)||(M_cnt == 250))
		{
		  if(CONSTANT.SOUND)
		SoundEngine.sharedEngine().playEffect(midlet, R.raw.dragonroar);
		} 
   if(M_cnt == powertime) // power off
   {
	   // Back to the running height, 80 scaled units below mid-height.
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
	
cave.setPosition(cave.getPosition().x-Pspeed,cave.getPosition().y);
cave1.setPosition(cave1.getPosition().x-Pspeed,cave1.getPosition().y);
cavehead.setPosition(cavehead.getPosition().x-Pspeed,cavehead.getPosition().y);
breakrock.setPosition(breakrock.getPosition().x-Pspeed,breakrock.getPosition().y);
rock1.setPosition(rock1.getPosition().x-Pspeed,rock1.getPosition().y);
rock2.setPosition(rock2.getPosition().x-Pspeed,rock2.getPosition().y);

//positioning player character
if((size.getWidth() == 480)&&(size.getHeight() == 320))
{
if(!yetifall_flag)
{
// The whale marker's x is its half width plus whale_Distance. It is left alone during a fall.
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


magnetPower.setPosition((magnetPower.getPosition().x-Pspeed), magnetPower.getPosition().y);
sledgePower.setPosition((sledgePower.getPosition().x-Pspeed),sledgePower.getPosition().y);
dragonPower.setPosition((dragonPower.getPosition().x-Pspeed),dragonPower.getPosition().y);
lifepower.setPosition((lifepower.getPosition().x-Pspeed),lifepower.getPosition().y);
lifepower2.setPosition((lifepower2.getPosition().x-Pspeed),lifepower2.getPosition().y);


/*Opponent set begins*/
if(opp_cnt == 0 )
{
	notice.setPosition(notice.getPosition().x,size.height/2-140.0f*scaley);
 // The bear respawns only once it is past the left edge and no power is active. It is placed
 // dist_bear screen widths to the right.
 if(bear.getPosition().x<0 && !Magnet_flag && !power_slate_flag && !dragon_flag)
 {
  
   if(!ResetGameflag)
   { 
	   bear.setPosition(dist_bear*size.width,size.height/2 -(160-bearpositionvar)*scaley);
   // The next opponent is picked here, yet this bear still scrolls on from its new spot.
   opp_cnt = Math.abs(rnd.nextInt()) % 3;
    }
   
   else
   {
	
	 // On reset, the opponent is parked one screen to the left and startflag is cleared, which
	 // skips this whole block from the next frame on.
	 startflag=false;
	 bear.setPosition(-size.width,size.height/2 -(160-bearpositionvar)*scaley);
   
   }
   
  }
 // bear_cnt is 1 only while the bear is on screen and no power is active.
 if((bear.getPosition().x<size.width && bear.getPosition().x>0) && !Magnet_flag && !power_slate_flag && !dragon_flag)
  bear_cnt = 1;

 else
  bear_cnt = 0;

 bear.setPosition(bear.getPosition().x - Pspeed,bear.getPosition().y);
 
}

else if(opp_cnt == 1 )
{
	// The warning follows the birds' height; the bear and sea lion use a fixed height.
	notice.setPosition(notice.getPosition().x,Bird1.getPosition().y);
 if(Bird1.getPosition().x < 0 && !Magnet_flag && !power_slate_flag && !dragon_flag)
  
 {
   
   if(!ResetGameflag)
   { 
   // Birds spawn in two pairs, at offsets of 800, 900, 912 and 1012 scaled units beyond dist_bird
   // screen widths.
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
 
 // Birds move by Bird_speed, which is a little more than Pspeed, so they close in faster than the
 // ground.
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
	// The next cluster starts once the layer is a full screen width plus a margin off the left.
	// The margin is 100 on 480x320, 75 on 320x240, 500 on 800x480 and 854x480, and 400 elsewhere.
	if((coinlayer.getPosition().x+100.0f)<=(-size.width)) // distance btw 2 coin clusters
 {

  coinlayer.removeAllChildren(true); // cleared 1st cluster 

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
  // Wraps to one and a half screen widths right, less one step.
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
  if( cloud1.getPosition().x <=0)
   cloud1.setPosition(size.width+cloud1.getContentSize().width,cloud1.getPosition().y);
cloud2.setPosition(cloud2.getPosition().x-Cspeed,cloud2.getPosition().y);
   if(cloud2.getPosition().x<=0)
   cloud2.setPosition(size.width+cloud2.getContentSize().width*scalex,cloud2.getPosition().y);
   
avtar.setPosition(avtar.getPosition().x-Mspeed,avtar.getPosition().y);
avtar1.setPosition(avtar1.getPosition().x-Mspeed,avtar1.getPosition().y);
if(avtar.getPosition().x<=0)
   avtar.setPosition(size.width + size.width/4,avtar.getPosition().y);
if(avtar1.getPosition().x<=0)
   avtar1.setPosition(size.width + size.width/4,avtar1.getPosition().y);
   
mountain.setPosition(mountain.getPosition().x-Mspeed,mountain.getPosition().y);
mountain1.setPosition(mountain1.getPosition().x-Mspeed,mountain1.getPosition().y);

// The two mountain tiles leapfrog: whichever passes x 0 is placed one screen width right of the
// other, so they stay joined.
if(mountain1.getPosition().x<=0)
mountain.setPosition(mountain1.getPosition().x + size.width,mountain1.getPosition().y);
	      
if(mountain.getPosition().x<=0)
 mountain1.setPosition(mountain.getPosition().x + size.width,mountain.getPosition().y);	    
  
// Platform position setting 
       
 platform.setPosition(platform.getPosition().x-Pspeed,platform.getPosition().y);
 platform1.setPosition(platform1.getPosition().x-Pspeed,platform1.getPosition().y);  
 bridge.setPosition(bridge.getPosition().x-Pspeed,bridge.getPosition().y);
 // Once platform1 passes 0, platform moves one width beyond it and the bridge one more width
 // beyond that.
 if( platform1.getPosition().x <=0)
 {
  platform.setPosition(platform1.getPosition().x + size.width,platform1.getPosition().y);
  bridge.setPosition(platform.getPosition().x + size.width,bridge.getPosition().y);
  gc++;
 }
 if((size.getWidth() == 480)&&(size.getHeight() == 320))
 {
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
 // After the bridge width has passed, platform1 goes beyond platform plus the bridge. Each such
 // cycle moves the whale marker right.
 if(platform.getPosition().x<=0-bridge.getContentSize().width)
 {
 platform1.setPosition(platform.getPosition().x + size.width+bridge.getContentSize().width,platform.getPosition().y);
 gc++;
 if(!yetifall_flag)
 {
 // Levels 10 and 20 fall to the last branch, since the ranges leave them out. On 480x320 the step
 // is 0.7, or 0.75 for levels 11 to 19.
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
	 // Steps are scaled here: with scalex 1.5, levels 1 to 9 add 1.05 per cycle.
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
// water1 takes water's y, so both tiles stay level.
water1.setPosition(water1.getPosition().x-Pspeed,water.getPosition().y);
if( water1.getPosition().x <=0)
water.setPosition(water1.getPosition().x + size.width,water.getPosition().y);
if(water.getPosition().x<=0)
water1.setPosition(water.getPosition().x + size.width,water.getPosition().y);


// show/hide the current opponent and its warning notice
if(!Magnet_flag && !power_slate_flag && !dragon_flag)
{
	
  if(opp_cnt == 0)
  {
   bear.setVisible(true);
	 // The warning shows once the opponent is within one and a half screen widths.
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
	// While a power is active, the current opponent and the warning are hidden.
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
  


// Under a power only coins are checked; obstacles and pickups are skipped.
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
 // Missions are checked every frame, even after startflag is cleared. toastflag makes each toast
 // show only once.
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
   	   // Level 7 needs either life pickup hidden; levels 12 and 18 need both hidden.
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

}
