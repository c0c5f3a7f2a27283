/*
 * Loads and holds the graphics and the one sound used by the character and location selection
 * screens, keeping every asset in public static fields that other code reads directly. load has to
 * run first, because it stores the GLGame that each later loader passes to Texture; it then builds
 * the backdrop, the scroll-button animation, the titles, the next button and the scroll sound.
 * loadBtns, each load...Ideal method, loadLocationItems and loadLocationBackground each open one
 * image and cut it into TextureRegions at fixed pixel rectangles, and the character loaders also
 * wrap their frames in an Animation. reload calls reload on the textures it lists, and playSound
 * plays a sound only when a settings flag allows it.
 */
package com.norridex.lastbattle.gameLow;

import android.opengl.GLES20;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

/**
 * Every member is static, so there is a single shared set of these assets, and each call to a
 * loader overwrites the fields it assigns instead of adding new ones.
 */
public class CharacterSelectAssets {

    /**
     * These are whole images. The TextureRegion fields below are rectangles cut from them, so a
     * region can only be used once the texture it was cut from has been assigned.
     */
    public static Texture charcterSelectBackground, charcterSelectAnimation, charcterSelectItems, charcterSelectBtns;
    public static Texture locationSelectBackground, locationSelectBtns;
    /**
     * One sprite sheet per character. Each stays null until its matching load...Ideal method runs,
     * because no other method assigns it.
     */
    public static Texture idealLuffySprite, idealGokuSprite, idealGoku1Sprite, idealGoku2Sprite, idealGoku3Sprite,
                        idealGonSprite, idealIchigoSprite, idealZoroSprite, idealSanjiSprite,
                        idealVegetaSprite, idealVegeta1Sprite, idealVegeta2Sprite, idealFriezaSprite, idealFrieza1Sprite, idealSasukeSprite, idealMadaraSprite,
                idealIchigo1Sprite, idealIchigo2Sprite, idealNarutoSprite, idealNaruto3Sprite, idealToshiroSprite, idealRenjiSprite, idealKilluaSprite, idealHisokaSprite,
                idealNatsuSprite, idealGraySprite, idealErzaSprite, idealMidoriyaSprite, idealKatsukiSprite, idealSaitamaSprite, idealGenosSprite, idealNamiSprite;
    /**
     * These five sheets are assigned by loadGohanIdeal, loadKurapikaIdeal, loadByakuyaIdeal,
     * loadItachiIdeal and loadSasuke1Ideal, each only on its own call.
     */
    public static Texture idealGohanSprite, idealKurapikaSprite, idealByakuyaSprite, idealItachiSprite, idealSasuke1Sprite;

    /**
     * Each region is built as (texture, x, y, width, height) in pixels of its source image. The
     * layouts traced below show where each one sits, so moving art in an image means changing
     * these numbers to match.
     */
    public static TextureRegion background,

    player1Title, player2Title, computerTitle, locationTitle, lightBar, nextBtn, nextPressedBtn,

    dragonsDenPressedBtn, dragonsDenBtn, waterfallPressedBtn, waterfallBtn, nightCampPressedBtn, nightCampBtn, abandondPlacePressedBtn,
            abandondPlaceBtn, lockedLocationPressedBtn, lockedLocationBtn, abandondPortPressedBtn, abandondPortBtn,

            abandondPlaceBackground, dragonsDenBackground, waterfallBackground, nightCampBackground, abandondPortBackground,
/////////////////////////// character buttons//////////////////////////////////////////////////////////////////
            gokuBtn, friezaBtn, gonBtn, ichigoBtn, luffyBtn, zoroBtn, madaraBtn, narutoBtn, lockedBtn,

            gokuPressedBtn, friezaPressedBtn, gonPressedBtn, ichigoPressedBtn, luffyPressedBtn, zoroPressedBtn, madaraPressedBtn, narutoPressedBtn, lockedPressedBtn,

            sanjiBtn, sanjiPressedBtn, vegetaBtn, vegetaPressedBtn, sasukeBtn, sasukePressedBtn, killuaBtn, killuaPressedBtn, hisokaBtn, hisokaPressedBtn,
            renjiBtn, renjiPressedBtn, toshiroBtn, toshiroPressedBtn, natsuBtn, natsuPressedBtn, grayBtn, grayPressedBtn, erzaBtn, erzaPressedBtn,
            midoriyaBtn, midoriyaPressedBtn, katsukiBtn, katsukiPressedBtn, saitamaBtn, saitamaPressedBtn, genosBtn, genosPressedBtn,
            namiBtn, namiPressedBtn,

            gohanBtn, gohanPressedBtn, kurapikaBtn, kurapikaPressedBtn, byakuyaBtn, byakuyaPressedBtn, itachiBtn, itachiPressedBtn;

    /**
     * scrollLeftBtn is built in load. Each ideal...Animation is built by its own character loader
     * and stays null until that loader runs.
     */
    public static Animation scrollLeftBtn, idealLuffyAnimation, idealGokuAnimation, idealGoku1Animation, idealGoku2Animation, idealGoku3Animation,
                            idealGonAnimation, idealIchigoAnimation, idealNarutoAnimation, idealZoroAnimation,
    idealSanjiAnimation, idealVegetaAnimation, idealVegeta1Animation, idealVegeta2Animation, idealFriezaAnimation, idealFrieza1Animation, idealSasukeAnimation, idealMadaraAnimation,
    idealIchigo1Animation, idealIchigo2Animation, idealNaruto3Animation, idealToshiroAnimation, idealRenjiAnimation, idealKilluaAnimation, idealHisokaAnimation,
    idealNatsuAnimation, idealGrayAnimation, idealErzaAnimation, idealMidoriyaAnimation, idealKatsukiAnimation, idealSaitamaAnimation, idealGenosAnimation, idealNamiAnimation;

