/*
 * Describes a bookable route: its id and the pickup points, drop-off points and concession passes
 * it offers, each list feeding a separate booking step. None of the lists may be null, though any
 * may be empty.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Route implements Parcelable {

    public abstract String id();

    public abstract List<Pickup> pickups();

    public abstract List<Dropoff> dropoffs();

    public abstract List<ConcessionPassDetails> concessionPasses();

    public static Route create(String id, List<Pickup> pickups, List<Dropoff> dropoffs, List<ConcessionPassDetails> concessionPasses) {
        return new AutoValue_Route(id, pickups, dropoffs, concessionPasses);
    }
}
