package com.norridex.lastbattle.gameLow;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

/*
 * The RFCOMM link between two phones for MultiBluetoothScreen: listens from creation,
 * connects on request, and reports state, data and errors to the screen's Handler
 * (message numbers in Constants). Sets MultiBluetoothScreen.sendRequest / disconnected.
 */
public class BluetoothChatService {
    private static final String TAG = "BluetoothChatService";
    private static final String NAME = "LastBattle";
    // Same UUID as MultiBluetoothScreen.MY_UUID_INSECURE (private there)
    private static final UUID MY_UUID = UUID.fromString("7787613c-7e9c-11e7-bb31-be2e44b06b34");

    public static final int STATE_NONE = 0;       // doing nothing
    public static final int STATE_LISTEN = 1;     // waiting for an incoming connection
    public static final int STATE_CONNECTING = 2; // outgoing connection under way
    public static final int STATE_CONNECTED = 3;  // connected to the other phone

    private final BluetoothAdapter mAdapter;
    private final Handler mHandler;
    private AcceptThread mAcceptThread;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;
    private int mState = STATE_NONE;

    /** Starts listening at once. The context is not needed and may be null. */
    public BluetoothChatService(Context context, Handler handler) {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mHandler = handler;
        listen();
    }

    public synchronized int getState() {
        return mState;
    }

    /** Connects to the device in the background; listening goes on until it succeeds. */
    public synchronized void connect(BluetoothDevice device, boolean secure) {
        if (device == null) {
            Log.e(TAG, "connect: no device");
            return;
        }
        Log.d(TAG, "connect to " + device.getAddress() + (secure ? " (secure)" : " (insecure)"));
        cancel(mConnectThread);
        cancel(mConnectedThread);
        mConnectedThread = null;
        mConnectThread = new ConnectThread(device, secure);
        MultiBluetoothScreen.sendRequest = true;
        setState(STATE_CONNECTING);
        mConnectThread.start();
    }

    /** Sends the bytes to the other phone; does nothing unless connected. */
    public void write(byte[] out) {
        ConnectedThread connection;
        synchronized (this) {
            if (mState != STATE_CONNECTED) return;
            connection = mConnectedThread;
        }
        connection.write(out);
    }

    /** Closes every socket and ends every thread. */
    public synchronized void stop() {
        Log.d(TAG, "stop");
        cancel(mAcceptThread);
        cancel(mConnectThread);
        cancel(mConnectedThread);
        mAcceptThread = null;
        mConnectThread = null;
        mConnectedThread = null;
        MultiBluetoothScreen.sendRequest = false;
        setState(STATE_NONE);
    }

    private synchronized void setState(int state) {
        mState = state;
        mHandler.obtainMessage(Constants.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    private synchronized void listen() {
        if (mAcceptThread == null) {
            try {
                if (mAdapter == null) throw new IOException("no Bluetooth adapter");
                mAcceptThread = new AcceptThread(mAdapter.listenUsingRfcommWithServiceRecord(NAME, MY_UUID));
                mAcceptThread.start();
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "listen failed", e);
                setState(STATE_NONE);
                return;
            }
        }
        setState(STATE_LISTEN);
    }

    /** Takes over a connected socket from the accept or connect thread, unless that was cancelled. */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device, Worker from) {
        if (from == mConnectThread) {
            mConnectThread = null; // its socket is now the connection: don't cancel it
        } else if (from != mAcceptThread) {
            closeQuietly(socket);
            return;
        }
        cancel(mConnectThread);
        cancel(mAcceptThread);
        cancel(mConnectedThread);
        mConnectThread = null;
        mAcceptThread = null;
        mConnectedThread = new ConnectedThread(socket);
        MultiBluetoothScreen.sendRequest = false;
        MultiBluetoothScreen.disconnected = false;
        setState(STATE_CONNECTED);

        Message msg = mHandler.obtainMessage(Constants.MESSAGE_DEVICE_NAME);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.DEVICE_NAME, device == null ? null : device.getName());
        msg.setData(bundle);
        mHandler.sendMessage(msg);

