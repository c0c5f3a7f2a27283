package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;

public class UnlockTest extends NorriDexTest {
	/**
	 * On the select screen: tap locked Gon and unlock him; Goku, his transformation arrow up, the lock on his portrait
	 * and unlock; Luffy and next for both players; the locked Waterfall and unlock. Returns the dialogs' titles.
	 */
	private String unlockGonGokusFirstFormAndWaterfall() {
		openSelectScreen(false);
		String titles = unlockWith(210, 191); // Gon (btn7)
		device.tap(150, 170); // Goku (btn4)
		device.tap(145, 306); // transformation up
		titles += unlockWith(55, 255); // the lock on his portrait
		device.tap(90, 149); // Luffy (btn1)
		device.tap(430, 27); // next
		device.tap(90, 254); // player 2: Luffy (btn2_1)
		device.tap(430, 27);
		return titles + unlockWith(208, 211); // Waterfall
	}

	private String unlockWith(float x, float y) {
		ShadowAlertDialog.reset();
		device.tap(x, y);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog).getTitle() + "; ";
	}

	/** As saved: Goku's (slot 4) forms, whether Gon (slot 7) and Waterfall (location 102) are unlocked. */
	private String saved() {
		return saved(4, 4) + ", " + saved(7, 2) + ", " + saved(102, 2);
	}

	private String saved(int id, int column) {
		Cursor rows = game.charactersDataReader.getAllData();
		while (rows.moveToNext())
			if (rows.getInt(0) == id)
				return rows.getString(column);
		return null;
	}

	@Test
	public void coinsUnlockAFighterATransformationAndALocationForGood() {
		Settings.totalCoins = 3000 + 1000 + 10000 + 5;
		assertEquals("Unlock Gon Freecss; Unlock Son Goku (Super Saiyan); Unlock Location; ",
				unlockGonGokusFirstFormAndWaterfall());
		assertEquals(5, Settings.totalCoins);
		device.back(); // to player 2
		device.back(); // to player 1
		device.tap(210, 191); // Gon is picked now, no dialog
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		Settings.totalCoins = 0; // what a new process starts with
		restart();
		assertEquals(5, Settings.totalCoins);
		assertEquals("1 1 0 0, 1, 1", saved());
	}

	@Test
	public void tooFewCoinsSayNotEnoughAndUnlockNothing() {
		Settings.totalCoins = 999;
		unlockGonGokusFirstFormAndWaterfall();
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
		assertEquals(999, Settings.totalCoins);
		assertEquals("1 0 0 0, 0, 0", saved());
	}
}
