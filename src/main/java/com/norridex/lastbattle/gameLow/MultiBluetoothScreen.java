/*
 * Runs a two-device Bluetooth fight in four stages: a disclaimer, a connect stage where each side
 * discovers, pairs and trades fighter and location choices, a loading stage, and the match itself.
 * update and present dispatch on the static state field. mHandler is fed by BluetoothChatService
 * on the main looper; it reacts to connection changes and incoming text and can change state on
 * its own. The creating side owns player 1 and picks the location, and the joining side owns
 * player 2. Every exchange is a plain space-separated string sent through sendMessage, and during
 * the match local input and fighter state are sent to the peer on each update.
 */
package com.norridex.lastbattle.gameLow;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.norridex.lastbattle.R;
import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.Counter;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.math.Circle;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.framework.text.GLText;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAbandonedPlace;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAbandonedPort;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAssets;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationDragonDen;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationNightCamp;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationWaterfall;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.microedition.khronos.opengles.GL10;

public class MultiBluetoothScreen extends GLScreen{
    private static final String TAG = "MultiBluetoothScreen";
    private static final UUID MY_UUID_INSECURE =
            UUID.fromString("7787613c-7e9c-11e7-bb31-be2e44b06b34");

    /**
     * The stages run in this order. backPressed can move loading back to STATE_CONNECT, a
     * disconnect moves the match back to STATE_CONNECT, and a restart moves the match back to
     * STATE_LOADING.
     */
    public static final int STATE_DISCLAIMER = 0;
    public static final int STATE_CONNECT = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_MATCHSCREEN = 3;

    /**
     * Role of this device. MODE_CREATE sends player 1 and the location and receives player 2;
     * MODE_JOIN sends player 2 and receives player 1 and the location.
     */
    public static final int MODE_JOIN = -1;
    public static final int MODE_CREATE = 1;

    /**
     * Records which action the yes button confirms, set when restart or return is tapped in the
     * pause menu.
     */
    private static final int PAUSE_RESTART = 1;
    private static final int PAUSE_RETURN = 2;

    /**
     * Only chooses the connect-stage caption between the request prompt and the waiting text.
     */
    public static boolean sendRequest = false;
    /**
     * When true, updateConnect clears the search and ready flags and then resets it, and
     * updateMatchScreen drops back to STATE_CONNECT.
     */
    public static boolean disconnected = false;

    Camera2D guiCam;
    MatchScreenRenderer renderer;
    private GLText glText;

    SpriteBatcher batcher;
    /**
     * state and mode are static, so they are shared by all instances and outlive this screen; the
     * constructor resets state and overwrites mode (this.mode writes the static field) each time a
     * screen is built.
     */
    public static int state = STATE_DISCLAIMER;
    public static int mode = MODE_CREATE;
    PlayerData playerData;

    Vector2 touchPoint;

    /**
     * connected follows the chat service state reported to mHandler; ready turns true once this
     * side has parsed the peer's fighter; start turns true when the location handshake completes.
     */
    public boolean connected;
    public boolean ready;
    public boolean start;
    /**
     * device1Ready and device2Ready record which fighter choice has been exchanged, and both must
     * be true before the creator can send the location.
     */
    public boolean device1Ready, device2Ready;
    /**
     * Lets matchScreenConstructor build the renderer only once per load; restartMatch sets it back
     * to true.
     */
    private boolean loadMatchConstructor;
    public boolean player1Ready, player2Ready;
    Counter disclaimerCounter;
    public boolean disclaimer = false;
    /**
     * Trailing dots for the loading caption, grown and cleared by textAnimation.
     */
    String textPresent = "";
    Counter waitingCounter;
    float time;
    /**
     * i is the dot count for textAnimation (the loop variables named i shadow it); loadMatchAssets
     * stays 0 until the match assets are built for the current load.
     */
    int i,loadMatchAssets;
    /**
     * Used only to pick one of three background sets in updateLoading.
     */
    SecureRandom r;
    String status = "";

    MatchAssets matchAssets;

    BluetoothAdapter mBluetoothAdapter;
    BluetoothChatService mBluetoothChatService;
    /**
     * Button bounds in the 480 by 320 camera space, the same space touch points are converted
     * into.
     */
    Rectangle btnSearch, btnOnOff, btnEnableDiscover, btnDiscover, btnStartConnectionBounds, btnSendPlayerData, btnSendLocationAndStart, scoreNextBtnBounds;
    /**
     * On-screen control pads, whose radius is the player's size setting times 16; a size of 2
     * gives a 32-unit radius.
     */
    Circle leftBounds, upBounds, rightBounds, guardBounds, chargeBounds, attackBounds, superBounds, ultimateBounds;
    Rectangle pauseBtnBounds;
    Rectangle comboBtnBounds;
    Rectangle restartBtnBounds;
    Rectangle returnBtnBounds;
    Rectangle yesBtnBounds;
    Rectangle noBtnBounds;
    Rectangle finRestartBtnBounds;
    Rectangle finReturnBtnBounds;
    MatchScreenWorld world;

    /**
     * Stays above 0 once the score and coins have been saved, so they are added once per screen;
     * restartMatch does not reset it.
     */
    int calculateScore;
    /**
     * Holds PAUSE_RESTART or PAUSE_RETURN while the confirmation prompt is up.
     */
    int pauseOption;

    public MultiBluetoothScreen(Game game, int mode, PlayerData playerData) {
        super(game);
        glGame.CurrentScreen = 3;

        // Clears every connection and handshake flag so a new screen starts the exchange from the
        // beginning.
        connected = ready = start = device1Ready = device2Ready = player1Ready = player2Ready = false;
        state = STATE_DISCLAIMER;
        // Allows the first call of matchScreenConstructor to build the match.
        loadMatchConstructor = true;
        i = loadMatchAssets = 0;
        time = 0;
        r = new SecureRandom();
        this.mode = mode;
        this.playerData = playerData;

        // All drawing and hit tests use this 480 by 320 space, whatever the real screen size is.
        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 1500);
        touchPoint = new Vector2();

