/*
 * Turns a MatchScreenWorld into one frame per render call and moves the match on through it. The
 * constructor picks each fighter's FightingAnimation once. render then draws, back to front, the
 * location, both fighters (entrance walk or fight action), the AIs' chatic points, the HUD, the
 * buttons, the current title and the pause overlay. title() is the clock of the match: it counts
 * the ready and go titles after both entrances, then the end titles after a loser lands, and
 * switches to the score pages. dispose and resume release and reload the GL textures and fonts in
 * pairs.
 */
package com.norridex.lastbattle.gameLow;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Point;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;
import com.norridex.lastbattle.framework.impl.GLGraphics;
import com.norridex.lastbattle.framework.text.GLText;
import com.norridex.lastbattle.gameLow.fightingAssets.*;

/**
 * Draws a match for MatchScreen2, SurvivalScreen and MultiBluetoothScreen: the location, the fighters' intro,
 * the fight with its HUD and buttons, the pause menu, the end titles and the score pages. It also runs the intro
 * (sets world.introDone) and the end (calculates the score once, then renderScore); the screens turn the
 * score pages on touch.
 */
public class MatchScreenRenderer {
	private static final String FONT = "nightmarealley.ttf";
	/**
	 * Intro timing in seconds on titleTime: ready while it is below 1, go from 1 to below 2, then
	 * the fight starts.
	 */
	private static final float TITLE_TIME = 1f; // ready, go
	/**
	 * End timing: the first end title from 0 to 2 seconds, the result from 2 to 4, then the score
	 * pages.
	 */
	private static final float END_TITLE_TIME = 2f; // that's enough, you win / you lose
	/**
	 * World units per second; at a frame of 1/60 s a walking fighter steps about 3.33 units.
	 */
	private static final float ENTRANCE_SPEED = 200f; // a fighter's walk: accelX 20 of the AIs
	/**
	 * Rows of the combo list page in the pause menu: the move's name, then its input.
	 */
	private static final String[][] COMBO_LIST = {
			{ "Move", "Left / Right" },
			{ "Guard", "Guard (hold)" },
			{ "Charge", "Charge (hold)" },
			{ "Combo", "Attack x3" },
			{ "Launcher", "Attack x3, Left, Attack" },
			{ "Launcher 2", "Attack x3, Right, Attack" },
			{ "Super", "Super (" + Player.PLAYER_SUPER_ATTACK_COST + " chatic points)" },
			{ "Ultimate", "Ultimate (" + Player.PLAYER_ULTIMATE_ATTACK_COST + " chatic points)" },
			{ "Teleport", "Up while the enemy attacks" },
			{ "Escape", "Up while down, enemy near" } };

	/**
	 * Once true, render draws only the score pages, and title() no longer runs.
	 */
	public boolean renderScore = false;
	/**
	 * Any value other than 0 or 1 draws the last page's entries.
	 */
	public int scorePage = 0;

	private final GLGraphics glGraphics;
	private final SpriteBatcher batcher;
	private final MatchScreenWorld world;
	private final GLGame glGame;
	private final Player[] players;
	private final FightingAnimation[] animations;
	/**
	 * The action each fighter had last frame; -1 at start, so any other first action counts as a
	 * change.
	 */
	private final int[] lastActions = { -1, -1 };
	/**
	 * Null until loadFonts; dispose nulls them again so the next render reloads them.
	 */
	private GLText glText, glTextBig;
	/**
	 * stateTime drives the looping frames and stops under pause; titleTime is shared by the intro
	 * and the end and is reset to 0 between them.
	 */
	private float stateTime = 0, titleTime = 0;
	/**
	 * Keeps dispose from releasing twice and tells resume whether the textures need reloading.
	 */
	private boolean disposed = false;

	public MatchScreenRenderer(GLGraphics glGraphics, SpriteBatcher batcher, MatchScreenWorld world, GLGame glGame) {
		this.glGraphics = glGraphics;
		this.batcher = batcher;
		this.world = world;
		this.glGame = glGame;
		PlayerData data = world.playerData;
		// Index 0 is player 1 and index 1 is player 2 in every per-fighter array and in side and
		// edge.
		players = new Player[] { world.player1, world.player2 };
		// Built once, so the fighter and its level stay fixed for this renderer's life.
		animations = new FightingAnimation[] {
				animationFor(data.getPlayer1(), data.getPlayer1transformationLevel(), batcher, world, world.player1),
				animationFor(data.getPlayer2(), data.getPlayer2transformationLevel(), batcher, world, world.player2) };
	}

