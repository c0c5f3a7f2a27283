/*
 * Runs a character selection sequence drawn with OpenGL ES. Each frame, update sends touch input
 * to the handler for the current state: player one's pick, player two's pick, the location or the
 * difficulty. present then draws the matching panels. The panels sit side by side and slide
 * sideways through three offset fields that always move together in steps of 48. Every choice is
 * stored in one PlayerData, which is passed to LoadingScreen2 when the sequence ends. Lock state
 * for characters, forms and locations is read from the game's database. Unlock dialogs are posted
 * to the UI thread and spend coins held in Settings.
 */
package com.norridex.lastbattle.gameLow;

import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input.TouchEvent;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Polygon;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.framework.text.GLText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Overrides update, present, pause, resume, dispose and backPressed from GLScreen. The mutable
 * fields below are shared between those methods and the dialog click handlers, which run on the UI
 * thread.
 */
public class CharacterSelectScreen3 extends GLScreen {
    
    /**
     * The camera's world is 480 by 320 units. Every touch is converted with touchToWorld before
     * any bounds test, so all Rectangle and Polygon coordinates in this class are in these units,
     * not in screen pixels.
     */
    Camera2D guiCam;
    SpriteBatcher batcher;
    /**
     * A single reusable vector. Each touch event overwrites it and converts it in place before hit
     * testing, so its value is only meaningful inside the event loop iteration that set it.
     */
    Vector2 touchPoint;
    /**
     * Font renderer used for names and titles. It is created and loaded in the constructor and
     * created and loaded again in resume.
     */
    private GLText glText;
    /**
     * Holds one of the four STATE_ constants. update dispatches on it, and present uses it
     * together with mode to decide which panels to draw and slide.
     */
    private int state;
    private static final int STATE_PLAYER_1 = 0;
    private static final int STATE_PLAYER_2 = 1;
    private static final int STATE_LOCATION = 2;
    private static final int STATE_DIFFICULTY = 3;
    /**
     * Collects both picks and their form levels, the location, locationSelected and the
     * difficulty. It is handed to LoadingScreen2 once the sequence finishes.
     */
    private PlayerData playerData;
    /**
     * Set by a touch down on the next button and cleared by the next touch up. The choice is
     * confirmed only if that release also lands inside nextBtnBounds, so sliding off the button
     * cancels it. It also picks the normal or pressed next-button image.
     */
    private boolean nextPressed = false;
    /**
     * One rectangle shared by all three selection states. Each state arms it on touch down and
     * confirms it on touch up.
     */
    private Rectangle nextBtnBounds;
    /**
     * Player one's right arrow sits high (y 205) and its left arrow low (y 95). Player two's pair
     * is mirrored, with the left arrow high and the right arrow low. This matches where
     * presentPlayer draws the arrows, near y 225 and y 115.
     */
    private Rectangle moveRightBtnBounds;
    private Rectangle moveLeftBtnBounds;
    private Rectangle moveLeft2_BtnBounds;
    private Rectangle moveRight2_BtnBounds;
    /**
     * Only tested in updateDifficulty, so touches in these areas do nothing during the other
     * states.
     */
    private Rectangle easyBtnBounds;
    private Rectangle hardBtnBounds;
    /**
     * Small 14 by 13 targets for stepping through an entry's forms. The unsuffixed pair belongs to
     * player one's panel (x 138). The 2_ pair belongs to player two's (x 328), next to the arrows
     * drawn at x 145 and x 335.
     */
    private Rectangle transformationUpBtn;
    private Rectangle transformationDownBtn;
    private Rectangle transformationUp2_Btn;
    private Rectangle transformationDown2_Btn;
    /**
     * Cover the portrait areas: left for player one, right for player two. A tap here offers to
     * buy the form being shown, but only while transLevel is above 0 and that form's flag is 0.
     */
    private Rectangle transformationUnlockBtn;
    private Rectangle transformationUnlock2Btn;
    /**
     * Hit areas for player one's 18 roster slots. The number in each field name is the slot index
     * that gets stored in pressed and passed to characterList.
     */
    private Polygon btn1Bounds;
    private Polygon btn4Bounds;
    private Polygon btn7Bounds;
    private Polygon btn10Bounds;
    private Polygon btn13Bounds;
    private Polygon btn16Bounds;
    private Polygon btn2Bounds;
    private Polygon btn5Bounds;
    private Polygon btn8Bounds;
    private Polygon btn11Bounds;
    private Polygon btn14Bounds;
    private Polygon btn17Bounds;
    private Polygon btn3Bounds;
    private Polygon btn6Bounds;
    private Polygon btn9Bounds;
    private Polygon btn12Bounds;
    private Polygon btn15Bounds;
    private Polygon btn18Bounds;
    /**
     * Hit areas for player two's 18 slots. They are kept separate from player one's because that
     * panel's layout is mirrored.
     */
    private Polygon btn2_1Bounds;
    private Polygon btn2_4Bounds;
    private Polygon btn2_7Bounds;
    private Polygon btn2_10Bounds;
    private Polygon btn2_13Bounds;
    private Polygon btn2_16Bounds;
    private Polygon btn2_2Bounds;
    private Polygon btn2_5Bounds;
    private Polygon btn2_8Bounds;
    private Polygon btn2_11Bounds;
    private Polygon btn2_14Bounds;
    private Polygon btn2_17Bounds;
    private Polygon btn2_3Bounds;
    private Polygon btn2_6Bounds;
    private Polygon btn2_9Bounds;
    private Polygon btn2_12Bounds;
    private Polygon btn2_15Bounds;
    private Polygon btn2_18Bounds;
    /**
     * Hit areas for the five selectable location tiles. presentLocation draws a sixth tile that
     * has no bounds, so it never reacts to touches.
     */
    private Polygon dragonDenBtnBounds;
    private Polygon waterfallBtnBounds;
    private Polygon nightCampBtnBounds;
    private Polygon abandonedBtnBounds;
    private Polygon abandonedPortBtnBounds;
    
    /**
     * Frame-time accumulator shared by getLeftMovement, getRightMovement, getLeftMovementBar and
     * the three getMoveTo methods. Each one adds the delta and resets the field to 0 once it
     * reaches 0.01 s. When several run in the same frame, the first to pass the threshold uses up
     * the tick.
     */
    private float time = 0;
    /**
     * Accumulator shared by makeVisible and makeVisibleBackground, with a 0.05 s threshold. It is
     * kept separate from time so fades and slides do not take ticks from each other.
     */
    private float time2 = 0;
    /**
     * Fade-in alpha for the portrait, names and location UI. It is set to 0 on every new pick or
     * state change and raised by makeVisible until it reaches 1.
     */
    private float opacity = 0;
    /**
     * Alpha for player-panel items such as the light bar, the title and the next button.
     * makeVisibleBackground raises it from 0 to 1.
     */
    private float opacityTitle = 0;
    /**
     * Slide offset for names and portraits. It starts at 20 and counts down by 1 per tick to 0.
     * Text is drawn at its resting x minus this value (plus it on player two's side), so it glides
     * into place.
     */
    private float amountToMove = 20;
    /**
     * Slide offset for the title and the next button. It is counted down from 20 by
     * getRightMovement and added to their x, so they move in from the right.
     */
    private float amountToMoveTitle = 20;
    /**
     * Start offset of presentLocation's light bar: 80, reduced by 4 per tick to 0. No method here
     * sets it back, so the bar slides in only the first time the location panel is drawn.
     */
    private float amountToMoveBar = 80;
    /**
     * Horizontal offsets of the player one, player two and location panels. They start one screen
     * width apart (0, 480, 960). The getMoveTo methods shift all three by the same 48, so the
     * spacing never changes. A panel is fully on screen when its offset is 0.
     */
    private float amountToMoveScreen = 0;
    private float amountToMoveScreen2 = 480;
    private float amountToMoveScreen3 = 960;
    
    /**
     * Codes held in pressed: -1 means the selected slot is not available, 0 means nothing is
     * selected, 1 to 18 is a roster slot, and 51 to 55 is a location. The ranges never overlap, so
     * one field serves every state.
     */
    private static final int PRESSED_LOCKED = -1;
    private static final int PRESSED_NOTHING = 0;
    private static final int PRESSED_BTN_1 = 1;
    private static final int PRESSED_BTN_2 = 2;
    private static final int PRESSED_BTN_3 = 3;
    private static final int PRESSED_BTN_4 = 4;
    private static final int PRESSED_BTN_5 = 5;
    private static final int PRESSED_BTN_6 = 6;
    private static final int PRESSED_BTN_7 = 7;
    private static final int PRESSED_BTN_8 = 8;
    private static final int PRESSED_BTN_9 = 9;
    private static final int PRESSED_BTN_10 = 10;
    private static final int PRESSED_BTN_11 = 11;
    private static final int PRESSED_BTN_12 = 12;
    private static final int PRESSED_BTN_13 = 13;
    private static final int PRESSED_BTN_14 = 14;
    private static final int PRESSED_BTN_15 = 15;
    private static final int PRESSED_BTN_16 = 16;
    private static final int PRESSED_BTN_17 = 17;
    private static final int PRESSED_BTN_18 = 18;
    /**
     * Location codes start at 51 so they cannot be confused with slot numbers. updateLocation maps
     * each code to a PlayerData location and an index in unlockedLocations.
     */
    private static final int PRESSED_DRAGON_DEN = 51;
    private static final int PRESSED_WATERFALL = 52;
    private static final int PRESSED_NIGHTCAMP = 53;
    private static final int PRESSED_ABANDONED_PLACE = 54;
    private static final int PRESSED_ABANDONED_PORT = 55;
    
