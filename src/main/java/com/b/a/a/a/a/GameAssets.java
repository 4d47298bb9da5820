/*
 * Takes atlases and a font that a libGDX AssetManager has already loaded, and cuts them into
 * sprites, regions and frame animations. It stores all of these in public static fields, which the
 * rest of the game reads directly. loadAssets is the only method that fills these fields, so until
 * it has run every field is null and each preallocated array holds only null slots. Every
 * manager.get call throws if its asset has not finished loading, so the manager must be fully
 * loaded first. Sprites passed through scaleDown are shrunk to one fortieth of their atlas size.
 * The pig skin animations are built into a 5 by 5 table by joining a skin name to a state name.
 */
package com.b.a.a.a.a;

import com.b.a.a.a.a.e.SpriteAnimation;
import com.b.a.a.a.a.h.RegionAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every field and method here is static, so the loaded assets act as one global set. A second call
 * to loadAssets replaces each field with newly built sprites and animations, and any code still
 * holding the old objects keeps them.
 */
public final class GameAssets {
 
    /**
     * Used only inside loadAssets to build the game-over buttons and pop-ups. Only the sprites and
     * regions cut from it are kept for the rest of the game.
     */
    private static TextureAtlas overPack;
 
    private static TextureAtlas settingsPack;
    
    private static TextureAtlas storePack;
    
    
    private static TextureAtlas achievementsPack;
     
    /**
     * Each RegionAnimation field is set in loadAssets from a first float argument and a fixed,
     * ordered list of atlas regions. The order in that list is the order in which the frames are
     * passed.
     */
    public static RegionAnimation fartBoostMotionAnimation;
    public static RegionAnimation teleportationAnimation;
    public static RegionAnimation gravityApeSwingAnimation;
    public static RegionAnimation gravityApeJumpAnimation;
    public static RegionAnimation gravityApeRunAnimation;
    public static RegionAnimation contactSparkAnimation;
    public static RegionAnimation woodenHorseFlyAnimation;
    public static RegionAnimation woodenHorseMovingAnimation;
    public static RegionAnimation woodenHorseJumpAnimation;
    public static RegionAnimation pigBikeAnimation;
    public static RegionAnimation rearWheelDustAnimation;
    public static RegionAnimation frontWheelDustAnimation;
    public static RegionAnimation bouncingBallShieldContactAnimation;
    public static RegionAnimation fartBoostAnimation;
    public static RegionAnimation laserFieldAnimation;
    public static RegionAnimation wingAnimation;
    public static RegionAnimation angryPigFlyAnimation;
    public static RegionAnimation pigRunAnimation;
    public static RegionAnimation pigDeathAnimation;
    public static RegionAnimation attachmentBoxGlowAnimation;
    public static RegionAnimation laserBeamAnimation;
    public static RegionAnimation blastEffectAnimation;
    public static RegionAnimation contactSparkAnimationB;
    public static RegionAnimation parrotAnimation;
    public static RegionAnimation pigElectricDeathAnimation;
    public static RegionAnimation coinAnimation;

    
    
    public static RegionAnimation barrelAnimation;
    public static RegionAnimation beakAnimation;
    public static RegionAnimation chainsawAnimation;
    public static RegionAnimation pigRocketAnimation;
    public static RegionAnimation superPigAnimation;
    /**
     * Built from the menu atlas frames "pigAni" at indices 0 and 1, so the index series starts at
     * zero, unlike most of the indexed series in this class.
     */
    public static SpriteAnimation<Sprite> pigAniSpriteAnimation;
    /**
     * AtlasSprite fields wrap an AtlasRegion directly rather than going through createSprite. In
     * libGDX this keeps the region's packing offsets and original size.
     */
    public static TextureAtlas.AtlasSprite playButtonSprite;
    public static TextureAtlas.AtlasSprite settingsButtonSprite;
    public static TextureAtlas.AtlasSprite storeButtonSprite;
    
    /**
     * Holds its own Sprite instance from a separate createSprite call, so flipping it leaves
     * popUpArrowSprite unchanged.
     */
    public static Sprite popUpArrowFlippedSprite;
    public static Sprite popUpArrowSprite;
    public static Sprite buttonPopUpSprite;
    public static Sprite pigStillSprite;
    public static Sprite axeMenuScreenSprite;
    public static Sprite knifeMenuScreenSprite;
    public static Sprite slicerMenuScreenSprite;
    public static TextureAtlas.AtlasSprite facebookLoginSprite;
    public static TextureAtlas.AtlasSprite inviteButtonSprite;
    public static TextureAtlas.AtlasSprite friendsButtonOnSprite;
    public static TextureAtlas.AtlasSprite friendsButtonOffSprite;
    public static TextureAtlas.AtlasSprite personalButtonOnSprite;
    public static TextureAtlas.AtlasSprite personalButtonOffSprite;
    public static TextureAtlas.AtlasSprite globalButtonOnSprite;
    public static TextureAtlas.AtlasSprite globalButtonOffSprite;
    public static TextureAtlas.AtlasSprite overMenuButtonSprite;
    public static TextureAtlas.AtlasSprite restartButtonSprite;
    public static Sprite gameOverBaseSprite;
    public static Sprite overPopUpSprite;
    public static Sprite splashTitleSprite;


 
    
  
    public static Sprite rollSprite;
    
    
    public static Sprite musicSfxVibrationSprite;
    /**
     * Plain regions rather than sprites, read from the settings atlas names "on" and "off".
     */
    public static TextureRegion settingOnRegion;
    public static TextureRegion settingOffRegion;
    public static Sprite settingButtonSprite;

    public static TextureAtlas.AtlasSprite storeArrowLeftSprite;
    public static TextureAtlas.AtlasSprite storeArrowRightSprite;
    public static TextureAtlas.AtlasSprite storeBackButtonSprite;
    public static TextureAtlas.AtlasSprite storePlayButtonSprite;
    public static Sprite storePageButtonSprite;
    public static Sprite storePopUpSprite;
    public static Sprite storeItemPlaceSprite;
    public static Sprite storePigSprite;
    public static TextureAtlas.AtlasSprite buyButtonSprite;
    public static TextureAtlas.AtlasSprite equipButtonSprite;
    public static TextureAtlas.AtlasSprite equippedButtonSprite;
    public static TextureAtlas.AtlasSprite upgradeButtonSprite;
    public static Sprite upgradeBarInactiveSprite;
    
    /**
     * Read from defaultPigAtlas in loadAssets, alongside the frame regions and the other single
     * regions taken from that atlas.
     */
    public static TextureRegion transparentBlackRegion;
    public static TextureRegion bigFrameRegion;
    public static TextureRegion smallFrameRegion;
    public static TextureRegion spikeyRegion;
    public static RegionAnimation electricFieldAnimation;
    public static RegionAnimation slicerElectrifiedAnimation;
    public static RegionAnimation speedAnimation;
    public static RegionAnimation speedRedAnimation;
    
   
    public static Sprite bloodSplatSprite;
    public static Sprite boostGlowSprite;
    public static Sprite fartBoostIconSprite;
    public static Sprite goldenBucketIconSprite;
    public static Sprite teleportIconSprite;
    public static Sprite laserParticleSprite;
    public static TextureRegion bouncingBallShieldRegion;
    public static TextureRegion attachmentBoxRegion;
    public static Sprite popupBaseSprite;
    public static TextureAtlas.AtlasSprite popupYesSprite;
    public static TextureAtlas.AtlasSprite popupNoSprite;
    public static TextureAtlas.AtlasSprite popupOkSprite;
    public static TextureRegion bragActiveRegion;
    public static TextureRegion bragInactiveRegion;
    public static TextureRegion separatorRegion;
    public static TextureRegion facebookDefaultImageRegion;
    public static TextureRegion challengeRegion;
    public static TextureRegion storeNumBackRegion;