    public static Animation idealGohanAnimation, idealKurapikaAnimation, idealByakuyaAnimation, idealItachiAnimation, idealSasuke1Animation;

    /**
     * Created in load from scroll.ogg. playSound is the method in this class that checks the sound
     * setting before playing.
     */
    public static Sound scrollSound;

    /**
     * Stored by load and read by every other loader when it builds a Texture. Calling one of those
     * loaders before load hands them the field's default null.
     */
    static GLGame glGame;

    /**
     * Must be the first call. It records the game for the later loaders and then loads only the
     * pieces the character screen needs at once. Calling it again reopens the same files and
     * replaces these fields.
     */
    public static void load(GLGame glGame)
    {
        CharacterSelectAssets.glGame = glGame;
        // The backdrop region is 480x320 taken at the origin. The location backgrounds further
        // down reuse that exact size.
        charcterSelectBackground = new Texture(glGame, "characterselectbackground.png", GLES20.GL_LINEAR );
        background = new TextureRegion(charcterSelectBackground, 0, 0, 480, 320);
        // The scroll button's frames all come from this one image, arranged along a strip near its
        // top edge.
        charcterSelectAnimation = new Texture(glGame, "characterselectanimation.png", GLES20.GL_LINEAR);

        // Eight frames. The first five step right along the strip, at x 0, 57, 116, 178 and 239,
        // with heights rising from 52 to 78. The last three revisit x 178, 116 and 57 in reverse,
        // so the shape swells and then shrinks. The frames at x 0 and x 239 each appear only once,
        // so if the sequence repeats, its end frames are not shown twice in a row.
        scrollLeftBtn = new Animation(0.09f, new TextureRegion(charcterSelectAnimation, 0, 13, 57, 52),new TextureRegion(charcterSelectAnimation, 57, 8, 59, 63),
                new TextureRegion(charcterSelectAnimation, 116, 5, 63, 71),new TextureRegion(charcterSelectAnimation, 178, 2, 60, 76),
                new TextureRegion(charcterSelectAnimation, 239, 0, 57, 78),

                new TextureRegion(charcterSelectAnimation, 178, 2, 60, 76),new TextureRegion(charcterSelectAnimation, 116, 5, 63, 71),new TextureRegion(charcterSelectAnimation, 57, 8, 59, 63));

        // The sound comes from the audio object of the same game instance, read through the
        // parameter rather than the field.
        scrollSound = glGame.getAudio().newSound("scroll.ogg");

        // This one image holds the four titles, the light bar and both states of the next button.
        charcterSelectItems = new Texture(glGame, "characterselecttitles.png", GLES20.GL_LINEAR );

        // The four titles are stacked in 54-pixel rows at y 0, 54, 108 and 162 along the left
        // edge, and only their widths differ: 185, 196, 228 and 210.
        player1Title = new TextureRegion(charcterSelectItems, 0, 0, 185, 54);         player2Title = new TextureRegion(charcterSelectItems, 0, 54, 196, 54);
        computerTitle = new TextureRegion(charcterSelectItems, 0, 108, 228, 54);        locationTitle = new TextureRegion(charcterSelectItems, 0, 162, 210, 54);
        // One pixel wide and 60 tall, at x 241 and y 113. That puts it just right of the widest
        // title, computerTitle, which ends at x 228, so the two rectangles do not overlap.
        lightBar = new TextureRegion(charcterSelectItems, 241, 113, 1, 60);

        // The two button states sit side by side. nextBtn covers x 187 to 221 and nextPressedBtn
        // starts at 222, so widening one of them would pull pixels from the other.
        nextBtn = new TextureRegion(charcterSelectItems, 187, 0, 35, 40);           nextPressedBtn = new TextureRegion(charcterSelectItems, 222, 0, 34, 40);
    }

