/*
 * Seat chart screen; start opens it without asking for a result and passes the route, cities,
 * journey date, the return and hold-fail requests, and the hold-failure flag as extras.
 */
package com.fendadex.microid.microapps.module.seatchart;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;

public class SeatChartActivity extends Activity {

    /**
     * A null return or hold-fail request is stored as a null extra, so the receiver reads null for
     * it.
     */
    public static void start(Activity activity, BookingRequest holdFailBookingRequest, Route route, City fromCity, City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest, boolean holdFailure) {
        activity.startActivity(new Intent(activity, SeatChartActivity.class)
                .putExtra("intent_holdfail_booking_request", holdFailBookingRequest)
                .putExtra("intent_route", route)
                .putExtra("intent_from_city", fromCity)
                .putExtra("intent_to_city", toCity)
                .putExtra("intent_journey_date", journeyDate)
                .putExtra("intent_return_booking_request", returnBookingRequest)
                .putExtra("intent_hold_failure", holdFailure));
    }
}
