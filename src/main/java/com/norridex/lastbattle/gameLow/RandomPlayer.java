/*
 * Holds a mutable pair of an int trans level and a PlayerData.Players value, with plain getters
 * and setters that apply no checks.
 */
package com.norridex.lastbattle.gameLow;

public class RandomPlayer {
	int transLevel;
	PlayerData.Players players;

	public RandomPlayer(int transLevel, PlayerData.Players players) {
		this.transLevel = transLevel;
		this.players = players;
	}

	public int getTransLevel() {
		return transLevel;
	}

	public PlayerData.Players getPlayers() {
		return players;
	}

	public void setPlayers(PlayerData.Players players) {
		this.players = players;
	}

	public void setTransLevel(int transLevel) {
		this.transLevel = transLevel;
	}



}