    /**
     * Reads the glGame field set by load, so load must already have run. Every button is an 80x41
     * cell in a grid, where the cell in column c and row r starts at x = 80*c and y = 41*r.
     */
    public static void loadBtns()
    {
        // A single sheet holds the normal and pressed image of every character button plus the
        // locked placeholder.
        charcterSelectBtns = new Texture(glGame, "characterbtns.png", GLES20.GL_LINEAR );

        // In rows 0 to 5, columns 0 and 1 pair horizontally: the normal button is in column 0 and
        // its pressed image is in column 1 on the same row. For example, ichigoBtn is row 3 at y
        // 123, and ichigoPressedBtn is at x 80, y 123.
        gokuBtn = new TextureRegion(charcterSelectBtns, 0, 0, 80, 41);                          friezaBtn = new TextureRegion(charcterSelectBtns, 0, 41, 80, 41);
        gonBtn = new TextureRegion(charcterSelectBtns, 0, 82, 80, 41);                             ichigoBtn = new TextureRegion(charcterSelectBtns, 0, 123, 80, 41);
        luffyBtn = new TextureRegion(charcterSelectBtns, 0, 164, 80, 41);                               zoroBtn = new TextureRegion(charcterSelectBtns, 0, 205, 80, 41);

        // Column 2 (x 160) instead stacks each pair vertically: madara uses rows 0 and 1, naruto
        // rows 2 and 3, and locked rows 4 and 5, with the pressed halves assigned below.
        madaraBtn = new TextureRegion(charcterSelectBtns, 160, 0, 80, 41);
        narutoBtn = new TextureRegion(charcterSelectBtns, 160, 82, 80, 41);                        lockedBtn = new TextureRegion(charcterSelectBtns, 160, 164, 80, 41);

        // The pressed images for the first six buttons, one per row in column 1, use the same y
        // values as their normal buttons above.
        gokuPressedBtn = new TextureRegion(charcterSelectBtns, 80, 0, 80, 41);
        friezaPressedBtn = new TextureRegion(charcterSelectBtns, 80, 41, 80, 41);
        gonPressedBtn = new TextureRegion(charcterSelectBtns, 80, 82, 80, 41);
        ichigoPressedBtn = new TextureRegion(charcterSelectBtns, 80, 123, 80, 41);
        luffyPressedBtn = new TextureRegion(charcterSelectBtns, 80, 164, 80, 41);
        zoroPressedBtn = new TextureRegion(charcterSelectBtns, 80, 205, 80, 41);

        // These pressed images take the odd rows of column 2: madara row 1 (y 41), naruto row 3 (y
        // 123) and locked row 5 (y 205).
        madaraPressedBtn = new TextureRegion(charcterSelectBtns, 160, 41, 80, 41);          narutoPressedBtn = new TextureRegion(charcterSelectBtns, 160, 123, 80, 41);
        lockedPressedBtn = new TextureRegion(charcterSelectBtns, 160, 205, 80, 41);

        ////////////////////////////////////////////more character BTNS/////////////////////////////////////////


        vegetaBtn = new TextureRegion( charcterSelectBtns, 240, 0, 80, 41);         vegetaPressedBtn = new TextureRegion( charcterSelectBtns, 240, 41, 80, 41);
        // Like the vegeta pair just above, columns 3, 4 and 5 (x 240, 320 and 400) use the
        // vertical pattern: the normal button sits on an even row and its pressed image on the row
        // just below. For example, sanjiBtn is row 2 (y 82) and sanjiPressedBtn is row 3 (y 123).
        sanjiBtn = new TextureRegion( charcterSelectBtns, 240, 82, 80, 41);         sanjiPressedBtn = new TextureRegion( charcterSelectBtns, 240, 123, 80, 41);
        sasukeBtn = new TextureRegion( charcterSelectBtns, 240, 164, 80, 41);       sasukePressedBtn = new TextureRegion( charcterSelectBtns, 240, 205, 80, 41);

        // Column 4 at x 320 repeats the same three vertical pairs in rows 0 to 5.
        killuaBtn = new TextureRegion( charcterSelectBtns, 320, 0, 80, 41);       killuaPressedBtn = new TextureRegion( charcterSelectBtns, 320, 41, 80, 41);
        hisokaBtn = new TextureRegion( charcterSelectBtns, 320, 82, 80, 41);         hisokaPressedBtn = new TextureRegion( charcterSelectBtns, 320, 123, 80, 41);
        renjiBtn = new TextureRegion( charcterSelectBtns, 320, 164, 80, 41);       renjiPressedBtn = new TextureRegion( charcterSelectBtns, 320, 205, 80, 41);

        // Column 5 at x 400 ends at x 480, so the sheet must be at least 480 pixels wide.
        toshiroBtn = new TextureRegion( charcterSelectBtns, 400, 0, 80, 41);       toshiroPressedBtn = new TextureRegion( charcterSelectBtns, 400, 41, 80, 41);
        natsuBtn = new TextureRegion( charcterSelectBtns, 400, 82, 80, 41);         natsuPressedBtn = new TextureRegion( charcterSelectBtns, 400, 123, 80, 41);
        grayBtn = new TextureRegion( charcterSelectBtns, 400, 164, 80, 41);      grayPressedBtn = new TextureRegion( charcterSelectBtns, 400, 205, 80, 41);

        // A second block starts at row 6 (y 246) and reaches row 11 (y 451), so the sheet must be
        // at least 492 pixels tall. Columns 0 to 3 here also pair vertically, for example
        // katsukiPressedBtn at row 11 in column 0.
        erzaBtn = new TextureRegion( charcterSelectBtns, 0, 246, 80, 41);       erzaPressedBtn = new TextureRegion( charcterSelectBtns, 0, 287, 80, 41);
        midoriyaBtn = new TextureRegion( charcterSelectBtns, 0, 328, 80, 41);         midoriyaPressedBtn = new TextureRegion( charcterSelectBtns, 0, 369, 80, 41);
        katsukiBtn = new TextureRegion( charcterSelectBtns, 0, 410, 80, 41);      katsukiPressedBtn = new TextureRegion( charcterSelectBtns, 0, 451, 80, 41);

        // Column 1 of the lower block holds the saitama, genos and nami pairs at rows 6 to 11.
        saitamaBtn = new TextureRegion( charcterSelectBtns, 80, 246, 80, 41);       saitamaPressedBtn = new TextureRegion( charcterSelectBtns, 80, 287, 80, 41);
        genosBtn = new TextureRegion( charcterSelectBtns, 80, 328, 80, 41);         genosPressedBtn = new TextureRegion( charcterSelectBtns, 80, 369, 80, 41);
        namiBtn = new TextureRegion( charcterSelectBtns, 80, 410, 80, 41);       namiPressedBtn = new TextureRegion( charcterSelectBtns, 80, 451, 80, 41);

        // Column 2 of the lower block repeats the pattern for gohan, kurapika and byakuya.
        gohanBtn = new TextureRegion( charcterSelectBtns, 160, 246, 80, 41);       gohanPressedBtn = new TextureRegion( charcterSelectBtns, 160, 287, 80, 41);
        kurapikaBtn = new TextureRegion( charcterSelectBtns, 160, 328, 80, 41);         kurapikaPressedBtn = new TextureRegion( charcterSelectBtns, 160, 369, 80, 41);
        byakuyaBtn = new TextureRegion( charcterSelectBtns, 160, 410, 80, 41);       byakuyaPressedBtn = new TextureRegion( charcterSelectBtns, 160, 451, 80, 41);

        // The itachi pair fills only rows 6 and 7 of column 3. No region is read from the rest of
        // that column or from columns 4 and 5 below row 5.
        itachiBtn = new TextureRegion( charcterSelectBtns, 240, 246, 80, 41);       itachiPressedBtn = new TextureRegion( charcterSelectBtns, 240, 287, 80, 41);

    }

