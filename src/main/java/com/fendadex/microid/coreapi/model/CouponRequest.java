/*
 * Carries the site address and an amount to the coupon screen; the booking flow fills the amount
 * with the review total of seat fares.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CouponRequest implements Parcelable {

    public abstract String website();

    public abstract double amount();

    public static CouponRequest create(String website, double amount) {
        return new AutoValue_CouponRequest(website, amount);
    }
}