    /**
     * The current selection for whichever panel is active. It is cleared to PRESSED_NOTHING on
     * every state change. The unlock Runnables read it when they run on the UI thread, not when
     * they are posted.
     */
    private int pressed;
    /**
     * Seconds since the screen was created, advanced at the end of each update. It is the clock
     * for every looping portrait and arrow animation.
     */
    private float stateTime;
    /**
     * Display names, one row per roster entry. Column n is the name of form n, so a row's length
     * is its form count and the highest valid transLevel is that length minus 1. A {null} row
     * marks an empty slot. All six tables have 39 rows aligned by index and are passed to
     * characterList together.
     */
    private String[][] allFullNames = {
            //onepiece
            {"Monkey D. Luffy"}, 
            {"Roronoa Zoro"},
            {"Sanji"},
            
            //dragonball
            {"Son Goku", "Son Goku (Super Saiyan)", "Goku (Super Saiyan God)", "Goku (Super Saiyan God Super Saiyan)"},
            {"Vegeta", "Vegeta (Super Saiyan)", "Vegeta (Super Saiyan God Super Saiyan)"},
            {"Frieza", "Golden Frieza"},
            
            //hunter x hunter
            {"Gon Freecss"},
            {"Killua Zoldyck"},
            {"Hisoka Morow"},
            
            //bleach
            {"Kurosaki Ichigo", "Kurosaki Ichigo (Bankai)", "Kurosaki Ichigo (Bankai Hollowfied)"},
            {"Abarai Renji"},
            {"Hitsugaya Toshiro"},
            
            //naruto
            {"Uzumaki Naruto", "Naruto (Six Paths Sage Mode)"},
            {"Uchiha Sasuke", "Sasuke (Six Paths Mode)"},
            {"Uchiha Madara"},
            
            //fairy tail
            {"Natsu Dragneel"},
            {"Gray Fullbuster"},
            {"Erza Scarlet"},
            
            //boku no hero academia
            {"Izuku Midoriya"},
            {"Katsuki Bakugo"},
            {null},
            
            //onepunch man
            {"Saitama"},
            {"Genos"},
            {null},
            
            //onepiece
            {"Nami"},
            {null},
            {null},
            
            //dragonball
            {"Son Gohan (teen)"},
            {null},
            {null},
            
            //hunter x hunter
            {"Kurapika"},
            {null},
            {null},
            
            //bleach
            {"Kuchiki Byakuya"},
            {null},
            {null},
            
            //naruto
            {"Uchiha Itachi"},
            {null},
            {null},
            
    };
    /**
     * Series label shown under the name, one string per row and shared by every form of that
     * entry. It is null on the same rows where allFullNames holds {null}.
     */
    private String[] allAnimeNames = {
            //onepiece
            "One Piece",
            "One Piece",
            "One Piece",
            
            //dragonball
            "Dragon Ball",
            "Dragon Ball",
            "Dragon Ball",
            
            //hunter x hunter
            "Hunter x Hunter",
            "Hunter x Hunter",
            "Hunter x Hunter",
            
            //bleach
            "Bleach",
            "Bleach",
            "Bleach",
            
            //naruto
            "Naruto",
            "Naruto",
            "Naruto",
            
            //fairy tail
            "Fairy Tail",
            "Fairy Tail",
            "Fairy Tail",
            
            //boku no hero academia
            "Boku no Hero Academia",
            "Boku no Hero Academia",
            null,
            
            //onepunch man
            "One Punch Man",
            "One Punch Man",
            null,
            
            //onepiece
            "One Piece",
            null,
            null,
            
            //dragonball
            "Dragon Ball",
            null,
            null,
            
            //hunter x hunter
            "Hunter x Hunter",
            null,
            null,
            
            //bleach
            "Bleach",
            null,
            null,
            
            //naruto
            "Naruto",
            null,
            null,
            
    };
    /**
     * Portrait textures, one per form, in the same column order as allFullNames. Every row with
     * several names has exactly as many textures as names. So a transLevel that is valid for the
     * name lookup is also valid for the texture lookup.
     */
    private Texture[][] allIdealSprites = new Texture[][] {
        //one piece
            {CharacterSelectAssets.idealLuffySprite}, 
            {CharacterSelectAssets.idealZoroSprite},
            {CharacterSelectAssets.idealSanjiSprite},
        //dragon ball
            {CharacterSelectAssets.idealGokuSprite, CharacterSelectAssets.idealGoku1Sprite, CharacterSelectAssets.idealGoku2Sprite ,
                CharacterSelectAssets.idealGoku3Sprite },
            {CharacterSelectAssets.idealVegetaSprite, CharacterSelectAssets.idealVegeta1Sprite , CharacterSelectAssets.idealVegeta2Sprite},
            {CharacterSelectAssets.idealFriezaSprite, CharacterSelectAssets.idealFrieza1Sprite},

        //hunter x hunter
            {CharacterSelectAssets.idealGonSprite}, 
            {CharacterSelectAssets.idealKilluaSprite},
            {CharacterSelectAssets.idealHisokaSprite},
        //bleach
            {CharacterSelectAssets.idealIchigoSprite, CharacterSelectAssets.idealIchigo1Sprite,
                CharacterSelectAssets.idealIchigo2Sprite}, 
            {CharacterSelectAssets.idealRenjiSprite},
            {CharacterSelectAssets.idealToshiroSprite},
        //naruto
            {CharacterSelectAssets.idealNarutoSprite, CharacterSelectAssets.idealNaruto3Sprite},
            {CharacterSelectAssets.idealSasukeSprite, CharacterSelectAssets.idealSasuke1Sprite},
            {CharacterSelectAssets.idealMadaraSprite},
        //fairy tail
            {CharacterSelectAssets.idealNatsuSprite},
            {CharacterSelectAssets.idealGraySprite},
            {CharacterSelectAssets.idealErzaSprite},
        //boku no hero academia
            {CharacterSelectAssets.idealMidoriyaSprite},
            {CharacterSelectAssets.idealKatsukiSprite},
            {null},
        //onepunch man
            {CharacterSelectAssets.idealSaitamaSprite},
            {CharacterSelectAssets.idealGenosSprite},
            {null},
        //one piece
            {CharacterSelectAssets.idealNamiSprite},
            {null},
            {null},
        //dragon ball
            {CharacterSelectAssets.idealGohanSprite},
            {null},
            {null},
        //hunter x hunter
            {CharacterSelectAssets.idealKurapikaSprite},
            {null},
            {null},
        //bleach
            {CharacterSelectAssets.idealByakuyaSprite},
            {null},
            {null},
        //naruto
            {CharacterSelectAssets.idealItachiSprite},
            {null},
            {null},    
    };
    /**
     * Looping portrait animations, aligned row for row and column for column with allIdealSprites.
     * present fetches a frame with getLoopingFrame(stateTime) and draws it with the texture from
     * the same position.
     */
    private Animation[][] allIdealAnimation = new Animation[][] {
        //one piece
            {CharacterSelectAssets.idealLuffyAnimation}, 
            {CharacterSelectAssets.idealZoroAnimation},
            {CharacterSelectAssets.idealSanjiAnimation},
        //dragon ball
            {CharacterSelectAssets.idealGokuAnimation, CharacterSelectAssets.idealGoku1Animation, CharacterSelectAssets.idealGoku2Animation,
                CharacterSelectAssets.idealGoku3Animation},
            {CharacterSelectAssets.idealVegetaAnimation, CharacterSelectAssets.idealVegeta1Animation,
                CharacterSelectAssets.idealVegeta2Animation},
            {CharacterSelectAssets.idealFriezaAnimation, CharacterSelectAssets.idealFrieza1Animation},

        //hunter x hunter
            {CharacterSelectAssets.idealGonAnimation}, 
            {CharacterSelectAssets.idealKilluaAnimation},
            {CharacterSelectAssets.idealHisokaAnimation},
        //bleach
            {CharacterSelectAssets.idealIchigoAnimation, CharacterSelectAssets.idealIchigo1Animation, 
                CharacterSelectAssets.idealIchigoAnimation}, 
            {CharacterSelectAssets.idealRenjiAnimation},
            {CharacterSelectAssets.idealToshiroAnimation},
        //naruto
            {CharacterSelectAssets.idealNarutoAnimation, CharacterSelectAssets.idealNaruto3Animation},
            {CharacterSelectAssets.idealSasukeAnimation, CharacterSelectAssets.idealSasuke1Animation},
            {CharacterSelectAssets.idealMadaraAnimation},
        //fairy tail
            {CharacterSelectAssets.idealNatsuAnimation},
            {CharacterSelectAssets.idealGrayAnimation},
            {CharacterSelectAssets.idealErzaAnimation},
        //boku no hero academia
            {CharacterSelectAssets.idealMidoriyaAnimation},
            {CharacterSelectAssets.idealKatsukiAnimation},
            {null},
        //onepunch man
            {CharacterSelectAssets.idealSaitamaAnimation},
            {CharacterSelectAssets.idealGenosAnimation},
            {null},
        //one piece
            {CharacterSelectAssets.idealNamiAnimation},
            {null},
            {null},
        //dragon ball
            {CharacterSelectAssets.idealGohanAnimation},
            {null},
            {null},
        //hunter x hunter
            {CharacterSelectAssets.idealKurapikaAnimation},
            {null},
            {null},
        //bleach
            {CharacterSelectAssets.idealByakuyaAnimation},
            {null},
            {null},
        //naruto
            {CharacterSelectAssets.idealItachiAnimation},
            {null},
            {null},    
    };
    /**
     * Roster button images, one per row whatever the number of forms. A null row is an empty slot.
     */
    private TextureRegion[] allBtns = {
            //one piece
            CharacterSelectAssets.luffyBtn, 
            CharacterSelectAssets.zoroBtn,
            CharacterSelectAssets.sanjiBtn,
        //dragon ball
            CharacterSelectAssets.gokuBtn, 
            CharacterSelectAssets.vegetaBtn,
            CharacterSelectAssets.friezaBtn,
        //hunterxhunter
           CharacterSelectAssets.gonBtn, 
           CharacterSelectAssets.killuaBtn,
           CharacterSelectAssets.hisokaBtn,
        //bleach
           CharacterSelectAssets.ichigoBtn, 
           CharacterSelectAssets.renjiBtn,
           CharacterSelectAssets.toshiroBtn,
        //naruto
           CharacterSelectAssets.narutoBtn, 
           CharacterSelectAssets.sasukeBtn,
           CharacterSelectAssets.madaraBtn,
        //fairy tail
           CharacterSelectAssets.natsuBtn, 
           CharacterSelectAssets.grayBtn,
           CharacterSelectAssets.erzaBtn,
        //boku no hero academia
           CharacterSelectAssets.midoriyaBtn, 
           CharacterSelectAssets.katsukiBtn,
           null,
        //onepunchman
          CharacterSelectAssets.saitamaBtn, 
          CharacterSelectAssets.genosBtn,
          null,
        //one piece
          CharacterSelectAssets.namiBtn, 
          null,
          null,
        //dragon ball
         CharacterSelectAssets.gohanBtn, 
         null,
         null,
        //hunterxhunter
         CharacterSelectAssets.kurapikaBtn, 
         null,
         null,
        //bleach
         CharacterSelectAssets.byakuyaBtn, 
         null,
         null,
        //naruto
         CharacterSelectAssets.itachiBtn, 
         null,
         null,
    };
    /**
     * Highlighted button images in the same row order. They are drawn for the slot whose number
     * equals pressed.
     */
    private TextureRegion[] allBtnsPressed = {
            //one piece
            CharacterSelectAssets.luffyPressedBtn, 
            CharacterSelectAssets.zoroPressedBtn,
            CharacterSelectAssets.sanjiPressedBtn,
        //dragon ball
            CharacterSelectAssets.gokuPressedBtn, 
            CharacterSelectAssets.vegetaPressedBtn,
            CharacterSelectAssets.friezaPressedBtn,
        //hunterxhunter
            CharacterSelectAssets.gonPressedBtn, 
            CharacterSelectAssets.killuaPressedBtn,
            CharacterSelectAssets.hisokaPressedBtn,
        //bleach
            CharacterSelectAssets.ichigoPressedBtn, 
            CharacterSelectAssets.renjiPressedBtn,
            CharacterSelectAssets.toshiroPressedBtn,
        //naruto
            CharacterSelectAssets.narutoPressedBtn, 
            CharacterSelectAssets.sasukePressedBtn,
            CharacterSelectAssets.madaraPressedBtn,
        //fairy tail
            CharacterSelectAssets.natsuPressedBtn, 
            CharacterSelectAssets.grayPressedBtn,
            CharacterSelectAssets.erzaPressedBtn,
        //boku no hero academia
            CharacterSelectAssets.midoriyaPressedBtn, 
            CharacterSelectAssets.katsukiPressedBtn,
            null,
        //onepunchman
            CharacterSelectAssets.saitamaPressedBtn, 
            CharacterSelectAssets.genosPressedBtn,
            null,
        //one piece
            CharacterSelectAssets.namiPressedBtn, 
            null,
            null,
        //dragon ball
            CharacterSelectAssets.gohanPressedBtn, 
            null,
            null,
        //hunterxhunter
            CharacterSelectAssets.kurapikaPressedBtn, 
            null,
            null,
        //bleach
            CharacterSelectAssets.byakuyaPressedBtn, 
            null,
            null,
        //naruto
            CharacterSelectAssets.itachiPressedBtn, 
            null,
            null,
    };
    /**
     * Scratch field holding the animation frame just fetched. Each draw in presentPlayer
     * overwrites it before using it.
     */
    private TextureRegion keyFrame;
    /**
     * Location unlock flags, indexed by database id minus 100. As used by updateLocation: 0 dragon
     * den, 1 abandoned place, 2 waterfall, 3 abandoned port, 4 night camp. 0 means locked.
     */
    private ArrayList<Integer> unlockedLocations;
    
    /**
     * Holds both players' roster items and answers every per-slot query: names, lock state, form
     * flags and button positions. The player methods and presentPlayer both depend on it.
     */
    private CharacterList characterList;
    
    /**
     * Whether the active roster can still scroll each way. Each player update recomputes them
     * before its event loop, and presentPlayer reads them to decide whether to draw the arrows.
     */
    private boolean scrollRight = true ;
    private boolean scrollLeft = false ;
    /**
     * Whether the selected entry has a form above or below transLevel. They are recomputed each
     * update while a real slot is selected and cleared on leaving a player state.
     */
    private boolean transUp = false ;
    private boolean transDown = false ;
    private Polygon lockedBtnBounds;
    /**
     * Form index of the selected entry, where 0 is the base form. It goes back to 0 on every new
     * pick, scroll, back press and state change, so it never indexes a different entry's forms.
     */
    private int transLevel = 0;
    
    /**
     * The modes passed to the constructor. present compares mode with the literals 0 to 3, which
     * match these constants one to one.
     */
    public static final int MODE_MULTI_BLUETOOTH_CREATE = 2;
    public static final int MODE_MULTI_BLUETOOTH_JOIN = 3;
    public static final int MODE_SUVIVAL_MATCH = 1;
    public static final int MODE_NORMAL_MATCH = 0;
    
    /**
     * Static, so each new instance overwrites it, and it stays readable from other classes after
     * this screen is gone.
     */
    public static int mode;

    /**
     * Sets up camera, batcher and font, and picks the first state from mode. Starts the intro
     * music if needed, then reads the character table for location flags and builds characterList.
     * In join mode player two's panel starts on screen (offset 0), because that mode only ever
     * shows player two.
     */
    public CharacterSelectScreen3(Game game, int mode ) {
        super(game);
        // Records on the shared game object which screen is active. 1 is the value this screen
        // uses.
        glGame.CurrentScreen = 1;
        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 50);
        touchPoint = new Vector2();
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        // Loads the font file from the assets at size 20. resume repeats this after creating a
        // fresh GLText.
        glText.load("nightmarealley.ttf", 20, 2, 2);
        