    /**
     * Cuts three 64x64 frames along the top row at x 0, 64 and 128. It passes 0.15f to Animation,
     * where every other character loader in this class passes 0.1f.
     */
    public static void loadLuffyIdeal()
    {
        // GL_NEAREST is the OpenGL ES filter that takes the nearest texel without blending. Every
        // character sheet gets it, while the menu images above get GL_LINEAR, the blending filter.
        idealLuffySprite = new Texture(glGame, "ideal_luffy.png", GLES20.GL_NEAREST);
        idealLuffyAnimation = new Animation(0.15f,
                new TextureRegion(idealLuffySprite, 0, 0, 64, 64),
                new TextureRegion(idealLuffySprite, 64, 0, 64, 64),
                new TextureRegion(idealLuffySprite, 128, 0, 64, 64)
        );
    }
    /**
     * The character loaders share one pattern: open the sheet, cut frames left to right along y 0
     * with frame i starting at x = 64*i, and pass them to Animation in that order. Like all of
     * them, this one reads the glGame field and so depends on load. Here four frames span x 0 to
     * 255, so the sheet must be at least 256 wide and 64 tall.
     */
    public static void loadGokuIdeal()
    {
        idealGokuSprite = new Texture(glGame, "ideal_goku.png", GLES20.GL_NEAREST);
        idealGokuAnimation = new Animation(0.1f,
                new TextureRegion(idealGokuSprite, 0, 0, 64, 64),
                new TextureRegion(idealGokuSprite, 64, 0, 64, 64),
                new TextureRegion(idealGokuSprite, 128, 0, 64, 64),
                new TextureRegion(idealGokuSprite, 192, 0, 64, 64)
        );
    }

    /**
     * Same four-frame layout as loadGokuIdeal, but it reads its own file into its own pair of
     * fields, so both variants can be loaded at the same time.
     */
    public static void loadGoku1Ideal()
    {
        idealGoku1Sprite = new Texture(glGame, "ideal_goku_1.png", GLES20.GL_NEAREST);
        idealGoku1Animation = new Animation(0.1f,
                new TextureRegion(idealGoku1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealGoku1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealGoku1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealGoku1Sprite, 192, 0, 64, 64)
        );
    }

    public static void loadGoku2Ideal()
    {
        idealGoku2Sprite = new Texture(glGame, "ideal_goku_2.png", GLES20.GL_NEAREST);
        idealGoku2Animation = new Animation(0.1f,
                new TextureRegion(idealGoku2Sprite, 0, 0, 64, 64),
                new TextureRegion(idealGoku2Sprite, 64, 0, 64, 64),
                new TextureRegion(idealGoku2Sprite, 128, 0, 64, 64),
                new TextureRegion(idealGoku2Sprite, 192, 0, 64, 64)
        );
    }

    public static void loadGoku3Ideal()
    {
        idealGoku3Sprite = new Texture(glGame, "ideal_goku_3.png", GLES20.GL_NEAREST);
        idealGoku3Animation = new Animation(0.1f,
                new TextureRegion(idealGoku3Sprite, 0, 0, 64, 64),
                new TextureRegion(idealGoku3Sprite, 64, 0, 64, 64),
                new TextureRegion(idealGoku3Sprite, 128, 0, 64, 64),
                new TextureRegion(idealGoku3Sprite, 192, 0, 64, 64)
        );
    }

    public static void loadGonIdeal()
    {
        idealGonSprite = new Texture(glGame, "ideal_gon.png", GLES20.GL_NEAREST);
        idealGonAnimation = new Animation(0.1f,
                new TextureRegion(idealGonSprite, 0, 0, 64, 64),
                new TextureRegion(idealGonSprite, 64, 0, 64, 64),
                new TextureRegion(idealGonSprite, 128, 0, 64, 64),
                new TextureRegion(idealGonSprite, 192, 0, 64, 64)
        );
    }

    public static void loadIchigoIdeal()
    {
        idealIchigoSprite = new Texture(glGame, "ideal_ichigo.png", GLES20.GL_NEAREST);
        idealIchigoAnimation = new Animation(0.1f,
                new TextureRegion(idealIchigoSprite, 0, 0, 64, 64),
                new TextureRegion(idealIchigoSprite, 64, 0, 64, 64),
                new TextureRegion(idealIchigoSprite, 128, 0, 64, 64),
                new TextureRegion(idealIchigoSprite, 192, 0, 64, 64)
        );
    }

    public static void loadIchigo1Ideal()
    {
        idealIchigo1Sprite = new Texture(glGame, "ideal_ichigo_1.png", GLES20.GL_NEAREST);
        idealIchigo1Animation = new Animation(0.1f,
                new TextureRegion(idealIchigo1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealIchigo1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealIchigo1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealIchigo1Sprite, 192, 0, 64, 64)
        );
    }

