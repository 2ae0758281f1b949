/*
 * Wraps a city name as a parcelable value; equal names give equal cities through the generated
 * equals.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class City implements Parcelable {

    public abstract String name();

    public static City create(String name) {
        return new AutoValue_City(name);
    }
}