	/** The drawing of a fighter at a transformation level: the one for the assets MatchAssets.loadPlayer loads. */
	public static FightingAnimation animationFor(PlayerData.Players fighter, int level, SpriteBatcher batcher,
			MatchScreenWorld world, Player player) {
		// Cases without a matching level fall through: NARUTO at level 2 returns the GON case's
		// animation. A null fighter throws NullPointerException here.
		switch (fighter) {
		case GOKU:
			if (level == 0) return new GokuAnimation(batcher, world, player);
			if (level == 1) return new Goku1Animation(batcher, world, player);
			if (level == 2) return new Goku2Animation(batcher, world, player);
			if (level == 3) return new Goku3Animation(batcher, world, player);
			// an unknown level falls through to the next fighter, as in loadPlayer, so drawing and assets agree
		case LUFFY:
			return new LuffyAnimation(batcher, world, player);
		case ICHIGO:
			if (level == 0) return new IchigoAnimation(batcher, world, player);
			if (level == 1) return new Ichigo1Animation(batcher, world, player);
			if (level == 2) return new Ichigo2Animation(batcher, world, player);
		case ZORO:
			return new ZoroAnimation(batcher, world, player);
		case NARUTO:
			if (level == 0) return new NarutoAnimation(batcher, world, player);
			if (level == 1) return new Naruto3Animation(batcher, world, player);
		case GON:
			return new GonAnimation(batcher, world, player);
		case VEGETA:
			if (level == 0) return new VegetaAnimation(batcher, world, player);
			if (level == 1) return new Vegeta1Animation(batcher, world, player);
			if (level == 2) return new Vegeta2Animation(batcher, world, player);
		case SASUKE:
			if (level == 0) return new SasukeAnimation(batcher, world, player);
			if (level == 1) return new Sasuke1Animation(batcher, world, player);
		case SANJI:
			return new SanjiAnimation(batcher, world, player);
		case FREIZA:
			if (level == 0) return new FriezaAnimation(batcher, world, player);
			if (level == 1) return new Frieza1Animation(batcher, world, player);
		case MADARA:
			return new MadaraAnimation(batcher, world, player);
		case KILLUA:
			return new KilluaAnimation(batcher, world, player);
		case HISOKA:
			return new HisokaAnimation(batcher, world, player);
		case RENJI:
			return new RenjiAnimation(batcher, world, player);
		case TOSHIRO:
			return new ToshiroAnimation(batcher, world, player);
		case NATSU:
			return new NatsuAnimation(batcher, world, player);
		case GRAY:
			return new GrayAnimation(batcher, world, player);
		case ERZA:
			return new ErzaAnimation(batcher, world, player);
		case MIDORIYA:
			return new MidoryaAnimation(batcher, world, player);
		case KATSUKI:
			return new KatsukiAnimation(batcher, world, player);
		case SAITAMA:
			return new SaitamaAnimation(batcher, world, player);
		case GENOS:
			return new GenosAnimation(batcher, world, player);
		case NAMI:
			return new NamiAnimation(batcher, world, player);
		case GOHAN:
			return new GohanAnimation(batcher, world, player);
		case KURAPIKA:
			return new KurapikaAnimation(batcher, world, player);
		case BYAKUYA:
			return new ByakuyaAnimation(batcher, world, player);
		case ITACHI:
		// ITACHI and every value without its own case end here.
		default:
			return new ItachiAnimation(batcher, world, player);
		}
	}

