/*
 * Checks the rows the database is seeded with and what updateData changes in them. column() reads
 * one column of every row back through getAllData as a single comma-joined string, so a whole
 * column is checked in one assertion. The update test snapshots columns before its updates and
 * compares them afterwards, so it derives its expectations from the seeded state instead of
 * restating them.
 */
package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.database.Cursor;

@RunWith(RobolectricTestRunner.class)
public class CharactersDataReaderTest {
	/**
	 * JUnit builds a new test instance for each test, so each test gets its own reader over the
	 * Robolectric application.
	 */
	final CharactersDataReader database = new CharactersDataReader(RuntimeEnvironment.getApplication());

	/** One column of all rows in getAllData's order, read by index as the select screen reads it, "," after each. */
	String column(int index) {
		// Each value gets a comma after it, so an empty table gives an empty string, and a null
		// name becomes the text null that the names column expects.
		Cursor rows = database.getAllData();
		StringBuilder column = new StringBuilder();
		while (rows.moveToNext())
			column.append(rows.getString(index)).append(',');
		return column.toString();
	}

	@Test
	public void seededRowsFollowTheSelectScreensSlotsWithTheBaseFormsAndDragonDenUnlocked() {
		// Ids 1 to 39 are fighter slots and 100 to 104 the five locations: 44 rows, the count that
		// the update test and StartTest check.
		assertEquals("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,"
				+ "36,37,38,39,100,101,102,103,104,", column(0));
		// the screen makes PlayerData.Players of the names of the slots its allFullNames fills
		assertEquals("LUFFY,ZORO,SANJI,GOKU,VEGETA,FREIZA,GON,KILLUA,HISOKA,ICHIGO,RENJI,TOSHIRO,NARUTO,SASUKE,MADARA,"
				+ "NATSU,GRAY,ERZA,MIDORIYA,KATSUKI,null,SAITAMA,GENOS,null,NAMI,null,null,GOHAN,null,null,KURAPIKA,"
				+ "null,null,BYAKUYA,null,null,ITACHI,null,null,"
				+ "DragonDen,AbandonedPlace,Waterfall,AbandonedPort,NightCamp,", column(1));
		// Column 2 is 1 for the first six fighters, 0 for the next 33 slots, then 1 for row 100
		// (DragonDen) and 0 for the other four locations: 6 + 33 + 1 + 4 = 44.
		assertEquals("1,".repeat(6) + "0,".repeat(33) + "1," + "0,".repeat(4), column(2));
		// as many forms, and "1 0 0" parts, as allFullNames has names for the slot
		assertEquals("1,1,1,4,3,2,1,1,1,3,1,1,2,2,1,1,1,1,1,1,0,1,1,0,1,0,0,1,0,0,1,0,0,1,0,0,1,0,0," + "0,".repeat(5),
				column(3));
		// Goku's "1 0 0 0" has four flags for the four forms in column 3, and Vegeta's "1 0 0" has
		// three. Empty slots and locations hold empty strings.
		assertEquals("1,1,1,1 0 0 0,1 0 0,1 0,1,1,1,1 0 0,1,1,1 0,1 0,1,1,1,1,1,1,,1,1,,1,,,1,,,1,,,1,,,1,,,"
				+ ",".repeat(5), column(4));
	}

	@Test
	public void eachUpdateChangesOneColumnOfOneRow() {
		String names = column(1), forms = column(3), transformations = column(4);
		assertTrue(database.updateData("7", 1));
		assertTrue(database.updateData("102", 1));
		assertTrue(database.updateData("4", "1 1 0 0"));
		// No row has id 40, because the ids jump from 39 to 100. The update reports false and adds
		// no row, as the count of 44 below confirms.
		assertFalse(database.updateData("40", 1));

		// Slot 7 joins the six unlocked fighters, giving seven 1s, and location 102 becomes the
		// third of the five location flags.
		assertEquals("1,".repeat(7) + "0,".repeat(32) + "1,0,1,0,0,", column(2));
		// Only Goku's entry contains "1 0 0 0", so the replace changes his row alone.
		assertEquals(transformations.replace("1 0 0 0", "1 1 0 0"), column(4));
		// Joining the two columns checks in one assertion that neither names nor form counts
		// moved.
		assertEquals(names + forms, column(1) + column(3));
		assertEquals(44, database.getAllData().getCount());
	}
}
