package com.norridex.lastbattle.gameLow;

/**
 * Klasse die Gestaltung der Daten, für unseren Charaktermenü, definiert.
 */
public class CharactersStatus {
    // -- > VARIABLEN --

    int _id;
    
    String name;
    
    // ob der Charakter freigeschaltet ist
    int unlocked;
    
    // Anzahl an Verwandlungsstadien des jeweiligen Charakters
    int amount;
    
    // welche Verwandlungen freigeschaltet sind
    String transUnlocked;

    // Empty constructor
    public CharactersStatus() {}

    // constructor
    public CharactersStatus(int id, String name, int unlocked, int amount, String transUnlocked) {
        this._id = id;
        this.name = name;
        this.unlocked = unlocked;
        this.amount = amount;
        this.transUnlocked = transUnlocked;
    }

    // constructor
    public CharactersStatus(String name, int unlocked) {
        this.name = name;
        this.unlocked = unlocked;
    }

    // get and set
    // id
    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    // Name
    public String getName() {
        return this.name;
    }
    
    // Amount of transformations
    public int getAmount() {
    	return this.amount;
    }

    public String getTransUnlocked() {
    	return this.transUnlocked;
    }
   
    public void setName(String name) {
        this.name = name;
    }

    // Character unlocked or not
    public int getUnlocked() {
        return this.unlocked;
    }

    public void setUnlocked(int unlocked) {
        this.unlocked = unlocked;
    }

    // Amount of transformations
    public void setAmount(int amount) {
    	this.amount = amount;
    }

    public void setTransUnlocked(String transUnlocked) {
    	this.transUnlocked= transUnlocked;
    }
    
}
