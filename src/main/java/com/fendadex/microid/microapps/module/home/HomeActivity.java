/*
 * An activity with no members of its own, opened from the app's chooser for bus or car hire.
 */
package com.fendadex.microid.microapps.module.home;

import android.app.Activity;

public class HomeActivity extends Activity {
}