	/**
	 * The drawing order is the stacking order: whatever comes later covers what came before.
	 */
	public void render(GL10 gl) {
		if (glText == null)
			loadFonts();
		// The zero is written into the world, so whatever else reads world.deltaTime after this
		// call in the frame gets it too.
		if (world.pausePressed)
			world.deltaTime = 0; // nothing moves under the pause menu, not even what the Animations move
		float deltaTime = world.deltaTime;
		stateTime += deltaTime;
		// The score pages replace the whole match picture; the fighters are not drawn behind them.
		if (renderScore) {
			drawScore();
			return;
		}

		batcher.beginBatch(world.locationAssets.locationTexture);
		batcher.drawSprite(240, 160, 480, 320, world.locationAssets.locationAnimation.getLoopingFrame(stateTime));
		batcher.endBatch();

		for (int i = 0; i < 2; i++) {
			// Once the intro is over, a fighter is drawn in its fight actions even if its entrance
			// flag never got set.
			if (players[i].entranceDone || world.introDone)
				drawFighter(i);
			else
				drawEntrance(i, deltaTime);
		}
		// Worked out after both are drawn, so it includes a flag that this frame's entrance
		// drawing set.
		world.entranceDone = world.player1.entranceDone && world.player2.entranceDone;
		drawChargePoints();
		drawHud();
		drawButtons();

		// Called every frame, since it also advances the intro and end clocks, even when it
		// returns no title.
		TextureRegion title = title(deltaTime);
		if (title != null) { // at its size in the picture
			batcher.beginBatch(MatchAssets.fightingTitle);
			// Size in units from the region's share of the texture: u1 0.25 to u2 0.75 on a 512
			// wide texture gives 256.
			batcher.drawSprite(240, 160, (title.u2 - title.u1) * title.texture.width,
					(title.v2 - title.v1) * title.texture.height, title);
			batcher.endBatch();
		}
		if (world.pausePressed)
			drawPause();
	}

	/** Moves the intro and the end on and gives the title to show now, if any. */
	private TextureRegion title(float deltaTime) {
		// Intro: the clock only starts once both entrances are done.
		if (!world.introDone) {
			if (!world.entranceDone)
				return null;
			titleTime += deltaTime;
			if (titleTime < TITLE_TIME)
				return MatchAssets.ready;
			if (titleTime < 2 * TITLE_TIME)
				return MatchAssets.go;
			// Resetting titleTime lets the end titles count from zero.
			world.introDone = true;
			titleTime = 0;
			return null;
		}
		// Player 1 is checked first, so if both are dead player 1 is the loser.
		Player loser = world.player1.getCondition() == Player.CONDITION_DEAD ? world.player1
				: world.player2.getCondition() == Player.CONDITION_DEAD ? world.player2 : null;
		if (loser == null || loser.getState() != Player.STATE_ON_GROUND)
			return null; // fighting, or the loser still flies
		titleTime += deltaTime;
		if (titleTime < END_TITLE_TIME)
			return MatchAssets.thatsEnough;
		// me() picks this phone's fighter, so in local matches the result is player 1's.
		if (titleTime < 2 * END_TITLE_TIME)
			return loser == me() ? MatchAssets.youLose : MatchAssets.youWin;
		// Runs once while renderScore stays true, because render then returns before title() is
		// called again.
		world.calculateScoreCoins();
		renderScore = true;
		return null;
	}

	/**
	 * A fighter's turn comes once the one before it has entered (player 1 first): it walks in from entranceX if
	 * entranceMove, then plays its entrance. Before its turn it stands at its place if entranceStartStanding,
	 * else it is not there yet.
	 */
	private void drawEntrance(int i, float deltaTime) {
		Player p = players[i];
		FightingAnimation a = animations[i];
		float x = p.position.x, y = p.position.y;
		// Player 2 waits until player 1's entrance is done; player 1's turn is at once.
		boolean turn = i == 0 || players[0].entranceDone;
		// The batch is opened even when nothing is drawn, which happens before a fighter's turn
		// without entranceStartStanding.
		a.beginBatch();
		if (!turn) {
			if (p.entranceStartStanding)
				a.idle(x, y);
		} else if (p.entranceMove && p.entranceX != x) {
			// The walk moves entranceX toward the fighter's place by at most one step a frame.
			float step = ENTRANCE_SPEED * deltaTime;
			// entranceX below x means the fighter walks toward larger x, drawn as moveRight.
			boolean right = p.entranceX < x;
			// Within one step it snaps to x, so it never overshoots: x 300, entranceX 298 and step
			// 3.33 give 300, and the next frame plays the entrance.
			p.entranceX = Math.abs(x - p.entranceX) <= step ? x : p.entranceX + (right ? step : -step);
			if (right)
				a.moveRight(p.entranceX, y);
			else
				a.moveLeft(p.entranceX, y);
		} else {
			// Reached once the walk arrives, or at once when there is no walk.
			a.entrance(x, y);
			if (p.entranceDone) { // the Animation goes back to its usual drawings
				// Cleared on the frame the entrance ends, and not again afterwards.
				p.entranceMove = p.entranceDiffMove = p.entranceStartStanding = p.entranceDiffIdle = false;
				p.nonLoopingAnimtaion = false;
			}
		}
		a.endBatch();
	}

