/*
 * Holds one passenger name as a parcelable value, used both to prefill the passenger form and to
 * carry the names entered there.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PastPassengerHistory implements Parcelable {

    public abstract String name();

    public static PastPassengerHistory create(String name) {
        return new AutoValue_PastPassengerHistory(name);
    }
}
