/*
 * Holds the setup of a two-fighter match: each side's character, the stage, difficulty, game mode,
 * survival health, transformation levels and the pool of unlocked characters. Sprite width and
 * height come from per-character switch tables, and each player's vertical offset is derived from
 * that height. Setting a player immediately derives that side's super and ultimate move kinds from
 * the character and its current transformation level. A later level change takes effect only after
 * the matching setPlayerXSuperType call. A null second player is replaced by a random unlocked
 * character, drawn from one SecureRandom that every instance shares.
 */
package com.norridex.lastbattle.gameLow;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * All state is per instance and mutable through public fields and setters; only the random source
 * and the starting x positions are static.
 */
public class PlayerData {
	/**
	 * Read by getLocation only while location is null: 0 gives DragonDen, 1 AbandonedPlace, 2
	 * Waterfall, 4 NightCamp, and any other value, 3 included, gives DragonDen.
	 */
	public int locationSelected = 0;
	/**
	 * Starts from PLAYER1_X (100) even though that static is declared further down, because static
	 * fields are initialised when the class loads, before any instance field runs.
	 */
	public float player1X = PLAYER1_X;
	public float player2X = PLAYER2_X;
	/**
	 * Per-character frame sizes read by the four size getters; every height is 128 except NAMI's
	 * 144, so the two Y helpers differ only for that character.
	 */
	private static final int GOKU_WIDTH = 90, GOKU_HEIGHT = 128;
	private static final int LUFFY_WIDTH = 70, LUFFY_HEIGHT = 128;
	private static final int ICHIGO_WIDTH = 100, ICHIGO_HEIGHT = 128;
	private static final int ZORO_WIDTH = 90, ZORO_HEIGHT = 128;
	private static final int NARUTO_WIDTH = 90, NARUTO_HEIGHT = 128;
	private static final int GON_WIDTH = 60, GON_HEIGHT = 128;
	private static final int SANJI_WIDTH = 90, SANJI_HEIGHT = 128;
	private static final int VEGETA_WIDTH = 80, VEGETA_HEIGHT = 128;
	private static final int FRIEZA_WIDTH = 80, FRIEZA_HEIGHT = 128;
	private static final int MADARA_WIDTH = 80, MADARA_HEIGHT = 128;
	private static final int SASUKE_WIDTH = 90, SASUKE_HEIGHT = 128;
	private static final int KILLUA_WIDTH = 60, KILLUA_HEIGHT = 128;
	private static final int HISOKA_WIDTH = 90, HISOKA_HEIGHT = 128;
	private static final int RENJI_WIDTH = 100, RENJI_HEIGHT = 128;
	private static final int TOSHIRO_WIDTH = 90, TOSHIRO_HEIGHT = 128;
	private static final int NATSU_WIDTH = 70, NATSU_HEIGHT = 128;
	private static final int GRAY_WIDTH = 70, GRAY_HEIGHT = 128;
	private static final int ERZA_WIDTH = 90, ERZA_HEIGHT = 128;
	private static final int MIDORIYA_WIDTH = 70, MIDORIYA_HEIGHT = 128;
	private static final int KATSUKI_WIDTH = 70, KATSUKI_HEIGHT = 128;
	private static final int SAITAMA_WIDTH = 90, SAITAMA_HEIGHT = 128;
	private static final int GENOS_WIDTH = 90, GENOS_HEIGHT = 128;
	private static final int NAMI_WIDTH = 90, NAMI_HEIGHT = 144;
	private static final int GOHAN_WIDTH = 70, GOHAN_HEIGHT = 128;
	private static final int KURAPIKA_WIDTH = 80, KURAPIKA_HEIGHT = 128;
	private static final int BYAKUYA_WIDTH = 90, BYAKUYA_HEIGHT = 128;
	private static final int ITACHI_WIDTH = 90, ITACHI_HEIGHT = 128;
	/**
	 * Default horizontal start positions, copied into player1X and player2X of each new instance;
	 * after construction the instance fields move independently.
	 */
	private static float PLAYER1_X = 100f, PLAYER2_X = 380f;
	/**
	 * One generator shared by all instances and by randomEnum, used for every random pick in this
	 * class.
	 */
	private static final SecureRandom random = new SecureRandom();
	private Locations location;
	/**
	 * Returns a uniformly chosen constant of the given enum class; an enum with no constants makes
	 * nextInt(0) throw IllegalArgumentException.
	 */
	public static <T extends Enum<?>> T randomEnum(Class<T> clazz) {
		int x = random.nextInt(clazz.getEnumConstants().length);
		return clazz.getEnumConstants()[x];
	}
	/**
	 * The same two codes classify both the super and the ultimate move kind of either player.
	 */
	public static final int PLAYER_SUPER_TYPE_PROJECTILE = 0;
	public static final int PLAYER_SUPER_TYPE_COMBAT = 1;
	/**
	 * Written only by setPlayer1SuperType and setPlayer2SuperType; until the first such call they
	 * hold 0, which reads as PLAYER_SUPER_TYPE_PROJECTILE.
	 */
	private int player1UltimateType, player2UltimateType, player1SuperType,
			player2SuperType;
	/**
	 * The index mapping in getLocation never yields AbandonedPort, so that stage is reachable only
	 * through setLocation.
	 */
	public enum Locations {
		DragonDen, Waterfall, NightCamp, AbandonedPlace, AbandonedPort
	}
	/**
	 * Overwritten by every call to the matching size getter, so they hold the last computed value
	 * rather than an independent setting.
	 */
	private int player1Width, player1Height, player2Width, player2Height;
	/**
	 * Survival-mode health for player 1, 228 until set; the setter takes any int without a range
	 * check.
	 */
	private int player1HealthSurvival = 228;
	/**
	 * Stored and returned as given, with no range or default beyond 0.
	 */
	private int difficulty;
	/**
	 * Only some characters react to these values in the super-type tables; each character reads
	 * only the levels its table lists.
	 */
	private int player1transformationLevel = 0, player2transformationLevel = 0;
	/**
	 * Pool for anyPlayer; it keeps insertion order and duplicates, and starts empty.
	 */
	private ArrayList<Players> unlockedCharacters = new ArrayList<Players>();
	/**
	 * Each constant has a case in every size and super-type switch below; a new constant without
	 * those cases would leave the width and height caches at their previous value (0 on first use)
	 * and leave the move kinds unchanged.
	 */
	public enum Players {
		GOKU, LUFFY, ICHIGO, ZORO, NARUTO, GON, SANJI, VEGETA, FREIZA, MADARA, SASUKE, KILLUA, HISOKA, RENJI, TOSHIRO, NATSU
		, GRAY, ERZA, MIDORIYA, KATSUKI, SAITAMA, GENOS, NAMI, GOHAN, KURAPIKA, BYAKUYA, ITACHI
	}
	/**
	 * Codes for gameMode, which defaults to GAME_MODE_NORMAL; nothing here checks that a stored
	 * mode is one of them.
	 */
	public static final int GAME_MODE_NORMAL = 0, GAME_MODE_MULTI_BLUE = 1;
	int gameMode = 0;
	// Without an explicitly set location, the one picked by index is used.
	public Locations getLocation() {
		// An explicit location wins whatever the index. With location null and locationSelected 2
		// the chain yields Waterfall; with 3 no test matches and the final branch gives DragonDen.
		return location==null?locationSelected==0?Locations.DragonDen:
			locationSelected==1?Locations.AbandonedPlace:locationSelected==2?
			Locations.Waterfall:locationSelected==4?Locations.NightCamp:
			Locations.DragonDen:location;
	}
	public void setLocation(Locations location) {
		this.location = location;
	}
	/**
	 * Uniform pick from the unlocked list; an empty list makes nextInt(0) throw
	 * IllegalArgumentException, and a null entry is returned as it is.
	 */
	public Players anyPlayer() {
		final int index = random.nextInt(unlockedCharacters.size());
		return unlockedCharacters.get(index);
	}
	/**
	 * Null until the setters run; the size getters and super-type setters switch on these, and
	 * switching on a null enum throws NullPointerException.
	 */
	private Players player1, player2;
	public Players getPlayer1() {
		return player1;
	}
	public Players getPlayer2() {
		return player2;
	}
	/**
	 * Move kinds are derived right away from player 1's current transformation level, so set that
	 * level first. A null argument is stored, then the switch in setPlayer1SuperType throws
	 * NullPointerException.
	 */
	public void setPlayer1(final Players player) {
		Log.e("TAG", "setPlayer1 called");
		this.player1 = player;
		setPlayer1SuperType();
		Log.e("TAG", "player1 = " + player1);
	}
	/**
	 * A null argument is replaced by a random unlocked character before the move kinds are
	 * derived, so player 2 is never left null when this returns normally.
	 */
	public void setPlayer2(final Players player) {
		Log.e("TAG", "setPlayer2 called");
		this.player2 = player;
		Log.e("TAG", "player2 = " + player2);
		Log.e("TAG", "unlockedCharacters.size() = " + unlockedCharacters.size());
		// Stops at the first non-null draw, so the unlocked list must hold at least one non-null
		// entry; an empty list throws on the first draw.
		while (player2 == null) {
			player2 = anyPlayer();
			Log.e("TAG", "player2 = " + this.player2);
		}
		// Runs after the fallback so its switch sees a non-null character and the current player-2
		// transformation level.
		setPlayer2SuperType();
	}
	public int getPlayer1Width() {
		// Throws NullPointerException if player 1 is unset. Every constant has a case, so the
		// result always comes from the table: GON gives 60, ICHIGO 100.
		switch (getPlayer1()) {
			case GOKU:
				player1Width = GOKU_WIDTH;
				break;
			case LUFFY:
				player1Width = LUFFY_WIDTH;
				break;
			case ICHIGO:
				player1Width = ICHIGO_WIDTH;
				break;
			case ZORO:
				player1Width = ZORO_WIDTH;
				break;
			case NARUTO:
				player1Width = NARUTO_WIDTH;
				break;
			case GON:
				player1Width = GON_WIDTH;
				break;
			case SANJI:
				player1Width = SANJI_WIDTH;
				break;
			case VEGETA:
				player1Width = VEGETA_WIDTH;
				break;
			case FREIZA:
				player1Width = FRIEZA_WIDTH;
				break;
			case MADARA:
				player1Width = MADARA_WIDTH;
				break;
			case SASUKE:
				player1Width = SASUKE_WIDTH;
				break;
			case KILLUA:
				player1Width = KILLUA_WIDTH;
				break;
			case HISOKA:
				player1Width = HISOKA_WIDTH;
				break;
			case RENJI:
				player1Width = RENJI_WIDTH;
				break;
			case TOSHIRO:
				player1Width = TOSHIRO_WIDTH;
				break;
			case NATSU:
				player1Width = NATSU_WIDTH;
				break;
			case GRAY:
				player1Width = GRAY_WIDTH;
				break;
			case ERZA:
				player1Width = ERZA_WIDTH;
				break;
			case MIDORIYA:
				player1Width = MIDORIYA_WIDTH;
				break;
			case KATSUKI:
				player1Width = KATSUKI_WIDTH;
				break;
			case SAITAMA:
				player1Width = SAITAMA_WIDTH;
				break;
			case GENOS:
				player1Width = GENOS_WIDTH;
				break;
			case NAMI:
				player1Width = NAMI_WIDTH;
				break;
			case GOHAN:
				player1Width = GOHAN_WIDTH;
				break;
			case KURAPIKA:
				player1Width = KURAPIKA_WIDTH;
				break;
			case BYAKUYA:
				player1Width = BYAKUYA_WIDTH;
				break;
			case ITACHI:
				player1Width = ITACHI_WIDTH;
				break;
		}
		// Debug trace at error level under the tag "TAG", emitted on every width query.
		Log.e("TAG", "player1 = " + getPlayer1());
		Log.e("TAG", "player1Width = " + player1Width);
		return player1Width;
	}
	public int getPlayer1Height() {
		// Same lookup as the width getter, for height; every character yields 128 except NAMI,
		// which yields 144.
		switch (getPlayer1()) {
			case GOKU:
				player1Height = GOKU_HEIGHT;
				break;
			case LUFFY:
				player1Height = LUFFY_HEIGHT;
				break;
			case ICHIGO:
				player1Height = ICHIGO_HEIGHT;
				break;
			case ZORO:
				player1Height = ZORO_HEIGHT;
				break;
			case NARUTO:
				player1Height = NARUTO_HEIGHT;
				break;
			case GON:
				player1Height = GON_HEIGHT;
				break;
			case SANJI:
				player1Height = SANJI_HEIGHT;
				break;
			case VEGETA:
				player1Height = VEGETA_HEIGHT;
				break;
			case FREIZA:
				player1Height = FRIEZA_HEIGHT;
				break;
			case MADARA:
				player1Height = MADARA_HEIGHT;
				break;
			case SASUKE:
				player1Height = SASUKE_HEIGHT;
				break;
			case KILLUA:
				player1Height = KILLUA_HEIGHT;
				break;
			case HISOKA:
				player1Height = HISOKA_HEIGHT;
				break;
			case RENJI:
				player1Height = RENJI_HEIGHT;
				break;
			case TOSHIRO:
				player1Height = TOSHIRO_HEIGHT;
				break;
			case NATSU:
				player1Height = NATSU_HEIGHT;
				break;
			case GRAY:
				player1Height = GRAY_HEIGHT;
				break;
			case ERZA:
				player1Height = ERZA_HEIGHT;
				break;
			case MIDORIYA:
				player1Height = MIDORIYA_HEIGHT;
				break;
			case KATSUKI:
				player1Height = KATSUKI_HEIGHT;
				break;
			case SAITAMA:
				player1Height = SAITAMA_HEIGHT;
				break;
			case GENOS:
				player1Height = GENOS_HEIGHT;
				break;
			case NAMI:
				player1Height = NAMI_HEIGHT;
				break;
			case GOHAN:
				player1Height = GOHAN_HEIGHT;
				break;
			case KURAPIKA:
				player1Height = KURAPIKA_HEIGHT;
				break;
			case BYAKUYA:
				player1Height = BYAKUYA_HEIGHT;
				break;
			case ITACHI:
				player1Height = ITACHI_HEIGHT;
				break;
		}
		return player1Height;
	}
	public int getPlayer2Width() {
		// Mirrors getPlayer1Width for player 2 and throws the same way if player 2 is unset; RENJI
		// gives 100, KILLUA 60.
		switch (getPlayer2()) {
			case GOKU:
				player2Width = GOKU_WIDTH;
				break;
			case LUFFY:
				player2Width = LUFFY_WIDTH;
				break;
			case ICHIGO:
				player2Width = ICHIGO_WIDTH;
				break;
			case ZORO:
				player2Width = ZORO_WIDTH;
				break;
			case NARUTO:
				player2Width = NARUTO_WIDTH;
				break;
			case GON:
				player2Width = GON_WIDTH;
				break;
			case SANJI:
				player2Width = SANJI_WIDTH;
				break;
			case VEGETA:
				player2Width = VEGETA_WIDTH;
				break;
			case FREIZA:
				player2Width = FRIEZA_WIDTH;
				break;
			case MADARA:
				player2Width = MADARA_WIDTH;
				break;
			case SASUKE:
				player2Width = SASUKE_WIDTH;
				break;
			case KILLUA:
				player2Width = KILLUA_WIDTH;
				break;
			case HISOKA:
				player2Width = HISOKA_WIDTH;
				break;
			case RENJI:
				player2Width = RENJI_WIDTH;
				break;
			case TOSHIRO:
				player2Width = TOSHIRO_WIDTH;
				break;
			case NATSU:
				player2Width = NATSU_WIDTH;
				break;
			case GRAY:
				player2Width = GRAY_WIDTH;
				break;
			case ERZA:
				player2Width = ERZA_WIDTH;
				break;
			case MIDORIYA:
				player2Width = MIDORIYA_WIDTH;
				break;
			case KATSUKI:
				player2Width = KATSUKI_WIDTH;
				break;
			case SAITAMA:
				player2Width = SAITAMA_WIDTH;
				break;
			case GENOS:
				player2Width = GENOS_WIDTH;
				break;
			case NAMI:
				player2Width = NAMI_WIDTH;
				break;
			case GOHAN:
				player2Width = GOHAN_WIDTH;
				break;
			case KURAPIKA:
				player2Width = KURAPIKA_WIDTH;
				break;
			case BYAKUYA:
				player2Width = BYAKUYA_WIDTH;
				break;
			case ITACHI:
				player2Width = ITACHI_WIDTH;
				break;
		}
		Log.e("TAG", "player2 = " + getPlayer2());
		Log.e("TAG", "player2Width = " + player2Width);
		return player2Width;
	}
	public int getPlayer2Height() {
		// Mirrors getPlayer1Height for player 2, again 128 for all but NAMI's 144.
		switch (getPlayer2()) {
			case GOKU:
				player2Height = GOKU_HEIGHT;
				break;
			case LUFFY:
				player2Height = LUFFY_HEIGHT;
				break;
			case ICHIGO:
				player2Height = ICHIGO_HEIGHT;
				break;
			case ZORO:
				player2Height = ZORO_HEIGHT;
				break;
			case NARUTO:
				player2Height = NARUTO_HEIGHT;
				break;
			case GON:
				player2Height = GON_HEIGHT;
				break;
			case SANJI:
				player2Height = SANJI_HEIGHT;
				break;
			case VEGETA:
				player2Height = VEGETA_HEIGHT;
				break;
			case FREIZA:
				player2Height = FRIEZA_HEIGHT;
				break;
			case MADARA:
				player2Height = MADARA_HEIGHT;
				break;
			case SASUKE:
				player2Height = SASUKE_HEIGHT;
				break;
			case KILLUA:
				player2Height = KILLUA_HEIGHT;
				break;
			case HISOKA:
				player2Height = HISOKA_HEIGHT;
				break;
			case RENJI:
				player2Height = RENJI_HEIGHT;
				break;
			case TOSHIRO:
				player2Height = TOSHIRO_HEIGHT;
				break;
			case NATSU:
				player2Height = NATSU_HEIGHT;
				break;
			case GRAY:
				player2Height = GRAY_HEIGHT;
				break;
			case ERZA:
				player2Height = ERZA_HEIGHT;
				break;
			case MIDORIYA:
				player2Height = MIDORIYA_HEIGHT;
				break;
			case KATSUKI:
				player2Height = KATSUKI_HEIGHT;
				break;
			case SAITAMA:
				player2Height = SAITAMA_HEIGHT;
				break;
			case GENOS:
				player2Height = GENOS_HEIGHT;
				break;
			case NAMI:
				player2Height = NAMI_HEIGHT;
				break;
			case GOHAN:
				player2Height = GOHAN_HEIGHT;
				break;
			case KURAPIKA:
				player2Height = KURAPIKA_HEIGHT;
				break;
			case BYAKUYA:
				player2Height = BYAKUYA_HEIGHT;
				break;
			case ITACHI:
				player2Height = ITACHI_HEIGHT;
				break;
		}
		return player2Height;
	}
	public int player1Y() {
		// Half the sprite height plus 30, with integer division: a 128-high character gives 64 +
		// 30 = 94, NAMI gives 72 + 30 = 102. It recomputes the height each call, so it follows the
		// current player 1.
		return (getPlayer1Height() / 2) + 30;
	}
	public int player2Y() {
		// Same formula on player 2's height, for example 94 for a 128-high character.
		return (getPlayer2Height() / 2) + 30;
	}
	/**
	 * Public so it can be re-run after a transformation level change. For a character whose table
	 * lists levels, a level with no branch leaves both fields at their previous values.
	 */
	public void setPlayer1SuperType() {
		switch (getPlayer1()) {
			case GOKU:
				// GOKU handles levels 0 to 3: only level 2 gives a combat super, and the ultimate
				// is projectile at every listed level. Level 4 matches nothing and keeps the old
				// values.
				if (getPlayer1transformationLevel() == 0) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer1transformationLevel() == 1) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer1transformationLevel() == 2) {
					player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer1transformationLevel() == 3) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case LUFFY:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case ICHIGO:
				// All three listed ICHIGO levels give projectile for both kinds, so the level only
				// matters by leaving the fields unchanged outside 0 to 2.
				if (getPlayer1transformationLevel() == 0) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer1transformationLevel() == 1) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer1transformationLevel() == 2) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case ZORO:
				player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case NARUTO:
				// NARUTO flips from combat/combat at level 0 to projectile/projectile at level 1.
				if (getPlayer1transformationLevel() == 0) {
					player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				} else if (getPlayer1transformationLevel() == 1) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case GON:
				player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case SANJI:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case VEGETA:
				// VEGETA is projectile/projectile at level 0 and switches to a combat super with a
				// projectile ultimate at levels 1 and 2.
				if (getPlayer1transformationLevel() == 0) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer1transformationLevel() == 1) {
					player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer1transformationLevel() == 2) {
					player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case FREIZA:
				// FREIZA at level 0 pairs a projectile super with a combat ultimate; level 1 makes
				// both projectile.
				if (getPlayer1transformationLevel() == 0) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				} else if (getPlayer1transformationLevel() == 1) {
					player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case MADARA:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case SASUKE:
				// SASUKE keeps a combat ultimate at both listed levels; only the super changes,
				// from combat at 0 to projectile at 1.
				if (getPlayer1transformationLevel() == 0) {player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;}
				else if (getPlayer1transformationLevel() == 1) {player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;}
				break;
			case KILLUA:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case HISOKA:
				player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case RENJI:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case TOSHIRO:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case NATSU:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case GRAY:
				player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case ERZA:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case MIDORIYA:
				player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case KATSUKI:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case SAITAMA:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case GENOS:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case NAMI:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case GOHAN:
				player1SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case KURAPIKA:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case BYAKUYA:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case ITACHI:
				player1SuperType = PLAYER_SUPER_TYPE_COMBAT;player1UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
		}
	}
	/**
	 * Same structure as setPlayer1SuperType, but it reads player 2's character and transformation
	 * level and writes only the player-2 fields; unlisted levels likewise keep the previous
	 * values.
	 */
	public void setPlayer2SuperType() {
		switch (getPlayer2()) {
			case GOKU:
				if (getPlayer2transformationLevel() == 0) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer2transformationLevel() == 1) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer2transformationLevel() == 2) {
					player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer2transformationLevel() == 3) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case LUFFY:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case ICHIGO:
				if (getPlayer2transformationLevel() == 0) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer2transformationLevel() == 1) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer2transformationLevel() == 2) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case ZORO:
				player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case NARUTO:
				if (getPlayer2transformationLevel() == 0) {
					player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				} else if (getPlayer2transformationLevel() == 1) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case GON:
				player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case SANJI:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case VEGETA:
				if (getPlayer2transformationLevel() == 0) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer2transformationLevel() == 1) {
					player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				} else if (getPlayer2transformationLevel() == 2) {
					player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case FREIZA:
				if (getPlayer2transformationLevel() == 0) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				} else if (getPlayer2transformationLevel() == 1) {
					player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				}
				break;
			case MADARA:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case SASUKE:
				if (getPlayer2transformationLevel() == 0) {player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;}
				else if (getPlayer2transformationLevel() == 1) {player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;}
				break;
			case KILLUA:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case HISOKA:
				player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case RENJI:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case TOSHIRO:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case NATSU:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case GRAY:
				player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case ERZA:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case MIDORIYA:
				player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case KATSUKI:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case SAITAMA:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case GENOS:
				player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case NAMI:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case GOHAN:
				player2SuperType = PLAYER_SUPER_TYPE_PROJECTILE;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case KURAPIKA:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
			case BYAKUYA:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_PROJECTILE;
				break;
			case ITACHI:
				player2SuperType = PLAYER_SUPER_TYPE_COMBAT;player2UltimateType = PLAYER_SUPER_TYPE_COMBAT;
				break;
		}
	}
	/**
	 * Reflects the last setPlayer1SuperType run, not the current level; compare it against
	 * PLAYER_SUPER_TYPE_PROJECTILE or PLAYER_SUPER_TYPE_COMBAT.
	 */
	public int getPlayer1SuperType() {
		return player1SuperType;
	}
	/**
	 * Same staleness rule as the super type: valid as of the last derivation for player 1.
	 */
	public int getPlayer1UltimateType() {
		return player1UltimateType;
	}
	/**
	 * Player-2 super kind as of the last setPlayer2SuperType, which setPlayer2 always runs.
	 */
	public int getPlayer2SuperType() {
		return player2SuperType;
	}
	/**
	 * Player-2 ultimate kind, refreshed by the same calls as the player-2 super kind.
	 */
	public int getPlayer2UltimateType() {
		return player2UltimateType;
	}
	public int getPlayer1HealthSurvival() {
		return player1HealthSurvival;
	}
	/**
	 * Replaces the survival health outright; no bound or sign check is applied.
	 */
	public void setPlayer1HealthSurvivial(int player1HealthSurvival) {
		this.player1HealthSurvival = player1HealthSurvival;
	}
	public int getDifficulty() {
		return difficulty;
	}
	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}
	/**
	 * After clearing, anyPlayer and setPlayer2(null) throw until a character is added again.
	 */
	public void clearUnlockedPlayer() {
		unlockedCharacters.clear();
	}
	/**
	 * No duplicate check, so repeats weight the random pick: with GOKU, GOKU, LUFFY unlocked,
	 * anyPlayer returns GOKU two times in three on average.
	 */
	public void addUnlockedPlayer(Players player) {
		unlockedCharacters.add(player);
	}
	/**
	 * Returns the field itself, so changes made through it reach anyPlayer directly.
	 */
	public ArrayList<Players> getUnlockedCharacters() {
		return unlockedCharacters;
	}
	public int getPlayer1transformationLevel() {
		return player1transformationLevel;
	}
	/**
	 * Does not re-derive the move kinds; call setPlayer1SuperType afterwards for the new level to
	 * take effect.
	 */
	public void setPlayer1transformationLevel(int player1transformationLevel) {
		this.player1transformationLevel = player1transformationLevel;
	}
	public int getPlayer2transformationLevel() {
		return player2transformationLevel;
	}
	/**
	 * Likewise needs a following setPlayer2SuperType call before the player-2 move kinds reflect
	 * the new level.
	 */
	public void setPlayer2transformationLevel(int player2transformationLevel) {
		this.player2transformationLevel = player2transformationLevel;
	}
	public int getGameMode() {
		return gameMode;
	}
	/**
	 * Stores any int; only GAME_MODE_NORMAL and GAME_MODE_MULTI_BLUE are defined here.
	 */
	public void setGameMode(int gameMode) {
		this.gameMode = gameMode;
	}
}