	private void drawFighter(int i) {
		Player p = players[i];
		FightingAnimation a = animations[i];
		float x = p.position.x, y = p.position.y;
		// A new action resets nonLoopingAnimtaion so its animation plays from its start.
		if (p.action != lastActions[i]) {
			p.nonLoopingAnimtaion = false; // a once-played animation starts again
			lastActions[i] = p.action;
		}
		// the teleport pictures are MatchAssets' own
		if (p.action == Player.PLAYER_ACTION_TELEPORT || p.action == Player.PLAYER_ACTION_TELEPORT_GROUND)
			batcher.beginBatch(MatchAssets.playerTeleportTexture);
		else
			a.beginBatch();
		switch (p.action) {
		case Player.PLAYER_ACTION_MOVE_LEFT: a.moveLeft(x, y); break;
		case Player.PLAYER_ACTION_MOVE_RIGHT: a.moveRight(x, y); break;
		case Player.PLAYER_ACTION_ATTACK1: a.attack1(x, y); break;
		case Player.PLAYER_ACTION_ATTACK2: a.attack2(x, y); break;
		case Player.PLAYER_ACTION_ATTACK3: a.attack3(x, y); break;
		case Player.PLAYER_ACTION_ATTACK4: a.attack4(x, y); break;
		case Player.PLAYER_ACTION_ATTACK5: a.attack5(x, y); break;
		// Charging draws the pose and then the energy effect over it in the same batch.
		case Player.PLAYER_ACTION_CHARGE: a.charge(x, y); a.chargeEnergy(x, y); break;
		case Player.PLAYER_ACTION_GUARD: a.guard(x, y); break;
		case Player.PLAYER_ACTION_GUARD_BROKEN: a.guardBroken(x, y); break;
		case Player.PLAYER_ACTION_HIT1: a.hit1(x, y); break;
		case Player.PLAYER_ACTION_HIT2: a.hit2(x, y); break;
		case Player.PLAYER_ACTION_HIT3: a.hit3(x, y); break;
		case Player.PLAYER_ACTION_HIT4: a.hit4(x, y); break;
		case Player.PLAYER_ACTION_HIT_FLY: a.hitFly(x, y); break;
		case Player.PLAYER_ACTION_HIT_FALL: a.hitFall(x, y); break;
		case Player.PLAYER_ACTION_HIT_GROUNDED: a.hitGround(x, y); break;
		case Player.PLAYER_ACTION_REBOUND: a.rebound(x, y); break;
		case Player.PLAYER_ACTION_SUPER_ATTACK: a.superAttack(x, y); break;
		case Player.PLAYER_ACTION_ULTIMATE_ATTACK: a.ultimateAttack(x, y); break;
		case Player.PLAYER_ACTION_TELEPORT: a.teleport(x, y); break;
		case Player.PLAYER_ACTION_TELEPORT_GROUND: a.teleportGround(x, y); break;
		// Any other action, such as standing, shows idle.
		default: a.idle(x, y);
		}
		a.endBatch();
	}

	/** The chatic points that the AIs' charges send to their fighters. */
	private void drawChargePoints() {
		// One batch on the items texture holds the points of both sides.
		batcher.beginBatch(MatchAssets.itemsTexture);
		// Bluetooth matches use the two multiBlue AIs; the other modes use player1AI and
		// computerAI3.
		if (multiBlue()) {
			drawChargePoints(world.multiBluePlayerAI.chargePos, world.multiBluePlayerAI.chargeAnimationList);
			drawChargePoints(world.multiBlueRecieveAI.chargePos, world.multiBlueRecieveAI.chargeAnimationList);
		} else {
			drawChargePoints(world.player1AI.chargePos, world.player1AI.chargeAnimationList);
			drawChargePoints(world.computerAI3.chargePos, world.computerAI3.chargeAnimationList);
		}
		batcher.endBatch();
	}

