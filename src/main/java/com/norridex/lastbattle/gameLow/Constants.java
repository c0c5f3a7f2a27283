package com.norridex.lastbattle.gameLow;

/*
 * Konstanten für Handler-Nachrichten.
 */
public interface Constants {
    /**
     * Nachricht Art (an den Handler)
     */
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
        
    // Key names used in Handler messages
    public static final String DEVICE_NAME = "device_name";
    public static final String TOAST = "toast";

}
