package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;

import org.junit.Test;

import android.view.MotionEvent;

public class ChangeBtnsScreenTest extends NorriDexTest {
	@Test
	public void aMovedAndGrownButtonOfTheChosenSetIsSavedForTheNextStart() {
		openFightMenu();
		device.tap(40, 290); // Edit Controls
		assertTrue(device.screen() instanceof ChangeBtnsScreen);
		device.tap(360, 160); // set 2
		device.tap(240, 160); // past the disclaimer

		device.touch(MotionEvent.ACTION_DOWN, 46, 18); // the left button
		device.frame();
		device.touch(MotionEvent.ACTION_MOVE, 100, 150);
		device.frame();
		device.touch(MotionEvent.ACTION_UP, 100, 150);
		device.frame();
		device.tap(132, 198); // its size magnifier's plus
		device.tap(224, 268); // menu
		device.tap(123, 60); // done
		device.frame();
		assertTrue(device.screen() instanceof IntroScreen);

		Settings.btnsSet = 0;
		Settings.resetAllBtns();
		restart();
		assertEquals(1, Settings.btnsSet);
		assertEquals(100, Settings.leftBtnX, 1); // a touch lands on whole pixels
		assertEquals(150, Settings.leftBtnY, 1);
		assertEquals(2, Settings.leftBtnSize);
	}
}