        disclaimerCounter = new Counter();
        waitingCounter = new Counter();

        btnSearch = new Rectangle(320, 10, 80, 25);
        btnOnOff = new Rectangle(280,160,70,30);
        btnEnableDiscover = new Rectangle(280,130,70,30);
        btnDiscover = new Rectangle(280, 100, 70, 30);
        btnStartConnectionBounds = new Rectangle(280, 70, 70, 30);
        btnSendPlayerData = new Rectangle(280, 40, 70, 30);
        btnSendLocationAndStart = new Rectangle(280, 10, 70, 30);

        leftBounds = new Circle(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize * 16);
        upBounds = new Circle(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize * 16);
        rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize * 16);
        guardBounds = new Circle(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize * 16);
        chargeBounds = new Circle(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize * 16);
        attackBounds = new Circle(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize * 16);
        superBounds = new Circle(Settings.sBtnX, Settings.sBtnY, Settings.sBtnSize * 16);
        ultimateBounds = new Circle(Settings.uBtnX, Settings.uBtnY, Settings.uBtnSize * 16);

        pauseBtnBounds = new Rectangle(224, 268, 32, 32);
        comboBtnBounds = new Rectangle(145, 165, 186, 30);
        restartBtnBounds = new Rectangle(162, 125, 156, 30);
        returnBtnBounds = new Rectangle(94, 85, 292, 30);
        yesBtnBounds = new Rectangle(184, 125, 32, 30);
        noBtnBounds = new Rectangle(267, 125, 25, 30);
        scoreNextBtnBounds = new Rectangle(423,17,40,35);
        finRestartBtnBounds = new Rectangle(146,157,188,36);
        finReturnBtnBounds = new Rectangle(63,92 ,354,36);

        calculateScore = 0;
        pauseOption = 0;
        mBTDevices = new ArrayList<BluetoothDevice>();
        myBTDevicesList = new ArrayList<MultiBluetoothListItem>();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // When Bluetooth is off, the system dialog is asked to enable it and no chat service is
        // built here; onItemClick builds one when the player picks a device.
        if(!mBluetoothAdapter.isEnabled()){
            Log.d(TAG, "enableDisableBT: enabling BT.");
                Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                glGame.startActivity(enableBTIntent);

                IntentFilter BTIntent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                glGame.registerReceiver(mBroadcastReceiver1, BTIntent);
        }else{
            // With Bluetooth already on, the chat service is created straight away so it can
            // accept an incoming connection.
            if(mBluetoothChatService == null){
                setupChat();
            }
        }

        // Starts the timer that updateDisclaimer checks, so the disclaimer moves on by itself
        // after 6 counted seconds.
        disclaimerCounter.startCounter();
    }

    @Override
    public void update(float deltaTime) {
        Log.i("MultiBluetoothScreen", "mode = "+mode);
        // state may also be changed by mHandler between frames, so each frame acts on whatever
        // stage is current at that moment.
        switch (state){
            case STATE_DISCLAIMER :
                updateDisclaimer(deltaTime);
                break;
            case STATE_CONNECT :
                updateConnect(deltaTime);
                break;
            case STATE_LOADING :
                updateLoading(deltaTime);
                break;
            case STATE_MATCHSCREEN :
                updateMatchScreen(deltaTime);
                break;
            default :
                break;
        }
    }

    /**
     * Leaves the disclaimer either when the counter reaches 6 or on any touch-up anywhere on
     * screen.
     */
    private void updateDisclaimer(float deltaTime){
        if(disclaimerCounter.isCounterCounting()){disclaimerCounter.updateCounter(deltaTime);}
        if(disclaimerCounter.getCounterTime() >= 6){
           state = STATE_CONNECT;
        }

        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i = 0; i < len; i++){
            Input.TouchEvent event = touchEvents.get(i);
            // 1 = touch up
            if(event.type == 1){
                touchPoint.set(event.x, event.y);
                // The converted point is not tested against anything here; any touch-up counts.
                guiCam.touchToWorld(touchPoint);

                state = STATE_CONNECT;
            }
        }
    }

    /**
     * Counts the "Start" sends from the joining side; it is only ever incremented, so one screen
     * sends "Start" at most once.
     */
    private int ii = 0;
    /**
     * Drives the connect stage. The search button is tapped repeatedly and each tap does the next
     * step: first search, then connect to the picked device, then send this side's fighter, and
     * for the creator finally send the location. The joiner answers the location with "Start", and
     * both sides then move to loading.
     */
    private void updateConnect(float deltaTime){
        // The joiner learns the location in mHandler, which sets start; this frame sends "Start"
        // to the creator and skips input, and the next frame takes the else branch into loading.
        if(mode == MODE_JOIN && start && ii == 0){
            sendMessage("Start");
            ii++;
        } else {
            // The creator gets here when "Start" arrives, and the joiner gets here one frame after
            // sending it; the counter started here is the one updateLoading waits on.
            if(start){
                waitingCounter.startCounter();
                state = STATE_LOADING;
            }
            if(disconnected){
                search = false;
                device1Ready = false;
                device2Ready = false;
                disconnected = false;
            }

            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            game.getInput().getKeyEvents();

            int len = touchEvents.size();
            for(int i = 0; i < len; i++){
                Input.TouchEvent event = touchEvents.get(i);
                // 1 = touch up
                if(event.type == 1){
                    touchPoint.set(event.x, event.y);
                    guiCam.touchToWorld(touchPoint);

                    // Any search-button tap ends the whole update, so later touches in the same
                    // frame are not handled.
                    if(OverlapTester.pointInRectangle(btnSearch, touchPoint)){
                        IntroAssets.playSound(IntroAssets.clickSound);
                        // The first tap makes the device discoverable and starts discovery, which
                        // fills the device list.
                        if(!search){
                            search = true;
                            btnEnableDisable_Discoverable();
                        }else if(btnStartConnection){
                            if(connected){
                                // Example of the exchange: the creator taps and sends "<player1>
                                // <level>" (device1Ready); the joiner parses it in setPlayers,
                                // then taps and sends its own fighter (device2Ready); the creator
                                // parses that, and its next tap sends the location name.
                                if(device1Ready){
                                    if(device2Ready){
                                        if(mode == MODE_CREATE){
                                            sendMessage(playerData.getLocation().name());
                                        }
                                    } else {
                                        if(mode == MODE_JOIN){
                                            sendMessage(playerData.getPlayer2().name()+" "+playerData.getPlayer2transformationLevel());
                                            device2Ready = true;
                                        }
                                    }
                                } else {
                                    if(mode == MODE_CREATE){
                                        sendMessage(playerData.getPlayer1().name()+" "+playerData.getPlayer1transformationLevel());
                                        device1Ready = true;
                                    }
                                }
                            } else {
                                // Not yet connected, so this tap asks the chat service to connect
                                // to the device picked from the list.
                                startConnection();
                            }
                        }return;
                    }
                    // Items in myBTDevicesList are appended together with mBTDevices, so the same
                    // index picks the device in onItemClick.
                    for(int x = 0; x<myBTDevicesList.size(); x++){
                        if(OverlapTester.pointInRectangle(myBTDevicesList.get(x).getBounds(), touchPoint)){
                            onItemClick(x);
                            btnStartConnection = true;
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the world and all match assets on the first frame of a load, then hands over to
     * matchScreenConstructor once the waiting counter reaches 2.
     */
    private void updateLoading(float deltaTime){
        waitingCounter.updateCounter(deltaTime);

        // loadMatchAssets turns the heavy building into a single step per load; restartMatch sets
        // it back to 0 to rebuild.
        if(loadMatchAssets == 0){
            playerData.setGameMode(1);
            matchAssets = new MatchAssets();
            world = new MatchScreenWorld(playerData);
            // nextInt(3) returns 0, 1 or 2, so each load draws one of three background sets at
            // random.
            MatchAssets.loadBackgroundItems(glGame, r.nextInt(3));

            // On the joining side the location here is the one received from the creator in
            // mHandler.
            switch (playerData.getLocation()){
                case DragonDen:
                    world.locationAssets = matchAssets.loadLocationAssets(new LocationDragonDen(glGame), new LocationAssets());
                    break;
                case NightCamp:
                    world.locationAssets = matchAssets.loadLocationAssets(new LocationNightCamp(glGame), new LocationAssets());
                    break;
                case Waterfall:
                    world.locationAssets = matchAssets.loadLocationAssets(new LocationWaterfall(glGame), new LocationAssets());
                    break;
                case AbandonedPlace:
                    world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame), new LocationAssets());
                    break;
                case AbandonedPort:
                    world.locationAssets = matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame), new LocationAssets());
                    break;
            }

            // Both fighters are loaded on both devices from the names and levels exchanged at the
            // connect stage.
            world.player1.assets = matchAssets.loadPlayer(playerData.getPlayer1(), playerData.getPlayer1transformationLevel());
            world.player2.assets = matchAssets.loadPlayer(playerData.getPlayer2(), playerData.getPlayer2transformationLevel());
            loadMatchAssets++;
        }

        // After the counter passes 2 this runs every frame, but loadMatchConstructor makes every
        // call after the first do nothing.
        if(waitingCounter.getCounterTime() >= 2){
            matchScreenConstructor();
        }
    }

    private void updateMatchScreen(float deltaTime){
        // A lost link sends the screen back to the connect stage and clears start, so it cannot go
        // straight back into loading.
        if (disconnected){
            state = STATE_CONNECT;
            start = false;
        }

        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i = 0; i < len; i++){
            Input.TouchEvent event = touchEvents.get(i);
            // 0 = touch down
            if(event.type == 0){
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                // While the score is shown, game controls are not handled and each touch-down acts
                // on the score pages.
                if(renderer.renderScore){
                    // The ad is shown on the UI thread because the view work has to happen there;
                    // it is asked for on every touch-down and only shows if loading has finished.
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            if(interstitial.isLoaded()){
                                interstitial.show();
                            }
                        }
                    };
                    glGame.runOnUiThread(run);

                    // Adds this player's score and coins to the saved totals once, then saves the
                    // settings.
                    if(calculateScore == 0){
                        Settings.addScore(world.player1.score);
                        Settings.addCoins(world.player1.coins);
                        Settings.save(glGame);
                        calculateScore++;
                    }
                    // Pages go 0 to 1 to 2 with the next button, and page 2 holds the restart and
                    // return buttons.
                    if(renderer.scorePage != 2){
                        if(OverlapTester.pointInRectangle(scoreNextBtnBounds, touchPoint)) {
                            if (renderer.scorePage == 0) {
                                renderer.scorePage = 1;
                            } else if (renderer.scorePage == 1) {
                                renderer.scorePage = 2;
                            }
                        }
                    }else{
                        if(OverlapTester.pointInRectangle(finRestartBtnBounds, touchPoint)){
                            if (Settings.soundEnabled) {MatchAssets.music.stop();}
                            // The peer is told first so both devices restart together; mHandler
                            // calls restartMatch when "Restart" arrives.
                            sendMessage("Restart");
                            restartMatch();
                        }
                        if(OverlapTester.pointInRectangle(finReturnBtnBounds, touchPoint)){
                            if (Settings.soundEnabled) {MatchAssets.music.stop();}
                            returnToCharacter();
                        }
                    }
                } else {
                    // While paused, taps drive the pause menu; areYouSure switches it to the
                    // yes/no prompt for the chosen option.
                    if (world.pausePressed) {
                        if (!world.areYouSure) {
                            if(OverlapTester.pointInRectangle(comboBtnBounds, touchPoint)){
                                world.comboList = true;
                            }
                            if(OverlapTester.pointInRectangle(restartBtnBounds, touchPoint)){
                                world.areYouSure = true;
                                pauseOption = PAUSE_RESTART;
                            }
                            if(OverlapTester.pointInRectangle(returnBtnBounds, touchPoint)){
                                world.areYouSure = true;
                                pauseOption = PAUSE_RETURN;
                            }
                        }else{
                            if(OverlapTester.pointInRectangle(yesBtnBounds, touchPoint)){
                                if(pauseOption == PAUSE_RESTART){
                                    if (Settings.soundEnabled) {MatchAssets.music.stop();}
                                    sendMessage("Restart");
                                    restartMatch();
                                }
                                if(pauseOption == PAUSE_RETURN){
                                    if (Settings.soundEnabled) {MatchAssets.music.stop();}
                                    returnToCharacter();
                                }
                            }
                            if(OverlapTester.pointInRectangle(noBtnBounds, touchPoint)){
                                world.areYouSure = false;
                            }
                        }
                    } else {
                        // Each pad sends its own code to the world (left 1, right 2, charge 3,
                        // guard 4, attack 5, super 6, ultimate 7, up 10); 1 marks local input, and
                        // mHandler passes -1 for the peer's input.
                        if (OverlapTester.pointInCircle(leftBounds, touchPoint)) {
                            world.setBtnPressed(mode,1, 1);
                        }
                        if (OverlapTester.pointInCircle(upBounds, touchPoint)) {
                            world.setBtnPressed(mode,10, 1);
                        }
                        if (OverlapTester.pointInCircle(rightBounds, touchPoint)) {
                            world.setBtnPressed(mode,2, 1);
                        }
                        if (OverlapTester.pointInCircle(guardBounds, touchPoint)) {
                            world.setBtnPressed(mode,4, 1);
                        }
                        if (OverlapTester.pointInCircle(chargeBounds, touchPoint)) {
                            world.setBtnPressed(mode,3, 1);
                        }
                        if (OverlapTester.pointInCircle(attackBounds, touchPoint)) {
                            world.setBtnPressed(mode,5, 1);
                        }
                        if (OverlapTester.pointInCircle(ultimateBounds, touchPoint)) {
                            world.setBtnPressed(mode,7, 1);
                        }
                        if (OverlapTester.pointInCircle(superBounds, touchPoint)) {
                            world.setBtnPressed(mode,6, 1);
                        }
                    }
                }

                // Trace of the pause button: with the combo list open, the list closes and the
                // pause menu stays shown; with the prompt open, the whole menu closes; otherwise
                // the pause state flips.
                if(OverlapTester.pointInRectangle(pauseBtnBounds, touchPoint)){
                    Log.i("TAG2","pauseBtnPressed");
                    if(world.comboList){
                        world.comboList = false;
                        world.pausePressed = false;
                        world.pauseAvailable = true;
                    }
                    if (world.pausePressed) {
                        world.pausePressed = false;
                        world.pauseAvailable = true;
                    } else {
                        world.pausePressed = true;
                    }
                    if(world.areYouSure){
                        world.areYouSure = false;
                        world.pausePressed = false;
                        world.pauseAvailable = true;
                    }
                }
            }else if(event.type == 1){
                // Any touch-up anywhere sets code 0 for this device, clearing whatever pad was
                // held.
                world.setBtnPressed(mode,0, 1);
            }
        }

        // Once the intro is over, each frame sends "button x y life state action " with a trailing
        // space, such as "5 120.5 80.0 340 2 1 ", which mHandler on the peer splits and applies in
        // the same order.
        if (world.introDone) {
            sendMessage(world.getBtnPressedForMulti(mode) + " "
                    + world.getPositionForMulti(mode) + " "
                    + world.getPositionYForMulti(mode)+ " "
                    + world.getLifePointsForMulti(mode)+ " "
                    + world.getStateForMulti(mode)+ " "
                    + world.getActionForMulti(mode)+ " ");
        }

        // The world advances after the line is sent, so the peer receives the state from before
        // this frame's update.
        world.update(deltaTime);
    }

    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        // Blending with source alpha lets the text and sprites of every stage draw over the
        // cleared screen.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.setViewportAndMatrices();
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        switch (state) {
            case STATE_DISCLAIMER:
                presentDisclaimer(deltaTime);
                break;
            case STATE_CONNECT:
                presentConnect(deltaTime);
                break;
            case STATE_LOADING:
                presentLoading(deltaTime);
                break;
            case STATE_MATCHSCREEN:
                presentMatch(deltaTime,gl);
                break;
            default:
                break;
        }

        gl.glDisable(GL10.GL_BLEND);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    /**
     * glText is only created in resume, so this draw depends on resume having run before the first
     * present.
     */
    private void presentDisclaimer(float deltaTime){
        glText.begin(1,1,1,1);
            glText.drawC(" please be aware that This  ", 240, 190);
            glText.drawC("Mode is still in development", 240, 170);
            glText.drawC("game could crash, not respond", 240, 150);
            glText.drawC("  or behave as it should. ", 240, 130);
            glText.drawC("Tap to continue", 240, 30);
        glText.end();
    }

    /**
     * Draws the two phones with a link bar between them, the crossed icon until connected, the
     * search-button caption and, once found, the device list.
     */
    private void presentConnect(float deltaTime){
        batcher.beginBatch(IntroAssets.background);
            batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
        batcher.endBatch();

        batcher.beginBatch(IntroAssets.introItems);
            batcher.drawSprite(80, 270, 24, 42, IntroAssets.mobile);
            batcher.drawSprite(400, 270, 24, 42, IntroAssets.mobile);
            batcher.drawSprite(113, 270, 20,31, IntroAssets.bluetooth);
            batcher.drawSprite(367, 270, 20,31, IntroAssets.bluetooth);
            batcher.drawSprite(240, 270, 230, 3, IntroAssets.connectionBar);
            if(!connected) {batcher.drawSprite(240, 270,30,30, IntroAssets.notConnected);}
        batcher.endBatch();

        glText.begin();
        // This device is labelled on the left when creating and on the right when joining, and the
        // peer's name goes on the other side.
        if(mode == MODE_CREATE){
            glText.drawC("Me", 80, 300);
        }else{
            glText.drawC("Me", 400, 300);
        }
        if(connected){
            if(mode == MODE_CREATE){
                glText.drawC(mBTDevice.getName()+"", 400, 300);
            }else{
                glText.drawC(mBTDevice.getName()+"", 80, 300);
            }
        }

        // The captions follow the same branch order as the search-button handling in
        // updateConnect, so the text names the step the next tap will take.
        if(!search){
            glText.draw("Search", 368, 10);
        } else if(btnStartConnection) {
            if(connected) {
                if (device1Ready && device2Ready) {
                    glText.draw("Start", 368, 10);
                } else {
                    glText.draw("Send Ready", 368, 10);
                }
            } else {
                if(!sendRequest){
                    glText.drawRight("Send Request To Connect to " + mBTDevice.getName(), 475, 10);
                } else {
                    glText.drawRight("Waiting for request... ", 475, 10);
                }
            }
        } else{
            glText.draw("Searching...", 368, 10);
        }
        glText.end();

        // Each device takes 40 units: its name at 204 minus 40 per index and its address 20 below
        // it, so index 2 prints at 124 and 104, the same rows as its tap bounds.
        if(viewBTDevices){
            glText.begin(1,1,1,1);
            for(int i = 0; i<mBTDevices.size(); i++){
                glText.draw(i+") "+mBTDevices.get(i).getName(), 20, 204 - (i*40));
                glText.draw("    "+mBTDevices.get(i).getAddress(), 20, 184 - (i*40));
            }
            glText.end();
        }
    }

    /**
     * The caption grows by one dot at a time through textAnimation.
     */
    private void presentLoading(float deltaTime){
        textAnimation(deltaTime);

        glText.begin(1,1,1,1);
            glText.draw("Now loading"+textPresent, 290, 10);
        glText.end();
    }

    private void presentMatch(float deltaTime, GL10 gl){
        renderer.render(gl);
    }

    @Override
    public void pause() {
        switch (state){
            case STATE_DISCLAIMER:
                break;
            case STATE_CONNECT:
                break;
            case STATE_LOADING:
                waitingCounter.stopCounter();
                break;
            case STATE_MATCHSCREEN:
                // Forcing the pause with pauseAvailable false keeps the match stopped when the app
                // returns.
                if(!renderer.renderScore){
                    world.pausePressed = true;
                    world.pauseAvailable = false;
                }
                renderer.dispose();
                if(Settings.soundEnabled){MatchAssets.music.pause();}
                break;
            default:
                break;
        }
    }

    @Override
    public void resume() {
        switch (state){
            case STATE_DISCLAIMER:
                glText = new GLText(glGraphics.getGL(), glGame.getAssets());
                glText.load("nightmarealley.ttf", 20,2,2);
                break;
            case STATE_CONNECT:
                glText = new GLText(glGraphics.getGL(), glGame.getAssets());
                glText.load("nightmarealley.ttf", 20,2,2);
                break;
            case STATE_LOADING:
                glText = new GLText(glGraphics.getGL(), glGame.getAssets());
                glText.load("nightmarealley.ttf", 20,2,2);
                waitingCounter.stopCounter();
                break;
            case STATE_MATCHSCREEN:
                renderer.resume();
                break;
            default:
                break;
        }
    }

    @Override
    public void dispose() {
        if(mBluetoothChatService != null ){
            mBluetoothChatService.stop();
        }
        waitingCounter.stopCounter();
        for(int i = 0; i < MatchAssets.playerSound.length; i++){
            if(MatchAssets.playerSound[i] != null){
                MatchAssets.disposeSound(MatchAssets.playerSound[i]);
            }
        }
        if(renderer != null){
            renderer.dispose();
            if(!renderer.renderScore){
                world.pausePressed = true;
                world.pauseAvailable = false;
            }
        }
    }

    @Override
    public void backPressed() {
        switch (state){
            case STATE_DISCLAIMER:
                break;
            case STATE_CONNECT:
                glGame.goBack();
                break;
            case STATE_LOADING:
                // start stays true here, so the next updateConnect moves back to STATE_LOADING and
                // starts the counter again.
                state = STATE_CONNECT;
                break;
            case STATE_MATCHSCREEN:
                if(!renderer.renderScore){
                    if(world.comboList){
                        world.comboList = false;
                        world.pausePressed = true;
                        world.pauseAvailable = false;
                    }
                    if (world.pausePressed) {
                        world.pausePressed = false;
                        world.pauseAvailable = true;
                    } else {
                        world.pausePressed = true;
                    }
                    if(world.areYouSure){
                        world.areYouSure = false;
                        world.pausePressed = true;
                        world.pauseAvailable = false;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the renderer, starts the ad load, starts the music, marks this side's player ready
     * and tells the peer with "PlayerReady", then enters the match.
     */
    private void matchScreenConstructor(){
        if(loadMatchConstructor){
            renderer = new MatchScreenRenderer(glGraphics, batcher, world, glGame);
            // The interstitial is created and loaded on the UI thread; updateMatchScreen shows it
            // later from the score screen.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    interstitial = new InterstitialAd(glGame);
                    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitial.loadAd(adRequest);
                }
            };
            glGame.runOnUiThread(run);
            if(Settings.soundEnabled){MatchAssets.music.play();}
            loadMatchConstructor = false;
            // The creator marks player 1 ready and the joiner marks player 2; the peer's flag is
            // set in mHandler when its "PlayerReady" arrives during loading.
            if(mode == MODE_CREATE){
                player1Ready = true;
            }else{
                player2Ready = true;
            }
            sendMessage("PlayerReady");
            state = STATE_MATCHSCREEN;
            // The intro music is stopped only after the match music has started.
            if (Settings.soundEnabled) {IntroAssets.music.stop();}
        }
    }

    private InterstitialAd interstitial;

    /**
     * Puts the screen back into loading with the assets set to rebuild; it is called locally after
     * sending "Restart" and by mHandler when "Restart" is received.
     */
    private void restartMatch(){
        loadMatchAssets = 0;
        state = STATE_LOADING;
        loadMatchConstructor = true;
        player1Ready = false;
        player2Ready = false;
    }

    /**
     * Tells the peer with "Return" before leaving; the creator and joiner open LoadingScreen2 with
     * different arguments.
     */
    private void returnToCharacter(){
        sendMessage("Return");
        if(mode == MODE_CREATE){
            game.setScreen(new LoadingScreen2(game, 1, 2));
        }else{
            game.setScreen(new LoadingScreen2(game, 1, 3));
        }
    }

    /**
     * Parses a peer fighter line such as "<name> 2" into a Players value and a level; the creator
     * stores it as player 2 and the joiner as player 1. valueOf and parseInt throw on text that
     * does not match.
     */
    private void setPlayers(String playerName){
        String[] newConditions = playerName.split(" ");
        Log.i(TAG, "newConditions = "+newConditions);
        if(mode == MODE_CREATE){
            playerData.setPlayer2(PlayerData.Players.valueOf(newConditions[0]));
            playerData.setPlayer2transformationLevel(Integer.parseInt(newConditions[1]));
            Log.i(TAG, "player 2 = "+playerData.getPlayer2());
            // Setting ready makes later connect-stage messages be read as "Start" or a location
            // instead of a fighter.
            ready = true;
            device2Ready = true;
        }else if(mode == MODE_JOIN){
            playerData.setPlayer1(PlayerData.Players.valueOf(newConditions[0]));
            playerData.setPlayer1transformationLevel(Integer.parseInt(newConditions[1]));
            Log.i(TAG, "player 1 = "+playerData.getPlayer1());
            ready = true;
            device1Ready = true;
        }
    }

    /***
     * *************************************************************************************************************************************************************************************************
     *
     *                                  Bluetooth Methods
     *
     * *************************************************************************************************************************************************************************************************
     */

    public ArrayList<BluetoothDevice> mBTDevices = new ArrayList<>();
    /**
     * The peer device picked from the list; startConnection connects to it and the connect screen
     * shows its name.
     */
    BluetoothDevice mBTDevice;
    public ArrayList<MultiBluetoothListItem> myBTDevicesList = new ArrayList<>();
    /**
     * Turns true with the first found device so presentConnect starts drawing the list.
     */
    public boolean viewBTDevices = false;
    public boolean btnEnableDisable = true;
    /**
     * Turns true once a device from the list has been tapped; until then, later taps on the search
     * button only play the click sound.
     */
    public boolean btnStartConnection = false;
    public boolean search = false;

    /**
     * Runs on the main looper and handles the chat service's connection-state, read, write,
     * device-name and toast messages.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // state change
                case 1:{
                    // Only state 3 counts as connected, and states 0 and 1 clear connected, which
                    // changes what the connect screen and the search button do.
                    switch (msg.arg1){
                        // connected
                        case 3:
                            connected = true;
                            setStatus(glGame.mContext.getResources().getString(R.string.title_connected_to) + mBTDevice.getName());
                            break;
                        // connecting
                        case 2:
                            setStatus(glGame.mContext.getResources().getString(R.string.title_connecting));
                            break;
                        // listening or idle
                        case 1:
                        case 0:
                            connected = false;
                            setStatus(glGame.mContext.getResources().getString(R.string.title_not_connected));
                            break;
                    }
                } break;
                // message written
                case 3:{
                    byte[] writeBuf = (byte[]) msg.obj;
                    // construct a string from the buffer
                    String writeMessage = new String(writeBuf);
                    break;
                }
                // message read
                case 2:{
                    // arg1 is the number of valid bytes, so only that part of the buffer becomes
                    // the message.
                    byte[] readBuf = (byte[]) msg.obj;
                    // construct a string from the valid bytes in the buffer
                    String readMessage = new String(readBuf, 0, msg.arg1);
                    Log.i(TAG, "Read Message = "+readMessage);
                    // "Restart" and "Return" are handled in every state before the stage switch.
                    if(readMessage.equals("Restart")){
                        restartMatch();
                    }
                    if(readMessage.equals("Return")){
                        returnToCharacter();
                    }
                    switch (state){
                        case STATE_DISCLAIMER :
                            break;
                        case STATE_CONNECT :
                            // The first message after connecting is the peer's fighter; once
                            // ready, the creator waits for "Start" and the joiner reads the line
                            // as a location name.
                            if(!ready){
                                setPlayers(readMessage);
                            } else {
                                if(mode == MODE_CREATE){
                                    if(readMessage.equals("Start")) {
                                        start = true;
                                    }
                                }
                                if(mode == MODE_JOIN){
                                    playerData.setLocation(PlayerData.Locations.valueOf(readMessage));
                                    Log.i(TAG, "Location = "+playerData.getLocation());
                                    start = true;
                                }
                            } break;
                        case STATE_LOADING :
                            // Only "PlayerReady" counts during loading; any other line that
                            // arrives in this stage is dropped.
                            if(readMessage.equals("PlayerReady")){
                                if(mode == MODE_CREATE){
                                    player2Ready = true;
                                }else{
                                    player1Ready = true;
                                }
                            }
                            break;
                        case STATE_MATCHSCREEN :
                            // A line such as "5 120.5 80.0 340 2 1 " splits into six fields,
                            // because String.split drops trailing empty strings.
                            String[] newConditions = readMessage.split(" ");
                            Log.i(TAG, "newConditions = "+newConditions);
                            // Only a first field shorter than two characters is parsed, so words
                            // like "Restart" or "PlayerReady" arriving mid-match skip the whole
                            // block; fields 2 to 5 are applied only when present and non-empty.
                            if(newConditions[0].length() < 2){// To prevent Number Format Exception
                                // -1 marks these values as coming from the peer, as opposed to the
                                // 1 used for local touches.
                                world.setBtnPressed(mode,Integer.parseInt(newConditions[0]), -1);
                                if(newConditions[1].length() > 0) {world.setPositionForMulti(mode,Float.parseFloat(newConditions[1]), -1);}
                                if(newConditions.length > 2){if(newConditions[2].length() > 0) {world.setPositionYForMulti(mode,Float.parseFloat(newConditions[2]), -1);}}
                                if(newConditions.length > 3){if(newConditions[3].length() > 0) {world.setLifePointsForMulti(mode,Integer.parseInt(newConditions[3]), -1);}}
                                if(newConditions.length > 4){if(newConditions[4].length() > 0) {world.setStateForMulti(mode,Integer.parseInt(newConditions[4]), -1);}}
                                if(newConditions.length > 5){if(newConditions[5].length() > 0) {world.setActionForMulti(mode,Integer.parseInt(newConditions[5]), -1);}}
                            } break;
                    }
                } break;
                // device name
                case 4:
                    // The device is joined into the text by its toString, not by getName.
                    if(glGame != null){
                        Toast.makeText(glGame,
                                "Connected to " + mBTDevice,
                                Toast.LENGTH_SHORT).show(); }
                    break;
                // toast
                case 5:
                    // Shows the text the chat service placed under the "toast" key.
                    if(glGame != null){Toast.makeText(glGame,
                            msg.getData().getString("toast"),
                            Toast.LENGTH_SHORT).show(); }
                    break;
            }
        }
    };

    /**
     * Broadcast Receiver for changes of the bluetooth adapter state
     */

        private final BroadcastReceiver mBroadcastReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                // ERROR is the fallback when the intent carries no state extra; every case here
                // only logs.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                if (action.equals(mBluetoothAdapter.ACTION_STATE_CHANGED)) {
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            Log.d(TAG, "onReceive: STATE OFF");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Log.d(TAG, "mBroadcastReceiver1: STATE TURNING OFF");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Log.d(TAG, "mBroadcastReceiver1: STATE ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            Log.d(TAG, "mBroadcastReceiver1: STATE TURNING ON");
                            break;
                    }
                }
            }
        };

    /**
     * Broadcast Receiver for changes made to bluetooth states such as:
     * 1) Discoverability mode on/off or expire.
     */
        private final BroadcastReceiver mBroadcastReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();

                // Registered by btnEnableDisable_Discoverable; it only logs the new scan mode.
                if (action.equals(mBluetoothAdapter.ACTION_SCAN_MODE_CHANGED)) {
                    int mode = intent.getIntExtra(mBluetoothAdapter.EXTRA_SCAN_MODE, mBluetoothAdapter.ERROR);

                    switch (mode) {
                        //Device is in Discoverable Mode
                        case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
                            Log.d(TAG, "mBroadcastReceiver2: Discoverability Enabled.");
                            break;
                        //Device not in discoverable mode
                        case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
                            Log.d(TAG, "mBroadcastReceiver2: Discoverability Disabled. Able to receive connections.");
                            break;
                        case BluetoothAdapter.SCAN_MODE_NONE:
                            Log.d(TAG, "mBroadcastReceiver2: Discoverability Disabled. Not able to receive connections.");
                            break;
                        case BluetoothAdapter.STATE_CONNECTING:
                            Log.d(TAG, "mBroadcastReceiver2: Connecting....");
                            break;
                        case BluetoothAdapter.STATE_CONNECTED:
                            Log.d(TAG, "mBroadcastReceiver2: Connected.");
                            break;
                    }
                }
            }
        };

    /**
     * Broadcast Receiver for listing devices found during discovery
     * -Registered by btnDiscover() method.
     */
    private BroadcastReceiver mBroadcastReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                Log.d(TAG, "onReceive: ACTION FOUND.");

                // Each found device is appended to both lists at the same index, keeping them
                // aligned for onItemClick.
                if (action.equals(BluetoothDevice.ACTION_FOUND)){
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    mBTDevices.add(device);
                    // Tap bounds start at 184 and step down 40 per device, matching the address
                    // line in presentConnect: index 0 at 184, index 1 at 144.
                    myBTDevicesList.add(new MultiBluetoothListItem(20, 184 - (mBTDevices.indexOf(device)*40), 80, 40, device) );
                    Log.d(TAG, "onReceive: " + device.getName() + ": " + device.getAddress());
                    viewBTDevices = true;
                }
            }
        };

    /**
     * The chat service reports back through mHandler, which is how connection and message events
     * reach this screen.
     */
    private void setupChat() {
        Log.d(TAG, "setupChat()");


        // Initialize the BluetoothChatService to perform bluetooth connections
        mBluetoothChatService = new BluetoothChatService(glGame.mContext, mHandler);
    }

    /**
     * Sends only when the chat service reports state 3; otherwise it shows a toast and the message
     * is lost, with no queue or retry.
     */
    private void sendMessage(String message) {
        // Check that we're actually connected (state 3) before trying anything
        if (mBluetoothChatService.getState() != 3) {
            Toast.makeText(glGame, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        // Check that there's actually something to send
        if (message.length() > 0) {
            // Get the message bytes and tell the BluetoothChatService to write
            byte[] send = message.getBytes();
            // getBytes uses the platform default charset, the same one mHandler uses to rebuild
            // the text.
            mBluetoothChatService.write(send);
        }
    }

    /**
     * Stores the connection status text.
     *
     * @param subTitle status
     */
    private void setStatus(String subTitle) {
        // Stored only; nothing in this screen draws it.
        status = subTitle;
    }

    public void startConnection(){
        // Always asks for a secure connection to the device picked in onItemClick.
        startBTConnection(mBTDevice,true);
    }

    /**
     * Connects the chat service to the given device
     */
    public void startBTConnection(BluetoothDevice device, boolean secure){
        Log.d(TAG, "startBTConnection: Initializing RFCOM Bluetooth Connection.");

        mBluetoothChatService.connect(device, secure);
    }

    /**
     * Enable and disable BT in device
     */
    public void enableDisableBT(){
        if (mBluetoothAdapter == null){
            Log.d(TAG, "enableDisableBT: Does not have BT capabilities.");
        }

        // Each branch registers mBroadcastReceiver1, which only logs adapter state changes.
        if(!mBluetoothAdapter.isEnabled()) {
            Log.d(TAG, "enableDisableBT: enabling BT.");
            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            glGame.startActivity(enableBTIntent);

            IntentFilter BTIntent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            glGame.registerReceiver(mBroadcastReceiver1, BTIntent);
        }
        if(mBluetoothAdapter.isEnabled()){
            Log.d(TAG, "enableDisableBT: disabling BT.");
            mBluetoothAdapter.disable();

            IntentFilter BTIntent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            glGame.registerReceiver(mBroadcastReceiver1, BTIntent);
        }
    }

    /**
     * Makes the device discoverable for 300 seconds and starts discovering other devices
     */

    public void btnEnableDisable_Discoverable(){
        Log.d(TAG, "btnEnableDisable_Discoverable: Making device discoverable for 300 seconds.");

        // Asks the system to make the device discoverable for 300 seconds, then starts discovery
        // right away without waiting for the dialog's answer.
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
        glGame.startActivity(discoverableIntent);

        IntentFilter intentFilter = new IntentFilter(mBluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        glGame.registerReceiver(mBroadcastReceiver2,intentFilter);

        btnDiscover();
    }
    /**
     * In both branches discovery ends up running and mBroadcastReceiver3 is registered for found
     * devices; a running discovery is cancelled and started again.
     */
    public void btnDiscover() {
        Log.d(TAG, "btnDiscover: Looking for unpaired devices.");

        if(mBluetoothAdapter.isDiscovering()){
            mBluetoothAdapter.cancelDiscovery();
            Log.d(TAG, "btnDiscover: Canceling discovery.");

            //check BT runtime permissions
            checkBTPermissions();

            mBluetoothAdapter.startDiscovery();
            IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            glGame.registerReceiver(mBroadcastReceiver3, discoverDevicesIntent);
        }
        if(!mBluetoothAdapter.isDiscovering()){

            //check BT runtime permissions
            checkBTPermissions();

            mBluetoothAdapter.startDiscovery();
            IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            glGame.registerReceiver(mBroadcastReceiver3, discoverDevicesIntent);
        }
    }

    /**
     * Requests the location permissions at runtime, which discovery needs on API 23+.
     */
    private void checkBTPermissions() {
        // Runtime permission checks apply above API 22; on older versions permissions are granted
        // at install.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int permissionCheck = glGame.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionCheck += glGame.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is
            // non-zero if either is missing: 0 + -1 = -1 asks for both again.
            if (permissionCheck != 0) {

                glGame.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1001); //Any number
            }
        }else{
            Log.d(TAG, "checkBTPermissions: No need to check permissions. SDK version < LOLLIPOP.");
        }
    }

    /**
     * The index comes from myBTDevicesList, which is kept aligned with mBTDevices; discovery is
     * cancelled before pairing.
     */
    public void onItemClick( int i) {
        //first cancel discovery
        mBluetoothAdapter.cancelDiscovery();

            Log.d(TAG, "onItemClick: You Clicked on a device.");

            String deviceName = mBTDevices.get(i).getName();
            String deviceAddress = mBTDevices.get(i).getAddress();

            Log.d(TAG, "onItemClick: deviceName = " + deviceName);
            Log.d(TAG, "onItemClick: deviceAddress = " + deviceAddress);

            //create the bond.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // createBond is available from API 19, and only in this branch is the device
                // stored and the chat service rebuilt.
                Log.d(TAG, "Trying to pair with " + deviceName);
                mBTDevices.get(i).createBond();

                mBTDevice = mBTDevices.get(i);
                // The old chat service is stopped before a new one is made, so only one service
                // holds the link.
                if (mBluetoothChatService != null) mBluetoothChatService.stop();
                mBluetoothChatService = new BluetoothChatService(glGame.mContext, mHandler);
            }
    }

    /**
     * Adds a dot every 0.6 seconds up to four dots, then clears them. Time is not reset on the
     * clearing frame, so the next frame adds a dot at once: ".", "..", "...", "....", "", ".".
     */
    private void textAnimation(float deltaTime){
        time += deltaTime;
        if(time>.6){
            if(i <= 3){
                textPresent += ".";
                time = 0;
                i++;
            } else {textPresent = "";i = 0;
            }
        }
    }
}
