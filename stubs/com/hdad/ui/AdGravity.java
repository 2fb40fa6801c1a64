package com.hdad.ui;

/**
 * Stand-in for the ad SDK's banner positions, with only the one that the app uses.
 */
public enum AdGravity {
    GRATVITY_BOTTOM_CENTER
}
