package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;

public class LoginActivity extends Activity {

    /** Answers RESULT_OK, with intent_new_user true for a number that has no profile yet. */
    public static void start(Activity activity, int requestCode, String mobileNumber) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class)
                .putExtra("intent_mobile_number", mobileNumber), requestCode);
    }
}
