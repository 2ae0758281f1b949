/*
 * Links a return leg to its onward BookingRequest, so the return booking carries the outbound
 * choices with it in one parcel.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ReturnBookingRequest implements Parcelable {

    public abstract BookingRequest onwardBookingRequest();

    public static ReturnBookingRequest create(BookingRequest onwardBookingRequest) {
        return new AutoValue_ReturnBookingRequest(onwardBookingRequest);
    }
}
