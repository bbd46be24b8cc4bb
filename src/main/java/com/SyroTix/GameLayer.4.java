package com.SyroTix;
import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleFireworks;
import org.cocos2d.particlesystem.CCParticleSmoke;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.particlesystem.CCQuadParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor4F;

@SuppressWarnings("deprecation")
public class GameLayer extends CCLayer {

	/**
	 * Static, so one flag is shared by every GameLayer instance. checkMission only ever sets it to
	 * true, and nothing in this class sets it back to false.
	 */
	public static boolean mission_comp = false; 
	CCSprite whaleChar, yetiChar;
	CCSprite water, lifepower, lifepower2;
	int level=1;
	boolean startflag, power_taken_flag,mission7_flag=false, mission11_flag=false, mission16_flag=false;
	
	    CGSize size;
	    float scalex, scaley;
	int roll_cnt=0, jump_cnt=0, sealionJump_cnt=0, bearJump_cnt=0, fish_cnt=0, dodgeRoll_cnt=0;
	
	
	CCParticleSystem fogsystem;
	
	CCLayer gamelayer;


		public void createWaterdrop()
		{
			CCParticleSystem itemtraysystem=CCParticleFireworks.node_2();
			// Drops burst at the yeti's x, at the scaled height of the water sprite.
			itemtraysystem.setPosition(yetiChar.getPosition().x, water.getContentSize().height*scaley);
			
			
			itemtraysystem.setTexture(CCTextureCache.sharedTextureCache().addImage("waterdrop.png"));
			itemtraysystem.setScale(scalex);
			gamelayer.addChild(itemtraysystem, 15);
			itemtraysystem.setGravity(CGPoint.ccp(0, -270));
			itemtraysystem.setEmissionRate(75);
			itemtraysystem.setSpeed(200);
			// At 0.3 s and 75 per second this emits about 22 drops. Auto-remove then takes the
			// system off the layer.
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

		public void createFog()
		{
			
			 fogsystem=CCParticleSmoke.node_2();
			
			gamelayer.addChild(fogsystem, 1);
			fogsystem.setTexture(CCTextureCache.sharedTextureCache().addImage("fog.png"));
			fogsystem.setScale(scaley);
			// A duration of -1 makes the emitter run until it is removed, so auto-remove-on-finish
			// never triggers for it.
			fogsystem.setDuration(-1.000000f);
			fogsystem.setGravity(CGPoint.ccp(0,0));
			fogsystem.setAngle(-180.000000f);
			fogsystem.setSpeed(100.000000f);
			fogsystem.setSpeedVar(23.800000f);
			fogsystem.setRadialAccel(0.000000f);
			fogsystem.setRadialAccelVar(0.000000f);
			fogsystem.setTangentialAccel(0.000000f);
			fogsystem.setTangentialAccelVar(0.000000f);
			// Starts one and a half screen widths to the right (720 on a 480-wide screen). With
			// angle -180 the fog drifts left across the view, spread ±783 horizontally.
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
		
		public void createYetiBackgroundAnim()
		{
			CCParticleSystem yetiback;
			// The quad system's capacity caps how many particles are alive at once. At 90 per
			// second with lives up to 0.497 s, about 45 can be alive, so the small screens show at
			// most 10 and others at most 50.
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
			// A child of yetiChar at z -1, so it follows the yeti and draws behind it. The
			// position is in the yeti's local coordinates.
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
			// Both factors are GL_ONE, so the glow adds to what is behind it.
			yetiback.setBlendAdditive(true);
			
			yetiback.setBlendFunc(fun);
			yetiback.setStartSize(100.000000f*scalex);
			yetiback.setStartSizeVar(0.000000f);
			yetiback.setEndSize(20.000000f*scalex);
			yetiback.setEndSizeVar(0.000000f);
			yetiback.setEmissionRate(90.000000f);
			yetiback.setAutoRemoveOnFinish(true);
			
			
		}
		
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
			// Life 0 with variance 2.344 gives lifetimes from -2.344 to 2.344 s. Draws at or below
			// zero end at once.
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
			
			// Set after setBlendAdditive, so this function is the blend the system keeps.
			yetiback.setBlendFunc(fun);
			yetiback.setStartSize(22.000000f*scalex);
			yetiback.setStartSizeVar(75*scalex);
			yetiback.setEndSize(20.000000f*scalex);
			yetiback.setEndSizeVar(0.000000f);
			yetiback.setEmissionRate(90.000000f);
			yetiback.setAutoRemoveOnFinish(true);
			
			
			
		}
		
		public void levelcoml()
		{
			
			startflag = false;
			// startflag is cleared first. stopAllActions halts only actions run on this layer, not
			// on its children.
			stopAllActions();
		}
		
		public void saveBatch(int level_com)
		{
			
		}
		
		/**
		 * Applies only the rule for the current level. Levels outside 1 to 25 match no branch and
		 * leave mission_comp as it is. Every branch reads counters as they stand, so calling this
		 * repeatedly is harmless. Levels 7, 12, 18 and 25 read lifepower and lifepower2, so both
		 * sprites must exist before then.
		 */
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
				// Either sprite hidden is enough here. Levels 12 and 18 need both hidden.
				if(!lifepower.getVisible()|| !lifepower2.getVisible()){
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			else if(level == 8)
			{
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
					mission_comp = true;
					saveBatch(level);
				}
				
			}
			
		}

}
