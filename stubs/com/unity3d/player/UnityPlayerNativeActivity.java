package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's game activity: the engine is not rebuilt here, so this is a plain
 * Activity that the game's activity can extend.
 */
public class UnityPlayerNativeActivity extends Activity {
}
