/*
 * Shows a menu of four tappable rows and routes each tap to a different screen. The bus and car
 * rows open HomeActivity, copying the title, message, image and sub-text extras this activity was
 * started with, and add a boolean under intent_car_hire: false for bus, true for car. The weekend
 * row opens WeekendToursActivity, and the holiday row only shows a dismissable notice. Taps reach
 * these methods through the ButterKnife binding made in onCreate, which must run after
 * setContentView so the ll_* views exist.
 */
package com.fendadex.microid.microapps.module.additionalhome;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.weekendtours.WeekendToursActivity;

import timber.log.Timber;

public class AdditionalHomeActivity extends AppCompatActivity {

    /**
     * The same keys are used to read the incoming extras and to write the outgoing ones, so
     * HomeActivity receives each value under the name it arrived with.
     */
    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_MESSAGE = "intent_message";
    private static final String INTENT_IMAGE_URL = "intent_image";
    private static final String INTENT_SUB_TEXT = "intent_sub_text";
    private static final String INTENT_CAR_HIRE = "intent_car_hire";

    /**
     * These hold the values copied by the latest bus or car tap and stay null if the launching
     * intent had no extras.
     */
    String title, message, imageUrl, subText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_oasis_splash);
        // Binding has to follow setContentView, because the row views are looked up in the
        // inflated layout and a missing id makes the binding fail.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.ll_bus)
    public void onBusClick() {
        Intent intent = new Intent(AdditionalHomeActivity.this, HomeActivity.class);

        // If the launching intent has no extras, nothing is copied and only the car-hire flag is
        // sent; an individual missing key is read as null and forwarded as null.
        if (getIntent().getExtras() != null) {

            title = getIntent().getExtras().getString(INTENT_TITLE);
            message = getIntent().getExtras().getString(INTENT_MESSAGE);
            imageUrl = getIntent().getExtras().getString(INTENT_IMAGE_URL);
            subText = getIntent().getExtras().getString(INTENT_SUB_TEXT);
            intent.putExtra(INTENT_TITLE, title);
            intent.putExtra(INTENT_MESSAGE, message);
            intent.putExtra(INTENT_IMAGE_URL, imageUrl);
            intent.putExtra(INTENT_SUB_TEXT, subText);
            Timber.d("Notification checked called " + title + message + imageUrl);

        }
        // false tells HomeActivity the bus row was chosen; onCarClick sends true for the same key.
        intent.putExtra(INTENT_CAR_HIRE, false);
        startActivity(intent);
    }

    @OnClick(R.id.ll_car)
    public void onCarClick() {
        Intent intent = new Intent(AdditionalHomeActivity.this, HomeActivity.class);

        if (getIntent().getExtras() != null) {

            title = getIntent().getExtras().getString(INTENT_TITLE);
            message = getIntent().getExtras().getString(INTENT_MESSAGE);
            imageUrl = getIntent().getExtras().getString(INTENT_IMAGE_URL);
            subText = getIntent().getExtras().getString(INTENT_SUB_TEXT);
            intent.putExtra(INTENT_TITLE, title);
            intent.putExtra(INTENT_MESSAGE, message);
            intent.putExtra(INTENT_IMAGE_URL, imageUrl);
            intent.putExtra(INTENT_SUB_TEXT, subText);
            Timber.d("Notification checked called " + title + message + imageUrl);

        }
        intent.putExtra(INTENT_CAR_HIRE, true);
        startActivity(intent);
    }

    @OnClick(R.id.ll_weekend)
    public void onWeekendTourClick() {
       startActivity(new Intent(AdditionalHomeActivity.this, WeekendToursActivity.class));
    }

    @OnClick(R.id.ll_holiday)
    public void onLeisureHolidayClick() {
        // The dialog can be closed either with the Ok button, whose callback dismisses it, or by
        // cancelling, since cancelable is true.
        MaterialDialog dialog = new MaterialDialog.Builder(AdditionalHomeActivity.this)
                .content("This facility will be available soon!")
                .cancelable(true)
                .onPositive((materialDialog, which) -> materialDialog.dismiss())
                .positiveText("Ok")
                .build();
        dialog.show();
    }
}
