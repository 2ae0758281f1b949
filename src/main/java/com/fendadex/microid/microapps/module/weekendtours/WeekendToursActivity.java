/*
 * An activity with no members of its own, opened from the app's chooser.
 */
package com.fendadex.microid.microapps.module.weekendtours;

import android.app.Activity;

public class WeekendToursActivity extends Activity {
}
