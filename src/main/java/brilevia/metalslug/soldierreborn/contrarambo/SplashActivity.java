/*
 * Launch screen whose behaviour all comes from the ad SDK's StartHDActivity.
 */
package brilevia.metalslug.soldierreborn.contrarambo;

import com.hdad.ui.StartHDActivity;

public class SplashActivity extends StartHDActivity {

}