        CharacterSelectScreen3.mode = mode;
        if(CharacterSelectScreen3.mode == MODE_MULTI_BLUETOOTH_JOIN){
            amountToMoveScreen2 = 0;
            state = STATE_PLAYER_2;
        }else{
            state = STATE_PLAYER_1;
        }
        // Clears the survival counter kept in Settings every time this screen is built, so a new
        // run starts from zero.
        Settings.survivalCount = 0;
        
        //creates a new playerData
        playerData = new PlayerData();
        
        // Button rectangles in the camera's 480 by 320 world. nextBtnBounds sits in the lower
        // right corner, near where the next button is drawn at x 430.
        nextBtnBounds = new Rectangle(413,7, 35, 40); 
        moveRightBtnBounds = new Rectangle(435,205, 40, 50); 
        moveLeftBtnBounds = new Rectangle(5,95, 40, 50); 
        moveLeft2_BtnBounds = new Rectangle(5,205, 40, 50); 
        moveRight2_BtnBounds = new Rectangle(435,95, 40, 50); 
        easyBtnBounds = new Rectangle(70,90,101,64);
        hardBtnBounds = new Rectangle(300,90,110,64);
        transformationUpBtn = new Rectangle(138, 300,14,13);
        transformationDownBtn = new Rectangle(138, 233,14,13);
        transformationUp2_Btn = new Rectangle(328, 300,14,13);
        transformationDown2_Btn = new Rectangle(328, 233,14,13);
        transformationUnlockBtn = new Rectangle(30, 220, 50, 70);
        transformationUnlock2Btn = new Rectangle(400, 220, 50, 70);
        
        // In player one's slot polygons, slots 1 to 3 share the first argument 49. Their second
        // argument drops by 42 each time (149, 107, 65), the same as the last argument. Each
        // following column of three raises the second argument by 21 and the first by about 60.
        btn1Bounds = new Polygon(49,149,69,170,81,42);
        btn4Bounds = new Polygon(109,170,129,191,81,42);
        btn7Bounds = new Polygon(170,191,190,212,81,42);
        btn10Bounds = new Polygon(231,212,250,233,81,42);
        btn13Bounds = new Polygon(292,233,310,254,81,42);
        btn16Bounds = new Polygon(353,254,370,275,81,42);
        btn2Bounds = new Polygon(49,107,69,128,81,42);
        btn5Bounds = new Polygon(109,128,129,149,81,42);
        btn8Bounds = new Polygon(170,149,190,170,81,42);
        btn11Bounds = new Polygon(231,170,250,191,81,42);
        btn14Bounds = new Polygon(292,191,310,212,81,42);
        btn17Bounds = new Polygon(353,212,370,233,81,42);
        btn3Bounds = new Polygon(49,65,69,86,81,42);
        btn6Bounds = new Polygon(109,86,129,107,81,42);
        btn9Bounds = new Polygon(170,107,190,128,81,42);
        btn12Bounds = new Polygon(231,128,250,149,81,42);
        btn15Bounds = new Polygon(292,149,310,170,81,42);
        btn18Bounds = new Polygon(353,170,370,191,81,42);
        
        // Player two's polygons keep the drop of 42 inside a column. From one column to the next,
        // the second argument falls by 21 instead of rising (254, 233, 212 ...), mirroring player
        // one's stagger.
        btn2_1Bounds = new Polygon(49,254,69,275,81,42);
        btn2_4Bounds = new Polygon(109,233,129,254,81,42);
        btn2_7Bounds = new Polygon(170,212,190,233,81,42);
        btn2_10Bounds = new Polygon(231,191,250,212,81,42);
        btn2_13Bounds = new Polygon(292,170,310,191,81,42);
        btn2_16Bounds = new Polygon(353,149,370,170,81,42);
        btn2_2Bounds = new Polygon(49,212,69,233,81,42);
        btn2_5Bounds = new Polygon(109,191,129,212,81,42);
        btn2_8Bounds = new Polygon(170,170,190,191,81,42);
        btn2_11Bounds = new Polygon(231,149,250,170,81,42);
        btn2_14Bounds = new Polygon(292,128,310,149,81,42);
        btn2_17Bounds = new Polygon(353,107,370,128,81,42);
        btn2_3Bounds = new Polygon(49,170,69,191,81,42);
        btn2_6Bounds = new Polygon(109,149,129,170,81,42);
        btn2_9Bounds = new Polygon(170,128,190,149,81,42);
        btn2_12Bounds = new Polygon(231,107,250,128,81,42);
        btn2_15Bounds = new Polygon(292,86,310,107,81,42);
        btn2_18Bounds = new Polygon(353,65,370,86,81,42);
        
        // Location tile polygons, built like the slot polygons but with 79 and 40 as their last
        // two arguments.
        dragonDenBtnBounds = new Polygon(49,171,69,192,79,40);
        waterfallBtnBounds = new Polygon(168,211,188,232,79,40);
        nightCampBtnBounds = new Polygon(287,251,307,272,79,40);
        abandonedBtnBounds = new Polygon(49,91,69,112,79,40);
        abandonedPortBtnBounds = new Polygon(168,131,188,72,79,40);
        
        pressed = PRESSED_NOTHING;
        stateTime = 0;
        // Starts the intro music only when sound is enabled and the track is stopped. Arriving
        // from a screen that left it playing therefore does not restart it.
        if(Settings.soundEnabled )
          if(IntroAssets.music.isStopped())
             IntroAssets.music.play();
        
        // Six zeros go in before any row is read. get(0) to get(4) then work even when the table
        // has no location rows, and every location counts as locked until a row says otherwise.
        unlockedLocations = new ArrayList<>();
        for(int i=0; i< 6; i++){
            unlockedLocations.add(0);
        }
        
