package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

/** A Bluetooth match, the test playing the other phone through Robolectric's Bluetooth shadows. */
public class BluetoothMatchTest extends NorriDexTest {
	private static final UUID GAME_UUID = UUID.fromString("7787613c-7e9c-11e7-bb31-be2e44b06b34");
	private final StringBuilder sent = new StringBuilder(); // what this phone wrote to the other
	private BluetoothDevice other;
	private OutputStream toPhone;
	private InputStream fromPhone;

	@Before
	public void bluetoothOn() {
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		MultiBluetoothScreen.disconnected = false;
		other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
		shadowOf(other).setName("Other");
	}

	@Test
	public void createdMatchConnectsExchangesFightersAndLocationAndFightsInStep() throws Exception {
		openMatch(150, 270); // create
		device.tap(89, 149); // Luffy
		device.tap(430, 27); // next
		frames(1); // the location page slides in
		device.tap(88, 171); // Dragon Den
		device.tap(430, 27); // next
		MultiBluetoothScreen screen = findAndPickTheOtherPhone();
		device.tap(360, 22); // send the request
		frames(0.2f);
		assertTrue(screen.connected);
		assertEquals("Connected to Other", screen.status); // R.string.title_connected_to, made by aapt
		link(other.createRfcommSocketToServiceRecord(GAME_UUID));

		device.tap(360, 22); // send ready
		assertEquals("LUFFY 0", takeSent());
		send("GOKU 1");
		assertEquals(PlayerData.Players.GOKU, screen.playerData.getPlayer2());
		assertEquals(1, screen.playerData.getPlayer2transformationLevel());
		device.tap(360, 22); // start
		assertEquals("DragonDen", takeSent());
		send("Start");
		framesUntil(() -> MultiBluetoothScreen.state == MultiBluetoothScreen.STATE_MATCHSCREEN);
		framesUntil(() -> screen.world.introDone);

		MatchScreenWorld world = screen.world;
		device.touch(MotionEvent.ACTION_DOWN, Settings.aBtnX, Settings.aBtnY); // attack
		takeSent();
		device.frame();
		String[] mine = takeSent().split(" ");
		assertEquals("5", mine[0]);
		assertEquals(world.player1.position.x, Float.parseFloat(mine[1]), 20);
		assertEquals(world.player1.lifePoints, Integer.parseInt(mine[3]));
		device.touch(MotionEvent.ACTION_UP, Settings.aBtnX, Settings.aBtnY);
		send("4 300.0 94.0 150 0 0 "); // guard
		assertEquals(4, world.btnPressed2);
		assertEquals(150, world.player2.lifePoints);
		assertEquals(300, world.player2.position.x, 1);

		device.tap(240, 284); // pause
		device.tap(240, 140); // restart
		device.tap(200, 140); // yes
		assertTrue(takeSent().contains("Restart"));
		frames(0.1f);
		world = screen.world;
		send("Restart"); // the other phone's
		assertNotSame(world, screen.world);
		assertEquals(MultiBluetoothScreen.STATE_MATCHSCREEN, MultiBluetoothScreen.state);
		assertFalse(takeSent().contains("Restart")); // not echoed, or the two would restart for ever

		toPhone.close(); // the other phone is gone
		frames(0.3f);
		assertEquals(MultiBluetoothScreen.STATE_CONNECT, MultiBluetoothScreen.state);
		assertFalse(screen.connected);
	}

	@Test
	public void joinedMatchAcceptsTheOtherPhoneAnswersInItsTurnAndReturnLeadsToAFreshMatch() throws Exception {
		openMatch(300, 80); // join
		device.tap(150, 233); // Goku
		device.tap(430, 27); // next
		MultiBluetoothScreen screen = findAndPickTheOtherPhone();
		Object acceptThread = field(screen.mBluetoothChatService, "mAcceptThread");
		link(shadowOf((BluetoothServerSocket) field(acceptThread, "mServer")).deviceConnected(other));
		frames(0.2f);
		assertTrue(screen.connected);

		send("ZORO 0");
		assertEquals(PlayerData.Players.ZORO, screen.playerData.getPlayer1());
		device.tap(360, 22); // send ready
		assertEquals("GOKU 0", takeSent());
		send("NightCamp");
		assertEquals(PlayerData.Locations.NightCamp, screen.playerData.getLocation());
		assertEquals("Start", takeSent());
		framesUntil(() -> MultiBluetoothScreen.state == MultiBluetoothScreen.STATE_MATCHSCREEN);

		send("Return");
		framesUntil(() -> device.screen() instanceof CharacterSelectScreen3);
		device.tap(150, 233);
		device.tap(430, 27);
		device.frame();
		assertTrue(device.screen() instanceof MultiBluetoothScreen); // a new match starts at its disclaimer
		assertEquals(MultiBluetoothScreen.STATE_DISCLAIMER, MultiBluetoothScreen.state);
	}

	/** From the fight menu: Bluetooth, then create or join, and the select screen loaded. */
	private void openMatch(float x, float y) throws Exception {
		openFightMenu();
		device.tap(250, 50);
		device.tap(x, y);
		framesUntil(() -> device.screen() instanceof CharacterSelectScreen3);
	}

	/** Past the disclaimer, searches, the other phone is found and picked from the list. */
	private MultiBluetoothScreen findAndPickTheOtherPhone() throws Exception {
		device.frame();
		MultiBluetoothScreen screen = (MultiBluetoothScreen) device.screen();
		device.tap(240, 160);
		device.tap(360, 22); // search
		game.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
		frames(0.05f);
		device.tap(60, 204);
		return screen;
	}

	private void link(BluetoothSocket socket) {
		toPhone = shadowOf(socket).getInputStreamFeeder();
		fromPhone = shadowOf(socket).getOutputStreamSink();
	}

	/** The other phone writes; this phone reads and handles it. */
	private void send(String message) throws Exception {
		toPhone.write(message.getBytes());
		toPhone.flush();
		frames(0.1f);
	}

	private String takeSent() throws IOException {
		drain();
		String s = sent.toString();
		sent.setLength(0);
		return s;
	}

	/** Frames of real time; the main looper runs the service's messages and the other phone keeps reading. */
	private void frames(float seconds) throws Exception {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		do {
			Thread.sleep(16);
			shadowOf(Looper.getMainLooper()).idle();
			device.frame();
			drain();
		} while (System.nanoTime() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Frames until it holds, for at most ten seconds. */
	private void framesUntil(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
			frames(0.1f);
		assertTrue(done.getAsBoolean());
	}

	private void drain() throws IOException {
		while (fromPhone != null && fromPhone.available() > 0)
			sent.append((char) fromPhone.read());
	}

	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
}
