package com.fendadex.microid.microapps.module.bookingsuccess;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.BookingRequest;

public class BookingResultActivity extends AppCompatActivity {

    public static void start(Activity activity, BookingRequest bookingRequest, int requestCode, String orderId, boolean isInsuranceEnabled) {
        Intent intent = new Intent(activity, BookingResultActivity.class);
        intent.putExtra("intent_booking_request", bookingRequest);
        intent.putExtra("intent_order_id", orderId);
        intent.putExtra("intent_is_insurance_enabled", isInsuranceEnabled);
        activity.startActivityForResult(intent, requestCode);
    }
}
