/*
 * A seat number with its fare; the review screen sums fares into the total, so seats 7 and 8 at 10
 * each give 20.0.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Seat implements Parcelable {

    public abstract String number();

    public abstract double fare();

    public static Seat create(String number, double fare) {
        return new AutoValue_Seat(number, fare);
    }
}