    public static void loadIchigo2Ideal()
    {
        idealIchigo2Sprite = new Texture(glGame, "ideal_ichigo_2.png", GLES20.GL_NEAREST);
        idealIchigo2Animation = new Animation(0.1f,
                new TextureRegion(idealIchigo2Sprite, 0, 0, 64, 64),
                new TextureRegion(idealIchigo2Sprite, 64, 0, 64, 64),
                new TextureRegion(idealIchigo2Sprite, 128, 0, 64, 64),
                new TextureRegion(idealIchigo2Sprite, 192, 0, 64, 64)
        );
    }

    /**
     * Uses 64x64 frames, unlike loadNaruto3Ideal, whose frames are 96 pixels tall.
     */
    public static void loadNarutoIdeal()
    {
        idealNarutoSprite = new Texture(glGame, "ideal_naruto.png", GLES20.GL_NEAREST);
        idealNarutoAnimation = new Animation(0.1f,
                new TextureRegion(idealNarutoSprite, 0, 0, 64, 64),
                new TextureRegion(idealNarutoSprite, 64, 0, 64, 64),
                new TextureRegion(idealNarutoSprite, 128, 0, 64, 64),
                new TextureRegion(idealNarutoSprite, 192, 0, 64, 64)
        );
    }

    /**
     * Frames here are 64 wide by 96 tall rather than 64x64, so this sheet must be at least 96
     * pixels tall. The x steps are unchanged.
     */
    public static void loadNaruto3Ideal()
    {
        idealNaruto3Sprite = new Texture(glGame, "ideal_naruto_3.png", GLES20.GL_NEAREST);
        idealNaruto3Animation = new Animation(0.1f,
                new TextureRegion(idealNaruto3Sprite, 0, 0, 64, 96),
                new TextureRegion(idealNaruto3Sprite, 64, 0, 64, 96),
                new TextureRegion(idealNaruto3Sprite, 128, 0, 64, 96),
                new TextureRegion(idealNaruto3Sprite, 192, 0, 64, 96)
        );
    }

    public static void loadZoroIdeal()
    {
        idealZoroSprite = new Texture(glGame, "ideal_zoro.png", GLES20.GL_NEAREST);
        idealZoroAnimation = new Animation(0.1f,
                new TextureRegion(idealZoroSprite, 0, 0, 64, 64),
                new TextureRegion(idealZoroSprite, 64, 0, 64, 64),
                new TextureRegion(idealZoroSprite, 128, 0, 64, 64),
                new TextureRegion(idealZoroSprite, 192, 0, 64, 64)
        );
    }

    public static void loadSanjiIdeal()
    {
        idealSanjiSprite = new Texture(glGame, "ideal_sanji.png", GLES20.GL_NEAREST);
        idealSanjiAnimation = new Animation(0.1f,
                new TextureRegion(idealSanjiSprite, 0, 0, 64, 64),
                new TextureRegion(idealSanjiSprite, 64, 0, 64, 64),
                new TextureRegion(idealSanjiSprite, 128, 0, 64, 64),
                new TextureRegion(idealSanjiSprite, 192, 0, 64, 64)
        );
    }

    public static void loadVegetaIdeal()
    {
        idealVegetaSprite = new Texture(glGame, "ideal_vegeta.png", GLES20.GL_NEAREST);
        idealVegetaAnimation = new Animation(0.1f,
                new TextureRegion(idealVegetaSprite, 0, 0, 64, 64),
                new TextureRegion(idealVegetaSprite, 64, 0, 64, 64),
                new TextureRegion(idealVegetaSprite, 128, 0, 64, 64),
                new TextureRegion(idealVegetaSprite, 192, 0, 64, 64)
        );
    }

    public static void loadVegeta1Ideal()
    {
        idealVegeta1Sprite = new Texture(glGame, "ideal_vegeta_1.png", GLES20.GL_NEAREST);
        idealVegeta1Animation = new Animation(0.1f,
                new TextureRegion(idealVegeta1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealVegeta1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealVegeta1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealVegeta1Sprite, 192, 0, 64, 64)
        );
    }

    public static void loadVegeta2Ideal()
    {
        idealVegeta2Sprite = new Texture(glGame, "ideal_vegeta_2.png", GLES20.GL_NEAREST);
        idealVegeta2Animation = new Animation(0.1f,
                new TextureRegion(idealVegeta2Sprite, 0, 0, 64, 64),
                new TextureRegion(idealVegeta2Sprite, 64, 0, 64, 64),
                new TextureRegion(idealVegeta2Sprite, 128, 0, 64, 64),
                new TextureRegion(idealVegeta2Sprite, 192, 0, 64, 64)
        );
    }

    public static void loadFriezaIdeal()
    {
        idealFriezaSprite = new Texture(glGame, "ideal_frieza.png", GLES20.GL_NEAREST);
        idealFriezaAnimation = new Animation(0.1f,
                new TextureRegion(idealFriezaSprite, 0, 0, 64, 64),
                new TextureRegion(idealFriezaSprite, 64, 0, 64, 64),
                new TextureRegion(idealFriezaSprite, 128, 0, 64, 64),
                new TextureRegion(idealFriezaSprite, 192, 0, 64, 64)
        );
    }