	private void drawChargePoints(List<Point> points, List<ChargeAnimation> charges) {
		// Pairs the i-th position with the i-th charge and stops at the shorter list, so unequal
		// lengths cannot index past an end.
		for (int i = 0; i < Math.min(points.size(), charges.size()); i++) {
			float d = charges.get(i).diameter;
			// Each point is a square of its charge's diameter.
			batcher.drawSprite(points.get(i).x, points.get(i).y, d, d, MatchAssets.chaticPoint.getLoopingFrame(stateTime));
		}
	}

	/** Gauges at the top corners, player 2's mirrored: picture, life (with the damage trail), chatic, teleports. */
	private void drawHud() {
		batcher.beginBatch(MatchAssets.lifeBar);
		for (int i = 0; i < 2; i++) {
			Player p = players[i];
			// side is 1 for player 1 and -1 for player 2, and edge is 0 or 480. start is where the
			// bars begin, 68 for player 1 and 480 - 68 = 412 for player 2, and the bars grow
			// toward the middle.
			float side = side(i), edge = edge(i), start = edge + side * 68;
			// Centre 103 in from the edge and width 206 times side, so player 2's gauge gets -206
			// at x 377.
			batcher.drawSprite(edge + side * 103, 288, side * 206, 64, MatchAssets.lifeGauge);
			// The yellow trail is life plus any positive damageAnimation, capped at the maximum.
			// It is drawn first and then covered by the life bar, so its visible part is the
			// damage just taken: life 60 with damageAnimation 15 gives a trail of 75.
			int trail = Math.min(p.lifePoints + Math.max(p.damageAnimation, 0), Player.PLAYER_MAX_LIFEPOINTS);
			drawBar(start, side, 298, lifeBar(trail), 10, MatchAssets.lifeGaugeYellowPoint);
			// Green while life is strictly above a quarter of the maximum, red from there down.
			drawBar(start, side, 298, lifeBar(p.lifePoints), 10, p.lifePoints > Player.PLAYER_MAX_LIFEPOINTS / 4
					? MatchAssets.lifeGaugeGreenPoint : MatchAssets.lifeGaugeRedPoint);
			// Chatic points are drawn one unit each, without the scaling that life gets.
			drawBar(start, side, 282, p.chaticPoints, 6, MatchAssets.chaticGaugePoint);
			batcher.drawSprite(edge + side * 16, 244, 24, 24, MatchAssets.teleportGauge);
			// Teleport points are 9 units apart, starting 34 in: 34, 43, 52 from the fighter's
			// edge.
			for (int t = 0; t < p.teleportPoints; t++)
				batcher.drawSprite(edge + side * (34 + 9 * t), 244, 6, 6, MatchAssets.teleportGaugePoint);
		}
		batcher.endBatch();

		// Portraits come from each animation's own texture, so each needs its own batch after the
		// gauges.
		for (int i = 0; i < 2; i++) {
			animations[i].beginBatch();
			animations[i].playerImage(edge(i) + side(i) * 32, 288, side(i));
			animations[i].endBatch();
		}

		glText.begin(1, 1, 1, 1);
		for (int i = 0; i < 2; i++) {
			Player p = players[i];
			// The counter shows from the second hit on.
			if (p.combo < 2)
				continue;
			// comboAnimation 20 raises the text by 4 units to y 218.
			float y = 214 + p.comboAnimation / 5f; // jumps at each hit
			if (i == 0)
				glText.draw(p.combo + " hits", 8, y);
			else
				glText.drawRight(p.combo + " hits", 472, y);
		}
		glText.end();
	}

	private static float side(int i) {
		return i == 0 ? 1 : -1;
	}

	private static float edge(int i) {
		return i == 0 ? 0 : 480;
	}

