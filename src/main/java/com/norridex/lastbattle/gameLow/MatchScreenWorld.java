/*
 * Runs one fight between two Player objects. The constructor builds both fighters from PlayerData
 * and picks their controllers: a Player1AI and ComputerAI3 pair, or two MultiBluePlayerAI
 * instances whose roles swap with MultiBluetoothScreen.mode. Each frame the caller passes elapsed
 * time to update, which advances fighters and controllers, then recomputes facing and pushes
 * overlapping fighters apart. The ForMulti accessors read and overwrite per-player values by slot
 * number. After a match, calculateScoreCoins turns a fighter's counters into score and coins.
 */
package com.norridex.lastbattle.gameLow;

import android.util.Log;

import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAssets;

public class MatchScreenWorld {
	
	public static final int DIFFICULTY_EASY = 0;
	public static final int DIFFICULTY_HARD = 1;
	
	public static final int BTN_PRESSED_NORMAL = 0;
	public static final int BTN_PRESSED_LEFT = 1;
	public static final int BTN_PRESSED_RIGHT = 2;
	public static final int BTN_PRESSED_CHARGE = 3;
	public static final int BTN_PRESSED_GUARD = 4;
	public static final int BTN_PRESSED_ATTACK = 5;
	public static final int BTN_PRESSED_SUPER = 6;
	public static final int BTN_PRESSED_ULTIMATE = 7;
	public static final int BTN_PRESSED_PAUSE = 8;
	public static final int BTN_PRESSED_TRANSFORM = 9;
	public static final int BTN_PRESSED_TELEPORT = 10;
	
	public static final float WORLD_MIN_X = 0f, WORLD_MAX_X = 480f;
	
	/**
	 * Holds the elapsed time passed to the latest update call.
	 */
	public float deltaTime = 0f;
	/**
	 * btnPressed is player1's input and btnPressed2 is player2's; the ForMulti accessors choose
	 * between them.
	 */
	public int btnPressed =BTN_PRESSED_NORMAL;
	public int btnPressed2 =BTN_PRESSED_NORMAL;
	/**
	 * While true, neither update path advances anything and pauseAvailable is set false.
	 */
	public boolean pausePressed = false;
	public boolean areYouSure = false;
	public boolean comboList = false;
	/**
	 * Until true, update only advances the fighters, skipping controllers, facing and collisions.
	 */
	public boolean introDone = false;
	public boolean entranceDone = false;
	public boolean pauseAvailable = true;
	public boolean arePlayersClose = false;
	int i = 0;
	
	public PlayerData playerData;
	
	LocationAssets locationAssets;
	public Player player1;
	public Player player2;
	
	int difficulty;
	/**
	 * Running maximum of player1.combo, sampled only while both conditions are 0; each point adds
	 * 200 to the score.
	 */
	int highestCombo = 0;
	
	Player1AI player1AI;
	ComputerAI3 computerAI3;
	MultiBluePlayerAI multiBluePlayerAI;
	MultiBluePlayerAI multiBlueRecieveAI;
	AttackRecieverHandler attackRecieverHandler;
	
	public MatchScreenWorld(PlayerData playerData){
		this.playerData = playerData;
		// In mode 1, player1 gets a fifth constructor argument from getPlayer1HealthSurvival;
		// player2 is always built with four.
		if(CharacterSelectScreen3.mode == 1){
			player1 = new Player(playerData.player1X, playerData.player1Y(), playerData.getPlayer1Width() , playerData.getPlayer1Height(), playerData.getPlayer1HealthSurvival());

		}
		else{
			player1 = new Player(playerData.player1X, playerData.player1Y(), playerData.getPlayer1Width(), playerData.getPlayer1Height());
		}

		player2 = new Player(playerData.player2X, playerData.player2Y(), playerData.getPlayer2Width() , playerData.getPlayer2Height());
		difficulty = playerData.getDifficulty();
		// Fighters start facing each other: player1 toward +x, player2 toward -x.
		player1.direction = 1;
		player2.direction = -1;
		player1.accurateDirection = 1;
		player2.accurateDirection = -1;
		player1.superType = playerData.getPlayer1SuperType();
		player1.ultimateType = playerData.getPlayer1UltimateType();
		player2.superType = playerData.getPlayer2SuperType();
		player2.ultimateType = playerData.getPlayer2UltimateType();
		
		// Only one controller set is built, so the other set's fields stay null;
		// newCheckCollisions guards its computerAI3 access with the same game mode test. Each
		// MultiBluePlayerAI takes its own fighter, then the opponent.
		if(playerData.getGameMode() == 1){
			if(MultiBluetoothScreen.mode == 1){
				multiBluePlayerAI = new MultiBluePlayerAI(this,player1,player2);
				multiBlueRecieveAI = new MultiBluePlayerAI(this,player2,player1);
			}
			else{
				multiBluePlayerAI = new MultiBluePlayerAI(this,player2,player1);
				multiBlueRecieveAI = new MultiBluePlayerAI(this,player1,player2);
			}

		}
		else{
			player1AI = new Player1AI(this);
			computerAI3 = new ComputerAI3(this);
		}
		attackRecieverHandler = new AttackRecieverHandler(this);
		
	}

