/*
 * Screen for a payment that went through without a booking; start opens it for a result with the
 * payment id and order id as extras.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

public class MantisPgPRBFActivity extends Activity {

    public static void start(Activity activity, int requestCode, String paymentId, String orderId) {
        activity.startActivityForResult(new Intent(activity, MantisPgPRBFActivity.class)
                .putExtra("intent_payment_id", paymentId)
                .putExtra("intent_order_id", orderId), requestCode);
    }
}
