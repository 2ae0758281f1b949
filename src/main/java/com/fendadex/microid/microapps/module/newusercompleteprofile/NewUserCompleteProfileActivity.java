/*
 * Profile screen for a new user; start opens it for a result with the caller's request code and no
 * extras.
 */
package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;

public class NewUserCompleteProfileActivity extends Activity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestCode);
    }
}