        // Columns are read by position: column 0 holds the id as text and column 2 its unlock
        // value. Only ids of 100 or more are location rows; the rest are characters that
        // characterList reads through the data reader.
        Cursor res = glGame.charactersDataReader.getAllData();
        if(res.getCount() != 0){
            while(res.moveToNext()){
                
                // ids from 100 upwards are locations
                if(Integer.parseInt(res.getString(0)) >=100){
                    // Inserts the unlock value at position id minus 100, so id 102 goes to index
                    // 2. Because add inserts rather than replaces, the padding zero at that index
                    // moves up one place. When rows arrive in ascending id order, get(0) to get(4)
                    // return the values just read.
                    unlockedLocations.add(Integer.parseInt(res.getString(0)) - 100, Integer.parseInt(res.getString(2)));
                    
                }
            }
        
            // characterList is created only when the table returned at least one row.
            characterList = new CharacterList(40, 80, 40);
            // Gives characterList the data reader and the six row-aligned tables, along with four
            // coordinates that are passed through unchanged.
            characterList.setItems(49,149,49,244, (CharactersDataReader) glGame.charactersDataReader,
                    allFullNames, allAnimeNames, allIdealSprites, allIdealAnimation, allBtns, allBtnsPressed);
       
        }
    }
    
    /**
     * Runs exactly one state handler per frame, then advances stateTime, so the present that
     * follows draws animations at the new time.
     */
    @Override
    public void update(float deltaTime) {
       
        switch(state){
            case STATE_PLAYER_1:
               updatePlayer1();
               break;
            case STATE_PLAYER_2:
                updatePlayer2();
                break;
            case STATE_LOCATION:
                updateLocation();
                break;
            case STATE_DIFFICULTY:
                updateDifficulty();
                break;
        }
        
       stateTime += deltaTime;
    }
    
    /**
     * Handles player one's panel. On touch down it selects a roster slot or arms the next button.
     * On touch up it confirms the pick, scrolls the roster, steps through forms or offers to buy a
     * form. Key events are fetched and ignored.
     */
    private void updatePlayer1(){
       
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();
        
        // Scrolling right is offered while the last item's position is above 18, the highest slot
        // number, and scrolling left while the first item's position is below 1. For example, a
        // last item at position 19 means one more right scroll is possible.
        scrollRight = characterList.itemsPlayer1.get(characterList.itemsPlayer1.size() - 1).getPosition() > 18 ? true : false ;
        scrollLeft = characterList.itemsPlayer1.get(0).getPosition() < 1 ? true : false ;
       
        // Skipped while nothing or a locked slot is selected, because pressed is then not a valid
        // slot index for the name lookup.
        if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
            // For an entry with four names, length minus 1 is 3. transUp is therefore true at
            // levels 0 to 2, and transDown at levels 1 to 3.
            transUp = characterList.getFullNamesAt(pressed).length - 1 > transLevel;
            transDown = transLevel > 0;
        }
        
        int len = touchEvents.size();
        
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            
            // Releases finish gestures: confirming next, the scroll arrows, the form arrows and
            // the form unlock area. All of these are tested against the same converted point.
            if(event.type == TouchEvent.TOUCH_UP) {
               
                  touchPoint.set(event.x, event.y);
                  guiCam.touchToWorld(touchPoint);
                  
                  // Cleared before the bounds test, so a release anywhere ends the press. Only a
                  // release inside the button goes on to confirm.
                  if(nextPressed){
                      nextPressed = false ;
                      
                      if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                          
                          // A null name means the selected slot holds an empty row, so releasing
                          // on next does nothing.
                          if(characterList.getFullNameAt(pressed, transLevel) != null){
                              // The form flags come back as one space-separated string, one flag
                              // per form, such as "1 1 0". Level 0 is not checked against it,
                              // because the base form is covered by isLockedAt.
                              String[] parts = characterList.getTransUnlockedAt(pressed).split(" ");
                              boolean checkTrans = true;
                              if(transLevel > 0) checkTrans = parts[transLevel].equals("1");
                              // Accepts the pick only if the entry is unlocked and, for forms
                              // above 0, that form's flag is 1. Otherwise the matching purchase
                              // dialog is posted.
                              if(!characterList.isLockedAt(pressed) && checkTrans){
                                  // Both values are read while transLevel and pressed still refer
                                  // to this pick. Only afterwards are they reset for the next
                                  // panel.
                                  playerData.setPlayer1transformationLevel(transLevel);
                                  playerData.setPlayer1(characterList.getCharacterAt(pressed));
                                  transLevel = 0;
                                  transUp = false;
                                  transDown = false;
                                  // Survival and create modes have no second human pick, so they
                                  // go straight to location selection, and every other mode goes
                                  // to player two. Both branches clear pressed and restart the
                                  // fade and slide values, so the next panel animates in from
                                  // scratch.
                                  if(mode == MODE_SUVIVAL_MATCH || mode == MODE_MULTI_BLUETOOTH_CREATE){
                                      state = STATE_LOCATION;
                                      pressed = PRESSED_NOTHING;
                                      opacity = 0;
                                      amountToMove = 20;
                                      amountToMoveTitle = 20;
                                      opacityTitle = 0 ;
                                      characterList.resetBtns();
                                  }else{
                                      state = STATE_PLAYER_2;
                                      pressed = PRESSED_NOTHING;
                                      opacity = 0;
                                      amountToMove = 20;
                                      amountToMoveTitle = 20;
                                      opacityTitle = 0 ;
                                      characterList.resetBtns();
                                  }
                              }else{
                                  // AlertDialog has to be built on Android's UI thread, so the
                                  // prompt is posted there. The Runnable reads pressed and
                                  // transLevel when it runs, so it shows whatever is selected at
                                  // that moment.
                                  Runnable run = new Runnable(){
                                      public void run(){
                                          if(transLevel == 0)
                                             showMessage("Unlock " + characterList.getFullNameAt(pressed,0), 
                                                "Do you want to unlock this character for " + Settings.unlockAmount, 
                                                characterList.getIdAt(pressed));
                                           else
                                               showMessageTrans("Unlock " + characterList.getFullNameAt(pressed,transLevel), 
                                               "Do you want to unlock this character for " + Settings.unlockTransAmount, 
                                               characterList.getIdAt(pressed), transLevel);
                                      }
                                };
                                glGame.runOnUiThread(run);
                              }
                          }
                      }
                  }
                  
                  // Uses the flags computed at the start of this update. transLevel returns to 0
                  // because after the shift a different entry may sit under the selected slot.
                  if(scrollRight){
                      if(OverlapTester.pointInRectangle(moveRightBtnBounds, touchPoint)){
                            Log.i("MOVE", "moveRight");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel = 0;
                            characterList.moveRight();
                      }
                  }
                  
                  if(scrollLeft){
                      if(OverlapTester.pointInRectangle(moveLeftBtnBounds, touchPoint)){
                            Log.i("MOVE", "moveLeftt");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel = 0;
                            characterList.moveLeft();
                      }
                  }
                  
                  // Each tap moves one form up or down. The name, portrait and lock shown by
                  // presentPlayer all follow transLevel from the next frame on.
                  if(transUp){
                      if(OverlapTester.pointInRectangle(transformationUpBtn, touchPoint)){
                            Log.i("MOVE", "transform");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel += 1;                           
                      }
                  }
                  
                  if(transDown){
                      if(OverlapTester.pointInRectangle(transformationDownBtn, touchPoint)){
                            Log.i("MOVE", "transform");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel -= 1;                           
                      }
                  }
                  
                  // Tapping the portrait area while a form above the base is shown offers to buy
                  // that form if its flag is 0. A form already bought does nothing here.
                  if(transLevel > 0 ){
                     if(OverlapTester.pointInRectangle(transformationUnlockBtn, touchPoint)){
                         String[] parts = characterList.getTransUnlockedAt(pressed).split(" ");
                         if(parts[transLevel].equals("0")){
                             IntroAssets.playSound(IntroAssets.clickSound);
                             Runnable run = new Runnable(){
                                 public void run(){
                                         showMessageTrans("Unlock " + characterList.getFullNameAt(pressed,transLevel), 
                                         "Do you want to unlock this character for " + Settings.unlockTransAmount, 
                                         characterList.getIdAt(pressed), transLevel);
                                     }
                             };
                            glGame.runOnUiThread(run);
                         }
                    }
                }
                  
               }else if(event.type == TouchEvent.TOUCH_DOWN){
                   // Presses give immediate feedback. The click sound plays as soon as a button is
                   // hit, and the slot is selected on touch down rather than on release.
                   touchPoint.set(event.x, event.y);
                   guiCam.touchToWorld(touchPoint);
                   
                   // The next button can only be armed while a real, available slot is selected.
                   if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
                       if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                          IntroAssets.playSound(IntroAssets.clickSound);
                          nextPressed = true;
                        }
                   }
                   
                   // Every slot block follows the same pattern. Play the click. If the slot is
                   // unlocked, select it, resetting form and fades only when it differs from the
                   // current pick; otherwise offer to unlock it. Then return.
                   if(OverlapTester.pointInPolygon(btn1Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(1)){
                           if(pressed != PRESSED_BTN_1){
                               pressed = PRESSED_BTN_1;
                               characterSelectReset();
                           }
                       }else{
                           // A locked slot is not selected; pressed keeps its previous value while
                           // the unlock dialog is open. The id comes from the same slot, so the
                           // dialog unlocks the entry that was tapped.
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(1,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(1));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        // Returning ends the whole update, so any later touch events in this
                        // frame's list are not handled.
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn4Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(4)){
                           if(pressed != PRESSED_BTN_4){
                               pressed = PRESSED_BTN_4;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(4,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(4));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn7Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(7)){
                           if(pressed != PRESSED_BTN_7){
                               pressed = PRESSED_BTN_7;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(7,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(7));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn10Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(10)){
                           if(pressed != PRESSED_BTN_10){
                               pressed = PRESSED_BTN_10;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(10,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(10));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn12Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(12)){
                           if(pressed != PRESSED_BTN_12){
                               pressed = PRESSED_BTN_12;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(12,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(12));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                   }
                   
                   if(OverlapTester.pointInPolygon(btn11Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(11)){
                           if(pressed != PRESSED_BTN_11){
                               pressed = PRESSED_BTN_11;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(11,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(11));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn13Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(13)){
                           if(pressed != PRESSED_BTN_13){
                               pressed = PRESSED_BTN_13;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(13,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(13));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   
                   if(OverlapTester.pointInPolygon(btn2Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(2)){
                           if(pressed != PRESSED_BTN_2){
                               pressed = PRESSED_BTN_2;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(2,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(2));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn5Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(5)){
                           if(pressed != PRESSED_BTN_5){
                               pressed = PRESSED_BTN_5;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(5,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(5));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn8Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(8)){
                           if(pressed != PRESSED_BTN_8){
                               pressed = PRESSED_BTN_8;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(8,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(8));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn9Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(9)){
                           if(pressed != PRESSED_BTN_9){
                               pressed = PRESSED_BTN_9;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(9,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(9));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn15Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(15)){
                           if(pressed != PRESSED_BTN_15){
                               pressed = PRESSED_BTN_15;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(15,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(15));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   
                   // Slot numbers are tested in a fixed order. Only the first polygon that
                   // contains the point acts, because every block that ends in a return stops the
                   // search.
                   if(OverlapTester.pointInPolygon(btn3Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(3)){
                           if(pressed != PRESSED_BTN_3){
                               pressed = PRESSED_BTN_3;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(3,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(3));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn6Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(6)){
                           if(pressed != PRESSED_BTN_6){
                               pressed = PRESSED_BTN_6;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(6,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(6));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn14Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(14)){
                           if(pressed != PRESSED_BTN_14){
                               pressed = PRESSED_BTN_14;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(14,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(14));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn16Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(16)){
                           if(pressed != PRESSED_BTN_16){
                               pressed = PRESSED_BTN_16;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(16,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(16));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn17Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(17)){
                           if(pressed != PRESSED_BTN_17){
                               pressed = PRESSED_BTN_17;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(17,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(17));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   // Slot 18 is the last slot. A touch down that misses every polygon leaves
                   // pressed as it was.
                   if(OverlapTester.pointInPolygon(btn18Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLockedAt(18)){
                           if(pressed != PRESSED_BTN_18){
                               pressed = PRESSED_BTN_18;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullNameAt(18,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getIdAt(18));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
              }
           }
    }
    
    /**
     * Player two's version of updatePlayer1, with the same gestures. It uses the 2-suffixed
     * characterList queries and the mirrored bounds. In join mode, confirming the pick leaves this
     * screen at once.
     */
    private void updatePlayer2(){
        
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();
        
        // Same rule as for player one, applied to itemsPlayer2: left while the first position is
        // below 1, right while the last position is above 18.
        scrollLeft = characterList.itemsPlayer2.get(0).getPosition() < 1 ? true : false ;
        scrollRight = characterList.itemsPlayer2.get(characterList.itemsPlayer2.size() - 1).getPosition() > 18 ? true : false ;
        
        // For an entry with two names, transUp is true only at level 0 and transDown only at level
        // 1.
        if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
            transUp = characterList.getFullNames2At(pressed).length - 1 > transLevel;
            transDown = transLevel > 0;
        }
        
        int len = touchEvents.size();
        
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            
            if(event.type == TouchEvent.TOUCH_UP) {
               
                  touchPoint.set(event.x, event.y);
                  guiCam.touchToWorld(touchPoint);
                  
                  // Cleared on every release, so a press only confirms if it is released inside
                  // the button.
                  if(nextPressed){
                      nextPressed = false;
                      if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                          
                          // A null name means an empty row; nothing happens.
                          if(characterList.getFullName2At(pressed, transLevel) != null){  
                              String[] parts = characterList.getTransUnlocked2At(pressed).split(" ");
                              boolean checkTrans = true;
                              if(transLevel > 0) checkTrans = parts[transLevel].equals("1");
                              // Same rule as for player one: the entry must be unlocked and, above
                              // the base form, that form's flag must be "1".
                              if(!characterList.isLocked2At(pressed) && checkTrans){
                                  playerData.setPlayer2transformationLevel(transLevel);
                                  playerData.setPlayer2(characterList.getCharacter2At(pressed));
                                  // In join mode player two's pick is the last choice made here,
                                  // so PlayerData goes straight to LoadingScreen2 with code 10.
                                  // Every other mode continues to location selection.
                                  if(mode == MODE_MULTI_BLUETOOTH_JOIN)
                                     game.setScreen(new LoadingScreen2(game, 10, playerData));
                                  else{
                                  transLevel = 0;
                                  transUp = false;
                                  transDown = false;
                                  state = STATE_LOCATION; 
                                  pressed = PRESSED_NOTHING;
                                  opacity = 0;
                                  amountToMove = 20;
                                  amountToMoveTitle = 20;
                                  opacityTitle = 0 ;
                                  // Resets only player two's roster buttons; updatePlayer1 calls
                                  // resetBtns for player one.
                                  characterList.reset2Btns();
                                  }
                              }else{
                                  Runnable run = new Runnable(){
                                      public void run(){
                                          if(transLevel == 0)
                                             showMessage("Unlock " + characterList.getFullName2At(pressed,0), 
                                                "Do you want to unlock this character for " + Settings.unlockAmount, 
                                                characterList.getId2At(pressed));
                                           else
                                               showMessageTrans("Unlock " + characterList.getFullName2At(pressed,transLevel), 
                                                "Do you want to unlock this character for " + Settings.unlockTransAmount, 
                                                characterList.getId2At(pressed), transLevel);
                                      }
                                };
                                glGame.runOnUiThread(run);
                              }
                          }
                      }
                  }
                  
                  // The arrows are mirrored: player two's right arrow uses the lower rectangle and
                  // its left arrow the upper one.
                  if(scrollRight){
                      if(OverlapTester.pointInRectangle(moveRight2_BtnBounds, touchPoint)){
                            Log.i("MOVE", "moveRight");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel = 0;
                            characterList.moveRight2();
                      }
                  }
                  
                  if(scrollLeft){
                      if(OverlapTester.pointInRectangle(moveLeft2_BtnBounds, touchPoint)){
                            Log.i("MOVE", "moveLeftt");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel = 0;
                            characterList.moveLeft2();
                      }
                  }
                  
                  // Player two's form arrows sit at x 328, opposite player one's at x 138, and
                  // step transLevel just as player one's do.
                  if(transUp){
                      if(OverlapTester.pointInRectangle(transformationUp2_Btn, touchPoint)){
                            Log.i("MOVE", "transform");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel += 1;                          
                      }
                  }
                  
                  if(transDown){
                      if(OverlapTester.pointInRectangle(transformationDown2_Btn, touchPoint)){
                            Log.i("MOVE", "transform");
                            CharacterSelectAssets.playSound(CharacterSelectAssets.scrollSound);
                            transLevel -= 1;                           
                      }
                  }
                  
                  // Same form-purchase shortcut as player one, tested over the right-hand portrait
                  // area with player two's flags.
                  if(transLevel > 0 ){
                     if(OverlapTester.pointInRectangle(transformationUnlock2Btn, touchPoint)){
                         String[] parts = characterList.getTransUnlocked2At(pressed).split(" ");
                         if(parts[transLevel].equals("0")){
                             IntroAssets.playSound(IntroAssets.clickSound);
                             Runnable run = new Runnable(){
                                 public void run(){
                                         showMessageTrans("Unlock " + characterList.getFullName2At(pressed,transLevel), 
                                         "Do you want to unlock this character for " + Settings.unlockTransAmount, 
                                         characterList.getId2At(pressed), transLevel);
                                     }
                             };
                            glGame.runOnUiThread(run);
                         }
                    }
                }
                  
            }else if(event.type == TouchEvent.TOUCH_DOWN){
                   touchPoint.set(event.x, event.y);
                   guiCam.touchToWorld(touchPoint);
                   
                   // The next button is armed only while a real slot is selected, just as for
                   // player one.
                   if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
                       if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                          IntroAssets.playSound(IntroAssets.clickSound);
                          nextPressed = true;
                        }
                   }
                   
                   // Same slot handling as player one. Lock checks, names and ids go through the
                   // 2-suffixed queries with the same slot numbers, so each player's roster scroll
                   // position is kept apart.
                   if(OverlapTester.pointInPolygon(btn2_1Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       // isLocked2At checks this slot in player two's list, which can show a
                       // different entry than player one's list at the same slot number.
                       if(!characterList.isLocked2At(1)){
                           if(pressed != PRESSED_BTN_1){
                               pressed = PRESSED_BTN_1;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(1,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(1));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_4Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(4)){
                           if(pressed != PRESSED_BTN_4){
                               pressed = PRESSED_BTN_4;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(4,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(4));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_7Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(7)){
                           if(pressed != PRESSED_BTN_7){
                               pressed = PRESSED_BTN_7;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(7,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(7));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_10Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(10)){
                           if(pressed != PRESSED_BTN_10){
                               pressed = PRESSED_BTN_10;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(10,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(10));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_12Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(12)){
                           if(pressed != PRESSED_BTN_12){
                               pressed = PRESSED_BTN_12;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(12,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(12));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_11Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(11)){
                           if(pressed != PRESSED_BTN_11){
                               pressed = PRESSED_BTN_11;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(11,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(11));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_13Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(13)){
                           if(pressed != PRESSED_BTN_13){
                               pressed = PRESSED_BTN_13;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(13,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(13));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   
                   if(OverlapTester.pointInPolygon(btn2_2Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(2)){
                           if(pressed != PRESSED_BTN_2){
                               pressed = PRESSED_BTN_2;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(2,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(2));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_5Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(5)){
                           if(pressed != PRESSED_BTN_5){
                               pressed = PRESSED_BTN_5;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(5,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(5));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_8Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(8)){
                           if(pressed != PRESSED_BTN_8){
                               pressed = PRESSED_BTN_8;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(8,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(8));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_9Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(9)){
                           if(pressed != PRESSED_BTN_9){
                               pressed = PRESSED_BTN_9;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(9,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(9));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_15Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(15)){
                           if(pressed != PRESSED_BTN_15){
                               pressed = PRESSED_BTN_15;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(15,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(15));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   
                   if(OverlapTester.pointInPolygon(btn2_3Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(3)){
                           if(pressed != PRESSED_BTN_3){
                               pressed = PRESSED_BTN_3;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(3,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(3));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_6Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(6)){
                           if(pressed != PRESSED_BTN_6){
                               pressed = PRESSED_BTN_6;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(6,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(6));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_14Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(14)){
                           if(pressed != PRESSED_BTN_14){
                               pressed = PRESSED_BTN_14;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(14,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(14));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_16Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(16)){
                           if(pressed != PRESSED_BTN_16){
                               pressed = PRESSED_BTN_16;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(16,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(16));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   if(OverlapTester.pointInPolygon(btn2_17Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(17)){
                           if(pressed != PRESSED_BTN_17){
                               pressed = PRESSED_BTN_17;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(17,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(17));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
                   
                   // Last slot tested for player two. A miss everywhere leaves pressed as it was.
                   if(OverlapTester.pointInPolygon(btn2_18Bounds, touchPoint)){
                       IntroAssets.playSound(IntroAssets.clickSound);
                       if(!characterList.isLocked2At(18)){
                           if(pressed != PRESSED_BTN_18){
                               pressed = PRESSED_BTN_18;
                               characterSelectReset();
                           }
                       }else{
                           Runnable run = new Runnable(){
                               public void run(){
                                       showMessage("Unlock " + characterList.getFullName2At(18,0), 
                                       "Do you want to unlock this character for " + Settings.unlockAmount, characterList.getId2At(18));
                                   }
                           };
                          glGame.runOnUiThread(run);
                        }
                        return;
                   }
              }
           }
        
    }
    
    /**
     * Handles the location panel. A touch down selects an unlocked location or offers to buy a
     * locked one. A touch down and release on next stores the location, then either goes to
     * LoadingScreen2 in create mode or moves to the difficulty state.
     */
    private void updateLocation(){
        
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();
        
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
                
            if(event.type == TouchEvent.TOUCH_UP) {
                
                  touchPoint.set(event.x, event.y);
                  guiCam.touchToWorld(touchPoint);
                  
                  // As in the player states, the release clears the armed button first and then
                  // checks whether it landed inside it.
                  if(nextPressed){
                      nextPressed = false ;
                      
                      if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
   
                          // Each code sets both a PlayerData location and locationSelected. The
                          // index equals the position in unlockedLocations and the database id
                          // minus 100; for example, waterfall is index 2 and id 102.
                          switch(pressed){
                              case PRESSED_DRAGON_DEN:
                                  playerData.setLocation(PlayerData.Locations.DragonDen);
                                  playerData.locationSelected = 0 ;
                                  break;
                             case PRESSED_WATERFALL:
                                  playerData.setLocation(PlayerData.Locations.Waterfall);
                                  playerData.locationSelected = 2 ;
                                  break;
                             case PRESSED_NIGHTCAMP:
                                  playerData.setLocation(PlayerData.Locations.NightCamp);
                                  playerData.locationSelected = 4 ;
                                  break;
                             case PRESSED_ABANDONED_PLACE:
                                  playerData.setLocation(PlayerData.Locations.AbandonedPlace);
                                  playerData.locationSelected = 1 ;
                                  break;
                             case PRESSED_ABANDONED_PORT:
                                  playerData.setLocation(PlayerData.Locations.AbandonedPort);
                                  playerData.locationSelected = 3 ;
                                  break;   
                          }
                              // Create mode has no difficulty step and leaves with code 9. Other
                              // modes reach the difficulty panel without any slide.
                              if(mode == MODE_MULTI_BLUETOOTH_CREATE)
                                  game.setScreen(new LoadingScreen2(game, 9, playerData));
                              else{
                                  state = STATE_DIFFICULTY;
                              }
                      }
                  }
                  
              }else if(event.type == TouchEvent.TOUCH_DOWN){
                   touchPoint.set(event.x, event.y);
                   guiCam.touchToWorld(touchPoint);
                   
                   // Next can be armed only once a location is selected.
                   if(pressed != PRESSED_NOTHING)
                   if(OverlapTester.pointInRectangle(nextBtnBounds, touchPoint)){
                          IntroAssets.playSound(IntroAssets.clickSound);
                          nextPressed = true;
                   }
                   
                  // Location tiles are hit tested with pointIn4Polygons rather than
                  // pointInPolygon. These blocks do not return, so every event in the frame is
                  // processed.
                  if(OverlapTester.pointIn4Polygons(dragonDenBtnBounds, touchPoint)){
                      IntroAssets.playSound(IntroAssets.clickSound);
                      // A location can be picked only when its flag is non-zero. Picking a
                      // different one restarts the fade and slide of its name and the next button.
                      if(unlockedLocations.get(0) != 0){
                          if(pressed != PRESSED_DRAGON_DEN){
                               pressed = PRESSED_DRAGON_DEN;
                               opacity = 0;
                               amountToMove = 20;
                               amountToMoveTitle = 20;
                               opacityTitle = 0 ;
                           }
                      }else{
                          // The id passed to the dialog is 100 plus the flag index checked above:
                          // dragon den 100, abandoned place 101, waterfall 102, abandoned port
                          // 103, night camp 104.
                          Runnable run = new Runnable(){
                            public void run(){
                                showMessageLocation("Unlock Location", 
                                    "Do you want to unlock this location for " + Settings.locationUnlockAmount, 100);
                            }
                         };
                         glGame.runOnUiThread(run);
                      }
                 }
                 
                 if(OverlapTester.pointIn4Polygons(waterfallBtnBounds, touchPoint)){
                     IntroAssets.playSound(IntroAssets.clickSound);
                     if(unlockedLocations.get(2) != 0){
                         if(pressed != PRESSED_WATERFALL){
                               pressed = PRESSED_WATERFALL;
                               opacity = 0;
                               amountToMove = 20;
                               amountToMoveTitle = 20;
                               opacityTitle = 0 ;
                         }
                     }else{
                        Runnable run = new Runnable(){
                            public void run(){
                                showMessageLocation("Unlock Location", 
                                    "Do you want to unlock this location for " + Settings.locationUnlockAmount, 102);
                                }
                            };
                        glGame.runOnUiThread(run);
                      }
                 }
                 
                 if(OverlapTester.pointIn4Polygons(nightCampBtnBounds, touchPoint)){
                     IntroAssets.playSound(IntroAssets.clickSound);
                     if(unlockedLocations.get(4) != 0){
                         if(pressed != PRESSED_NIGHTCAMP){
                               pressed = PRESSED_NIGHTCAMP;
                               opacity = 0;
                               amountToMove = 20;
                               amountToMoveTitle = 20;
                               opacityTitle = 0 ;
                         }
                     }else{
                        Runnable run = new Runnable(){
                            public void run(){
                                showMessageLocation("Unlock Location", 
                                    "Do you want to unlock this location for " + Settings.locationUnlockAmount, 104);
                                }
                            };
                        glGame.runOnUiThread(run);
                      }
                 }
                 
                 if(OverlapTester.pointIn4Polygons(abandonedBtnBounds, touchPoint)){
                     IntroAssets.playSound(IntroAssets.clickSound);
                     if(unlockedLocations.get(1) != 0){
                         if(pressed != PRESSED_ABANDONED_PLACE){
                               pressed = PRESSED_ABANDONED_PLACE;
                               opacity = 0;
                               amountToMove = 20;
                               amountToMoveTitle = 20;
                               opacityTitle = 0 ;
                         }
                     }else{
                        Runnable run = new Runnable(){
                            public void run(){
                                showMessageLocation("Unlock Location", 
                                    "Do you want to unlock this location for " + Settings.locationUnlockAmount, 101);
                                }
                            };
                        glGame.runOnUiThread(run);
                      }
                 }
                 
                 if(OverlapTester.pointIn4Polygons(abandonedPortBtnBounds, touchPoint)){
                     IntroAssets.playSound(IntroAssets.clickSound);
                     if(unlockedLocations.get(3) != 0){
                         if(pressed != PRESSED_ABANDONED_PORT){
                               pressed = PRESSED_ABANDONED_PORT;
                               opacity = 0;
                               amountToMove = 20;
                               amountToMoveTitle = 20;
                               opacityTitle = 0 ;
                         }
                     }else{
                        Runnable run = new Runnable(){
                            public void run(){
                                showMessageLocation("Unlock Location", 
                                    "Do you want to unlock this location for " + Settings.locationUnlockAmount, 103);
                                }
                            };
                        glGame.runOnUiThread(run);
                      }
                 }
                        
               }
      }
    }
    
    /**
     * Acts on a release over easy or hard. It stores difficulty 0 or 1, stops the music when sound
     * is enabled, and leaves for LoadingScreen2. A touch down only plays the click.
     */
    private void updateDifficulty(){
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();
        
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
               
            if(event.type == TouchEvent.TOUCH_UP) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                // Easy and hard are tested one after the other. The two rectangles do not overlap,
                // so at most one acts per release.
                if(OverlapTester.pointInRectangle(easyBtnBounds, touchPoint)){
                     playerData.setDifficulty(0);
                    if(Settings.soundEnabled)
                         IntroAssets.music.stop();
                     
                    // In survival mode, every player-one entry that is unlocked and not an empty
                    // row is added to PlayerData by name, and the screen leaves with code 4. Other
                    // modes leave with code 3.
                    if(mode == MODE_SUVIVAL_MATCH){
                      for(int ii=0; ii<characterList.itemsPlayer1.size(); ii++){
                          if(!characterList.itemsPlayer1.get(ii).isLocked()){
                              if(characterList.itemsPlayer1.get(ii).getFullName() != null){
                                  transLevel = 0;
                                  playerData.addUnlockedPlayer(characterList.itemsPlayer1.get(ii).getName());
                              }
                          }
                      }
                      game.setScreen(new LoadingScreen2(game, 4, playerData));
                    }else
                      game.setScreen(new LoadingScreen2(game, 3, playerData));
                }
                 
               // Same flow as easy, with difficulty 1.
               if(OverlapTester.pointInRectangle(hardBtnBounds, touchPoint)){
                    playerData.setDifficulty(1);

                    if(Settings.soundEnabled)
                         IntroAssets.music.stop();

                    if(mode == MODE_SUVIVAL_MATCH){
                      for(int ii=0; ii<characterList.itemsPlayer1.size(); ii++){
                          if(!characterList.itemsPlayer1.get(ii).isLocked()){
                              if(characterList.itemsPlayer1.get(ii).getFullName() != null){
                                  transLevel = 0;
                                  playerData.addUnlockedPlayer(characterList.itemsPlayer1.get(ii).getName());
                              }
                          }
                      }
                      game.setScreen(new LoadingScreen2(game, 4, playerData));
                    }
                    else
                      game.setScreen(new LoadingScreen2(game, 3, playerData));
                }
                } else if(event.type == TouchEvent.TOUCH_DOWN){
                    touchPoint.set(event.x, event.y);
                    guiCam.touchToWorld(touchPoint);

                     // Touch down here only gives sound feedback; the choice happens on release.
                     if(OverlapTester.pointInRectangle(easyBtnBounds, touchPoint))
                          IntroAssets.playSound(IntroAssets.clickSound);

                     if(OverlapTester.pointInRectangle(hardBtnBounds, touchPoint))
                          IntroAssets.playSound(IntroAssets.clickSound);
                   }
           }
        }
    
    /**
     * Clears the screen, draws the shared background, turns on alpha blending, then draws panels
     * by mode and state. While a slide is running, the panel being left is drawn as well, so both
     * move across together. Each getMoveTo call advances the slide and returns true once its
     * target panel reaches offset 0.
     */
    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.setViewportAndMatrices();
        
        gl.glEnable(GL10.GL_TEXTURE_2D);
        
        //show background
        batcher.beginBatch(IntroAssets.background);
        batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
        batcher.endBatch();
 
        gl.glEnable(GL10.GL_BLEND);
        // Standard alpha blending, needed because every later draw sets its alpha through
        // glColor4f for the fades.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        
        // Normal match: three panels in order (player one, player two, location), then a
        // difficulty panel that does not slide.
        if(mode == 0){
            switch(state){
            case STATE_PLAYER_1:
                // While sliding back to player one, player two's panel is drawn first, so player
                // one's panel is drawn over it.
                if(!getMoveToScreen1(deltaTime)){
                     presentPlayer(gl, deltaTime, 1); 
                 }
                 presentPlayer(gl, deltaTime, 0);
                break;
            case STATE_PLAYER_2:
                // Coming from player one, player two's offset starts at 480 and falls. Coming back
                // from the location it starts at -480 and rises. Both take 10 steps of 48, with
                // the neighbouring panels drawn until the slide ends.
                if(!getMoveToScren2(deltaTime)) {
                     if(amountToMoveScreen < 480){
                         presentPlayer(gl, deltaTime, 0);
                     }
                     if(amountToMoveScreen2 < 480){
                         presentLocation(gl, deltaTime);
                     }
                 }
                // Player two's own panel is drawn last, on top of any sliding neighbour.
                presentPlayer(gl, deltaTime, 1);
                break;
            case STATE_LOCATION:
                // Going to the location, player two's panel slides out to the left (screen2 from 0
                // to -480) while the location panel slides in from 480.
                if(!getMoveToScren3(deltaTime)) {
                  presentPlayer(gl, deltaTime, 1);   
                }
                presentLocation(gl, deltaTime);
                break;
            case STATE_DIFFICULTY:
                presentDifficulty();
                break;
            }
        }else if(mode == 1){
            // Survival mode has no player-two panel. Player one slides straight to the location
            // panel and back, two screen widths, which takes 20 steps of 48.
            switch(state){
                case STATE_PLAYER_1:
                    if(!getMoveToScreen1(deltaTime)) 
                      presentLocation(gl, deltaTime);
                    presentPlayer(gl, deltaTime, 0);
                  break;
                case STATE_LOCATION:
                    if(!getMoveToScren3(deltaTime)) 
                       presentPlayer(gl, deltaTime, 0);
                    presentLocation(gl, deltaTime);
                    break;
                case STATE_DIFFICULTY:
                   presentDifficulty();
                   break;
            }
        }else if(mode == 2){
            // Create mode uses the same two-panel slide as survival. Its location step hands off
            // to LoadingScreen2, so there is no difficulty case.
            switch(state){
                case STATE_PLAYER_1:
                    if(!getMoveToScreen1(deltaTime)) 
                      presentLocation(gl, deltaTime);
                    presentPlayer(gl, deltaTime, 0);
                  break;
                case STATE_LOCATION:
                    if(!getMoveToScren3(deltaTime)) 
                       presentPlayer(gl, deltaTime, 0);
                    presentLocation(gl, deltaTime);
                    break;
            }   
        }else if(mode == 3){
            // Join mode shows only player two's panel. Its offset starts at 0, so there is no
            // slide.
            switch(state){
                case STATE_PLAYER_2:
                    presentPlayer(gl, deltaTime, 1);
                  break;
                
            } 
        }
        
        // Turns texturing and blending off again, so nothing else drawn this frame inherits them.
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_BLEND);
    }
    
    /**
     * Draws one player's panel at its current offset. The int parameter shadows the state field: 0
     * means player one, anything else player two. Draw order: portrait at fade alpha, panel frame,
     * title or next button, name text, roster buttons, slot locks, form lock, then scroll and form
     * arrows.
     */
    private void presentPlayer(GL10 gl, float deltaTime , int state){
        
        // A selected slot that is not available becomes PRESSED_LOCKED here, during drawing.
        // Update code on the next frame sees that value and will not arm next.
        if(state == 0){
            if(!characterList.isAvailableAt(pressed) && pressed != PRESSED_NOTHING)
                pressed = PRESSED_LOCKED;
        }else{
            if(!characterList.isAvailable2At(pressed) && pressed != PRESSED_NOTHING)
                pressed = PRESSED_LOCKED;
        }
        
        // The portrait fades in through makeVisible and slides in through getLeftMovement, so both
        // effects restart whenever the pick resets opacity and amountToMove.
        gl.glColor4f(1, 1, 1, makeVisible(deltaTime));
        
        if(state == 0){
                if(pressed == PRESSED_NOTHING){
                    // With nothing selected, the panel shows a fixed default portrait and name
                    // from the first roster entry's assets.
                    batcher.beginBatch(CharacterSelectAssets.idealLuffySprite);
                    keyFrame = CharacterSelectAssets.idealLuffyAnimation.getLoopingFrame(stateTime);
                    batcher.drawSprite(55 - getLeftMovement(deltaTime) + amountToMoveScreen, 255, 100, 100, keyFrame);
                    batcher.endBatch();
                }else if(pressed == PRESSED_LOCKED){
                    batcher.beginBatch(IntroAssets.introItems);
                    batcher.drawSprite(55 + amountToMoveScreen, 255, 50, 70, IntroAssets.lock);
                    batcher.endBatch();
                }else{
                    // The texture and animation are chosen by slot and form, so stepping
                    // transLevel swaps the portrait in the next frame.
                    batcher.beginBatch(characterList.getIdealSpriteAt(pressed, transLevel));
                    keyFrame = characterList.getIdealAnimationAt(pressed, transLevel).getLoopingFrame(stateTime);
                    batcher.drawSprite(55 - getLeftMovement(deltaTime) + amountToMoveScreen, 255, 100, 100, keyFrame);
                    batcher.endBatch();
                }
        }else{
            if(pressed == PRESSED_NOTHING){
                batcher.beginBatch(CharacterSelectAssets.idealLuffySprite);
                keyFrame = CharacterSelectAssets.idealLuffyAnimation.getLoopingFrame(stateTime);
                // Player two's portrait is placed at its base x plus the slide offset, so it moves
                // in from the right. It is drawn with the width negated compared with player
                // one's.
                batcher.drawSprite(425 + getLeftMovement(deltaTime) + amountToMoveScreen2, 255, -100, 100, keyFrame);
                batcher.endBatch();
            }else if(pressed == PRESSED_LOCKED){
                batcher.beginBatch(IntroAssets.introItems);
                batcher.drawSprite(425 + amountToMoveScreen2, 255, 50, 70, IntroAssets.lock);
                batcher.endBatch();
            }else{
                batcher.beginBatch(characterList.getIdealSprite2At(pressed, transLevel));
                keyFrame = characterList.getIdealAnimation2At(pressed, transLevel).getLoopingFrame(stateTime);
                batcher.drawSprite(425 + getLeftMovement(deltaTime) + amountToMoveScreen2, 255, -100, 100, keyFrame);
                batcher.endBatch();
            }
        }
        
        gl.glColor4f(1, 1, 1, 1);
    
        // The panel frame is drawn after the portrait at full alpha, so it is blended over the
        // portrait.
        batcher.beginBatch(CharacterSelectAssets.charcterSelectBackground);
        
        if(state == 0)
            batcher.drawSprite(240 + amountToMoveScreen, 160, 480, 320, CharacterSelectAssets.background);
        else
            batcher.drawSprite(240 + amountToMoveScreen2, 160, -480, 320, CharacterSelectAssets.background);
        
        batcher.endBatch();
        
        //player choose character UI
        gl.glColor4f(1, 1, 1, makeVisibleBackground(deltaTime));    
        
        batcher.beginBatch(CharacterSelectAssets.charcterSelectItems);             
                     
        // The return value is ignored. The call only advances amountToMoveTitle, which the title
        // and next-button draws below read.
        getRightMovement(deltaTime);
        if(state == 0){
            batcher.drawSprite(95 + amountToMoveScreen, 275, 1, 60, CharacterSelectAssets.lightBar);
            // Next replaces the title once a real slot is selected, and shows its pressed image
            // while nextPressed is set.
            if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
                if(!nextPressed){
                    batcher.drawSprite(430 + amountToMoveTitle + amountToMoveScreen, 42, 35, 40, CharacterSelectAssets.nextBtn);
                }else{
                    batcher.drawSprite(430 + amountToMoveTitle + amountToMoveScreen, 42, 35, 40, CharacterSelectAssets.nextPressedBtn);
                }
            }else{
               batcher.drawSprite(370 + amountToMoveTitle + amountToMoveScreen, 40, 185, 54, CharacterSelectAssets.player1Title);    
            }
        }else {
            batcher.drawSprite(385 + amountToMoveScreen2, 275, 1, 60, CharacterSelectAssets.lightBar);
            if(pressed != PRESSED_NOTHING && pressed != PRESSED_LOCKED){
                if(!nextPressed){
                    batcher.drawSprite(430 + amountToMoveTitle + amountToMoveScreen2, 27, 35, 40, CharacterSelectAssets.nextBtn);
                }else{
                    batcher.drawSprite(430 + amountToMoveTitle + amountToMoveScreen2, 27, 35, 40, CharacterSelectAssets.nextPressedBtn);
                }
            }
            else{
                batcher.drawSprite(110 + amountToMoveTitle + amountToMoveScreen2, 40, 196, 54, CharacterSelectAssets.player2Title);
            }
        }
        
        batcher.endBatch();
        
        gl.glColor4f(1, 1, 1, 1);
        // Text alpha follows opacity, so names fade in together with the portrait.
        glText.begin(177f, 177f, 255f, opacity);
        if(state == 0){ 
            if(pressed == PRESSED_NOTHING){
                // Player one's text starts 20 units left of its resting x of 102 and moves right
                // as amountToMove counts down. Player two's text is right-aligned at 378 and
                // starts 20 units to the right.
                glText.draw("Monkey D. Luffy", 102 - amountToMove + amountToMoveScreen, 278);
                glText.draw("One Piece", 102 - amountToMove + amountToMoveScreen, 250);
            }
            else if(pressed == PRESSED_LOCKED){
                glText.draw("??????", 102 + amountToMoveScreen , 278);
                glText.draw("??????", 102 + amountToMoveScreen, 250);
            }
            else{
                glText.draw("" + characterList.getFullNameAt(pressed, transLevel), 102 - amountToMove + amountToMoveScreen, 278);
                glText.draw("" + characterList.getAnimeNameAt(pressed), 102 - amountToMove + amountToMoveScreen, 250);
            }
        }else {
            if(pressed == PRESSED_NOTHING){
                glText.drawRight("Monkey D. Luffy", 378 + amountToMove + amountToMoveScreen2, 278);
                glText.drawRight("One Piece", 378 + amountToMove + amountToMoveScreen2, 250);
            }else if(pressed == PRESSED_LOCKED){
                glText.drawRight("??????", 378 + amountToMoveScreen2, 278);
                glText.drawRight("??????", 378 + amountToMoveScreen2, 250);
            }else{
                glText.drawRight("" + characterList.getFullName2At(pressed , transLevel), 378 + amountToMove + amountToMoveScreen2, 278);
                glText.drawRight("" + characterList.getAnimeName2At(pressed), 378 + amountToMove + amountToMoveScreen2, 250);
            }
        }
        glText.end();
               
        batcher.beginBatch(CharacterSelectAssets.charcterSelectBtns);
        if(state == 0){
            // getbtnX gives a left edge, so half the item width is added to reach the centre that
            // drawSprite expects. The slot equal to pressed gets its highlighted image.
            for(int i=1; i<=characterList.maxCharacters; i++){
                if(pressed == i){
                    batcher.drawSprite(characterList.getbtnX(i) + (characterList.itemWidth) / 2f + amountToMoveScreen, characterList.getBtnY(i), 
                            characterList.itemWidth, characterList.itemHeigth, characterList.getPressedBtnAt(i));
                }else{
                    batcher.drawSprite(characterList.getbtnX(i) + (characterList.itemWidth) / 2f + amountToMoveScreen, characterList.getBtnY(i), 
                            characterList.itemWidth, characterList.itemHeigth, characterList.getBtnAt(i));
                }
            }
        }else{
            for(int i=1; i<=characterList.maxCharacters; i++){
                if(pressed == i){
                    batcher.drawSprite(characterList.getbtn2X(i) + (characterList.itemWidth) / 2f + amountToMoveScreen2, characterList.getBtn2Y(i), 
                            characterList.itemWidth, characterList.itemHeigth, characterList.getPressedBtn2At(i));
                }else{
                    batcher.drawSprite(characterList.getbtn2X(i) + (characterList.itemWidth) / 2f + amountToMoveScreen2, characterList.getBtn2Y(i), 
                            characterList.itemWidth, characterList.itemHeigth, characterList.getBtn2At(i));
                }
            }
        }
        
        batcher.endBatch();
        // present locks
        Log.i("Lovked", "allUnlocked = " + characterList.isAllUnlocked());
        // Lock icons over the slots are drawn only while the list reports some entry still locked.
        if(!characterList.isAllUnlocked()){
            Log.i("Lovked", "Draw Lock called");
            if(state == 0){
                for(int i=1; i<=characterList.maxCharacters; i++){
                    if(characterList.isLockedAt(i)){
                         batcher.beginBatch(IntroAssets.introItems);
                         batcher.drawSprite(characterList.getbtnX(i) + (characterList.itemWidth) / 2f + amountToMoveScreen, 
                                 characterList.getBtnY(i), 20, 38, IntroAssets.lock);
                         batcher.endBatch();
                }
            }
         }else if(state == 1){
             for(int i=1; i<=characterList.maxCharacters; i++){
                    if(characterList.isLocked2At(i)){
                         batcher.beginBatch(IntroAssets.introItems);
                         batcher.drawSprite(characterList.getbtn2X(i) + (characterList.itemWidth) / 2f + amountToMoveScreen2, 
                                 characterList.getBtn2Y(i), 20, 38, IntroAssets.lock);
                         batcher.endBatch();
                    }
                }
            }
        }
        
        // When a form above the base is shown and its flag is "0", a lock is drawn over the
        // portrait. This is the same flag lookup that blocks confirming the pick in the update
        // methods.
        if(transLevel > 0){
            if(state == 0){
                if(characterList.getTransUnlockedAt(pressed) != null){
                    String[] parts = characterList.getTransUnlockedAt(pressed).split(" ");
                    Log.i("Hygay", "" + Arrays.toString(parts));
                    if(parts[transLevel].equals("0")){
                        batcher.beginBatch(IntroAssets.introItems);
                        batcher.drawSprite(55 + amountToMoveScreen, 255,50, 70, IntroAssets.lock);
                        batcher.endBatch();
                    }
                }
          }else{
                if(characterList.getTransUnlocked2At(pressed) != null){
                    String[] parts = characterList.getTransUnlocked2At(pressed).split(" ");
                    Log.i("Hygay", "" + Arrays.toString(parts));
                    if(parts[transLevel].equals("0")){
                        batcher.beginBatch(IntroAssets.introItems);
                        batcher.drawSprite(425 + amountToMoveScreen2, 255, 50, 70, IntroAssets.lock);
                        batcher.endBatch();
                    }
                }
            }
        }
        
        // The form arrows reuse the scroll arrow animation, rotated -90 and 90 degrees. They are
        // inside this check, so they are drawn only while at least one scroll direction is
        // available.
        if(scrollLeft || scrollRight){
             batcher.beginBatch(CharacterSelectAssets.charcterSelectAnimation);
             if(state == 0){
                keyFrame = CharacterSelectAssets.scrollLeftBtn.getLoopingFrame(stateTime);
                if(transUp) batcher.drawSprite(145 + amountToMoveScreen, 307, 14, 14, -90, keyFrame);
                if(transDown) batcher.drawSprite(145 + amountToMoveScreen, 240, 14, 14, 90, keyFrame);
                // Sizes follow the animation frame: frames 1 and 7, 2 and 6, and 3 and 5 share
                // sizes. The arrow grows up to frame 4 (40 by 78) and shrinks back. The right
                // arrow uses a negated width.
                if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 0){
                   if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen, 115, 40, 52, keyFrame);
                   if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen, 225, -40, 52, keyFrame);
                }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 1 || CharacterSelectAssets.scrollLeftBtn.frameNumberr == 7){
                    if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen, 115, 42, 63, keyFrame);
                    if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen, 225, -42, 63, keyFrame);
                }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 2 || CharacterSelectAssets.scrollLeftBtn.frameNumberr == 6){
                    if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen, 115, 46, 71, keyFrame);
                    if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen, 225, -46, 71, keyFrame);
                }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 3 || CharacterSelectAssets.scrollLeftBtn.frameNumberr == 5){
                    if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen, 115, 43, 76, keyFrame);
                    if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen, 225, -43, 76, keyFrame);
                }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 4){
                    if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen, 115, 40, 78, keyFrame);
                    if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen, 225, -40, 78, keyFrame);
                }

            }else{
                     // Player two's arrows are mirrored: left at y 225, right at y 115, the form
                     // arrows at x 335.
                     keyFrame = CharacterSelectAssets.scrollLeftBtn.getLoopingFrame(stateTime);
                     if(transUp) batcher.drawSprite(335 + amountToMoveScreen2, 307, 14, 14, -90, keyFrame);
                     if(transDown) batcher.drawSprite(335 + amountToMoveScreen2, 240, 14, 14, 90, keyFrame);
                    if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 0){
                       if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen2, 225, 40, 52, keyFrame);
                       if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen2, 115, -40, 52, keyFrame);
                    }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 1 || CharacterSelectAssets.scrollLeftBtn.frameNumberr == 7){
                        if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen2, 225, 42, 63, keyFrame);
                        if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen2, 115, -42, 63, keyFrame);
                    }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 2 || CharacterSelectAssets.scrollLeftBtn.frameNumberr == 6){
                        if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen2, 225, 46, 71, keyFrame);
                        if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen2, 115, -46, 71, keyFrame);
                    }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 3 || CharacterSelectAssets.scrollLeftBtn.frameNumberr == 5){
                        if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen2, 225, 43, 76, keyFrame);
                        if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen2, 115, -43, 76, keyFrame);
                    }else if(CharacterSelectAssets.scrollLeftBtn.frameNumberr == 4){
                        if(scrollLeft) batcher.drawSprite(25 + amountToMoveScreen2, 225, 40, 78, keyFrame);
                        if(scrollRight) batcher.drawSprite(455 + amountToMoveScreen2, 115, -40, 78, keyFrame);
                    }
            }

             batcher.endBatch();
        }
    }
    
    /**
     * Draws the location panel at amountToMoveScreen3: the chosen location's preview behind a
     * full-alpha frame, the light bar, the title or next button, the location name, six tiles and
     * locks on locked locations.
     */
    private void presentLocation(GL10 gl, float deltaTime){
        
        // The preview fades in through makeVisible. With nothing selected, the dragon den preview
        // and name are shown, which matches its tile being drawn as pressed.
        gl.glColor4f(1, 1, 1, makeVisible(deltaTime));
        switch (pressed) {
            case PRESSED_NOTHING:
                 batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                 batcher.drawSprite(240 + amountToMoveScreen3, 160, 480, 320, CharacterSelectAssets.dragonsDenBackground);
                 batcher.endBatch();
                 break;
            case PRESSED_DRAGON_DEN:
                 batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                 batcher.drawSprite(240 + amountToMoveScreen3, 160, 480, 320, CharacterSelectAssets.dragonsDenBackground);
                 batcher.endBatch();
                 break;
            case PRESSED_WATERFALL:
                 batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                 batcher.drawSprite(240 + amountToMoveScreen3, 160, 480, 320, CharacterSelectAssets.waterfallBackground);
                 batcher.endBatch();
                 break;
            case PRESSED_NIGHTCAMP:
                 batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                 batcher.drawSprite(240 + amountToMoveScreen3, 160, 480, 320, CharacterSelectAssets.nightCampBackground);
                 batcher.endBatch();
                 break;
            case PRESSED_ABANDONED_PLACE:
                 batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                 batcher.drawSprite(240 + amountToMoveScreen3, 160, 480, 320, CharacterSelectAssets.abandondPlaceBackground);
                 batcher.endBatch();
                 break;
            case PRESSED_ABANDONED_PORT:
                 batcher.beginBatch(CharacterSelectAssets.locationSelectBackground);
                 batcher.drawSprite(240 + amountToMoveScreen3, 160, 480, 320, CharacterSelectAssets.abandondPortBackground);
                 batcher.endBatch();
                 break;
        }
        
       //draw background
       gl.glColor4f(1, 1, 1, 1);
       batcher.beginBatch(CharacterSelectAssets.charcterSelectBackground);
       batcher.drawSprite(240 + amountToMoveScreen3, 160, 480, 320, CharacterSelectAssets.background);
       batcher.endBatch();
       
       // The light bar, title and next button use opacity, so they fade in with the preview.
       gl.glColor4f(1, 1, 1, opacity);
        
       batcher.beginBatch(CharacterSelectAssets.charcterSelectItems);             
                        
       // The bar starts 80 units right of x 15 and moves 4 per tick, reaching its place after 20
       // ticks.
       batcher.drawSprite(15 + getLeftMovementBar(deltaTime) + amountToMoveScreen3, 275, 1, 60, CharacterSelectAssets.lightBar);
       getRightMovement(deltaTime);
       
       //title
       
       if(pressed == PRESSED_NOTHING)
           batcher.drawSprite(370 + amountToMoveTitle + amountToMoveScreen3, 40, 185, 54, CharacterSelectAssets.locationTitle);
       else{
           // The title gives way to the next button as soon as any location is selected.
           if(!nextPressed){
                batcher.drawSprite(430 + amountToMoveTitle + amountToMoveScreen3, 27, 35, 40, CharacterSelectAssets.nextBtn);
            }else{
                batcher.drawSprite(430 + amountToMoveTitle + amountToMoveScreen3, 27, 35, 40, CharacterSelectAssets.nextPressedBtn);
            }
       }
       
       batcher.endBatch();
       
       glText.begin(177f, 177f, 255f, opacity);
       
       // Called only to advance amountToMove, which the name text below reads.
       getLeftMovement(deltaTime);
       
        switch (pressed) {
            case PRESSED_NOTHING:
               glText.draw("Dragon Den", 22 - amountToMove + amountToMoveScreen3, 265);
                break;
            case PRESSED_DRAGON_DEN:
               glText.draw("Dragon Den", 22 - amountToMove + amountToMoveScreen3, 265);
                break;
            case PRESSED_WATERFALL:
               glText.draw("Waterfall", 22 - amountToMove + amountToMoveScreen3, 265);
                break;
            case PRESSED_NIGHTCAMP:
               glText.draw("Night Camp", 22 - amountToMove + amountToMoveScreen3, 265);
                break;
            case PRESSED_ABANDONED_PLACE:
               glText.draw("Abandoned Place", 22 - amountToMove + amountToMoveScreen3, 265);
                break;
            case PRESSED_ABANDONED_PORT:
               glText.draw("Abandoned Port", 22 - amountToMove + amountToMoveScreen3, 265);
                break;
        }
        
        glText.end();
       
       batcher.beginBatch(CharacterSelectAssets.locationSelectBtns);
       // Dragon den's tile also shows as pressed when nothing is selected, matching the default
       // preview and name.
       if(pressed != PRESSED_DRAGON_DEN && pressed != PRESSED_NOTHING){
           batcher.drawSprite(119 + amountToMoveScreen3, 161,  140, 102, CharacterSelectAssets.dragonsDenBtn);
        }else{
           batcher.drawSprite(119 + amountToMoveScreen3, 161,  140, 102, CharacterSelectAssets.dragonsDenPressedBtn);
        }
       if(pressed != PRESSED_WATERFALL ){
           batcher.drawSprite(236 + amountToMoveScreen3, 201, 140, 102, CharacterSelectAssets.waterfallBtn);
       }else{
           batcher.drawSprite(236 + amountToMoveScreen3, 201, 140, 102, CharacterSelectAssets.waterfallPressedBtn);
        }
       if(pressed == PRESSED_NIGHTCAMP ){
           batcher.drawSprite(353 + amountToMoveScreen3, 241, 140, 102, CharacterSelectAssets.nightCampPressedBtn);
       }else{
           batcher.drawSprite(353 + amountToMoveScreen3, 241, 140, 102, CharacterSelectAssets.nightCampBtn);
        }
       if(pressed == PRESSED_ABANDONED_PLACE){
           batcher.drawSprite(121 + amountToMoveScreen3, 81, 140, 102, CharacterSelectAssets.abandondPlacePressedBtn);
       }else{
           batcher.drawSprite(121 + amountToMoveScreen3, 81, 140, 102, CharacterSelectAssets.abandondPlaceBtn);
        }
       if(pressed == PRESSED_ABANDONED_PORT ){
           batcher.drawSprite(238 + amountToMoveScreen3, 121, 140, 102, CharacterSelectAssets.abandondPortPressedBtn);
       }else{
           batcher.drawSprite(238 + amountToMoveScreen3, 121, 140, 102, CharacterSelectAssets.abandondPortBtn);
        }
           // The sixth tile is always drawn with the locked image and has no hit area.
           batcher.drawSprite(355 + amountToMoveScreen3, 161, 140, 102, CharacterSelectAssets.lockedLocationBtn);
       
       batcher.endBatch();
       
       // Each lock is drawn only over a location whose flag is 0. The whole batch is skipped when
       // all five are unlocked.
       if(unlockedLocations.get(0) == 0 || unlockedLocations.get(1) == 0 ||
               unlockedLocations.get(2) == 0 || unlockedLocations.get(3) == 0 ||
               unlockedLocations.get(4) == 0){
           batcher.beginBatch(IntroAssets.introItems);
           
                if(unlockedLocations.get(0) == 0)
                    batcher.drawSprite(119 + amountToMoveScreen3, 161,  20, 38, IntroAssets.lock);
                if(unlockedLocations.get(1) == 0)
                    batcher.drawSprite(121 + amountToMoveScreen3, 81, 20, 38, IntroAssets.lock);
                if(unlockedLocations.get(2) == 0)
                    batcher.drawSprite(236 + amountToMoveScreen3, 201, 20, 38, IntroAssets.lock);
                if(unlockedLocations.get(3) == 0)
                    batcher.drawSprite(236 + amountToMoveScreen3, 121, 20, 38, IntroAssets.lock);
                if(unlockedLocations.get(4) == 0)
                  batcher.drawSprite(353 + amountToMoveScreen3, 241, 20, 38, IntroAssets.lock);
       
           batcher.endBatch();
       }
               
    }
    
    /**
     * Draws the static difficulty panel with no fade or slide. Easy and hard are drawn near the
     * rectangles tested in updateDifficulty.
     */
    private void presentDifficulty(){
          batcher.beginBatch(IntroAssets.introItems);
          batcher.drawSprite(240, 226, 285, 64, IntroAssets.difficulty);
          batcher.drawSprite(122, 123, 110, 53, IntroAssets.easyBtn);
          batcher.drawSprite(354, 123, 118, 58, IntroAssets.hardBtn);
          batcher.endBatch();
    }

    @Override
    public void pause() {
    }

    /**
     * Recreates the font and the textures this screen draws with, then reloads the character
     * select assets. OpenGL ES textures belong to the GL context, which Android can recreate while
     * the app is paused.
     */
    @Override
    public void resume() {
        glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        glText.load("nightmarealley.ttf", 20, 2, 2);
        
        // The full-screen background uses GL_LINEAR filtering and the item sheet uses GL_NEAREST.
        IntroAssets.background = new Texture(glGame, "introbackground.png", GL10.GL_LINEAR);
        IntroAssets.backgroundRegion = new TextureRegion(IntroAssets.background, 0,0,480,320);
        IntroAssets.introItems = new Texture(glGame, "introitems.png", GL10.GL_NEAREST);
        // The lock image is a 38 by 53 region of the item sheet. Slot, portrait and location locks
        // all draw it at different sizes.
        IntroAssets.lock = new TextureRegion(IntroAssets.introItems, 0,301,38,53);
        
        CharacterSelectAssets.load(glGame);
        CharacterSelectAssets.loadBtns();
        
    }

    @Override
    public void dispose() {
    }

    /**
     * Steps back one panel. From the location it goes to player one in survival mode and to player
     * two otherwise. From player two it goes to player one, except in join mode, which leaves with
     * LoadingScreen2 code 0. From any other state it leaves with code 0. Panel offsets are left
     * alone, so present slides back from wherever they are.
     */
    @Override
    public void backPressed() {
        if(state == STATE_LOCATION ) { 
            if(mode == MODE_SUVIVAL_MATCH ){ 
              state = STATE_PLAYER_1;
              pressed = PRESSED_NOTHING;
              opacity = 0;
              opacityTitle = 0;
              amountToMove = 20;
              amountToMoveTitle = 20;
              transLevel = 0;
              transUp = false;
              transDown = false;
            }else{
              state = STATE_PLAYER_2;
              pressed = PRESSED_NOTHING;
              opacity = 0;
              opacityTitle = 0;
              amountToMove = 20;
              amountToMoveTitle = 20;
              transLevel = 0;
              transUp = false;
              transDown = false;
            }
        }else if(state == STATE_PLAYER_2){
            if(mode == MODE_MULTI_BLUETOOTH_JOIN ){
              game.setScreen(new LoadingScreen2(game, 0));}
            else{
              state = STATE_PLAYER_1;
              pressed = PRESSED_NOTHING;
              opacity = 0;
              opacityTitle = 0;
              amountToMove = 20;
              amountToMoveTitle = 20;
              transLevel = 0;
              transUp = false;
              transDown = false;
            }
        }else{
            game.setScreen(new LoadingScreen2(game, 0));
        }
        
        
    }
    
    /**
     * Counts amountToMove down by 1 per tick of at least 0.01 s, stopping at 0. At 60 frames per
     * second every frame's delta exceeds 0.01, so it takes one step per frame in which it gets the
     * shared tick.
     */
    private float getLeftMovement(float deltaTime){
        time += deltaTime;
        if (time >= 0.01){
            // Testing with != 0 works because steps of 1 from the integer 20 land exactly on 0.
            if(amountToMove != 0){
                amountToMove -= 1;
                
            }
            time = 0;
        }
        return amountToMove;
    }
    
    /**
     * Same timing as getLeftMovement, counting amountToMoveTitle down from 20 to 0.
     */
    private float getRightMovement(float deltaTime){
        time += deltaTime;
        if (time >= 0.01){
            if(amountToMoveTitle != 0){
                amountToMoveTitle -= 1;
                
            }
            time = 0;
        }
        return amountToMoveTitle;
    }
    
    /**
     * Steps of 4 from 80 land exactly on 0 after 20 ticks, so the != 0 test stops there.
     */
    private float getLeftMovementBar(float deltaTime){
        time += deltaTime;
        if (time >= 0.01){
            if(amountToMoveBar != 0){
                amountToMoveBar -= 4;
                
            }
            time = 0;
        }
        return amountToMoveBar;
    }
    
    /**
     * Moves all three panels left by 48 per tick until the location panel reaches 0, then returns
     * true. Starting from 960 takes 20 ticks; from 480 it takes 10. The exact != 0 stop works
     * because every starting offset is a multiple of 48.
     */
    private boolean getMoveToScren3(float deltaTime){
        
        boolean finished = false;
        
        time += deltaTime;
        if (time >= 0.01){
            time = 0;
            if(amountToMoveScreen3 != 0){
               amountToMoveScreen -= 48;
               amountToMoveScreen2 -= 48;
               amountToMoveScreen3 -= 48;
            }else{
                finished = true;
            }
        }
        return finished;
    }
    
    /**
     * Moves panels toward player two's, in whichever direction is needed. Example: screen2 at 480
     * falls by 48 ten times to 0. Coming back from the location, screen2 at -480 fails the (0,
     * 480] test and rises by 48 ten times.
     */
    private boolean getMoveToScren2(float deltaTime){
        
        boolean finished = false;
        
        time += deltaTime;
        if (time >= 0.01){
            time = 0;
            if(amountToMoveScreen2 != 0){
               if(amountToMoveScreen2 <= 480 && amountToMoveScreen2 > 0){
                   amountToMoveScreen -= 48;
                   amountToMoveScreen2 -= 48;
                   amountToMoveScreen3 -= 48;
               }else{
                   amountToMoveScreen += 48;
                   amountToMoveScreen2 += 48;
                   amountToMoveScreen3 += 48;
               }
            }else{
                finished= true;
            }
        }
        return finished;
    }
    
    /**
     * Only moves right. From -480 (player two on screen) it takes 10 ticks, and from -960
     * (location on screen) it takes 20, ending at 0, 480 and 960 again.
     */
    private boolean getMoveToScreen1(float deltaTime){
        boolean finished = false;
        
        time += deltaTime;
        if (time >= 0.01){
            time = 0;
            if(amountToMoveScreen != 0){
               amountToMoveScreen += 48;
               amountToMoveScreen2 += 48;
               amountToMoveScreen3 += 48;
            }else{
                finished= true;
            }
        }
        return finished;
    }
    
    /**
     * Adds 0.05 to opacity every 0.05 s until it reaches 1, so a full fade from 0 takes 20 steps,
     * about one second.
     */
    private float makeVisible(float deltaTime) {
        time2 += deltaTime;
        if (time2 >= 0.05){
            if(opacity >= 1){
                opacity = 1;
            }else{
                opacity += 0.05f;
            }
            time2 = 0;
        }
        return opacity;
    }
    
    /**
     * Same fade for opacityTitle. It shares time2 with makeVisible, so in a frame where both run,
     * only the first to pass 0.05 s takes a step.
     */
    private float makeVisibleBackground(float deltaTime) {
        time2 += deltaTime;
        if (time2 >= 0.05){
            if(opacityTitle >= 1){
                opacityTitle = 1;
            }else{
                opacityTitle += 0.05f;
            }
            time2 = 0;
        }
        return opacityTitle;
    }
    
    /**
     * Shows a cancelable dialog. Its Unlock button spends Settings.unlockAmount coins if there are
     * enough: it writes 1 for the id to the table, saves settings and unlocks the id in both
     * players' lists. Otherwise it shows a short toast. The click handler runs on the UI thread
     * while the game thread reads characterList.
     */
    private void showMessage(String title, String Message, final int characterId){
        AlertDialog.Builder builder= new AlertDialog.Builder(glGame.mContext);
        builder.setCancelable(true);
        builder.setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(Settings.totalCoins>= Settings.unlockAmount){
                    Settings.totalCoins -= Settings.unlockAmount;
                    // The id is passed as a string key, matching the constructor, which reads ids
                    // back as text from column 0.
                    glGame.charactersDataReader.updateData(""+ characterId, 1);
                    Settings.save(glGame.mContext);
                    characterList.unlockAt(characterId);
                    // Unlocking in both lists lets the entry appear unlocked in player two's
                    // roster too, wherever it sits there.
                    characterList.unlock2At(characterId);
                }else{
                    Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();
    }
    
    /**
     * Buys one form. If coins suffice, it sets that form's flag to "1" in the space-separated
     * string, then writes the new string to the table and into characterList. Otherwise it shows
     * the same toast.
     */
    private void showMessageTrans(String title, String Message, final int characterId, final int transLevel){
        AlertDialog.Builder builder= new AlertDialog.Builder(glGame.mContext);
        builder.setCancelable(true);
        builder.setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                
                
                if(Settings.totalCoins>= Settings.unlockTransAmount){
                    Settings.totalCoins -= Settings.unlockTransAmount;
                    String transUnlocked = "";
                    String[] parts = characterList.getTransUnlocked(characterId).split(" ");
                    // Example: flags "1 0 0" with transLevel 1 become "1 1 0 " in the loop, then
                    // trim to "1 1 0".
                    parts[transLevel] = "1";
                    for(int i=0; i< parts.length; i++){
                        transUnlocked += parts[i] + " ";
                    }
                    
                    // Written to the table and to characterList, so the lock over the portrait
                    // disappears on the next frame without rereading the table.
                    glGame.charactersDataReader.updateData(""+ characterId, transUnlocked.trim());
                    characterList.setTransUnlocked(characterId, transUnlocked.trim());
                    Settings.save(glGame.mContext);
                    
                }else{
                    Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();
    }
    
    /**
     * Buys a location. If coins suffice, it writes 1 for the location id, saves settings and
     * rereads every location row into unlockedLocations, so the lock and selection check reflect
     * the purchase.
     */
    private void showMessageLocation(String title, String Message, final int locationID){
        AlertDialog.Builder builder= new AlertDialog.Builder(glGame.mContext);
        builder.setCancelable(true);
        builder.setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                
                
                if(Settings.totalCoins>= Settings.locationUnlockAmount){
                    Settings.totalCoins -= Settings.locationUnlockAmount;
                    glGame.charactersDataReader.updateData(""+ locationID, 1);
                    Settings.save(glGame.mContext);
                    
                    // Rereads rows the same way as the constructor: ids of 100 or more are
                    // inserted at position id minus 100.
                    Cursor res = glGame.charactersDataReader.getAllData();
                    if(res.getCount() != 0){
                        while(res.moveToNext()){
                            if(Integer.parseInt(res.getString(0)) >=100){
                                unlockedLocations.add(Integer.parseInt(res.getString(0)) - 100, Integer.parseInt(res.getString(2)));
                            }
                        }
                     }
                }else{
                    Toast.makeText(glGame.mContext, "Not enough coins", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();
    }
    
    /**
     * Shared reset for a new pick: back to the base form, and restart portrait fade, text slide
     * and title slide from their starting values (alpha 0, offset 20). Panel offsets are not
     * touched.
     */
    private void characterSelectReset(){
        transLevel = 0;
        opacity = 0;
        amountToMove = 20;
        amountToMoveTitle = 20;
        opacityTitle = 0 ;
    }
}
