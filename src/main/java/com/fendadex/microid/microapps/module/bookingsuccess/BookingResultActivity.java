/*
 * Result screen after a booking; start opens it for a result with the caller's request code,
 * passing the booking request, the order id and whether insurance is enabled as extras.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;

public class BookingResultActivity extends Activity {

    public static void start(Activity activity, BookingRequest bookingRequest, int requestCode, String orderId, boolean isInsuranceEnabled) {
        activity.startActivityForResult(new Intent(activity, BookingResultActivity.class)
                .putExtra("intent_booking_request", bookingRequest)
                .putExtra("intent_order_id", orderId)
                .putExtra("intent_is_insurance_enabled", isInsuranceEnabled), requestCode);
    }
}