    public static void loadFrieza1Ideal()
    {
        idealFrieza1Sprite = new Texture(glGame, "ideal_frieza_1.png", GLES20.GL_NEAREST);
        idealFrieza1Animation = new Animation(0.1f,
                new TextureRegion(idealFrieza1Sprite, 0, 0, 64, 64),
                new TextureRegion(idealFrieza1Sprite, 64, 0, 64, 64),
                new TextureRegion(idealFrieza1Sprite, 128, 0, 64, 64),
                new TextureRegion(idealFrieza1Sprite, 192, 0, 64, 64)
        );
    }

    public static void loadSasukeIdeal()
    {
        idealSasukeSprite = new Texture(glGame, "ideal_sasuke.png", GLES20.GL_NEAREST);
        idealSasukeAnimation = new Animation(0.1f,
                new TextureRegion(idealSasukeSprite, 0, 0, 64, 64),
                new TextureRegion(idealSasukeSprite, 64, 0, 64, 64),
                new TextureRegion(idealSasukeSprite, 128, 0, 64, 64),
                new TextureRegion(idealSasukeSprite, 192, 0, 64, 64)
        );
    }

    /**
     * Also uses 64x96 frames, four of them along y 0.
     */
    public static void loadSasuke1Ideal()
    {
        idealSasuke1Sprite = new Texture(glGame, "ideal_sasuke_1.png", GLES20.GL_NEAREST);
        idealSasuke1Animation = new Animation(0.1f,
                new TextureRegion(idealSasuke1Sprite, 0, 0, 64, 96),
                new TextureRegion(idealSasuke1Sprite, 64, 0, 64, 96),
                new TextureRegion(idealSasuke1Sprite, 128, 0, 64, 96),
                new TextureRegion(idealSasuke1Sprite, 192, 0, 64, 96)
        );
    }

    /**
     * Three 64x96 frames at x 0, 64 and 128, one frame fewer than most of the other character
     * loaders.
     */
    public static void loadMadaraIdeal()
    {
        idealMadaraSprite = new Texture(glGame, "ideal_madara.png", GLES20.GL_NEAREST);
        idealMadaraAnimation = new Animation(0.1f,
                new TextureRegion(idealMadaraSprite, 0, 0, 64, 96),
                new TextureRegion(idealMadaraSprite, 64, 0, 64, 96),
                new TextureRegion(idealMadaraSprite, 128, 0, 64, 96)
        );
    }

    public static void loadKilluaIdeal()
    {
        idealKilluaSprite = new Texture(glGame, "ideal_killua.png", GLES20.GL_NEAREST);
        idealKilluaAnimation = new Animation(0.1f,
                new TextureRegion(idealKilluaSprite, 0, 0, 64, 64),
                new TextureRegion(idealKilluaSprite, 64, 0, 64, 64),
                new TextureRegion(idealKilluaSprite, 128, 0, 64, 64),
                new TextureRegion(idealKilluaSprite, 192, 0, 64, 64)
        );
    }

    public static void loadHisokaIdeal()
    {
        idealHisokaSprite = new Texture(glGame, "ideal_hisoka.png", GLES20.GL_NEAREST);
        idealHisokaAnimation = new Animation(0.1f,
                new TextureRegion(idealHisokaSprite, 0, 0, 64, 64),
                new TextureRegion(idealHisokaSprite, 64, 0, 64, 64),
                new TextureRegion(idealHisokaSprite, 128, 0, 64, 64),
                new TextureRegion(idealHisokaSprite, 192, 0, 64, 64)
        );
    }

    public static void loadRenjiIdeal()
    {
        idealRenjiSprite = new Texture(glGame, "ideal_renji.png", GLES20.GL_NEAREST);
        idealRenjiAnimation = new Animation(0.1f,
                new TextureRegion(idealRenjiSprite, 0, 0, 64, 64),
                new TextureRegion(idealRenjiSprite, 64, 0, 64, 64),
                new TextureRegion(idealRenjiSprite, 128, 0, 64, 64),
                new TextureRegion(idealRenjiSprite, 192, 0, 64, 64)
        );
    }

    public static void loadToshiroIdeal()
    {
        idealToshiroSprite = new Texture(glGame, "ideal_toshiro.png", GLES20.GL_NEAREST);
        idealToshiroAnimation = new Animation(0.1f,
                new TextureRegion(idealToshiroSprite, 0, 0, 64, 64),
                new TextureRegion(idealToshiroSprite, 64, 0, 64, 64),
                new TextureRegion(idealToshiroSprite, 128, 0, 64, 64),
                new TextureRegion(idealToshiroSprite, 192, 0, 64, 64)
        );
    }

    public static void loadNatsuIdeal()
    {
        idealNatsuSprite = new Texture(glGame,  "ideal_natsu.png", GLES20.GL_NEAREST);
        idealNatsuAnimation = new Animation(0.1f,
                new TextureRegion(idealNatsuSprite, 0, 0, 64, 64),
                new TextureRegion(idealNatsuSprite, 64, 0, 64, 64),
                new TextureRegion(idealNatsuSprite, 128, 0, 64, 64),
                new TextureRegion(idealNatsuSprite, 192, 0, 64, 64)
        );
    }

    public static void loadGrayIdeal()
    {
        idealGraySprite = new Texture(glGame, "ideal_gray.png", GLES20.GL_NEAREST);
        idealGrayAnimation = new Animation(0.1f,
                new TextureRegion(idealGraySprite, 0, 0, 64, 64),
                new TextureRegion(idealGraySprite, 64, 0, 64, 64),
                new TextureRegion(idealGraySprite, 128, 0, 64, 64),
                new TextureRegion(idealGraySprite, 192, 0, 64, 64)
        );
    }

