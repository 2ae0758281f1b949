/*
 * Wraps a drop-off point name as a parcelable value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Dropoff implements Parcelable {

    public abstract String name();

    public static Dropoff create(String name) {
        return new AutoValue_Dropoff(name);
    }

    /**
     * Returns the bare name, which is what the drop-off list rows display.
     */
    @Override
    public String toString() {
        return name();
    }
}