    public static TextureAtlas.AtlasSprite pauseButtonSprite;
    public static TextureAtlas.AtlasSprite soundOnButtonSprite;
    public static TextureAtlas.AtlasSprite soundOffButtonSprite;
  

    /**
     * Taken from the manager under "data/font2.fnt", so the font must be loaded together with the
     * atlases before loadAssets runs.
     */
    public static BitmapFont bitmapFont;
    /**
     * Only a file handle is created for "data/json/jetpig.json". Creating the handle does not open
     * or parse the file.
     */
    public static FileHandle jetpigJsonFile;

    /**
     * Kept public, unlike the other packs, and it supplies most of the gameplay sprites, the pig
     * skin frames and the particle sprites.
     */
    public static TextureAtlas imagesAtlas;
    public static RegionAnimation puffAnimation;
    public static RegionAnimation empAnimation;
    public static TextureAtlas menuAtlas;


    public static TextureAtlas.AtlasSprite menuButtonSprite;
    public static TextureAtlas.AtlasSprite retryButtonSprite;
    public static TextureAtlas.AtlasSprite resumeButtonSprite;
 
  
    public static Sprite achievementsButtonSprite;
    public static TextureRegion divisionLineRegion;
    public static Sprite achievementsPigSprite;
    public static Sprite sparkSprite;
    public static Sprite achievementsBackButtonSprite;
    public static Sprite achievementsPopUpSprite;
    public static Sprite achievementsPlaceSprite;
    public static TextureAtlas.AtlasSprite missionsButtonSprite;
    
    
    /**
     * The golden variants come from a local pack that is not kept as a field. These regions and
     * animations are the only references to it that remain after loadAssets.
     */
    public static RegionAnimation goldenHorseJumpFlyAnimation;
    public static RegionAnimation goldenHorseMovingAnimation;
    public static RegionAnimation goldenApeJumpAnimation;
    public static RegionAnimation goldenApeRunAnimation;
    public static RegionAnimation goldenApeSwingAnimation;
    public static RegionAnimation goldenWingsAnimation;
    public static TextureRegion goldenMetalbirdBodyRegion;
    public static TextureRegion goldenBucketShieldRegion;
    public static TextureRegion goldenHorseWheelRegion;
    public static SpriteAnimation<Sprite> goldenBikeSpriteAnimation;
    public static SpriteAnimation<Sprite> straightLaserFenceSpriteAnimation;
    public static SpriteAnimation<Sprite> teleportationSpriteAnimation;
    public static SpriteAnimation<Sprite> teleportationMirrorSpriteAnimation;
    public static SpriteAnimation<Sprite> smokeParticleSpriteAnimation;
    public static SpriteAnimation<Sprite> laserNozzleEffectSpriteAnimation;
    public static SpriteAnimation<Sprite> laserParticleGroundCollideSpriteAnimation;
    
    public static TextureRegion parrotRegion;

    public static TextureRegion woodenHorseWheelRegion;
    public static TextureRegion parrotTextRegion;
    public static TextureRegion metalbirdRegion;
    public static TextureRegion gravityApeTextRegion;
    public static TextureRegion woodenHorseRegion;
    public static TextureRegion superPigRegion;
    public static TextureRegion metalbirdTextRegion;
    public static TextureRegion rocketTextRegion;
    public static TextureRegion beakRegion;
    public static TextureRegion wingRegion;
    

    public static TextureRegion superPigTextRegion;
    public static TextureRegion woodenHorseTextRegion;
    public static TextureRegion gravityApeRegion;
    public static TextureRegion rocketRegion;

    public static TextureRegion attachmentEffectRegion;
    public static TextureRegion attachmentEffectPigRegion;

    public static TextureRegion chainsawRopeRegion;
    public static TextureRegion metalbirdBodyRegion;

    public static TextureRegion sausageRegion;
    public static TextureRegion steakRegion;
   
    public static TextureRegion bucketShieldRegion;

    public static TextureRegion scifiBombRegion;
    public static TextureRegion scifiBombActivatedRegion;

    public static TextureRegion dustbinBoxRegion;
    public static TextureRegion singleTyreRegion;
    public static TextureRegion weightRegion;
    public static TextureRegion twoTyresRegion;

  
    public static TextureAtlas defaultPigAtlas;
    public static TextureRegion casualBGRegion;
    public static TextureRegion slicerRegion;
    public static TextureRegion steamerRegion;
    public static TextureRegion sacksRegion;
    public static TextureRegion box2Region;
    public static TextureRegion box1Region;
    public static TextureAtlas.AtlasSprite milesSprite;
    public static TextureAtlas.AtlasSprite overStoreSprite;
    public static TextureRegion coinParticlesRegion;  
    public static TextureRegion pipeRegion;
    public static TextureRegion forestParallexRegion;
    public static TextureRegion forestParallexAboveRegion;
    public static TextureRegion mountainParallexTreesRegion;
    public static TextureRegion forestParallexFruitsRegion;
    public static TextureRegion frontWheelRegion;
    public static TextureRegion rearWheelRegion;
    public static TextureRegion butcherKnifeRegion;
    public static TextureRegion axeRegion;
    public static TextureRegion backParallexRegion;
    public static TextureRegion bluePillarRegion;
    public static TextureRegion backBoxesRegion;
    public static TextureRegion boxesRegion;
    public static TextureRegion khambaRegion;
    public static TextureRegion boxRegion;
    public static TextureRegion perspectiveKhambaRegion;
    public static TextureRegion khambaShadeRegion;
    public static TextureRegion drumDeepRegion;
    public static TextureRegion dustbinRegion;
    public static TextureRegion threeTyresRegion;
    public static TextureRegion gutterRegion;
    public static TextureRegion drumRegion;
    /**
     * These arrays are created when the class is initialised, so the array objects exist before
     * loadAssets runs. Their slots stay null until the method assigns them.
     */
    public static TextureRegion[] pageRegions = new TextureRegion[5];
    /**
     * Slots 0 to 5 hold, in this order, the regions named chopper, gravityApe, metalBird,
     * woodenHorse, rocket and superPig. vehicleTextRegions uses the same order, so the same index
     * pairs a vehicle with its text region.
     */
    public static TextureRegion[] vehicleRegions = new TextureRegion[6];
    public static TextureRegion[] vehicleTextRegions = new TextureRegion[6];
    public static TextureRegion[] extraRegions = new TextureRegion[5];
    public static TextureRegion[] extraRegionsB = new TextureRegion[5];
    /**
     * Slot 0 and slot 1 hold the atlas regions with indices 0 and 1 of the same name. The props
     * and utilities button arrays follow the same layout.
     */
    public static TextureAtlas.AtlasSprite[] jetpackButtonSprites = new TextureAtlas.AtlasSprite[2];
    public static TextureAtlas.AtlasSprite[] propsButtonSprites = new TextureAtlas.AtlasSprite[2];
    public static TextureAtlas.AtlasSprite[] utilitiesButtonSprites = new TextureAtlas.AtlasSprite[2];
    /**
     * Paired with vehicleDescriptionSprites by index, because the same loop fills both arrays. For
     * example, slot 2 holds "snowDescript" here and "birdDescript" there.
     */
    public static Sprite[] propsDescriptionSprites = new Sprite[4];
    public static Sprite[] vehicleDescriptionSprites = new Sprite[4];
    public static Sprite[] utilityDescriptionSprites = new Sprite[3];
    /**
     * Slots 0 to 2 come from the atlas indices 1 to 3 of "upgradeBarActive", so the atlas index is
     * always the slot plus one.
     */
    public static Sprite[] upgradeBarActiveSprites = new Sprite[3];
    public static TextureRegion[] excRegions = new TextureRegion[3];
    /**
     * Slots hold the bubble, default, snow and smoke particle sprites in that order, set from the
     * particleNames list in loadAssets.
     */
    public static Sprite[] particleSprites = new Sprite[4];
    // indexed by pig skin, then by state: run, angry fly, happy fly, normal death, electric death
    public static SpriteAnimation<Sprite>[][] pigStateAnimations = new SpriteAnimation[5][5];

    
    