    public static void loadErzaIdeal()
    {
        idealErzaSprite = new Texture(glGame, "ideal_erza.png", GLES20.GL_NEAREST);
        idealErzaAnimation = new Animation(0.1f,
                new TextureRegion(idealErzaSprite, 0, 0, 64, 64),
                new TextureRegion(idealErzaSprite, 64, 0, 64, 64),
                new TextureRegion(idealErzaSprite, 128, 0, 64, 64),
                new TextureRegion(idealErzaSprite, 192, 0, 64, 64)
        );
    }

    public static void loadMidoriyaIdeal()
    {
        idealMidoriyaSprite = new Texture(glGame, "ideal_midoriya.png", GLES20.GL_NEAREST);
        idealMidoriyaAnimation = new Animation(0.1f,
                new TextureRegion(idealMidoriyaSprite, 0, 0, 64, 64),
                new TextureRegion(idealMidoriyaSprite, 64, 0, 64, 64),
                new TextureRegion(idealMidoriyaSprite, 128, 0, 64, 64),
                new TextureRegion(idealMidoriyaSprite, 192, 0, 64, 64)
        );
    }

    public static void loadKatsukiIdeal()
    {
        idealKatsukiSprite = new Texture(glGame, "ideal_katsuki.png", GLES20.GL_NEAREST);
        idealKatsukiAnimation = new Animation(0.1f,
                new TextureRegion(idealKatsukiSprite, 0, 0, 64, 64),
                new TextureRegion(idealKatsukiSprite, 64, 0, 64, 64),
                new TextureRegion(idealKatsukiSprite, 128, 0, 64, 64),
                new TextureRegion(idealKatsukiSprite, 192, 0, 64, 64)
        );
    }

    /**
     * Five frames, the last at x 256, so the sheet must be at least 320 pixels wide.
     */
    public static void loadSaitamaIdeal()
    {
        idealSaitamaSprite = new Texture(glGame, "ideal_saitama.png", GLES20.GL_NEAREST);
        idealSaitamaAnimation = new Animation(0.1f,
                new TextureRegion(idealSaitamaSprite, 0, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 64, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 128, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 192, 0, 64, 64),
                new TextureRegion(idealSaitamaSprite, 256, 0, 64, 64)
        );
    }

    public static void loadGenosIdeal()
    {
        idealGenosSprite = new Texture(glGame, "ideal_genos.png", GLES20.GL_NEAREST);
        idealGenosAnimation = new Animation(0.1f,
                new TextureRegion(idealGenosSprite, 0, 0, 64, 64),
                new TextureRegion(idealGenosSprite, 64, 0, 64, 64),
                new TextureRegion(idealGenosSprite, 128, 0, 64, 64),
                new TextureRegion(idealGenosSprite, 192, 0, 64, 64)
        );
    }

    /**
     * Three frames taken 32 pixels down from the top, covering y 32 to 95, so the sheet must be at
     * least 96 tall even though each frame is 64 tall.
     */
    public static void loadNamiIdeal()
    {
        idealNamiSprite = new Texture(glGame, "ideal_nami.png", GLES20.GL_NEAREST);
        idealNamiAnimation = new Animation(0.1f,
                new TextureRegion(idealNamiSprite, 0, 32, 64, 64),
                new TextureRegion(idealNamiSprite, 64, 32, 64, 64),
                new TextureRegion(idealNamiSprite, 128, 32, 64, 64)
        );
    }

    /**
     * Six frames, the largest count here. They end at x 383, so the sheet must be at least 384
     * wide.
     */
    public static void loadGohanIdeal()
    {
        idealGohanSprite = new Texture(glGame, "ideal_gohan.png", GLES20.GL_NEAREST);
        idealGohanAnimation = new Animation(0.1f,
                new TextureRegion(idealGohanSprite, 0, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 64, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 128, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 192, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 256, 0, 64, 64),
                new TextureRegion(idealGohanSprite, 320, 0, 64, 64)
        );
    }

    /**
     * Five frames along the top row, at x 0 to 256.
     */
    public static void loadKurapikaIdeal()
    {
        idealKurapikaSprite = new Texture(glGame, "ideal_kurapika.png", GLES20.GL_NEAREST);
        idealKurapikaAnimation = new Animation(0.1f,
                new TextureRegion(idealKurapikaSprite, 0, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 64, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 128, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 192, 0, 64, 64),
                new TextureRegion(idealKurapikaSprite, 256, 0, 64, 64)
        );
    }

    /**
     * Only two frames, at x 0 and 64.
     */
    public static void loadByakuyaIdeal()
    {
        idealByakuyaSprite = new Texture(glGame, "ideal_byakuya.png", GLES20.GL_NEAREST);
        idealByakuyaAnimation = new Animation(0.1f,
                new TextureRegion(idealByakuyaSprite, 0, 0, 64, 64),
                new TextureRegion(idealByakuyaSprite, 64, 0, 64, 64)
        );
    }

    /**
     * Three frames at x 0, 64 and 128.
     */
    public static void loadItachiIdeal()
    {
        idealItachiSprite = new Texture(glGame, "ideal_itachi.png", GLES20.GL_NEAREST);
        idealItachiAnimation = new Animation(0.1f,
                new TextureRegion(idealItachiSprite, 0, 0, 64, 64),
                new TextureRegion(idealItachiSprite, 64, 0, 64, 64),
                new TextureRegion(idealItachiSprite, 128, 0, 64, 64)
        );
    }

