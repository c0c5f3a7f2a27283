/*
 * Plays a survival run: Goku against a randomly drawn unlocked opponent, a forced KO, then a
 * continue into the next fight with the health left over. Returning from that fight through the
 * pause menu leads back to the select screen and resets the survival count to 0.
 */
package com.norridex.lastbattle.gameLow;

import static com.norridex.lastbattle.gameLow.PlayerData.Players.*;
import static org.junit.Assert.*;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.norridex.lastbattle.gameLow.PlayerData.Players;

public class SurvivalScreenTest extends NorriDexTest {
	@Test
	public void aWonFightGoesOnAgainstAnotherUnlockedFighterWithTheHealthLeftUntilReturn() {
		openSelectScreen(true);
		pickFighter(1, 4, 0); // Goku, then straight on to the location
		pickLocationDifficultyAndFight(false);
		SurvivalScreen survival = (SurvivalScreen) device.screen();
		MatchScreenWorld world = survival.world;
		Set<Players> unlocked = EnumSet.of(LUFFY, ZORO, SANJI, GOKU, VEGETA, FREIZA); // free from the start
		Set<Players> drawnFrom = new HashSet<>(world.playerData.getUnlockedCharacters());
		// The places of locked fighters are null in getUnlockedCharacters; with null removed, only
		// the six starting fighters remain.
		drawnFrom.remove(null); // the empty places, which setPlayer2 draws again
		assertEquals(unlocked, drawnFrom);
		assertTrue(unlocked.contains(world.playerData.getPlayer2()));

		framesUntil(() -> world.introDone, 5);
		// Taking 100 life points from player 1 leaves a health below the maximum, so the
		// carried-over health can be told apart from a fresh fighter's.
		world.player1.reduceLifePoints(100);
		world.player2.reduceLifePoints(Player.PLAYER_MAX_LIFEPOINTS); // a KO
		framesUntil(() -> survival.renderer.renderScore, 7);
		device.frames(0.2f);
		// The count is still 1 after the extra 0.2 s of frames, so the won fight was counted once
		// and not on every frame.
		assertEquals(1, Settings.survivalCount); // the score was calculated once
		int health = world.player1.lifePoints;
		assertTrue(health < Player.PLAYER_MAX_LIFEPOINTS);
		device.tap(443, 34); // next: coins won
		device.tap(443, 34); // next: continue, return
		device.tap(240, 175); // continue
		device.frames(2.1f);

		SurvivalScreen next = (SurvivalScreen) device.screen();
		assertNotSame(survival, next);
		// The new fight keeps player 1's remaining health but gives the opponent full life.
		assertEquals(health, next.world.player1.lifePoints);
		assertEquals(Player.PLAYER_MAX_LIFEPOINTS, next.world.player2.lifePoints);
		assertTrue(unlocked.contains(next.world.playerData.getPlayer2()));

		device.back(); // pause
		device.tap(240, 100); // return
		device.tap(200, 140); // yes
		LoadingScreen2 loading = (LoadingScreen2) device.screen();
		assertEquals(LoadingScreen2.CHARCTER_SELECT, loading.state);
		assertEquals(LoadingScreen2.MODE_SUVIVAL_MATCH, loading.mode);
		// Returning from survival resets the count to 0.
		assertEquals(0, Settings.survivalCount);
	}
}