        mConnectedThread.start();
    }

    private synchronized void connectionFailed(ConnectThread from) {
        if (from != mConnectThread) return; // cancelled
        mConnectThread = null;
        MultiBluetoothScreen.sendRequest = false;
        toast("Unable to connect device");
        listen();
    }

    private synchronized void connectionLost(ConnectedThread from) {
        if (from != mConnectedThread) return; // cancelled
        mConnectedThread = null;
        MultiBluetoothScreen.disconnected = true;
        toast("Device connection was lost");
        listen();
    }

    private void toast(String text) {
        Message msg = mHandler.obtainMessage(Constants.MESSAGE_TOAST);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.TOAST, text);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    private static void cancel(Worker worker) {
        if (worker != null) worker.cancel();
    }

    private static void closeQuietly(Closeable socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException e) {
            Log.w(TAG, "close failed", e);
        }
    }

    /** A thread blocked on one socket; cancel() closes the socket, which ends the blocking call. */
    private abstract static class Worker extends Thread {
        private volatile Closeable mCloseable;
        private volatile boolean mCancelled;

        Worker(String name) {
            super(name);
            setDaemon(true);
        }

        /** Remembers the socket to close on cancel; false if already cancelled. */
        boolean hold(Closeable socket) {
            mCloseable = socket;
            return !mCancelled;
        }

        void cancel() {
            mCancelled = true;
            closeQuietly(mCloseable);
        }
    }

    /** Accepts incoming connections until one is taken or it is cancelled. */
    private class AcceptThread extends Worker {
        private final BluetoothServerSocket mServer;

        AcceptThread(BluetoothServerSocket server) {
            super("BluetoothAccept");
            mServer = server;
            hold(server);
        }

        @Override
        public void run() {
            try {
                while (true) {
                    BluetoothSocket socket = mServer.accept();
                    connected(socket, socket.getRemoteDevice(), this);
                }
            } catch (IOException e) {
                Log.d(TAG, "accept ended: " + e.getMessage());
            }
        }

        @Override
        void cancel() {
            super.cancel();
            interrupt(); // Robolectric's accept() ignores close() but not an interrupt
        }
    }

    /**
     * Makes one outgoing connection. Cancelled by closing the socket, which ends connect();
     * not interrupted, as Robolectric's connect() turns an interrupt into a RuntimeException.
     */
    private class ConnectThread extends Worker {
        private final BluetoothDevice mDevice;
        private final boolean mSecure;

        ConnectThread(BluetoothDevice device, boolean secure) {
            super("BluetoothConnect");
            mDevice = device;
            mSecure = secure;
        }

        @Override
        public void run() {
            BluetoothSocket socket = null;
            try {
                socket = mSecure ? mDevice.createRfcommSocketToServiceRecord(MY_UUID)
                        : mDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
                if (!hold(socket)) throw new IOException("cancelled");
                socket.connect();
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "connect failed: " + e.getMessage());
                closeQuietly(socket);
                connectionFailed(this);
                return;
            }
            connected(socket, mDevice, this);
        }
    }

    /** Reads from the connection until it ends; writes come from the caller's thread. */
    private class ConnectedThread extends Worker {
        private final BluetoothSocket mSocket;

        ConnectedThread(BluetoothSocket socket) {
            super("BluetoothConnected");
            mSocket = socket;
            hold(socket);
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                InputStream in = mSocket.getInputStream();
                int count;
                while ((count = in.read(buffer)) >= 0) {
                    // a copy: the handler reads it later, while the buffer is refilled
                    mHandler.obtainMessage(Constants.MESSAGE_READ, count, -1,
                            Arrays.copyOf(buffer, count)).sendToTarget();
                }
            } catch (IOException e) {
                Log.d(TAG, "connection ended: " + e.getMessage());
            }
            connectionLost(this);
        }

        void write(byte[] out) {
            try {
                mSocket.getOutputStream().write(out);
                mHandler.obtainMessage(Constants.MESSAGE_WRITE, out.length, -1, out).sendToTarget();
            } catch (IOException e) {
                Log.e(TAG, "write failed: " + e.getMessage());
            }
        }

        @Override
        void cancel() {
            super.cancel();
            interrupt(); // Robolectric's piped read() ignores close() but not an interrupt
        }
    }
}
