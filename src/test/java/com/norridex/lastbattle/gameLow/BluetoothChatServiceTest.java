/*
 * Checks BluetoothChatService against Robolectric's Bluetooth shadows: taking an incoming
 * connection, connecting outward, losing or failing a connection, and stopping. The service posts
 * its state changes, reads, writes, device name and toasts to a handler on the main looper, which
 * writes them as strings into reports; the test idles the looper to deliver them and compares the
 * list in order. The static flags sendRequest and disconnected of MultiBluetoothScreen are reset
 * before each test and checked as the service changes them.
 */
package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

@RunWith(RobolectricTestRunner.class)
public class BluetoothChatServiceTest {
	/**
	 * The tests ask the remote device for a socket with this UUID to reach the socket the service
	 * connects with.
	 */
	private static final UUID GAME_UUID = UUID.fromString("7787613c-7e9c-11e7-bb31-be2e44b06b34");
	private final List<String> reports = new ArrayList<>();
	private final Handler screen = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Constants.MESSAGE_STATE_CHANGE: reports.add("state " + msg.arg1); break;
			case Constants.MESSAGE_READ: reports.add("read " + new String((byte[]) msg.obj, 0, msg.arg1)); break;
			case Constants.MESSAGE_WRITE: reports.add("write " + new String((byte[]) msg.obj)); break;
			case Constants.MESSAGE_DEVICE_NAME: reports.add("device " + msg.getData().getString(Constants.DEVICE_NAME)); break;
			case Constants.MESSAGE_TOAST: reports.add("toast " + msg.getData().getString(Constants.TOAST)); break;
			}
		}
	};
	private BluetoothDevice other;
	private BluetoothChatService service;

	@Before
	public void bluetoothOn() {
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
		shadowOf(other).setName("Other");
		MultiBluetoothScreen.sendRequest = false;
		MultiBluetoothScreen.disconnected = true; // left from an earlier drop
		// Every list starts with state 1 without any start call, so constructing the service is
		// expected to begin listening.
		service = new BluetoothChatService(null, screen);
	}

	@Test
	public void listensFromTheStartTakesAnIncomingPhoneAndReadsAndWritesWithIt() throws Exception {
		BluetoothServerSocket listener = listener();
		service.write("early".getBytes()); // not connected: nothing
		BluetoothSocket theirs = shadowOf(listener).deviceConnected(other);
		waitFor(() -> service.getState() == BluetoothChatService.STATE_CONNECTED);
		assertFalse(MultiBluetoothScreen.disconnected);
		assertThrows(IOException.class, listener::accept); // one phone at a time

		OutputStream toService = shadowOf(theirs).getInputStreamFeeder();
		toService.write("LUFFY 0".getBytes());
		// Bytes written into the feeder arrive as the socket's input, which the service reads and
		// reports.
		waitFor(() -> reports.contains("read LUFFY 0"));
		service.write("GOKU 1".getBytes());
		InputStream fromService = shadowOf(theirs).getOutputStreamSink();
		byte[] got = new byte[6];
		assertEquals(6, fromService.read(got));
		assertEquals("GOKU 1", new String(got));
		waitFor(() -> reports.size() == 5);
		assertEquals(Arrays.asList("state 1", "state 3", "device Other", "read LUFFY 0", "write GOKU 1"), reports);
	}

	@Test
	public void connectsOutwardAndALostConnectionIsReportedAndListensAgain() throws Exception {
		service.connect(other, true);
		// sendRequest is already set when connect returns, and it is cleared once connected.
		assertTrue(MultiBluetoothScreen.sendRequest);
		waitFor(() -> service.getState() == BluetoothChatService.STATE_CONNECTED);
		assertFalse(MultiBluetoothScreen.sendRequest);
		assertFalse(MultiBluetoothScreen.disconnected);

		// Closing the feeder ends the stream the service reads from; the expected toast shows this
		// counts as a lost connection.
		shadowOf(other.createRfcommSocketToServiceRecord(GAME_UUID)).getInputStreamFeeder().close();
		waitFor(() -> reports.size() == 6);
		assertTrue(MultiBluetoothScreen.disconnected);
		// A write after the loss is not reported, as the six-item list below shows.
		service.write("late".getBytes());
		idle();
		assertEquals(Arrays.asList("state 1", "state 2", "state 3", "device Other",
				"toast Device connection was lost", "state 1"), reports);
		assertNotNull(listener());
	}

	@Test
	public void aFailedConnectListensAgainAndStopEndsEverythingWithoutALoss() throws Exception {
		other.createRfcommSocketToServiceRecord(GAME_UUID).close(); // its connect() fails
		service.connect(other, true);
		waitFor(() -> reports.size() == 4);
		assertFalse(MultiBluetoothScreen.sendRequest);
		assertEquals(Arrays.asList("state 1", "state 2", "toast Unable to connect device", "state 1"), reports);

		shadowOf(listener()).deviceConnected(other);
		waitFor(() -> service.getState() == BluetoothChatService.STATE_CONNECTED);
		MultiBluetoothScreen.sendRequest = true;
		// Stop is expected to report state 0 only, with no lost-connection toast, to clear
		// sendRequest and to leave disconnected false.
		service.stop();
		// The sleep gives the service's threads time to end before the looper is idled.
		Thread.sleep(100);
		idle();
		assertEquals(Arrays.asList("state 3", "device Other", "state 0"), reports.subList(4, reports.size()));
		assertFalse(MultiBluetoothScreen.sendRequest);
		assertFalse(MultiBluetoothScreen.disconnected);
	}

	private BluetoothServerSocket listener() throws Exception {
		// Reads the private server socket of the service's accept thread by reflection, so it
		// fails if those fields are renamed.
		return (BluetoothServerSocket) field(field(service, "mAcceptThread"), "mServer");
	}

	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the service's messages until the condition holds, for at most two seconds. */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 400 tries of 5 ms make the two-second limit; each try idles the main looper, so messages
		// posted from the service's threads reach the handler.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(5);
			idle();
		}
		// A last idle delivers anything posted as the condition turned true, and the assertion
		// fails the test on a timeout.
		idle();
		assertTrue(condition.getAsBoolean());
	}
}
