package com.example.oulin.event;

/**
 * Posted when the network comes back after a longer loss; the activity on screen restarts the app.
 */
public class AppRebootEvent {
}
