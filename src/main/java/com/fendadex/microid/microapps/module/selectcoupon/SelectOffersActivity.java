/*
 * Coupon selection screen; start opens it for a result with the coupon request (site and amount)
 * under intent_coupon_request.
 */
package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.CouponRequest;

public class SelectOffersActivity extends Activity {

    public static void start(Activity activity, CouponRequest couponRequest, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectOffersActivity.class)
                .putExtra("intent_coupon_request", couponRequest), requestCode);
    }
}
