/*
 * Pairs a seat with the concession pass chosen for it; the review screen matches pairs to seats by
 * value equality, so a copy that came through a parcel still matches.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConcessionPassWithSeat implements Parcelable {

    public abstract Seat seat();

    public abstract ConcessionPassDetails pass();

    public static ConcessionPassWithSeat create(Seat seat, ConcessionPassDetails pass) {
        return new AutoValue_ConcessionPassWithSeat(seat, pass);
    }
}
