/*
 * Cuts fixed rectangles out of sprite-sheet textures to build animation frame sequences for
 * characters and effects, and stores them in static lists and first-frame fields that every
 * instance and caller share. The constructor runs createframe, which fills lists that are created
 * when the class loads. createframes1 fills a second group of lists whose fields start without a
 * list, so those fields must be assigned before it runs. Each call appends to the shared lists
 * rather than replacing them. Screen scale factors are also computed per instance from the window
 * size at construction.
 */
package com.SyroTix;

import java.util.ArrayList;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * Extends CCSprite, but the shown code only loads frames: constructing one fills the shared frame
 * lists.
 */
public class YetiPower extends CCSprite
{
	
	/**
	 * Created when the class loads, so createframe can append to it without building a list first;
	 * the order frames are added is the order they sit in the list.
	 */
	public static ArrayList<CCSpriteFrame> yetijumpframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> Yetislide = new ArrayList<CCSpriteFrame>();
	/**
	 * Declared without a list. createframes1 calls add on it, so it must be assigned an ArrayList
	 * before that method runs or the call throws NullPointerException.
	 */
	public static ArrayList<CCSpriteFrame> framebreak;
	/**
	 * First break frame, also held on its own and set by createframes1; the other single-frame
	 * fields below follow the same pattern for their sheets.
	 */
	public static CCSpriteFrame frameBt1;
	public static ArrayList<CCSpriteFrame> framedust;
	public static CCSpriteFrame frameD1;
	public static ArrayList<CCSpriteFrame> yetiWfellframe;
	public static ArrayList<CCSpriteFrame> whaleframe = new ArrayList<CCSpriteFrame>();
	public static CCSpriteFrame frameB1;
	public static ArrayList<CCSpriteFrame> Bearlist;
	public static ArrayList<CCSpriteFrame> Birdlist;
	public static CCSpriteFrame frameBird1;
	public static CCSpriteFrame noticeFrame1;
	public static ArrayList<CCSpriteFrame> noticeframe;
	public static CCSpriteFrame yetiframe1;
	public static ArrayList<CCSpriteFrame> yetiframe;
	public static CCSpriteFrame bangframe1;
	public static ArrayList<CCSpriteFrame> bangframe;
	public static ArrayList<CCSpriteFrame> yetirollframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> yetiAngryframe = new ArrayList<CCSpriteFrame>();
	public static ArrayList<CCSpriteFrame> yetifellframe = new ArrayList<CCSpriteFrame>();
	public static  ArrayList<CCSpriteFrame> yetidragonframe = new ArrayList<CCSpriteFrame>();
	public static CCSpriteFrame whaleframe1;
	
