/*
 * Holds a Bluetooth device together with a Rectangle built from the x, y, width and height given
 * at construction; both are set once and only read back through getters.
 */
package com.norridex.lastbattle.gameLow;

import android.bluetooth.BluetoothDevice;

import com.norridex.lastbattle.framework.math.Rectangle;

public class MultiBluetoothListItem {
	private BluetoothDevice bluetoothDevice;
	private Rectangle bounds;
	
	public MultiBluetoothListItem(float x, float y, float width, 
			float height, BluetoothDevice bluetoothDevice){
		this.bluetoothDevice = bluetoothDevice;
		this.bounds = new Rectangle(x, y, width, height);
	}

	/**
	 * @return the bluetoothDevice
	 */
	public BluetoothDevice getBluetoothDevice() {
		return bluetoothDevice;
	}
	
	/**
	 * @return the bounds
	 */
	public Rectangle getBounds() {
		return bounds;
	}
	
}
