/*
 * Checks the Counter's states: time is added only after a start, a reset zeroes it but keeps
 * counting, and a stop both halts and zeroes it.
 */
package com.norridex.lastbattle.framework.gl;

import static org.junit.Assert.*;

import org.junit.Test;

public class CounterTest {
	@Test
	public void countsOnlyWhileStartedAndStopsOrResetsToZero() {
		Counter counter = new Counter();
		counter.updateCounter(1);
		// Updates before startCounter are dropped, so one second adds nothing.
		assertEquals(0, counter.getCounterTime(), 0);
		assertFalse(counter.isCounterCounting());

		counter.startCounter();
		counter.updateCounter(0.25f);
		counter.updateCounter(0.25f);
		assertEquals(0.5f, counter.getCounterTime(), 1e-6);

		counter.resetCounter();
		assertTrue(counter.isCounterCounting());
		assertEquals(0, counter.getCounterTime(), 0);
		counter.updateCounter(0.1f);
		assertEquals(0.1f, counter.getCounterTime(), 1e-6);

		counter.stopCounter();
		assertFalse(counter.isCounterCounting());
		assertEquals(0, counter.getCounterTime(), 0);
	}
}
