package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class NewUserCompleteProfileActivity extends AppCompatActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestCode);
    }
}