	public void update(float deltaTime){
		this.deltaTime = deltaTime;
		
		if(playerData.getGameMode() == 1){
			updateMultiBlue(deltaTime);
		}
		else{
			updateNormal(deltaTime);
		}

	}
	
	/**
	 * Each fighter reads its controller's accelX before that controller updates, so it moves on
	 * the value from the previous frame. Once either condition is 1, controllers stop updating and
	 * player1 is checked first, so if both are 1 only player1 is sent flying.
	 */
	private void updateNormal(float deltaTime){
		if(!pausePressed){
			if(introDone){
				if(player2.condition == 0 && player1.condition == 0){
					player2.update(deltaTime, computerAI3.accelX);
					computerAI3.update(deltaTime);
					player1.update(deltaTime, player1AI.accelX);
					player1AI.update(deltaTime);
					setPlayerDirection();
					newCheckCollisions();
					if(player1.combo > highestCombo){
						highestCombo = player1.combo;
					}
				}
				else if( player1.condition == 1){
					player1.update(deltaTime,player1AI.accelX);
					player2.update(deltaTime,computerAI3.accelX);
					if(player1.getState() != 6){
						player1.sendPlayerFlying(deltaTime);
					}
					player1.setPlayerFlyingAction();
				}
				else if( player2.condition == 1){
					player1.update(deltaTime,player1AI.accelX);
					player2.update(deltaTime,computerAI3.accelX);
					if(player2.getState() != 6){
						player2.sendPlayerFlying(deltaTime);
					}
					player2.setPlayerFlyingAction();
				}
			}
			else{
				player1.update(deltaTime, player1AI.accelX);
				player2.update(deltaTime, computerAI3.accelX);
			}
			// Set true on every frame that runs unpaused.
			pauseAvailable = true;
		}	
		else{
			pauseAvailable = false;
		}
	}
	/**
	 * Mirrors updateNormal. multiBluePlayerAI feeds player1 when MultiBluetoothScreen.mode is 1
	 * and player2 otherwise; multiBlueRecieveAI feeds the other fighter.
	 */
	private void updateMultiBlue(float deltaTime){
		
		if(!pausePressed){
			if(introDone){
				if(player2.condition == 0 && player1.condition == 0){
					if(MultiBluetoothScreen.mode == 1){
						player2.update(deltaTime, multiBlueRecieveAI.accelX);
						player1.update(deltaTime, multiBluePlayerAI.accelX);
						multiBluePlayerAI.update(deltaTime);
						multiBlueRecieveAI.update(deltaTime);
					}
					else{
						player1.update(deltaTime, multiBlueRecieveAI.accelX);
						player2.update(deltaTime, multiBluePlayerAI.accelX);
						multiBluePlayerAI.update(deltaTime);
						multiBlueRecieveAI.update(deltaTime);
					}

					setPlayerDirection();
					newCheckCollisions();
					if(player1.combo > highestCombo){
						highestCombo = player1.combo;
					}
				}
				else if( player1.condition == 1){
					if(MultiBluetoothScreen.mode == 1){
						player2.update(deltaTime, multiBlueRecieveAI.accelX);
						player1.update(deltaTime, multiBluePlayerAI.accelX);
					}
					else{
						player1.update(deltaTime, multiBlueRecieveAI.accelX);
						player2.update(deltaTime, multiBluePlayerAI.accelX);
					}
					if(player1.getState() != 6){
						player1.sendPlayerFlying(deltaTime);
					}
					player1.setPlayerFlyingAction();
				}
				else if( player2.condition == 1){
					if(MultiBluetoothScreen.mode == 1){
						player2.update(deltaTime, multiBlueRecieveAI.accelX);
						player1.update(deltaTime, multiBluePlayerAI.accelX);
					}
					else{
						player1.update(deltaTime, multiBlueRecieveAI.accelX);
						player2.update(deltaTime, multiBluePlayerAI.accelX);
					}
					if(player2.getState() != 6){
						player2.sendPlayerFlying(deltaTime);
					}
					player2.setPlayerFlyingAction();
				}
			}
			else{
				if(MultiBluetoothScreen.mode == 1){
					player2.update(deltaTime, multiBlueRecieveAI.accelX);
					player1.update(deltaTime, multiBluePlayerAI.accelX);
				}
				else{
					player1.update(deltaTime, multiBlueRecieveAI.accelX);
					player2.update(deltaTime, multiBluePlayerAI.accelX);
				}
			}
			pauseAvailable = true;
		}	
		else{
			pauseAvailable = false;
		}
	}
	