    public static void endAssets() {

    }

    /**
     * Every asset read through manager.get must already be loaded, otherwise get throws. A missing
     * region name or index makes findRegion or createSprite return null. That null is then stored
     * in a field or passed on as a frame, and it throws at once wherever a method is called on it
     * or it is wrapped in a new AtlasSprite.
     */
    public static void loadAssets(final AssetManager manager) {


        // All the atlas lookups are done up front. Every later findRegion and createSprite call
        // depends on these atlases being non-null.
        imagesAtlas = manager.get("data/PackedImages/pack", TextureAtlas.class);
        overPack = manager.get("data/PackedOver/pack", TextureAtlas.class);
        menuAtlas = manager.get("data/PackedMenu/pack", TextureAtlas.class);
        defaultPigAtlas = manager.get("data/defaultPig.txt", TextureAtlas.class);
        settingsPack = manager.get("data/PackedSettings/pack", TextureAtlas.class);
        storePack = manager.get("data/Packedstore/pack", TextureAtlas.class);
        achievementsPack = manager.get("data/PackedAchievement/pack", TextureAtlas.class);

        // Kept as locals because only regions cut from them are needed later. The refined pack
        // supplies the barrel and exc regions, and the golden pack supplies every golden field.
        final TextureAtlas refinedPack = manager.get("data/PackedRefinedImages/pack", TextureAtlas.class);
        final TextureAtlas goldenPack = manager.get("data/packedGoldenObjects/pack", TextureAtlas.class);
        
        // Frames 1 to 5 are listed one by one, so the frame count is fixed here. If more frames
        // are added to the atlas, this call must be extended by hand.
        goldenApeJumpAnimation = new RegionAnimation(0.1f, goldenPack.findRegion("goldenapeJump",1),
        		goldenPack.findRegion("goldenapeJump",2),
        		goldenPack.findRegion("goldenapeJump",3),
        		goldenPack.findRegion("goldenapeJump",4),
        		goldenPack.findRegion("goldenapeJump",5));
        goldenApeRunAnimation = new RegionAnimation(0.1f, goldenPack.findRegion("goldenapeRun",1),
        		goldenPack.findRegion("goldenapeRun",2),
        		goldenPack.findRegion("goldenapeRun",3),
        		goldenPack.findRegion("goldenapeRun",4),
        		goldenPack.findRegion("goldenapeRun",5),
        		goldenPack.findRegion("goldenapeRun",6),
        		goldenPack.findRegion("goldenapeRun",7));
        goldenApeSwingAnimation = new RegionAnimation(0.1f, goldenPack.findRegion("goldenapeSwing",1),
        		goldenPack.findRegion("goldenapeSwing",2),
        		goldenPack.findRegion("goldenapeSwing",3),
        		goldenPack.findRegion("goldenapeSwing",4),
        		goldenPack.findRegion("goldenapeSwing",5),
        		goldenPack.findRegion("goldenapeSwing",6),
        		goldenPack.findRegion("goldenapeSwing",7),
        		goldenPack.findRegion("goldenapeSwing",8));
        
        // Each of the two golden bike frames is taken with index i+1, so indices 1 and 2. Its size
        // is divided by 40 and its origin set to the centre of the reduced size. For example, an
        // 80 by 40 frame becomes 2 by 1 with its origin at 1, 0.5. The origin must be set after
        // the resize, or it would sit at the centre of the pixel size.
        Sprite[] goldenBikeSprites = new Sprite[2];
        for(int i=0;i<2;i++){
        	Sprite sprite = goldenPack.createSprite("pigGoldenBike",i+1);
        	sprite.setSize(sprite.getWidth()/40f, sprite.getHeight()/40f);
        	sprite.setOrigin(sprite.getWidth()/2f, sprite.getHeight()/2f);
        	goldenBikeSprites[i]= sprite;
         }
        
        // The animation is built from the array after both slots have been filled by the loop
        // above.
        goldenBikeSpriteAnimation = new SpriteAnimation<Sprite>(0.1f, goldenBikeSprites);
        goldenMetalbirdBodyRegion = goldenPack.findRegion("goldenmetalbirdBody");
        goldenWingsAnimation = new RegionAnimation(0.1f, goldenPack.findRegion("goldenWings",1),
        		goldenPack.findRegion("goldenWings",2),
        		goldenPack.findRegion("goldenWings",3),
        		goldenPack.findRegion("goldenWings",4),
        		goldenPack.findRegion("goldenWings",5));
        goldenBucketShieldRegion = goldenPack.findRegion("goldenbucketShield");
        goldenHorseWheelRegion = goldenPack.findRegion("goldenhorseWheel");
        // The golden horse uses 0.2 as its first argument and three jump frames, while the golden
        // ape animations use 0.1.
        goldenHorseJumpFlyAnimation = new RegionAnimation(0.2f, goldenPack.findRegion("goldenhorsejumpFly",1),
        		goldenPack.findRegion("goldenhorsejumpFly",2),
        		goldenPack.findRegion("goldenhorsejumpFly",3)
        		);
        goldenHorseMovingAnimation = new RegionAnimation(0.2f, goldenPack.findRegion("goldenhorseMoving",1),
        		goldenPack.findRegion("goldenhorseMoving",2)
        		);
        
        
        
        
           
        //achievementsAtlas
        achievementsButtonSprite = achievementsPack.createSprite("achievementsButton");
        // The achievements pack supplies plain sprites, and below it also supplies the menu, retry
        // and resume buttons as AtlasSprites.
        divisionLineRegion = achievementsPack.findRegion("divisionline");
        achievementsPigSprite = achievementsPack.createSprite("pig");
        sparkSprite = achievementsPack.createSprite("spark");
        achievementsBackButtonSprite = achievementsPack.createSprite("backButton");
        achievementsPopUpSprite = achievementsPack.createSprite("achievementsPopUp");
        achievementsPlaceSprite = achievementsPack.createSprite("achievementsPlace");
        // This "menuButton" comes from the achievements pack. The over pack has a region of the
        // same name, which is stored separately in overMenuButtonSprite.
        menuButtonSprite = new TextureAtlas.AtlasSprite(achievementsPack.findRegion("menuButton"));
        retryButtonSprite = new TextureAtlas.AtlasSprite(achievementsPack.findRegion("retryButton"));
        resumeButtonSprite = new TextureAtlas.AtlasSprite(achievementsPack.findRegion("resumeButton"));
        
       
        
        //menu sprites
        pigAniSpriteAnimation = new SpriteAnimation<Sprite>(0.1f, new Sprite[] {
        		menuAtlas.createSprite("pigAni", 0),
        		menuAtlas.createSprite("pigAni", 1)});
        // The menu buttons are wrapped as AtlasSprites from menuAtlas regions, while the splash
        // and pop-up images below use createSprite.
        playButtonSprite = new TextureAtlas.AtlasSprite(menuAtlas.findRegion("playButton"));
        settingsButtonSprite = new TextureAtlas.AtlasSprite(menuAtlas.findRegion("settingsButton"));
        storeButtonSprite = new TextureAtlas.AtlasSprite(menuAtlas.findRegion("storeButton"));
        missionsButtonSprite = new TextureAtlas.AtlasSprite(menuAtlas.findRegion("missionsButton"));
        splashTitleSprite = menuAtlas.createSprite("splashTitle");
        popUpArrowSprite = menuAtlas.createSprite("popupArrow");
        // Calling createSprite a second time for "popupArrow" gives a separate Sprite instance.
        // That is why the flip on the next line mirrors only this copy horizontally, and the
        // unflipped sprite above keeps its orientation.
        popUpArrowFlippedSprite = menuAtlas.createSprite("popupArrow");
		popUpArrowFlippedSprite.flip(true, false);
		buttonPopUpSprite = menuAtlas.createSprite("buttonPopUp");
        pigStillSprite = menuAtlas.createSprite("pigStill");
        axeMenuScreenSprite = menuAtlas.createSprite("axeMenuScreen");
        slicerMenuScreenSprite = menuAtlas.createSprite("slicerMenuScreen");
        knifeMenuScreenSprite = menuAtlas.createSprite("knifeMenuScreen");
		// The Facebook login button comes from the over pack, but the invite button on the next
		// line comes from imagesAtlas, even though both are stored together here.
		facebookLoginSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("fLogin"));
        inviteButtonSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("inviteButton"));
        // In each On/Off pair of this block, atlas index 1 gives the "On" sprite and index 0 gives
        // the "Off" sprite. This holds for the friends, global and personal buttons.
        friendsButtonOnSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("friendsButton",1));
        friendsButtonOffSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("friendsButton",0));
        globalButtonOnSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("globalButton",1));
        globalButtonOffSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("globalButton",0));
        // The over screen's menu button is looked up in overPack, so it is a different region from
        // menuButtonSprite, which was set from the achievements pack above.
        overMenuButtonSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("menuButton"));
        personalButtonOnSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("personalButton",1));
        personalButtonOffSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("personalButton",0));
        restartButtonSprite = new TextureAtlas.AtlasSprite(overPack.findRegion("restartButton"));
        gameOverBaseSprite = overPack.createSprite("gameOverBase");
        overPopUpSprite = overPack.createSprite("popUp");
        // "roll" is the last sprite taken from the over pack.
        rollSprite = overPack.createSprite("roll");
        //Setting window
        musicSfxVibrationSprite = settingsPack.createSprite("musicSfxVibration");
        // The settings "on" and "off" images are kept as regions, not sprites, so they carry no
        // size or position of their own.
        settingOnRegion = settingsPack.findRegion("on");
        settingOffRegion = settingsPack.findRegion("off");
        settingButtonSprite = settingsPack.createSprite("settingButton");
       
        
        // The store arrows, back button and play button are wrapped as AtlasSprites from storePack
        // regions.
        storeArrowLeftSprite  = new TextureAtlas.AtlasSprite(storePack.findRegion("arrowLeft"));
        storeArrowRightSprite = new TextureAtlas.AtlasSprite(storePack.findRegion("arrowRight"));
        storeBackButtonSprite = new TextureAtlas.AtlasSprite(storePack.findRegion("backButton"));
        storePlayButtonSprite = new TextureAtlas.AtlasSprite(storePack.findRegion("playButton"));
        storePageButtonSprite = storePack.createSprite("storeButton");
        storePopUpSprite = storePack.createSprite("popUp");
        storeItemPlaceSprite = storePack.createSprite("storeItemPlace");
        storePigSprite = storePack.createSprite("pig");
        // The six tab button sprites are filled in an interleaved order. Only the final array
        // contents matter: slot 0 gets atlas index 0 and slot 1 gets atlas index 1 for each tab.
        jetpackButtonSprites[0] = new TextureAtlas.AtlasSprite(storePack.findRegion("jetpackButton",0));
        propsButtonSprites[0] = new TextureAtlas.AtlasSprite(storePack.findRegion("propsButton",0));
        utilitiesButtonSprites[0] = new TextureAtlas.AtlasSprite(storePack.findRegion("utilitiesButton",0));
        jetpackButtonSprites[1] = new TextureAtlas.AtlasSprite(storePack.findRegion("jetpackButton",1));
        propsButtonSprites[1] = new TextureAtlas.AtlasSprite(storePack.findRegion("propsButton",1));
        utilitiesButtonSprites[1] = new TextureAtlas.AtlasSprite(storePack.findRegion("utilitiesButton",1));


        // The buy, equip, equipped and upgrade buttons are also AtlasSprites from the store pack.
        buyButtonSprite = new TextureAtlas.AtlasSprite(storePack.findRegion("buyButton"));
        equipButtonSprite = new TextureAtlas.AtlasSprite(storePack.findRegion("equipButton"));
        equippedButtonSprite = new TextureAtlas.AtlasSprite(storePack.findRegion("equippedButton"));
        upgradeButtonSprite = new TextureAtlas.AtlasSprite(storePack.findRegion("upgradeButton"));

        
        /**
         * Store props description image and upgrade bar
         */
        final String[] propsDescriptions = { "bubbleDescript", "laserDescript",
				"snowDescript", "steamDescript" };
		// Both name lists have four entries, which matches the loop bound and the size of both
		// arrays. Adding a name here also requires enlarging the matching array, or the store
		// would fail with an index error.
		final String[] vehicleDescriptions = { "horseDescript", "bikeDescript",
				"birdDescript", "apeDescript" };
		// One index fills both description arrays. For example, i = 0 stores "bubbleDescript" and
		// "horseDescript".
		for (int i = 0; i < 4; i++) {
			propsDescriptionSprites[i] = storePack.createSprite(propsDescriptions[i]);
			vehicleDescriptionSprites[i] = storePack.createSprite(vehicleDescriptions[i]);
		}
		// There are three utility names, matching the size of utilityDescriptionSprites and the
		// bound of the loop below.
		final String[] utilityDescriptions = { "bucketDescript", "fartBoostDescript",
				"teleportDescript" };
		for (int i = 0; i < 3; i++) {
			utilityDescriptionSprites[i] = storePack.createSprite(utilityDescriptions[i]);
			// The active upgrade bar uses indices i + 1. For example, i = 2 takes
			// "upgradeBarActive" index 3 into slot 2.
			upgradeBarActiveSprites[i] = storePack.createSprite("upgradeBarActive", i + 1);
		}

		upgradeBarInactiveSprite = storePack.createSprite("upgradeBarInactive");

        // The puff frames are read from index 0 upward, so the 8 slots take indices 0 to 7 of
        // "puff".
        final TextureRegion[] puffRegions = new TextureRegion[8];
        for (int i = 0; i < puffRegions.length; ++i) {
            puffRegions[i] = imagesAtlas.findRegion("puff", i);
        }
        puffAnimation = new RegionAnimation(0.1f, puffRegions);

        // The emp series also starts at index 0, so its three slots take indices 0 to 2.
        final TextureRegion[] empRegions = new TextureRegion[3];
        for (int i = 0; i < empRegions.length; ++i) {
            empRegions[i] = imagesAtlas.findRegion("emp", i);
        }
        empAnimation = new RegionAnimation(0.1f, empRegions);
        
        // The coin series starts at index 1: j runs from 0 to 7, so indices 1 to 8 fill the eight
        // slots.
        final TextureRegion[] coinRegions = new TextureRegion[8];
        for (int j = 0; j < coinRegions.length; j++) {
			coinRegions[j] = imagesAtlas.findRegion("coin", j+1);
		}
        // The first argument is 5.0 here, compared with 0.1 for most other animations in this
        // method.
        coinAnimation = new RegionAnimation(5.0F, coinRegions);
        // Takes only index 2 of the "coinParticles" series.
        coinParticlesRegion = imagesAtlas.findRegion("coinParticles", 2);
        box1Region = imagesAtlas.findRegion("box1");
        box2Region = imagesAtlas.findRegion("box2");
        sacksRegion = imagesAtlas.findRegion("sacks");
        steamerRegion = imagesAtlas.findRegion("steamer");
        
       
        pipeRegion = imagesAtlas.findRegion("pipe");
        
        // The pause and sound toggle buttons are separate AtlasSprites, so each keeps its own
        // position and state.
        pauseButtonSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("pauseButton"));
        soundOffButtonSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("soundOffButton"));
        soundOnButtonSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("soundOnButton"));
        milesSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("miles"));
        overStoreSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("overStore"));
        storeNumBackRegion = imagesAtlas.findRegion("storeNumBack");
        // The electric field frames come from defaultPigAtlas, although the neighbouring
        // animations use imagesAtlas.
        electricFieldAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("electricField", 1),
        		defaultPigAtlas.findRegion("electricField", 2));
        slicerElectrifiedAnimation = new RegionAnimation(0.1f,
        		imagesAtlas.findRegion("slicerElectrified", 1),
        		imagesAtlas.findRegion("slicerElectrified", 2));
        // Both speed animations use 0.05, half of the 0.1 used by most others, and each has two
        // frames.
        speedAnimation = new RegionAnimation(0.05f,
        		imagesAtlas.findRegion("speed", 1),
        		imagesAtlas.findRegion("speed", 2));
        
        speedRedAnimation = new RegionAnimation(0.05f,
        		imagesAtlas.findRegion("speedRed", 1),
        		imagesAtlas.findRegion("speedRed", 2));
        spikeyRegion = imagesAtlas.findRegion("spikey");
        axeRegion = imagesAtlas.findRegion("axe");
        slicerRegion = imagesAtlas.findRegion("slicer");
        butcherKnifeRegion = imagesAtlas.findRegion("butcherKnife");
        
        // The assignment inside the call stores the sprite in the field before scaleDown shrinks
        // it. Sizing it up on the next line therefore applies to the reduced size. For example,
        // 100 by 50 becomes 2.5 by 1.25, then 3 by 1.5.
        scaleDown(bloodSplatSprite = imagesAtlas.createSprite("bloodSplat"));
        bloodSplatSprite.setSize(bloodSplatSprite.getWidth() * 1.2f, bloodSplatSprite.getHeight() * 1.2f);
        // The origin is set after scaleDown, so it lands at the centre of the reduced size rather
        // than at the centre of the atlas pixel size.
        scaleDown(boostGlowSprite = imagesAtlas.createSprite("boostGlow"));
        boostGlowSprite.setOrigin(boostGlowSprite.getWidth() / 2, boostGlowSprite.getHeight() / 2);
        scaleDown(fartBoostIconSprite = imagesAtlas.createSprite("fartBoostIcon"));
        scaleDown(goldenBucketIconSprite = imagesAtlas.createSprite("goldenBucketIcon"));
        scaleDown(teleportIconSprite = imagesAtlas.createSprite("teleportIcon"));
        // The list has four names, matching the size of particleSprites. These particle sprites
        // are not scaled, unlike the icons just above.
        final String[] particleNames = {"bubbleParticle", "defaultParticle", "snowParticle","smokeParticle"};
        for (int i = 0; i < particleNames.length; i++) {
			particleSprites[i] = imagesAtlas.createSprite(particleNames[i]);
		}
       
        // The pop-up base is a plain sprite, while its yes, no and ok buttons are AtlasSprites.
        popupBaseSprite = imagesAtlas.createSprite("popupBase");        
        popupNoSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("popupNo"));
        popupYesSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("popupYes"));
        popupOkSprite = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("popupOk"));
        bragActiveRegion = imagesAtlas.findRegion("bragActive");
        bragInactiveRegion = imagesAtlas.findRegion("bragInactive");
        challengeRegion = imagesAtlas.findRegion("chalenge");
        facebookDefaultImageRegion = imagesAtlas.findRegion("facebookdefaultimage");
        separatorRegion = imagesAtlas.findRegion("seperator");
        
        // Five skins and five states give the 5 by 5 size of pigStateAnimations. Skin index i and
        // state index j are used directly as table coordinates, so reordering either list moves
        // entries in the table.
        final String[] skins = { "default", "bubble", "laser","snow","steam" };
		final String[] states = { "Run", "AngryFly", "HappyFly","DeathNormal","DeathElectric" };
		// states.length - 2 leaves out the last two states, the two death states, because they
		// have 8 and 10 frames instead of the 4 frames that fit here.
		final Sprite[][][] stateSprites = new Sprite[skins.length][states.length-2][4];
		
		// Each region name is built by joining a skin and a state. For example, i = 1, j = 2, k =
		// 0 asks for "bubbleHappyFly" at index 1. Every frame is then divided by 40 through
		// scaleDown.
		for (int i = 0; i < skins.length; i++) {
			for (int j = 0; j < states.length-2; j++) {
				for (int k = 0; k < stateSprites[i][j].length; k++) {
					stateSprites[i][j][k] = imagesAtlas.createSprite(skins[i] + states[j],k+1);
					scaleDown(stateSprites[i][j][k]);
				}

			}
		}
		
		// This fills columns 0 to 2 for every skin. For example, pigStateAnimations[2][0] holds
		// the four "laserRun" frames.
		for (int i = 0; i < skins.length; i++) {
			for (int j = 0; j < states.length-2; j++) {
				pigStateAnimations[i][j] = new SpriteAnimation<Sprite>(0.1f, stateSprites[i][j]);
			}
		}
		
			// The middle dimension is 1, so the j loop below runs once, and each skin gets a row
			// of 8 frames named skin plus "DeathNormal".
			final Sprite[][][] normalDeathSprites = new Sprite[skins.length][1][8];
			
			for (int i = 0; i < skins.length; i++) {
				for (int j = 0; j <= 0; j++) {
					for (int k = 0; k < normalDeathSprites[i][j].length; k++) {
						// For example, skin "snow" fills frames from "snowDeathNormal" indices 1
						// to 8, each scaled down.
						normalDeathSprites[i][0][k] = imagesAtlas.createSprite(skins[i] + states[3],k+1);
						scaleDown(normalDeathSprites[i][0][k]);
					}

				}
			}

		// The electric death rows hold 10 frames per skin, read from skin plus "DeathElectric" at
		// indices 1 to 10.
		final Sprite[][][] electricDeathSprites = new Sprite[skins.length][1][10];
		
		for (int i = 0; i < skins.length; i++) {
			for (int j = 0; j <= 0; j++) {
				for (int k = 0; k < electricDeathSprites[i][j].length; k++) {
					electricDeathSprites[i][0][k] = imagesAtlas.createSprite(skins[i] + states[4],k+1);
					scaleDown(electricDeathSprites[i][0][k]);
				}

			}
		}
		
		// This fills the last two columns, 3 and 4, so after this loop every cell of the 5 by 5
		// table is set.
		for (int i = 0; i < skins.length; i++) {
			pigStateAnimations[i][3] = new SpriteAnimation<Sprite>(0.1f, normalDeathSprites[i][0]);
			pigStateAnimations[i][4] = new SpriteAnimation<Sprite>(0.1f, electricDeathSprites[i][0]);
		}
		
		// Follows the same resize-then-centre-origin steps as the golden bike frames, for indices
		// 1 and 2 of "straightlaserFence".
		final Sprite[] straightLaserFenceSprites = new Sprite[2];
        for(int i=0;i<2;i++){
        	Sprite sprite = imagesAtlas.createSprite("straightlaserFence",i+1);
        	sprite.setSize(sprite.getWidth()/40f, sprite.getHeight()/40f);
        	sprite.setOrigin(sprite.getWidth()/2f, sprite.getHeight()/2f);
        	straightLaserFenceSprites [i]= sprite;
         }
        
        straightLaserFenceSpriteAnimation = new SpriteAnimation<Sprite>(0.1f, straightLaserFenceSprites);
        
        // The laser nozzle and ground-collide frames are not resized, so they keep their atlas
        // pixel size.
        final Sprite[] laserNozzle = new Sprite[2];
        final Sprite[] laserGroundSprites = new Sprite[2];
        for(int i=0;i<2;i++){
        	laserNozzle[i]= imagesAtlas.createSprite("laserNozzleEffect",i+1);
        	laserGroundSprites[i]= imagesAtlas.createSprite("laserParticleGroundCollide",i+1);
         }
        laserNozzleEffectSpriteAnimation = new SpriteAnimation<Sprite>(0.1f, laserNozzle);
        laserParticleGroundCollideSpriteAnimation = new SpriteAnimation<Sprite>(0.1f, laserGroundSprites);
        laserParticleSprite = imagesAtlas.createSprite("laserParticle");
        // Five smoke frames at indices 1 to 5 with 0.06 as the first argument.
        final Sprite[] smokeSprites = new Sprite[5];
        smokeSprites[0] = imagesAtlas.createSprite("smokeParticle",1);
        smokeSprites[1] = imagesAtlas.createSprite("smokeParticle",2);
        smokeSprites[2] = imagesAtlas.createSprite("smokeParticle",3);
        smokeSprites[3] = imagesAtlas.createSprite("smokeParticle",4);
        smokeSprites[4] = imagesAtlas.createSprite("smokeParticle",5);
        smokeParticleSpriteAnimation = new SpriteAnimation<Sprite>(0.06f, smokeSprites);
        
        // The mirror array is filled in reverse with index 7 - i. At i = 0 it takes frame 7 and at
        // i = 6 it takes frame 1, so it holds the same seven frames as teleportSprites in the
        // opposite order.
        final Sprite[] teleportSprites= new Sprite[7];
        final Sprite[] teleportMirrorSprites = new Sprite[7];
        for(int i=0;i<7;i++){
        	teleportSprites[i]= imagesAtlas.createSprite("teleportation",i+1);
        	teleportMirrorSprites[i]= imagesAtlas.createSprite("teleportation",7-i);
        	
        	scaleDown(teleportSprites[i]);
        	scaleDown(teleportMirrorSprites[i]);
         }
        
        teleportationSpriteAnimation = new SpriteAnimation<Sprite>(0.1f, teleportSprites);
        teleportationMirrorSpriteAnimation = new SpriteAnimation<Sprite>(0.1f, teleportMirrorSprites);
		// The handle is stored in a field for later use.
		jetpigJsonFile = Gdx.files.internal("data/json/jetpig.json");        
      
        // The default pig animations come from defaultPigAtlas. These single-skin region
        // animations are separate from the per-skin sprite table built above.
        pigRocketAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("pigRocket", 1),
        		defaultPigAtlas.findRegion("pigRocket", 2));
        
        superPigAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("superPig", 1),
        		defaultPigAtlas.findRegion("superPig", 2));
        
        angryPigFlyAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("angrypigFly", 1),
        		defaultPigAtlas.findRegion("angrypigFly", 2),
        		defaultPigAtlas.findRegion("angrypigFly", 3),
        		defaultPigAtlas.findRegion("angrypigFly", 4));
        pigRunAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("pigRun", 1),
        		defaultPigAtlas.findRegion("pigRun", 2),
        		defaultPigAtlas.findRegion("pigRun", 3),
        		defaultPigAtlas.findRegion("pigRun", 4));
        
        // The default death uses 0.2 as its first argument, with nine frames at indices 1 to 9.
        pigDeathAnimation = new RegionAnimation(0.2f,
        		defaultPigAtlas.findRegion("pigDeath", 1),
        		defaultPigAtlas.findRegion("pigDeath", 2),
        		defaultPigAtlas.findRegion("pigDeath", 3),
        		defaultPigAtlas.findRegion("pigDeath", 4),
        		defaultPigAtlas.findRegion("pigDeath", 5),
        		defaultPigAtlas.findRegion("pigDeath", 6),
        		defaultPigAtlas.findRegion("pigDeath", 7),
        		defaultPigAtlas.findRegion("pigDeath", 8),
        		defaultPigAtlas.findRegion("pigDeath", 9));
        
        // The sequence alternates indices 1 and 2 four times, then plays indices 3 to 10, for 16
        // frames in all.
        pigElectricDeathAnimation = new RegionAnimation(0.1f, defaultPigAtlas.findRegion("pigelectricDeath", 1)//1
        		,defaultPigAtlas.findRegion("pigelectricDeath", 2)//2
        		,defaultPigAtlas.findRegion("pigelectricDeath", 1)//1
        		,defaultPigAtlas.findRegion("pigelectricDeath", 2)//2
        		,defaultPigAtlas.findRegion("pigelectricDeath", 1)//1
        		,defaultPigAtlas.findRegion("pigelectricDeath", 2)//2
        		,defaultPigAtlas.findRegion("pigelectricDeath", 1)//1
        		,defaultPigAtlas.findRegion("pigelectricDeath", 2)//2
        		,defaultPigAtlas.findRegion("pigelectricDeath", 3)//3
        		,defaultPigAtlas.findRegion("pigelectricDeath", 4)//4
        		,defaultPigAtlas.findRegion("pigelectricDeath", 5)//5
        		,defaultPigAtlas.findRegion("pigelectricDeath", 6)//6
        		,defaultPigAtlas.findRegion("pigelectricDeath", 7)//7
        		,defaultPigAtlas.findRegion("pigelectricDeath", 8)//8
        		,defaultPigAtlas.findRegion("pigelectricDeath", 9)//9
        		,defaultPigAtlas.findRegion("pigelectricDeath", 10));
     
        gravityApeSwingAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("gravityapeSwing", 1),
        		defaultPigAtlas.findRegion("gravityapeSwing", 2),
        		defaultPigAtlas.findRegion("gravityapeSwing", 3),
        		defaultPigAtlas.findRegion("gravityapeSwing", 4),
        		defaultPigAtlas.findRegion("gravityapeSwing", 5),
        		defaultPigAtlas.findRegion("gravityapeSwing", 6),
        		defaultPigAtlas.findRegion("gravityapeSwing", 7),
        		defaultPigAtlas.findRegion("gravityapeSwing", 8));
        	
        gravityApeJumpAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("gravityapeJump", 1),
        		defaultPigAtlas.findRegion("gravityapeJump", 2),
        		defaultPigAtlas.findRegion("gravityapeJump", 3),
        		defaultPigAtlas.findRegion("gravityapeJump", 4),
        		defaultPigAtlas.findRegion("gravityapeJump", 5));
        
        gravityApeRunAnimation = new RegionAnimation(0.1f, defaultPigAtlas.findRegion("gravityapeRun", 1),
        		defaultPigAtlas.findRegion("gravityapeRun", 2),
        		defaultPigAtlas.findRegion("gravityapeRun", 3),
        		defaultPigAtlas.findRegion("gravityapeRun", 4),
        		defaultPigAtlas.findRegion("gravityapeRun", 5),
        		defaultPigAtlas.findRegion("gravityapeRun", 6),
        		defaultPigAtlas.findRegion("gravityapeRun", 7));
        
        // Only the two "woodenhorseMoving" frames, with 0.08 as the first argument.
        woodenHorseMovingAnimation = new RegionAnimation(0.08f, defaultPigAtlas.findRegion("woodenhorseMoving", 1),defaultPigAtlas.findRegion("woodenhorseMoving", 2));
        
        // Five frames that interleave "woodenhorseFly" indices 0, 1 and 2 with "woodenhorseMoving"
        // indices 1 and 2, with 0.05 as the first argument.
        woodenHorseFlyAnimation = new RegionAnimation(0.05f, defaultPigAtlas.findRegion("woodenhorseFly", 0),defaultPigAtlas.findRegion("woodenhorseMoving", 1),defaultPigAtlas.findRegion("woodenhorseFly", 1),defaultPigAtlas.findRegion("woodenhorseMoving", 2),defaultPigAtlas.findRegion("woodenhorseFly", 2));
        woodenHorseJumpAnimation = new RegionAnimation(0.08f, defaultPigAtlas.findRegion("woodenhorsejumpFly", 1),defaultPigAtlas.findRegion("woodenhorsejumpFly", 2),defaultPigAtlas.findRegion("woodenhorsejumpFly", 3),defaultPigAtlas.findRegion("woodenhorsejumpFly", 4));
        transparentBlackRegion = defaultPigAtlas.findRegion("transparentBlack");
        attachmentEffectRegion = defaultPigAtlas.findRegion("attachmentEffect", 1);
        attachmentEffectPigRegion = defaultPigAtlas.findRegion("attachmenteffectPig", 1);
        // Takes index 5 of "wing", which wingAnimation does not use, since that animation lists
        // indices 1 to 4.
        wingRegion = defaultPigAtlas.findRegion("wing",5);
        beakRegion = defaultPigAtlas.findRegion("beak", 1);
        rocketRegion = defaultPigAtlas.findRegion("rocket");
        gravityApeRegion = defaultPigAtlas.findRegion("gravityApe");
        woodenHorseTextRegion = defaultPigAtlas.findRegion("woodenhorseText");
        superPigTextRegion = defaultPigAtlas.findRegion("superpigText");
        
        // Several names here are looked up again below for the single-region fields, such as
        // gravityApe and metalBird. The same atlas region is therefore stored in two places.
        vehicleRegions[0] = defaultPigAtlas.findRegion("chopper");
        vehicleRegions[1] = defaultPigAtlas.findRegion("gravityApe");
        vehicleRegions[2] = defaultPigAtlas.findRegion("metalBird");
        vehicleRegions[3] = defaultPigAtlas.findRegion("woodenHorse");
        vehicleRegions[4] = defaultPigAtlas.findRegion("rocket");
        vehicleRegions[5] = defaultPigAtlas.findRegion("superPig");
        vehicleTextRegions[0] = defaultPigAtlas.findRegion("chopperText");
        vehicleTextRegions[1] = defaultPigAtlas.findRegion("gravityapeText");
        vehicleTextRegions[2] = defaultPigAtlas.findRegion("metalbirdText");
        vehicleTextRegions[3] = defaultPigAtlas.findRegion("woodenhorseText");
        vehicleTextRegions[4] = defaultPigAtlas.findRegion("rocketText");
        vehicleTextRegions[5] = defaultPigAtlas.findRegion("superpigText");
        rocketTextRegion = defaultPigAtlas.findRegion("rocketText");
        parrotTextRegion = defaultPigAtlas.findRegion("parrotText");
        metalbirdTextRegion = defaultPigAtlas.findRegion("metalbirdText");
        gravityApeTextRegion = defaultPigAtlas.findRegion("gravityapeText");
        metalbirdRegion = defaultPigAtlas.findRegion("metalBird");
        superPigRegion = defaultPigAtlas.findRegion("superPig");
        woodenHorseRegion = defaultPigAtlas.findRegion("woodenHorse");
        woodenHorseWheelRegion = defaultPigAtlas.findRegion("woodenhorseWheel");
        parrotRegion = defaultPigAtlas.findRegion("parrot");
        
       // The font is fetched partway through the method, so the region lookups above still succeed
       // even if the font is missing. The get call then throws at this point.
       bitmapFont = manager.get("data/font2.fnt", BitmapFont.class); 
        frontWheelRegion = defaultPigAtlas.findRegion("frontWheel");
        rearWheelRegion = defaultPigAtlas.findRegion("rearWheel");
        bluePillarRegion = defaultPigAtlas.findRegion("bluePillar");
        khambaRegion = defaultPigAtlas.findRegion("khamba");
        boxRegion = defaultPigAtlas.findRegion("box");
        perspectiveKhambaRegion = defaultPigAtlas.findRegion("prespectiveKhamba");
        khambaShadeRegion = defaultPigAtlas.findRegion("khambaShade");
        drumDeepRegion = defaultPigAtlas.findRegion("drumDeep");
        dustbinRegion = defaultPigAtlas.findRegion("dustbin");
        threeTyresRegion = defaultPigAtlas.findRegion("threetyres");
        gutterRegion = defaultPigAtlas.findRegion("gutter");
        drumRegion = defaultPigAtlas.findRegion("drum");
        twoTyresRegion = defaultPigAtlas.findRegion("twoTyres");
        weightRegion = defaultPigAtlas.findRegion("weight");
        singleTyreRegion = defaultPigAtlas.findRegion("singleTyre");
        dustbinBoxRegion = defaultPigAtlas.findRegion("dustbinBox");
        backBoxesRegion = defaultPigAtlas.findRegion("backBoxes");
        boxesRegion = defaultPigAtlas.findRegion("boxes");
        bigFrameRegion = defaultPigAtlas.findRegion("bigFrame");
        smallFrameRegion = defaultPigAtlas.findRegion("smallFrame");
        casualBGRegion = defaultPigAtlas.findRegion("casualBG");
        backParallexRegion = defaultPigAtlas.findRegion("backParallex");
        forestParallexAboveRegion = defaultPigAtlas.findRegion("forestParallexAbove");
        forestParallexRegion = defaultPigAtlas.findRegion("forestParallex");
        mountainParallexTreesRegion = defaultPigAtlas.findRegion("mountainParallexTrees");
        forestParallexFruitsRegion = defaultPigAtlas.findRegion("forestParallexFruits");
        bouncingBallShieldRegion = defaultPigAtlas.findRegion("bouncingballShield");
        attachmentBoxRegion = defaultPigAtlas.findRegion("attachmentBox");
        scifiBombRegion = defaultPigAtlas.findRegion("scifiBomb");
        scifiBombActivatedRegion = defaultPigAtlas.findRegion("scifibombActivated");
        bucketShieldRegion = defaultPigAtlas.findRegion("bucketShield");
        steakRegion = defaultPigAtlas.findRegion("steak");
        sausageRegion = defaultPigAtlas.findRegion("sausage");
        chainsawRopeRegion = defaultPigAtlas.findRegion("chainsawRope");
        metalbirdBodyRegion = defaultPigAtlas.findRegion("metalbirdBody");
       
        // The bike and wheel dust animations each have two frames at indices 1 and 2, with 0.1 as
        // the first argument.
        pigBikeAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("pigBike", 1),
        		defaultPigAtlas.findRegion("pigBike", 2));
        rearWheelDustAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("rearwheelDust", 1),
        		defaultPigAtlas.findRegion("rearwheelDust", 2));
        frontWheelDustAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("frontwheelDust", 1),
        		defaultPigAtlas.findRegion("frontwheelDust", 2));
        // The barrel frames come from the refined pack, at indices 1 to 6.
        barrelAnimation = new RegionAnimation(0.1f,
        		refinedPack.findRegion("barrel",1),
        		refinedPack.findRegion("barrel",2),
        		refinedPack.findRegion("barrel",3),
        		refinedPack.findRegion("barrel",4),
        		refinedPack.findRegion("barrel",5),
        		refinedPack.findRegion("barrel",6));
        
        // exc indices 1 to 3 go into slots 0 to 2.
        for (int i = 0; i < excRegions.length; i++) {
			excRegions[i] = refinedPack.findRegion("exc",i+1);
		}
        // Frame 1 here is the same region as beakRegion, set above from "beak" index 1.
        beakAnimation = new RegionAnimation(0.2f, defaultPigAtlas.findRegion("beak",1),
        		defaultPigAtlas.findRegion("beak",2));
        chainsawAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("chainsaw", 1),
        		defaultPigAtlas.findRegion("chainsaw", 2));
        fartBoostMotionAnimation = new RegionAnimation(0.1f, defaultPigAtlas.findRegion("fartboostmotionEffect", 1),
        		defaultPigAtlas.findRegion("fartboostmotionEffect", 2));
        // A region-based teleport animation from defaultPigAtlas, separate from the two teleport
        // sprite animations cut from imagesAtlas.
        teleportationAnimation = new RegionAnimation(0.1f, defaultPigAtlas.findRegion("teleportation", 1),
        		defaultPigAtlas.findRegion("teleportation", 2),
        		defaultPigAtlas.findRegion("teleportation", 3),
        		defaultPigAtlas.findRegion("teleportation", 4),
        		defaultPigAtlas.findRegion("teleportation", 5),
        		defaultPigAtlas.findRegion("teleportation", 6),
        		defaultPigAtlas.findRegion("teleportation", 7));
        bouncingBallShieldContactAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("bouncingballshieldContact", 1),
        		defaultPigAtlas.findRegion("bouncingballshieldContact", 2));
        fartBoostAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("fartBoost", 1),
        		defaultPigAtlas.findRegion("fartBoost", 2),
        		defaultPigAtlas.findRegion("fartBoost", 3),
        		defaultPigAtlas.findRegion("fartBoost", 4));
        laserFieldAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("laserField", 1),
        		defaultPigAtlas.findRegion("laserField", 2),
        		defaultPigAtlas.findRegion("laserField", 3),
        		defaultPigAtlas.findRegion("laserField", 4));
        wingAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("wing", 1),
        		defaultPigAtlas.findRegion("wing", 2),
        		defaultPigAtlas.findRegion("wing", 3),
        		defaultPigAtlas.findRegion("wing", 4));
        // contactSparkAnimation and contactSparkAnimationB use the same two regions. They differ
        // only in the first argument, 0.08 here and 0.1 below.
        contactSparkAnimation = new RegionAnimation(0.08f, defaultPigAtlas.findRegion("contactSpark", 1),
        		defaultPigAtlas.findRegion("contactSpark", 2));
        // The frame list runs 1, 2, 3, 2, 1, so the glow rises and falls within five frames.
        attachmentBoxGlowAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("attachmentboxGlow", 1),
        		defaultPigAtlas.findRegion("attachmentboxGlow", 2),
        		defaultPigAtlas.findRegion("attachmentboxGlow", 3),
        		defaultPigAtlas.findRegion("attachmentboxGlow", 2),
        		defaultPigAtlas.findRegion("attachmentboxGlow", 1));
        		
        // A fixed 15-frame sequence over indices 1 to 3 that ends on index 4, the only place that
        // index appears.
        laserBeamAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("laserBeam", 1),
        		defaultPigAtlas.findRegion("laserBeam", 2),
        		defaultPigAtlas.findRegion("laserBeam", 3),
        		defaultPigAtlas.findRegion("laserBeam", 3),
        		defaultPigAtlas.findRegion("laserBeam", 2),
        		defaultPigAtlas.findRegion("laserBeam", 1),
        		defaultPigAtlas.findRegion("laserBeam", 1),
        		defaultPigAtlas.findRegion("laserBeam", 2),
        		defaultPigAtlas.findRegion("laserBeam", 1),
        		defaultPigAtlas.findRegion("laserBeam", 2),
        		defaultPigAtlas.findRegion("laserBeam", 3),
        		defaultPigAtlas.findRegion("laserBeam", 1),
        		defaultPigAtlas.findRegion("laserBeam", 2),
        		defaultPigAtlas.findRegion("laserBeam", 3),
        		defaultPigAtlas.findRegion("laserBeam", 4));
        
        blastEffectAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("blastEffect", 1),
        		defaultPigAtlas.findRegion("blastEffect", 2),
        		defaultPigAtlas.findRegion("blastEffect", 3),
        		defaultPigAtlas.findRegion("blastEffect", 4));
        contactSparkAnimationB = new RegionAnimation(0.1f, defaultPigAtlas.findRegion("contactSpark", 1),
        		defaultPigAtlas.findRegion("contactSpark", 2));
        // Five frames with 0.1 as the first argument.
        parrotAnimation = new RegionAnimation(0.1f,
        		defaultPigAtlas.findRegion("parrot", 1),
        		defaultPigAtlas.findRegion("parrot", 2),
        		defaultPigAtlas.findRegion("parrot", 3),
        		defaultPigAtlas.findRegion("parrot", 4),
        		defaultPigAtlas.findRegion("parrotAnim", 5));
        
    
        
    }
 
    /**
     * Divides the width and height by 40 in place and leaves the origin untouched. For example,
     * 120 by 80 becomes 3 by 2. A null sprite, which createSprite gives back for a missing region,
     * throws here.
     */
    private static void scaleDown(final Sprite sprite) {
        sprite.setSize(sprite.getWidth() / 40f, sprite.getHeight() / 40f);
    }
}
