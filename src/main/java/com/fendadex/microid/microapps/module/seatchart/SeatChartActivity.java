package com.fendadex.microid.microapps.module.seatchart;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;

public class SeatChartActivity extends AppCompatActivity {

    public static void start(Activity activity, BookingRequest holdFailBookingRequest, Route route, City fromCity, City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest, boolean holdFailure) {
        Intent intent = new Intent(activity, SeatChartActivity.class);
        intent.putExtra("intent_holdfail_booking_request", holdFailBookingRequest);
        intent.putExtra("intent_route", route);
        intent.putExtra("intent_from_city", fromCity);
        intent.putExtra("intent_to_city", toCity);
        intent.putExtra("intent_journey_date", journeyDate);
        intent.putExtra("intent_return_booking_request", returnBookingRequest);
        intent.putExtra("intent_hold_failure", holdFailure);
        activity.startActivity(intent);
    }
}
