package com.norridex.lastbattle.gameLow;

import android.provider.BaseColumns;

/**
 * Die Klasse beinhaltet aller Tabellen-Spaltennamen, für den Fall, dass man sie nachbessern muss.
 * Die innere Klasse "FeedEntry" implementiert "BaseColumns".
 */

public final class CharactersDataContract {
	
    
    // Privater Konstruktor: ein zufälliges Erstellen des Objektes wird verhindert.
	 
    private CharactersDataContract() {}

    
    /* Hier wird der Tabellenname und die Felder definiert
	 * Diese muss für das Erstellen der Tabelle und Verändern notwendig sein. 
	 */
    
    public static class FeedEntry implements BaseColumns {
        public static final String TABLE_NAME = "CharactersStatus";
        public static final String COLUMN_NAME_CHARACTER_NAME = "characterName";
        public static final String COLUMN_NAME_UNLOCKED = "false";
        public static final String COLUMN_TRANS_AMOUNT = "howManyTransformation";
        public static final String COLUMN_TRANS_UNLOCKED = "unlockedTrans";
    }
    
}
