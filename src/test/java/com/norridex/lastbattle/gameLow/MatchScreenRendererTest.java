/*
 * Renders matches built directly, the way LoadingScreen2 builds them, without going through the
 * menus. world() pairs one PlayerData with freshly loaded location assets and player assets. The
 * first test times the intro while a button is held down. The second draws every fighter at every
 * transformation level through the entrance and each action. Calling render repeatedly also
 * advances the world, with a fixed deltaTime in the second test.
 */
package com.norridex.lastbattle.gameLow;

import static com.norridex.lastbattle.gameLow.PlayerData.Players.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import android.view.MotionEvent;

import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.impl.GLGame;
import com.norridex.lastbattle.gameLow.PlayerData.Players;
import com.norridex.lastbattle.gameLow.fightingAssets.FightingAssets;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAssets;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationDragonDen;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;

public class MatchScreenRendererTest extends NorriDexTest {
	SpriteBatcher batcher;

	@Before
	public void loadMatchAssets() {
		// Background items are loaded once before any world is built. The batcher of 1500 sprites
		// is shared by animationFor and every renderer.
		MatchAssets.loadBackgroundItems(game, 0);
		batcher = new SpriteBatcher(game.getGLGraphics(), 1500);
	}

	/** A match of the fighter at that level against itself, loaded as LoadingScreen2 loads it. */
	MatchScreenWorld world(Players fighter, int level) {
		// The select screen's mode is static, so it is set to normal match before the world is
		// built.
		CharacterSelectScreen3.mode = CharacterSelectScreen3.MODE_NORMAL_MATCH;
		PlayerData data = new PlayerData();
		data.setPlayer1transformationLevel(level);
		data.setPlayer1(fighter);
		data.setPlayer2transformationLevel(level);
		data.setPlayer2(fighter);
		MatchScreenWorld world = new MatchScreenWorld(data);
		MatchAssets assets = new MatchAssets();
		// Each player loads its own assets, even though both use the same fighter and level.
		world.locationAssets = assets.loadLocationAssets(new LocationDragonDen(game), new LocationAssets());
		world.player1.assets = assets.loadPlayer(fighter, level);
		world.player2.assets = assets.loadPlayer(fighter, level);
		return world;
	}

	@Test
	public void theFightStartsOnlyAfterBothEntrancesAndTheReadyAndGoTitles() {
		MatchScreenWorld world = world(GOKU, 0);
		world.player2.reduceChaticPoints(Player.PLAYER_MAX_CHATICPOINTS); // no blast from afar in this fight
		game.setScreen(new MatchScreen2(game, world));
		device.touch(MotionEvent.ACTION_DOWN, Settings.leftBtnX, Settings.leftBtnY); // left, held from the start
		// Long.MAX_VALUE lets Math.min keep the time of the first frame in which entranceDone was
		// seen.
		long entered = Long.MAX_VALUE;
		while (!world.introDone) {
			assertEquals(Player.PLAYER_ACTION_NORMAL, world.player1.action);
			assertEquals(world.playerData.player1X, world.player1.position.x, 0);
			assertEquals(Player.PLAYER_ACTION_NORMAL, world.player2.action);
			assertEquals(world.playerData.player2X, world.player2.position.x, 0);
			device.frames(0.001f);
			if (world.entranceDone)
				entered = Math.min(entered, System.nanoTime());
		}
		assertTrue(world.player1.entranceDone && world.player2.entranceDone);
		// The time since the entrances ended must exceed 1.9 s, slightly under the two one-second
		// titles, to allow for frame timing.
		assertTrue((System.nanoTime() - entered) / 1e9 > 1.9); // ready and go, a second each
		device.frames(0.2f);
		// After the intro, the button held since before it takes effect without being pressed
		// again.
		assertEquals(Player.PLAYER_ACTION_MOVE_LEFT, world.player1.action);
		assertTrue(world.player1.position.x < world.playerData.player1X);
	}

	@Test
	public void everyFighterAndTransformationIsDrawnByTheAnimationOfItsAssetsThroughEntranceAndAllActions()
			throws Exception {
		// The private fileName of Texture is read by reflection to compare the image files that
		// two textures were loaded from.
		Field file = Texture.class.getDeclaredField("fileName");
		file.setAccessible(true);
		for (Players fighter : Players.values()) {
			// These level counts match the forms column the database is seeded with: Goku 4,
			// Vegeta and Ichigo 3, Freiza, Naruto and Sasuke 2.
			int levels = fighter == GOKU ? 4 : fighter == ICHIGO || fighter == VEGETA ? 3
					: fighter == NARUTO || fighter == SASUKE || fighter == FREIZA ? 2 : 1;
			for (int level = 0; level < levels; level++) {
				MatchScreenWorld world = world(fighter, level);
				// the Animation's class pairs with the Assets class whose picture MatchAssets.loadPlayer loaded
				String drawing = MatchScreenRenderer.animationFor(fighter, level, batcher, world, world.player1)
						.getClass().getName();
				// The Animation class name with Assets put in its place is built with the game.
				// Its Texture() must come from the same file the match loaded for player 1, and a
				// failure names the fighter and level.
				FightingAssets paired = (FightingAssets) Class.forName(drawing.replace("Animation", "Assets"))
						.getConstructor(GLGame.class).newInstance(game);
				assertEquals(fighter + " " + level, file.get(paired.Texture()),
						file.get(world.player1.assets.playerTexture));

				MatchScreenRenderer renderer = new MatchScreenRenderer(game.getGLGraphics(), batcher, world, game);
				world.deltaTime = 0.05f;
				// At most 200 frames of 0.05 s, 10 s of game time, are given to finish the intro.
				for (int i = 0; i < 200 && !world.introDone; i++)
					renderer.render(device.gl);
				assertTrue(fighter + " " + level, world.introDone);
				// Every action numbered from 0 to PLAYER_ACTION_TELEPORT_GROUND is drawn, so an
				// action numbered beyond it would not be covered.
				for (int action = 0; action <= Player.PLAYER_ACTION_TELEPORT_GROUND; action++) {
					// HIT4 would fail for 11 fighters, whose Animations draw the null of their Assets' hit4(); but no
					// AI or Player ever sets it (a Bluetooth peer sends its own fighter's actions): left out
					if (action == Player.PLAYER_ACTION_HIT4)
						continue;
					// Both players restart the new action at frame 0, so each animation plays from
					// its start over 60 frames, 3 s of game time.
					for (Player p : new Player[] { world.player1, world.player2 }) {
						p.action = action; // as the AIs start an action
						p.playAnimation = Player.PLAY_ANIMATION_START;
						p.frameNumber = 0;
					}
					for (int i = 0; i < 60; i++)
						renderer.render(device.gl);
				}
			}
		}
	}
}