	/**
	 * Only accurateDirection changes here. When both x values are equal, player1 gets -1 and
	 * player2 gets 1.
	 */
	private void setPlayerDirection(){
		if(player2.position.x > player1.position.x ){
			player1.accurateDirection =1;
			player2.accurateDirection =-1;
		}
		else{
			player1.accurateDirection =-1;
			player2.accurateDirection =1;
		}
	}
	/**
	 * On overlap, finalPosition is the mean of the two front edges (x plus accurateDirection times
	 * half width). Example: player1 x=100, width 40, facing 1 gives 120; player2 x=130, width 40,
	 * facing -1 gives 110; the mean is 115. A player1 in state 1 with direction 1 then moves to
	 * 95, and a player2 in state 1 with direction -1 to 135, so their front edges meet at 115.
	 */
	private void newCheckCollisions(){
		float finalPosition = 0;
		if(OverlapTester.overlapRectangles(player2.bounds, player1.bounds)){
			Log.e("TAG", "Player1 Touched Player2");

			arePlayersClose = true;
			if(playerData.getGameMode() != 1){
				// Clears the computer controller's finalPosition on contact; computerAI3 exists
				// only outside game mode 1.
				if(computerAI3.finalPosition != 0){
					computerAI3.finalPosition = 0;
				}
			}
			
			finalPosition = player1.position.x+(player1.accurateDirection*(player1.PLAYER_WIDTH/2f));
			finalPosition = finalPosition + player2.position.x+(player2.accurateDirection*(player2.PLAYER_WIDTH/2f));
			finalPosition = finalPosition/2f;
						
		}
		else{
			arePlayersClose = false;	
		}
		
		// Zero doubles as "no overlap", so an overlap whose midpoint is exactly 0 also moves
		// nobody.
		if(finalPosition !=0){
			if(player1.getState() == 1){
				player1.position.x = finalPosition - (player1.direction*(player1.PLAYER_WIDTH/2f) );
			}
			if(player2.getState() == 1 ){
				player2.position.x = finalPosition - (player2.direction*(player2.PLAYER_WIDTH/2f) );
			}
		}
		
	}
	
	public int getBtnPressed(){
		return btnPressed;
	}
	/**
	 * Compares references: any Player other than player1 gets btnPressed2.
	 */
	public int getBtnPressedForMulti(Player p){
		if(p == player1){
			return btnPressed;
		}
		else{
			return btnPressed2;
		}
	}
	/**
	 * Slot 1 reads player1, and any other value reads player2.
	 */
	public float getPositionForMulti(int playerPos){
		if(playerPos == 1){
			return player1.position.x;
		}
		else{
			return player2.position.x;
		}
	}
	/**
	 * The slot is matched against mode, not 1, so setPositionForMulti(2, 50f, 2) writes player1.
	 * The getters map slot 1 to player1 whatever the mode.
	 */
	public void setPositionForMulti(int playerPos, float position, int mode){
		if(playerPos == mode*1){
			if(player1.position.x != position){
				player1.position.x = position;
			}
		}
		else{
			if(player2.position.x != position){
				player2.position.x = position;
			}
		}
	}
	public float getPositionYForMulti(int playerPos){
		if(playerPos == 1){
			return player1.position.y;
		}
		else{
			return player2.position.y;
		}
	}
	