	/**
	 * Scales life points to bar length in units; a full life fills PLAYER_MAX_LIFEBARPOINTS units.
	 */
	private static float lifeBar(int lifePoints) {
		return lifePoints * (float) Player.PLAYER_MAX_LIFEBARPOINTS / Player.PLAYER_MAX_LIFEPOINTS;
	}

	/**
	 * Centring at start + side * length / 2 keeps one end at start: start 412, side -1 and length
	 * 100 span 312 to 412. Zero or negative length draws nothing.
	 */
	private void drawBar(float start, float side, float y, float length, float height, TextureRegion region) {
		if (length > 0)
			batcher.drawSprite(start + side * length / 2, y, length, height, region);
	}

	/** The pause button and the control buttons where Settings puts them, drawn as ChangeBtnsScreen does. */
	private void drawButtons() {
		// Set 0 uses 64 wide buttons on buttonsTexture; any other set uses 32 wide ones on
		// buttons2Texture.
		boolean set1 = Settings.btnsSet == 0;
		float wide = set1 ? 64 : 32;
		batcher.beginBatch(MatchAssets.buttonsTexture);
		// The pause button is drawn before the texture switch, so it always comes from
		// buttonsTexture.
		batcher.drawSprite(240, 284, 32, 32, MatchAssets.pauseBtn);
		if (!set1) {
			batcher.endBatch();
			batcher.beginBatch(MatchAssets.buttons2Texture);
		}
		drawButton(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize, wide, MatchAssets.leftBtn);
		// The up button is 32 wide in both sets.
		drawButton(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize, 32, MatchAssets.upBtn);
		drawButton(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize, wide, MatchAssets.rightBtn);
		drawButton(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize, wide, MatchAssets.guardBtn);
		drawButton(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize, wide, MatchAssets.chargeBtn);
		drawButton(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize, wide, MatchAssets.attackBtn);
		drawButton(Settings.uBtnX, Settings.uBtnY, Settings.uBtnSize, wide, MatchAssets.ultimateBtn);
		drawButton(Settings.sBtnX, Settings.sBtnY, Settings.sBtnSize, wide, MatchAssets.specialBtn);
		batcher.endBatch();
	}

	private void drawButton(float x, float y, int size, float width, TextureRegion region) {
		// size scales both sides: size 2 with width 64 gives 128 by 64.
		batcher.drawSprite(x, y, size * width, size * 32, region);
	}

	/** The screens' touch boxes: combo list, restart, return on the menu; yes (184, 125), no (267, 125). */
	private void drawPause() {
		// The question covers both the combo list and the menu; the combo list covers the menu.
		if (world.areYouSure) {
			drawPanel(300, 170);
			glTextBig.begin(1, 1, 1, 1);
			glTextBig.drawC("Are you sure?", 240, 195);
			glTextBig.drawC("Yes", 200, 140);
			glTextBig.drawC("No", 279.5f, 140);
			glTextBig.end();
		} else if (world.comboList) {
			drawPanel(440, 230);
			glTextBig.begin(1, 1, 1, 1);
			glTextBig.drawC("Combo list", 240, 245);
			glTextBig.end();
			glText.begin(1, 1, 1, 1);
			// Ten rows 18 units apart run from y 215 down to 53, with names at x 36 and inputs at
			// x 150.
			for (int i = 0; i < COMBO_LIST.length; i++) {
				glText.drawCY(COMBO_LIST[i][0], 36, 215 - i * 18);
				glText.drawCY(COMBO_LIST[i][1], 150, 215 - i * 18);
			}
			glText.end();
		} else {
			// the menu's picture holds its entries: combo list (145, 165), restart (162, 125), return (94, 85)
			batcher.beginBatch(MatchAssets.fightingTitle);
			batcher.drawSprite(240, 160, 300, 170, MatchAssets.pauseMenu);
			batcher.endBatch();
		}
	}

	private void drawPanel(float width, float height) {
		// Centred at y 150, 10 units below the screen's middle.
		batcher.beginBatch(MatchAssets.scoreItems);
		batcher.drawSprite(240, 150, width, height, MatchAssets.scoreBackground);
		batcher.endBatch();
	}

