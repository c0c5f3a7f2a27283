package com.norridex.lastbattle.gameLow;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norridex.lastbattle.gameLow.CharactersDataContract.FeedEntry;

/**
 * Datenbank der Charakterauswahl: eine Zeile pro Platz (_id 1-39) und eine pro Ort (_id 100 + Index).
 * Spalten von getAllData(): _id, Name, freigeschaltet (0/1), Anzahl Formen, freigeschaltete Formen ("1 0 0").
 */
public class CharactersDataReader extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "CharactersStatus.db";
	public static final int DATABASE_VERSION = 1;

	// Der Spaltenname "false" ist ein SQL-Schlüsselwort, daher immer in Anführungszeichen
	private static final String UNLOCKED = "\"" + FeedEntry.COLUMN_NAME_UNLOCKED + "\"";

	private static final String[] ALL_COLUMNS = { FeedEntry._ID, FeedEntry.COLUMN_NAME_CHARACTER_NAME,
			UNLOCKED, FeedEntry.COLUMN_TRANS_AMOUNT, FeedEntry.COLUMN_TRANS_UNLOCKED };

	// Plätze 1-39 in der Reihenfolge von allFullNames (CharacterSelectScreen3), Namen aus PlayerData.Players, null = leerer Platz
	private static final String[] SLOT_FIGHTERS = {
			"LUFFY", "ZORO", "SANJI",
			"GOKU", "VEGETA", "FREIZA",
			"GON", "KILLUA", "HISOKA",
			"ICHIGO", "RENJI", "TOSHIRO",
			"NARUTO", "SASUKE", "MADARA",
			"NATSU", "GRAY", "ERZA",
			"MIDORIYA", "KATSUKI", null,
			"SAITAMA", "GENOS", null,
			"NAMI", null, null,
			"GOHAN", null, null,
			"KURAPIKA", null, null,
			"BYAKUYA", null, null,
			"ITACHI", null, null,
	};

	// Anzahl Formen inklusive Grundform (= Länge der Zeile in allFullNames)
	private static final int[] SLOT_FORMS = {
			1, 1, 1,
			4, 3, 2,
			1, 1, 1,
			3, 1, 1,
			2, 2, 1,
			1, 1, 1,
			1, 1, 0,
			1, 1, 0,
			1, 0, 0,
			1, 0, 0,
			1, 0, 0,
			1, 0, 0,
			1, 0, 0,
	};

	// Diese Plätze (Grundform) sind von Anfang an freigeschaltet
	private static final int FREE_SLOTS = 6;

	// Orte (PlayerData.Locations) in der Reihenfolge von unlockedLocations, nur der erste ist frei
	private static final String[] LOCATIONS = {
			"DragonDen", "AbandonedPlace", "Waterfall", "AbandonedPort", "NightCamp"
	};
	private static final int LOCATION_ID_OFFSET = 100;

	public CharactersDataReader(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + FeedEntry.TABLE_NAME + " ("
				+ FeedEntry._ID + " INTEGER PRIMARY KEY, "
				+ FeedEntry.COLUMN_NAME_CHARACTER_NAME + " TEXT, "
				+ UNLOCKED + " INTEGER NOT NULL DEFAULT 0, "
				+ FeedEntry.COLUMN_TRANS_AMOUNT + " INTEGER NOT NULL DEFAULT 0, "
				+ FeedEntry.COLUMN_TRANS_UNLOCKED + " TEXT NOT NULL DEFAULT '')");

		for (int i = 0; i < SLOT_FIGHTERS.length; i++) {
			insert(db, i + 1, SLOT_FIGHTERS[i], i < FREE_SLOTS ? 1 : 0, SLOT_FORMS[i]);
		}
		for (int i = 0; i < LOCATIONS.length; i++) {
			insert(db, LOCATION_ID_OFFSET + i, LOCATIONS[i], i == 0 ? 1 : 0, 0);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + FeedEntry.TABLE_NAME);
		onCreate(db);
	}

	// Alle Zeilen, nach _id sortiert (Plätze 1-39, dann Orte ab 100)
	public Cursor getAllData() {
		return getReadableDatabase().query(FeedEntry.TABLE_NAME, ALL_COLUMNS,
				null, null, null, null, FeedEntry._ID + " ASC");
	}

	public boolean updateData(String id, int unlocked) {
		ContentValues values = new ContentValues();
		values.put(UNLOCKED, unlocked);
		return update(id, values);
	}

	public boolean updateData(String id, String transUnlocked) {
		ContentValues values = new ContentValues();
		values.put(FeedEntry.COLUMN_TRANS_UNLOCKED, transUnlocked);
		return update(id, values);
	}

	private boolean update(String id, ContentValues values) {
		return getWritableDatabase().update(FeedEntry.TABLE_NAME, values,
				FeedEntry._ID + " = ?", new String[] { id }) > 0;
	}

	// Freigeschaltete Formen: Grundform "1", jede Verwandlung "0", z. B. "1 0 0"
	private static void insert(SQLiteDatabase db, int id, String name, int unlocked, int forms) {
		StringBuilder transUnlocked = new StringBuilder();
		for (int i = 0; i < forms; i++) {
			transUnlocked.append(i == 0 ? "1" : " 0");
		}

		ContentValues values = new ContentValues();
		values.put(FeedEntry._ID, id);
		values.put(FeedEntry.COLUMN_NAME_CHARACTER_NAME, name);
		values.put(UNLOCKED, unlocked);
		values.put(FeedEntry.COLUMN_TRANS_AMOUNT, forms);
		values.put(FeedEntry.COLUMN_TRANS_UNLOCKED, transUnlocked.toString());
		db.insert(FeedEntry.TABLE_NAME, null, values);
	}

}