	/**
	 * Same slot-to-mode mapping as setPositionForMulti, but it writes without comparing first.
	 */
	public void setPositionYForMulti(int playerPos, float position, int mode){
		if(playerPos == mode*1){
			player1.position.y = position;
		}
		else{
			player2.position.y = position;
		}
	}
	public int getBtnPressedForMulti(int playerPos){
		if(playerPos == 1){
			return btnPressed;
		}
		else{
			return btnPressed2;
		}
	}
	/**
	 * Same mapping: the slot equal to mode writes btnPressed, and every other slot writes
	 * btnPressed2.
	 */
	public void setBtnPressed(int playerPos, int state, int mode){
		if(playerPos == mode*1){
			btnPressed = state;
		}
		else{
			btnPressed2 = state;			
		}
	}
	
	public int getLifePointsForMulti(int playerPos){
		if(playerPos == 1){
			return player1.lifePoints;
		}
		else{
			return player2.lifePoints;
		}
	}
	public void setLifePointsForMulti(int playerPos, int lifePoints, int mode){
		if(playerPos == mode*1){
			if(player1.lifePoints != lifePoints){
				player1.lifePoints = lifePoints;
			}
		}
		else{
			if(player2.lifePoints != lifePoints){
				player2.lifePoints = lifePoints;
			}
		}
	}

	public int getStateForMulti(int playerPos){
		if(playerPos == 1){
			return player1.getState();
		}
		else{
			return player2.getState();
		}
	}
	/**
	 * setState is invoked only when the incoming state differs from the current one.
	 */
	public void setStateForMulti(int playerPos, int state, int mode){
		if(playerPos == mode*1){
			if(player1.getState() != state){
				player1.setState(state);
			}
		}
		else{
			if(player2.getState() != state){
				player2.setState(state);
			}
		}
	}
	public int getActionForMulti(int playerPos){
		if(playerPos == 1){
			return player1.action;
		}
		else{
			return player2.action;
		}
	}
	
	public void setActionForMulti(int playerPos, int action, int mode){
		if(playerPos == mode*1){
			if(player1.action != action){
				player1.action = action;	
			}
		}
		else{
			if(player2.action != action){
				player2.action = action;
			}
		}
	}
	public int getFrameNumberForMulti(int playerPos){
		if(playerPos == 1){
			return player1.frameNumber;
		}
		else{
			return player2.frameNumber;
		}
	}
	/**
	 * The actionNumber argument is stored as the frame number.
	 */
	public void setFrameNumberForMulti(int playerPos, int actionNumber, int mode){
		if(playerPos == mode*1){
			player1.frameNumber = actionNumber;
		}
		else{
			player2.frameNumber = actionNumber;
		}
	}
	
	/**
	 * With opposite facings this gives the gap between front edges. Example: player1 facing 1 with
	 * front 120, player2 facing -1 with front 160: 160 - 120 = 40. Mirrored, with fronts 300 and
	 * 260, it gives -260 + 300 = 40. An overlap gives a negative value, which always passes the
	 * check.
	 */
	public boolean isNearEnemy(float range){
		float distance = player1.accurateDirection * ( (player2.position.x + (player2.accurateDirection*(player2.PLAYER_WIDTH/2f)) ) ) + player2.accurateDirection * ((player1.position.x+ (player1.accurateDirection*(player1.PLAYER_WIDTH/2f) )));
		
		if(distance <= range){
			return true;
		}
			return false;
	}
	