	/** Page 0: what the score is made of, 1: the coins won, 2: restart or continue, and return. */
	private void drawScore() {
		Player me = me();
		batcher.beginBatch(MatchAssets.scoreItems);
		batcher.drawSprite(240, 160, 480, 320, MatchAssets.scoreBackground);
		// The next arrow is on pages 0 and 1 only; page 2 is left through its own entries.
		if (scorePage != 2)
			batcher.drawSprite(443, 34.5f, 35, 35, MatchAssets.scoreNext); // scoreNextBtnBounds (423, 17)
		batcher.endBatch();

		glTextBig.begin(1, 1, 1, 1);
		if (scorePage == 0) {
			glTextBig.drawC("Score", 240, 285);
			glTextBig.drawC("Total " + me.score, 240, 50);
		} else if (scorePage == 1) {
			glTextBig.drawC("Coins won", 240, 200);
			glTextBig.drawC("" + me.coins, 240, 150);
		} else {
			// Survival only counts outside Bluetooth matches.
			boolean survival = !multiBlue() && CharacterSelectScreen3.mode == CharacterSelectScreen3.MODE_SUVIVAL_MATCH;
			// Outside survival Restart always shows; in survival Continue shows only when player 2
			// has died, and otherwise only the return entry is there.
			if (!survival)
				glTextBig.drawC("Restart", 240, 175); // finRestartBtnBounds (146, 157, 188, 36)
			else if (world.player2.getCondition() == Player.CONDITION_DEAD)
				glTextBig.drawC("Continue", 240, 175);
			glTextBig.drawC("Return to character select", 240, 110); // finReturnBtnBounds (63, 92, 354, 36)
		}
		glTextBig.end();

		if (scorePage == 0) {
			// Integer percent of full life, truncated: half the maximum gives 50, and hard
			// difficulty outside Bluetooth adds 50 for 100.
			int health = me.lifePoints * 100 / Player.PLAYER_MAX_LIFEPOINTS;
			if (!multiBlue() && world.difficulty == MatchScreenWorld.DIFFICULTY_HARD)
				health += 50;
			// These rows only show each count beside a fixed factor as text; the total drawn above
			// is me.score as the world holds it.
			String[][] lines = { { "Attacks", me.attackCount + " x 200" },
					{ "Teleports", me.teleportCount + " x 270" },
					{ "Super attacks", me.superAttackCount + " x 400" },
					{ "Ultimate attacks", me.ultimateAttackCount + " x 700" },
					{ "Highest combo", world.highestCombo + " x 200" },
					{ "Health bonus", "+" + health + "%" } };
			glText.begin(1, 1, 1, 1);
			for (int i = 0; i < lines.length; i++) {
				glText.draw(lines[i][0], 60, 235 - i * 28);
				glText.drawRight(lines[i][1], 420, 235 - i * 28);
			}
			glText.end();
		}
	}

	private boolean multiBlue() {
		return world.playerData.getGameMode() == PlayerData.GAME_MODE_MULTI_BLUE;
	}

	/** The fighter of this phone. */
	private Player me() {
		// In Bluetooth matches the world's multiPlayer() fighter, else player 1.
		return multiBlue() ? world.multiPlayer() : world.player1;
	}

	/**
	 * Builds new fonts on each call: size 16 for the body text and 24 for titles.
	 */
	private void loadFonts() {
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load(FONT, 16, 2, 2);
		glTextBig = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextBig.load(FONT, 24, 2, 2);
	}

	/** After a lost GL context: the fonts, and the location's and fighters' textures that dispose let go. */
	public void resume() {
		// The fonts are rebuilt on every resume; the textures only when dispose ran before.
		loadFonts();
		if (disposed) {
			world.locationAssets.locationTexture.reload();
			for (FightingAnimation a : animations)
				a.resume();
			disposed = false;
		}
	}

	/**
	 * Releases the location texture and the animations once; the fonts are dropped so render
	 * rebuilds them if it runs before resume.
	 */
	public void dispose() {
		if (disposed)
			return;
		world.locationAssets.locationTexture.dispose();
		for (FightingAnimation a : animations)
			a.dispose();
		glText = glTextBig = null;
		disposed = true;
	}
}