	/**
	 * Read once when each instance is created, so the factors below match the window size at that
	 * moment; CCDirector must already have a window size by then.
	 */
	CGSize size = CCDirector.sharedDirector().winSize();
	/**
	 * Horizontal factor against a 1280-wide layout: a 1920x1200 window gives 1920 / 1280 = 1.5.
	 */
	float scalex = size.width / 1280;
	/**
	 * Vertical factor against an 800-high layout: the same 1200-high window gives 1200 / 800 =
	 * 1.5.
	 */
	float scaley = size.height / 800;
	/**
	 * Uses 768 rather than 800 as the base height, so it differs from scaley: 1200 / 768 = 1.5625.
	 */
	float scale = size.height / 768;
	
	
	/**
	 * Field initializers run before this body, so the scale factors are set before createframe
	 * runs; createframes1 is not called here and has to be called on its own.
	 */
	public YetiPower()
	{
		createframe();
	}
	/**
	 * Loads seven sheets in turn and appends their frames to lists that already exist, so it can
	 * run straight after construction; each extra call appends another full copy of every sequence
	 * to the shared lists.
	 */
	public void createframe()
	{
		
		System.out.println("Yetipaower in..........");
		// The shared texture cache keys textures by file name, so loading the same sheet again
		// reuses the texture already in memory instead of decoding it twice.
		CCTexture2D texture22 = CCTextureCache.sharedTextureCache().addImage("YetiAnger_sprite.png");
		// Cells are 264x266 with a 2-pixel border, stepping 266 across and 268 down: the third
		// column starts at 2 + 2*266 = 534 and the second row at 2 + 268 = 270. The zero offset
		// leaves each frame unshifted.
		CCSpriteFrame yetiAngryframe1 = CCSpriteFrame.frame(texture22, CGRect.make(2, 2, 264, 266), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiAngryframe2 = CCSpriteFrame.frame(texture22, CGRect.make(268, 2, 264, 266), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiAngryframe3 = CCSpriteFrame.frame(texture22, CGRect.make(534, 2, 264, 266), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiAngryframe4 = CCSpriteFrame.frame(texture22, CGRect.make(2, 270, 264, 266), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiAngryframe5 = CCSpriteFrame.frame(texture22, CGRect.make(268, 270, 264, 266), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiAngryframe6 = CCSpriteFrame.frame(texture22, CGRect.make(534, 270, 264, 266), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiAngryframe7 = CCSpriteFrame.frame(texture22, CGRect.make(2, 538, 264, 266), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiAngryframe8 = CCSpriteFrame.frame(texture22, CGRect.make(268, 538, 264, 266), CGPoint.ccp(0, 0));
				
		// Frames 1 and 2 alternate six times (12 entries), then 3 to 8 follow, then 5 to 8 repeat,
		// giving 22 entries from 8 frames.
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
		
		CCTexture2D textureW = CCTextureCache.sharedTextureCache().addImage("whale_sprite.png");
		// The first whale frame also goes into a static field so it can be read without indexing
		// the list. The sheet has two 378-wide columns stepping 380 and four rows stepping 150.
		whaleframe1 = CCSpriteFrame.frame(textureW, CGRect.make(2, 2, 378, 148), CGPoint.ccp(0, 0));
		CCSpriteFrame whaleframe2 = CCSpriteFrame.frame(textureW, CGRect.make(382, 2, 378, 148), CGPoint.ccp(0, 0));
		CCSpriteFrame whaleframe3 = CCSpriteFrame.frame(textureW, CGRect.make(2, 152, 378, 148), CGPoint.ccp(0, 0));
		CCSpriteFrame whaleframe4 = CCSpriteFrame.frame(textureW, CGRect.make(382, 152, 378, 148), CGPoint.ccp(0, 0));
		CCSpriteFrame whaleframe5 = CCSpriteFrame.frame(textureW, CGRect.make(2, 302, 378, 148), CGPoint.ccp(0, 0));
		CCSpriteFrame whaleframe6 = CCSpriteFrame.frame(textureW, CGRect.make(382, 302, 378, 148), CGPoint.ccp(0, 0));
		CCSpriteFrame whaleframe7 = CCSpriteFrame.frame(textureW, CGRect.make(2, 452, 378, 148), CGPoint.ccp(0, 0));
		CCSpriteFrame whaleframe8 = CCSpriteFrame.frame(textureW, CGRect.make(382, 452, 378, 148), CGPoint.ccp(0, 0));
				
		whaleframe.add(whaleframe1);
		whaleframe.add(whaleframe2);
		whaleframe.add(whaleframe3);
		whaleframe.add(whaleframe4);
		whaleframe.add(whaleframe5);
		whaleframe.add(whaleframe6);
		whaleframe.add(whaleframe7);
		whaleframe.add(whaleframe8);
		
		CCTexture2D textureJ = CCTextureCache.sharedTextureCache().addImage("YetiJump_sprite1.png");
		// Jump frames differ in size and are packed unevenly, so each rectangle is written out
		// rather than derived from a grid; if the sheet changes, every rectangle has to be checked
		// by hand.
		CCSpriteFrame yetijumpframe1 = CCSpriteFrame.frame(textureJ, CGRect.make(2, 2, 224, 210), CGPoint.ccp(0, 0));
		CCSpriteFrame yetijumpframe2 = CCSpriteFrame.frame(textureJ, CGRect.make(2, 214, 293, 231), CGPoint.ccp(0, 0));
		CCSpriteFrame yetijumpframe3 = CCSpriteFrame.frame(textureJ, CGRect.make(2, 447, 236, 240), CGPoint.ccp(0, 0));
		CCSpriteFrame yetijumpframe4 = CCSpriteFrame.frame(textureJ, CGRect.make(240, 447, 164, 276), CGPoint.ccp(0, 0));
		CCSpriteFrame yetijumpframe5 = CCSpriteFrame.frame(textureJ, CGRect.make(2, 725, 197, 290), CGPoint.ccp(0, 0));
		CCSpriteFrame yetijumpframe6 = CCSpriteFrame.frame(textureJ, CGRect.make(201, 725, 144, 289), CGPoint.ccp(0, 0));
		CCSpriteFrame yetijumpframe7 = CCSpriteFrame.frame(textureJ, CGRect.make(347, 725, 136, 295), CGPoint.ccp(0, 0));
				
		yetijumpframe.add(yetijumpframe1);
		yetijumpframe.add(yetijumpframe2);
		yetijumpframe.add(yetijumpframe3);
		yetijumpframe.add(yetijumpframe4);
		yetijumpframe.add(yetijumpframe5);
		yetijumpframe.add(yetijumpframe6);
		yetijumpframe.add(yetijumpframe7);
		
		
		CCTexture2D texture1 =  CCTextureCache.sharedTextureCache().addImage("YetiSlide_sprite.png");
		// Three 558x241 cells per row stepping 560 across (2, 562, 1122), and two rows stepping
		// 243 down.
		CCSpriteFrame frame1 = CCSpriteFrame.frame(texture1, CGRect.make(2, 2, 558, 241), CGPoint.ccp(0, 0));
		CCSpriteFrame frame2 = CCSpriteFrame.frame(texture1, CGRect.make(562, 2, 558, 241), CGPoint.ccp(0, 0));
		CCSpriteFrame frame3 = CCSpriteFrame.frame(texture1, CGRect.make(1122, 2, 558, 241), CGPoint.ccp(0, 0));
		CCSpriteFrame frame4 = CCSpriteFrame.frame(texture1, CGRect.make(2, 245, 558, 241), CGPoint.ccp(0, 0));
		CCSpriteFrame frame5 = CCSpriteFrame.frame(texture1, CGRect.make(562, 245, 558, 241), CGPoint.ccp(0, 0));
		CCSpriteFrame frame6 = CCSpriteFrame.frame(texture1, CGRect.make(1122, 245, 558, 241), CGPoint.ccp(0, 0));
		Yetislide.add(frame1);
		Yetislide.add(frame2);
		Yetislide.add(frame3);
		Yetislide.add(frame4);
		Yetislide.add(frame5);
		Yetislide.add(frame6);
			
		
		CCTexture2D textureR = CCTextureCache.sharedTextureCache().addImage("YetiRoll_sprite.png");
		// A 2 by 4 grid of 249x253 cells: x steps 251 and y steps 255, so the fourth row starts at
		// 2 + 3*255 = 767.
		CCSpriteFrame yetirollframe1 = CCSpriteFrame.frame(textureR, CGRect.make(2, 2, 249, 253), CGPoint.ccp(0, 0));
		CCSpriteFrame yetirollframe2 = CCSpriteFrame.frame(textureR, CGRect.make(253, 2, 249, 253), CGPoint.ccp(0, 0));
		CCSpriteFrame yetirollframe3 = CCSpriteFrame.frame(textureR, CGRect.make(2, 257, 249, 253), CGPoint.ccp(0, 0));
		CCSpriteFrame yetirollframe4 = CCSpriteFrame.frame(textureR, CGRect.make(253, 257, 249, 253), CGPoint.ccp(0, 0));
		CCSpriteFrame yetirollframe5 = CCSpriteFrame.frame(textureR, CGRect.make(2, 512, 249, 253), CGPoint.ccp(0, 0));
		CCSpriteFrame yetirollframe6 = CCSpriteFrame.frame(textureR, CGRect.make(253, 512, 249, 253), CGPoint.ccp(0, 0));
		CCSpriteFrame yetirollframe7 = CCSpriteFrame.frame(textureR, CGRect.make(2, 767, 249, 253), CGPoint.ccp(0, 0));
		CCSpriteFrame yetirollframe8 = CCSpriteFrame.frame(textureR, CGRect.make(253, 767, 249, 253), CGPoint.ccp(0, 0));
				
		yetirollframe.add(yetirollframe1);
		yetirollframe.add(yetirollframe2);
		yetirollframe.add(yetirollframe3);
		yetirollframe.add(yetirollframe4);
		yetirollframe.add(yetirollframe5);
		yetirollframe.add(yetirollframe6);
		yetirollframe.add(yetirollframe7);
		yetirollframe.add(yetirollframe8);
		
		CCTexture2D texturefell = CCTextureCache.sharedTextureCache().addImage("yeti_fall3.png");
		// The first two frames have their own sizes. Frames 3 to 6 are 412x244 in a single row
		// stepping 414 (339, 753, 1167, 1581).
		CCSpriteFrame yetifellframe1 = CCSpriteFrame.frame(texturefell, CGRect.make(2, 2, 150, 195), CGPoint.ccp(0, 0));
		CCSpriteFrame yetifellframe2 = CCSpriteFrame.frame(texturefell, CGRect.make(154, 2, 183, 187), CGPoint.ccp(0, 0));
		CCSpriteFrame yetifellframe3 = CCSpriteFrame.frame(texturefell, CGRect.make(339, 2, 412, 244), CGPoint.ccp(0, 0));
		CCSpriteFrame yetifellframe4 = CCSpriteFrame.frame(texturefell, CGRect.make(753, 2, 412, 244), CGPoint.ccp(0, 0));
		CCSpriteFrame yetifellframe5 = CCSpriteFrame.frame(texturefell, CGRect.make(1167, 2, 412, 244), CGPoint.ccp(0, 0));
		CCSpriteFrame yetifellframe6 = CCSpriteFrame.frame(texturefell, CGRect.make(1581, 2, 412, 244), CGPoint.ccp(0, 0));
				
				yetifellframe.add(yetifellframe1);
				yetifellframe.add(yetifellframe2);
				yetifellframe.add(yetifellframe3);
				yetifellframe.add(yetifellframe4);
				yetifellframe.add(yetifellframe5);
				yetifellframe.add(yetifellframe6);
				
				
			CCTexture2D textureDragon = CCTextureCache.sharedTextureCache().addImage("YetiDragon_sprite.png");
			// Five 485x542 cells, two per row, stepping 487 across and 544 down; the fifth starts
			// the third row at 2 + 2*544 = 1090.
			CCSpriteFrame yetidragenframe1 = CCSpriteFrame.frame(textureDragon, CGRect.make(2, 2, 485, 542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe2 = CCSpriteFrame.frame(textureDragon, CGRect.make(489, 2, 485, 542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe3 = CCSpriteFrame.frame(textureDragon, CGRect.make(2, 546, 485, 542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe4 = CCSpriteFrame.frame(textureDragon, CGRect.make(489, 546, 485, 542), CGPoint.ccp(0, 0));
			CCSpriteFrame yetidragenframe5 = CCSpriteFrame.frame(textureDragon, CGRect.make(2, 1090, 485, 542), CGPoint.ccp(0, 0));
					
					// After frames 1 to 5 the list adds 4, 3 and 2. Looping the 8 entries
					// therefore swings back and forth without showing frame 1 or frame 5 twice in
					// a row.
					yetidragonframe.add(yetidragenframe1);
					yetidragonframe.add(yetidragenframe2);
					yetidragonframe.add(yetidragenframe3);
					yetidragonframe.add(yetidragenframe4);
					yetidragonframe.add(yetidragenframe5);
					yetidragonframe.add(yetidragenframe4);
					yetidragonframe.add(yetidragenframe3);
					yetidragonframe.add(yetidragenframe2);
						
		System.out.println("Yetipaower out..........");
	}
	/**
	 * Loads the second group of sheets into framebreak, framedust, yetiWfellframe, Bearlist,
	 * Birdlist, noticeframe, yetiframe and bangframe, each of which must already hold a list. It
	 * also sets the static first-frame fields, so calling it again overwrites those fields and
	 * appends a second copy to each list.
	 */
	public void createframes1()
	{
		
		System.out.println("Yetipaower in again..........");
		CCTexture2D breaktex = CCTextureCache.sharedTextureCache().addImage("break_sprite.png");
		// Two columns of 921x360 cells stepping 923 across, and four rows stepping 362 down.
		frameBt1 = CCSpriteFrame.frame(breaktex, CGRect.make(2, 2, 921, 360), CGPoint.ccp(0, 0));
		CCSpriteFrame frameBt2 = CCSpriteFrame.frame(breaktex, CGRect.make(925, 2, 921, 360), CGPoint.ccp(0, 0));
		CCSpriteFrame frameBt3 = CCSpriteFrame.frame(breaktex, CGRect.make(2, 364, 921, 360), CGPoint.ccp(0, 0));
		CCSpriteFrame frameBt4 = CCSpriteFrame.frame(breaktex, CGRect.make(925, 364, 921, 360), CGPoint.ccp(0, 0));
		CCSpriteFrame frameBt5 = CCSpriteFrame.frame(breaktex, CGRect.make(2, 726, 921, 360), CGPoint.ccp(0, 0));
		CCSpriteFrame frameBt6 = CCSpriteFrame.frame(breaktex, CGRect.make(925, 726, 921, 360), CGPoint.ccp(0, 0));
		CCSpriteFrame frameBt7 = CCSpriteFrame.frame(breaktex, CGRect.make(2, 1088, 921, 360), CGPoint.ccp(0, 0));
		CCSpriteFrame frameBt8 = CCSpriteFrame.frame(breaktex, CGRect.make(925, 1088, 921, 360), CGPoint.ccp(0, 0));
				
		// Frames 1 and 2 alternate three times before 3 to 8 play once, 12 entries in all.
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
		
		CCTexture2D dusttexture = CCTextureCache.sharedTextureCache().addImage("dust_sprite.png");
		// A single column of 165x67 cells stepping 69 down: the fifth cell starts at 2 + 4*69 =
		// 278.
		frameD1 = CCSpriteFrame.frame(dusttexture, CGRect.make(2, 2, 165, 67), CGPoint.ccp(0, 0));
		CCSpriteFrame frameD2 = CCSpriteFrame.frame(dusttexture, CGRect.make(2, 71, 165, 67), CGPoint.ccp(0, 0));
		CCSpriteFrame frameD3 = CCSpriteFrame.frame(dusttexture, CGRect.make(2, 140, 165, 67), CGPoint.ccp(0, 0));
		CCSpriteFrame frameD4 = CCSpriteFrame.frame(dusttexture, CGRect.make(2, 209, 165, 67), CGPoint.ccp(0, 0));
		CCSpriteFrame frameD5 = CCSpriteFrame.frame(dusttexture, CGRect.make(2, 278, 165, 67), CGPoint.ccp(0, 0));
				
		framedust.add(frameD1);
		framedust.add(frameD2);
		framedust.add(frameD3);
		framedust.add(frameD4);
		framedust.add(frameD5);
		

		CCTexture2D textureWfell = CCTextureCache.sharedTextureCache().addImage("YetiInWater.png");
		// Two 177x276 frames side by side, with the second at 2 + 179 = 181.
		CCSpriteFrame yetiWfellframe1 = CCSpriteFrame.frame(textureWfell, CGRect.make(2, 2, 177, 276), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiWfellframe2 = CCSpriteFrame.frame(textureWfell, CGRect.make(181, 2, 177, 276), CGPoint.ccp(0, 0));
				
				yetiWfellframe.add(yetiWfellframe1);
				yetiWfellframe.add(yetiWfellframe2);
			

			CCTexture2D texture2 = CCTextureCache.sharedTextureCache().addImage("bearspritesheet.png");
			// Three 133x133 cells in one column stepping 135 down.
			frameB1 = CCSpriteFrame.frame(texture2, CGRect.make(2, 2, 133, 133), CGPoint.ccp(0, 0));
			CCSpriteFrame frameB2 = CCSpriteFrame.frame(texture2, CGRect.make(2, 137, 133, 133), CGPoint.ccp(0, 0));
			CCSpriteFrame frameB3 = CCSpriteFrame.frame(texture2, CGRect.make(2, 272, 133, 133), CGPoint.ccp(0, 0));
					
					Bearlist.add(frameB1);
					Bearlist.add(frameB2);
					Bearlist.add(frameB3);
					
					
			CCTexture2D textureBird = CCTextureCache.sharedTextureCache().addImage("Bird_sprite.png");
			// A 3 by 3 grid of 140x169 cells, with x stepping 142 and y stepping 171; the list
			// follows row order, left to right.
			frameBird1 = CCSpriteFrame.frame(textureBird, CGRect.make(2, 2, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird2 = CCSpriteFrame.frame(textureBird, CGRect.make(144, 2, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird3 = CCSpriteFrame.frame(textureBird, CGRect.make(286, 2, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird4 = CCSpriteFrame.frame(textureBird, CGRect.make(2, 173, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird5 = CCSpriteFrame.frame(textureBird, CGRect.make(144, 173, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird6 = CCSpriteFrame.frame(textureBird, CGRect.make(286, 173, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird7 = CCSpriteFrame.frame(textureBird, CGRect.make(2, 344, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird8 = CCSpriteFrame.frame(textureBird, CGRect.make(144, 344, 140, 169), CGPoint.ccp(0, 0));
			CCSpriteFrame frameBird9 = CCSpriteFrame.frame(textureBird, CGRect.make(286, 344, 140, 169), CGPoint.ccp(0, 0));
					
					Birdlist.add(frameBird1);
					Birdlist.add(frameBird2);
					Birdlist.add(frameBird3);
					Birdlist.add(frameBird4);
					Birdlist.add(frameBird5);
					Birdlist.add(frameBird6);
					Birdlist.add(frameBird7);
					Birdlist.add(frameBird8);
					Birdlist.add(frameBird9);
			
			
			// Loaded into the shared cache without cutting any frames, so a later addImage with
			// the same name returns the texture already in memory.
			CCTextureCache.sharedTextureCache().addImage("fish_sprite.png");	
				
		CCTexture2D textureNotice = CCTextureCache.sharedTextureCache().addImage("noticespritesheet.png");
		// Two 71x71 cells in one column, with the second at 2 + 73 = 75.
		noticeFrame1 = CCSpriteFrame.frame(textureNotice, CGRect.make(2, 2, 71, 71), CGPoint.ccp(0, 0));
		CCSpriteFrame noticeFrame2 = CCSpriteFrame.frame(textureNotice, CGRect.make(2, 75, 71, 71), CGPoint.ccp(0, 0));
			
		noticeframe.add(noticeFrame1);
		noticeframe.add(noticeFrame2);
				
			
		CCTexture2D texture7 = CCTextureCache.sharedTextureCache().addImage("Yeti_sprite.png");
		// Three columns of 259x209 cells stepping 261 across, and two rows stepping 211 down.
		yetiframe1 = CCSpriteFrame.frame(texture7, CGRect.make(2, 2, 259, 209), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiframe2 = CCSpriteFrame.frame(texture7,CGRect.make(263, 2, 259, 209), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiframe3 = CCSpriteFrame.frame(texture7, CGRect.make(524, 2, 259, 209), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiframe4 = CCSpriteFrame.frame(texture7, CGRect.make(2, 213, 259, 209), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiframe5 = CCSpriteFrame.frame(texture7, CGRect.make(263, 213, 259, 209), CGPoint.ccp(0, 0));
		CCSpriteFrame yetiframe6 = CCSpriteFrame.frame(texture7, CGRect.make(524, 213, 259, 209), CGPoint.ccp(0, 0));
				
		yetiframe.add(yetiframe1);
		yetiframe.add(yetiframe2);
		yetiframe.add(yetiframe3);
		yetiframe.add(yetiframe4);
		yetiframe.add(yetiframe5);
		yetiframe.add(yetiframe6);
				
				
		CCTexture2D texture8 = CCTextureCache.sharedTextureCache().addImage("bangspritesheet.png");
		// Three columns of 256x235 cells stepping 258 across, and two rows stepping 237 down.
		bangframe1 = CCSpriteFrame.frame(texture8, CGRect.make(2, 2, 256, 235), CGPoint.ccp(0, 0));
		CCSpriteFrame bangframe2 = CCSpriteFrame.frame(texture8, CGRect.make(260, 2, 256, 235), CGPoint.ccp(0, 0));
		CCSpriteFrame bangframe3 = CCSpriteFrame.frame(texture8, CGRect.make(518, 2, 256, 235), CGPoint.ccp(0, 0));
		CCSpriteFrame bangframe4 = CCSpriteFrame.frame(texture8, CGRect.make(2, 239, 256, 235), CGPoint.ccp(0, 0));
		CCSpriteFrame bangframe5 = CCSpriteFrame.frame(texture8, CGRect.make(260, 239, 256, 235), CGPoint.ccp(0, 0));
		CCSpriteFrame bangframe6 = CCSpriteFrame.frame(texture8, CGRect.make(518, 239, 256, 235), CGPoint.ccp(0, 0));
				
		bangframe.add(bangframe1);
		bangframe.add(bangframe2);
		bangframe.add(bangframe3);
		bangframe.add(bangframe4);
		bangframe.add(bangframe5);
		bangframe.add(bangframe6);
			
		System.out.println("Yetipaower out again..........");
	}
}