	public boolean newIsNearEnemy4(float range, com.norridex.lastbattle.gameLow.Player projectilePlayer, Player anotherPlayer){
		// the argument is treated as this package's Player
		Player attacker = (Player) (Object) projectilePlayer;
		// Widens the attacker's bounds by range. Example: x=100, width 40, range 30 spans
		// 100..170, or 70..140 once shifted for direction below 0.
		Rectangle tempPlayer = new Rectangle(attacker.bounds.lowerLeft.x, attacker.bounds.lowerLeft.y, attacker.bounds.width + range, attacker.bounds.height);
		if(attacker.direction < 0){
			tempPlayer.lowerLeft.x -= range;
		}
		if(OverlapTester.overlapRectangles(tempPlayer, anotherPlayer.bounds)){
			return true;
		}
		else{
			return false;
		}
	}
	public boolean newIsNearEnemy4(float range, com.norridex.lastbattle.framework.math.Rectangle projectileBounds, Rectangle anotherPlayerBounds){
		// the argument is treated as this package's Rectangle
		Rectangle bounds = (Rectangle) (Object) projectileBounds;
		// The widened box always extends toward +x; no direction is consulted.
		Rectangle tempPlayer = new Rectangle(bounds.lowerLeft.x, bounds.lowerLeft.y, bounds.width + range, bounds.height);
		if(OverlapTester.overlapRectangles(tempPlayer, anotherPlayerBounds)){
			return true;
		}
		else{
			return false;
		}
	}
 
	
	/**
	 * Example: lifePoints 114 gives healthPoints 50, and hard adds 50, so the bonus is 1.0 and the
	 * multiplier 2. With 3 attacks, 1 teleport, 1 super, 0 ultimates and highestCombo 4, the base
	 * is 600+270+400+0+800=2070, the score 4140 and the coins 82, since integer division drops the
	 * .8.
	 */
	public void calculateScoreCoins(){
		
		if(playerData.getGameMode() == 1){
			calculateScoreMultiBlue();
		}
		else{
			float healthPoints =  (( (float)player1.lifePoints/228f )*100f);
			int difficultyScore;
			if(difficulty == DIFFICULTY_HARD){
				difficultyScore = 50;
			}
			else{
				difficultyScore = 0;
			}
			float healthBouns = (healthPoints + difficultyScore);
			healthBouns = healthBouns/100f;
			
			float scoreBeforeHealth = (player1.attackCount * 200) + (player1.teleportCount * 270)
					+ (player1.superAttackCount * 400)+ (player1.ultimateAttackCount * 700) + (highestCombo * 200);
			
			// The int cast truncates toward zero.
			player1.score = (int)(scoreBeforeHealth * (healthBouns+1));
			
			if(CharacterSelectScreen3.mode == 1){
				// Counts each scored match while CharacterSelectScreen3.mode is 1.
				Settings.survivalCount += 1;
			}
			
			player1.coins = (player1.score/50);
		}

	}
	
	/**
	 * No difficulty bonus is added and coins are fixed at 100. Both branches add highestCombo,
	 * which is sampled only from player1.combo.
	 */
	public void calculateScoreMultiBlue(){
		if(MultiBluetoothScreen.mode == 1){
			float healthPoints = (( (float)player1.lifePoints/228f )*100f);
			float healthBouns = healthPoints /100f;

			float scoreBeforeHealth = (player1.attackCount * 200) + (player1.teleportCount * 270)
					+ (player1.superAttackCount * 400)+ (player1.ultimateAttackCount * 700) + (highestCombo * 200);
			
			player1.score = (int)(scoreBeforeHealth * (healthBouns+1));
			player1.coins = 100;
		}
		else{
			float healthPoints = (( (float)player2.lifePoints/228f )*100f);
			float healthBouns = healthPoints /100f;

			float scoreBeforeHealth = (player2.attackCount * 200) + (player2.teleportCount * 270)
					+ (player2.superAttackCount * 400)+ (player2.ultimateAttackCount * 700) + (highestCombo * 200);
			
			player2.score = (int)(scoreBeforeHealth * (healthBouns+1));
			player2.coins = 100;
		}
	}
	
	
	
	/**
	 * Returns the fighter fed by multiBluePlayerAI under the same MultiBluetoothScreen.mode test.
	 */
	public Player multiPlayer(){
		if(MultiBluetoothScreen.mode ==1){
			return player1;
		}
		else{
			return player2;
		}
	}
}
