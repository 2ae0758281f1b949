/*
 * Names one concession pass a route offers, as a parcelable value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConcessionPassDetails implements Parcelable {

    public abstract String name();

    public static ConcessionPassDetails create(String name) {
        return new AutoValue_ConcessionPassDetails(name);
    }

    /**
     * Returns the bare name, so spinners and the review summary show, for example, Student rather
     * than the generated form.
     */
    @Override
    public String toString() {
        return name();
    }
}