    /**
     * Reads the glGame field, so load must run first. Location buttons are 140x102 cells, with row
     * r at y = 102*r. Here column 0 holds the pressed image and column 1 the normal one, the
     * opposite of the character sheet, where the normal image comes first.
     */
    public static void loadLocationItems()
    {
        locationSelectBtns = new Texture(glGame, "locationselectitems.png", GLES20.GL_LINEAR);
        // For example, dragonsDen uses row 0, with pressed at x 0 and normal at x 140.
        dragonsDenPressedBtn = new TextureRegion(locationSelectBtns, 0, 0, 140, 102);
        dragonsDenBtn = new TextureRegion(locationSelectBtns, 140, 0, 140, 102);

        waterfallPressedBtn = new TextureRegion(locationSelectBtns, 0, 102, 140, 102);
        waterfallBtn = new TextureRegion(locationSelectBtns, 140, 102, 140, 102);

        nightCampPressedBtn = new TextureRegion(locationSelectBtns, 0, 204, 140, 102);
        nightCampBtn = new TextureRegion(locationSelectBtns, 140, 204, 140, 102);

        abandondPlacePressedBtn = new TextureRegion(locationSelectBtns, 0, 306, 140, 102);
        abandondPlaceBtn = new TextureRegion(locationSelectBtns, 140, 306, 140, 102);

        // The locked placeholder is in row 4 (y 408), so the sheet must be at least 510 pixels
        // tall.
        lockedLocationPressedBtn= new TextureRegion(locationSelectBtns, 0, 408, 140, 102);
        lockedLocationBtn = new TextureRegion(locationSelectBtns, 140, 408, 140, 102);

        // abandondPort uses a third arrangement: column 2 (x 280), with pressed in row 1 (y 102)
        // and normal in row 2 (y 204) stacked vertically. No region is read from rows 0 or 3 and
        // above of that column.
        abandondPortPressedBtn = new TextureRegion(locationSelectBtns, 280, 102, 140, 102);
        abandondPortBtn = new TextureRegion(locationSelectBtns, 280, 204, 140, 102);

    }

    /**
     * Five 480x320 backgrounds sit in a two-column grid at (0,0), (480,0), (0,320), (480,320) and
     * (0,640), so the image must be at least 960 by 960. The cell at (480,640) is not read.
     */
    public static void loadLocationBackground(){
        locationSelectBackground = new Texture(glGame, "locationselectbackground.png", GLES20.GL_LINEAR);

        // The assignment order doesn't follow the field names' order. abandondPlace is at the
        // origin and dragonsDen is to its right on the same row.
        abandondPlaceBackground = new TextureRegion(locationSelectBackground, 0, 0, 480, 320);
        dragonsDenBackground = new TextureRegion(locationSelectBackground, 480, 0, 480, 320);

        waterfallBackground = new TextureRegion(locationSelectBackground, 0, 320, 480, 320);
        // nightCamp is the only region in the third row (y 640).
        nightCampBackground = new TextureRegion(locationSelectBackground, 0, 640, 480, 320);

        abandondPortBackground = new TextureRegion(locationSelectBackground, 480, 320, 480, 320);

    }

    /**
     * Calls reload on each listed texture in the order written. Calling a method on a static field
     * that is still null throws NullPointerException, so load, loadBtns, both location loaders and
     * every character loader whose sheet appears below must have run before this.
     */
    public static void reload() {
        // The character-screen images come first. charcterSelectBtns is assigned only by loadBtns,
        // not by load.
        charcterSelectBackground.reload();
        charcterSelectAnimation.reload();
        charcterSelectBtns.reload();
        charcterSelectItems.reload();

        // These two are assigned only by loadLocationBackground and loadLocationItems.
        locationSelectBackground.reload();
        locationSelectBtns.reload();

        // The per-character sheets follow, each one assigned only by its own load...Ideal method.
        idealLuffySprite.reload();
        idealGokuSprite.reload();
        idealGoku1Sprite.reload();
        idealGoku2Sprite.reload();
        idealGoku3Sprite.reload();

        idealGonSprite.reload();
        idealIchigoSprite.reload();
        idealIchigo1Sprite.reload();
        idealIchigo2Sprite.reload();
        idealNarutoSprite.reload();
        idealNaruto3Sprite.reload();

        idealZoroSprite.reload();
        idealSanjiSprite.reload();
        idealVegetaSprite.reload();
        idealVegeta1Sprite.reload();
        idealVegeta2Sprite.reload();
        idealFriezaSprite.reload();
        idealFrieza1Sprite.reload();
        idealSasukeSprite.reload();
        idealMadaraSprite.reload();

        idealToshiroSprite.reload();
        idealRenjiSprite.reload();
        idealKilluaSprite.reload();
        idealHisokaSprite.reload();
        idealNatsuSprite.reload();
        idealGraySprite.reload();
        idealErzaSprite.reload();
        idealMidoriyaSprite.reload();
        idealKatsukiSprite.reload();
        idealSaitamaSprite.reload();
        idealGenosSprite.reload();
        idealNamiSprite.reload();

        idealGohanSprite.reload();
        idealKurapikaSprite.reload();
        idealByakuyaSprite.reload();
        idealItachiSprite.reload();
    }

    /**
     * Reads Settings.soundEnabled on every call, so turning sound off or on takes effect at the
     * next call without reloading anything. When the flag is false, the passed Sound is never
     * touched, so a null argument only fails when sound is on. Any Sound can be passed, not only
     * scrollSound.
     */
    public static void playSound(Sound sound){
        if(Settings.soundEnabled) sound.play(1);
    }


}
