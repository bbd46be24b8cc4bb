package com.SyroTix;

import android.view.MotionEvent;
import android.widget.Toast;

import org.cocos2d.CCProgressTimer;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRepeat;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer {	
	
			/**
			 * Shared context for sound effects and toasts; the static toast helpers can only reach
			 * it because it is static.
			 */
			static SyroTix midlet;
			
			int Pspeed = 32;
			boolean Magnet_flag=false;
			float arrX[] = new float[10];
			float arrY[] = new float[10];
			boolean touch_flag;
			
			CGPoint touch1, touch2;
			CCSprite pausebox, strip;
			CCMenuItemImage pause, play;	
			boolean dragon_flag, power_slate_flag, yetifall_flag, ResetGameflag,startflag,fallwater_flag;
			CCSpriteSheet coinsbatch;
			CGSize size;
			float scalex, scaley;
			
			CCLabel Scorelbl ;
			CCLayer coinlayer, pauselayer;
			CCProgressTimer hungerbarclip;
			CCBezierConfig bezier1;	
						
			CCSprite yetiChar;	
			CCSprite dust;
			CCAnimation yetianim1, yetiRollanim1, yetifell;
			int  sealionJump_cnt, bearJump_cnt, dodgeRoll_cnt, jump_cnt, roll_cnt,  fish_cnt, sealion_cnt, bear_cnt ;	
			boolean Jumpflag = false;
			boolean Rollflag = false;
			int bird_cnt=0;
			float percent = 100f;
			
			public void checkCoinCollision_Magnet() {
				for (CCNode coin : coinsbatch.getChildren()) {					
					if (chkCoinsRect_Magnet(coin)) {
						fish_cnt += 1;	
						// 480x320 and 320x240 have their own fish sheets with smaller frames;
						// every other size uses the full-size sheet, which crateCoins scales by
						// scalex.
						if(size.getWidth()==480 && size.getHeight()==320){
							((CCSprite) coin).setTextureRect(CGRect.make(2, 26, 26, 14));
						}else if(size.getWidth()==320 && size.getHeight()==240){
							((CCSprite) coin).setTextureRect(CGRect.make(2, 55, 64, 34));						
						}else{
							((CCSprite) coin).setTextureRect(CGRect.make(2, 55, 64, 34));
						}	
						coin.runAction(CCMoveTo.action(0.4f, CGPoint.ccp(yetiChar.getPosition().x+(150*scalex), yetiChar.getPosition().y-(350*scaley))));
						
							coin.setPosition(-size.width / 2-(100 * scalex), coin.getPosition().y);
						// Replaces the index tag (0 to 9) that crateCoins gave this coin, so a
						// collected coin can be told apart from uncollected ones.
						coin.setTag(1000);					
						
						// The bar gains 1 per fish only while it is below 101.
						if (percent < 101) {
							percent += 1; 
							hungerbarclip.setPercentage(percent);
						}
						
						Scorelbl.setString("x " + fish_cnt);
						if (CONSTANT.SOUND){SoundEngine.sharedEngine().playEffect(midlet, R.raw.coin);}
					}
				}
			}
			
				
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
					// On this size and on the default size, the strip height is scaled by scaley.
					// On 480x320 it is not.
					targetRect = CGRect.make(cc2.x, cc2.y, strip.getContentSize().width,  strip.getContentSize().height*scaley);
				}else{
					v = CGRect.make(cc1.x, cc1.y, 64, 51);
					cc2 = strip.convertToWorldSpace(0, 0);			
					targetRect = CGRect.make(cc2.x, cc2.y, strip.getContentSize().width,  strip.getContentSize().height*scaley);	
				}	
				
				// Only the coin's world-space origin is tested, not its whole frame. A coin counts
				// as hit when that point lies inside the strip's rectangle.
				if (CGRect.containsPoint(targetRect,cc1)) {
					return true;
				} else {
					return false;
				}
			}
			
			/**
			 * id 1 makes two rows of five, 80*scalex apart, at 100 and 150*scaley above center. id
			 * 2 makes five coins starting at the right edge, with the middle three raised (58, 75,
			 * 58) into an arc. id 3 makes two rising columns. Any other id reuses whatever
			 * arrX/arrY already hold.
			 */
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
						// The second column is shifted 75*scalex right. For example, with scalex 1
						// on an 800-wide screen, x runs 475, 525, 575, 625, 675.
						arrX[i] = (size.width / 2 + ((i - 5) * 50*scalex))+dragon_X+(75*scalex);
						arrY[i] = size.height / 2+dragon_Y+(100*scaley);
					}
				}
				
				CCSprite coins;
			if(size.getWidth()==480 && size.getHeight()==320){
					// A new batch is created and added on every call. coinsbatch then points only
					// at it, so checkCoinCollision_Magnet sees only the coins from the latest
					// call.
					coinsbatch = CCSpriteSheet.spriteSheet(CCTextureCache.sharedTextureCache().addImage("fish_sprite_480.png"));
				}else if(size.getWidth()==320 && size.getHeight()==240){
					coinsbatch = CCSpriteSheet.spriteSheet(CCTextureCache.sharedTextureCache().addImage("fish_sprite_240.png"));
				}else{
					coinsbatch = CCSpriteSheet.spriteSheet(CCTextureCache.sharedTextureCache().addImage("fish_sprite.png"));
				}
				
				coinsbatch.setPosition(CGPoint.zero());
				coinlayer.addChild(coinsbatch);
				// Only id 2 fills five slots; the other ids place all ten.
				if (id == 2) {
					for (int i = 0; i < 5; i++) {
						int num = i;						
						if(size.getWidth()==480 && size.getHeight()==320){
							coins = CCSprite.sprite(coinsbatch, CGRect.make(2, 2, 28, 22));
							coins.setPosition(arrX[i], arrY[i]);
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
				
				// Scrolls the coins left by 2*Pspeed every 0.05 s. With Pspeed 32 that is 64 px
				// per step, or 1280 px/s.
				coinlayer.runAction(CCRepeatForever.action(CCMoveBy.action_3(0.05f,	CGPoint.make(Pspeed * -2, 0))));
			}
			
				public void setFall() {
				
			if(size.getWidth()==480 && size.getHeight()==320){
				yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-25);
			}else if(size.getWidth()==320 && size.getHeight()==240){
					yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-20);
				}else{
					yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100));
				}
										
				// Set before stopping so that setJump refuses to start during the fall.
				yetifall_flag = true;
				stopAllSpeed();
				
				yetiChar.runAction(CCSequence.actions(
						CCAnimate.action(yetifell, false),
						CCCallFunc.action(this,"stopYeti")));
			}

				public void stopYeti() {
					
					if(size.getWidth()==480 && size.getHeight()==320){
						yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-25);
					}else if(size.getWidth()==320 && size.getHeight()==240){
					yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100)-20);
					}else{
						yetiChar.setPosition(size.width / 2-(scalex*300), size.height / 2-(scaley*100));
						}		
					dust.setVisible(false);					
					// The game is not reset here. It resets on the next touch-down in
					// ccTouchesBegan.
					ResetGameflag = true;
					yetiChar.stopAllActions();
										
				}
			
			public void setRoll() {
				// A roll cannot start during another roll, during the current swipe, or while any
				// power-up flag is set. setOriginalPosition clears Rollflag when the animation
				// ends.
				if (!Rollflag && !touch_flag && !power_slate_flag && !Magnet_flag && !dragon_flag) {
					if(bird_cnt==1){dodgeRoll_cnt+=1;}
				
					roll_cnt +=1;
					yetiChar.runAction(CCSequence.actions(CCRepeat.action(CCAnimate.action(yetiRollanim1, false), 1),
					CCCallFunc.action(this,	"setOriginalPosition")));
					Rollflag = true;
				}
			}
			public void setJump() {
				if (!Jumpflag  && !touch_flag && !power_slate_flag && !Magnet_flag && !dragon_flag && !yetifall_flag) {	
					if(sealion_cnt==1){sealionJump_cnt+=1;}
					if(bear_cnt==1){bearJump_cnt +=1; }
					
					jump_cnt += 1;
					// The frame animation and the 0.9 s bezier path run side by side. The path's
					// callback ends the jump.
					yetiChar.runAction(CCAnimate.action(yetianim1));
					yetiChar.runAction(CCSequence.actions(CCBezierBy.action(0.9f, bezier1), CCCallFunc.action(this, "setOriginalPosition")));
					Jumpflag = true;
					if (CONSTANT.SOUND){SoundEngine.sharedEngine().playEffect(midlet, R.raw.jump);}
				}
			}
			public void setOriginalPosition() {
				// Only one flag is cleared per call; a roll takes precedence over a jump.
				if (Rollflag) {
					Rollflag = false;
				} else if (Jumpflag) {
					Jumpflag = false;
				}
				// The resting height is 80*scaley below center, which differs from the fall pose
				// at 100*scaley.
				yetiChar.setPosition(size.width / 2 - (300*scalex), size.height / 2 - (80*scaley));
			}

			@Override
			public boolean ccTouchesMoved(MotionEvent event) {
				// convertToGL flips Android's top-down y, so a larger y means the finger moved up.
				CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
						CGPoint.ccp(event.getX(), event.getY()));
				touch2 = touchLocation;
				if (startflag && !fallwater_flag) { 
					// Upward movement with horizontal drift within 60 units counts as a jump
					// swipe. The tolerance is scaled by scaley, not scalex.
					if (touch2.y > touch1.y
							&& touch1.x - touch2.x >= (-60 * scaley)
							&& touch1.x - touch2.x <= (60 * scaley)) {
						setJump();
						// Set after setJump, because setJump refuses to run while touch_flag is
						// true. The flag stays set until touch-up, so one swipe triggers one
						// action.
						touch_flag = true;
						
					} else if (touch2.y < touch1.y  && touch2.x - touch1.x >= (-60 * scaley) && touch2.x - touch1.x <= (60 * scaley)) { 
						setRoll();	
					touch_flag = true;
					} 
				}
				return super.ccTouchesMoved(event);
			}

			@Override
			public boolean ccTouchesBegan(MotionEvent event) {
				CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
						CGPoint.ccp(event.getX(), event.getY()));
				touch1 = touchLocation;
				if (CGRect.containsPoint(pause.getBoundingBox(), touchLocation))
				{ 
					// Slides the pause layer left by half the scaled pause box width; play slides
					// it back by the same amount.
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

			@Override
			public boolean ccTouchesEnded(MotionEvent event) {
				touch_flag = false;				
				return super.ccTouchesEnded(event);
			}
						
			public static void showToast1() {
				// Touches and actions run off the UI thread, and Toast must be shown on it.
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
			
			public static void ShowToastLevelStarted(final int level) {
				CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
					public void run() {
				        Toast.makeText(midlet, "Level " + level + " Started", Toast.LENGTH_SHORT).show();
					}
				});
			}

}
