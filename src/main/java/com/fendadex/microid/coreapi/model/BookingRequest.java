/*
 * Bundles the choices made before the passenger steps (route, app version, seats, cities, journey
 * date and trip type) into one parcelable value that travels between screens in intent extras.
 * Requests can nest, since the return request wraps an onward request and the hold-fail request is
 * itself a BookingRequest.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BookingRequest implements Parcelable {

    public abstract Route route();

    public abstract String appVersion();

    public abstract List<Seat> selectedSeats();

    public abstract City fromCity();

    public abstract City toCity();

    public abstract String journeyDate();

    public abstract boolean oneWay();

    /**
     * Null is allowed here and on holdFailBookingRequest only, because the generated constructor
     * rejects null for every other object property.
     */
    @Nullable
    public abstract ReturnBookingRequest returnBookingRequest();

    @Nullable
    public abstract BookingRequest holdFailBookingRequest();

    public static BookingRequest create(Route route, String appVersion, List<Seat> selectedSeats, City fromCity, City toCity, String journeyDate,
            boolean oneWay, ReturnBookingRequest returnBookingRequest, BookingRequest holdFailBookingRequest) {
        return new AutoValue_BookingRequest(route, appVersion, selectedSeats, fromCity, toCity, journeyDate, oneWay, returnBookingRequest, holdFailBookingRequest);
    }
}
