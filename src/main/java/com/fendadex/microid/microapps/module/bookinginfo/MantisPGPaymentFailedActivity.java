/*
 * Screen shown after a failed gateway payment; start opens it for a result and passes the order id
 * as intent_order_id.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

public class MantisPGPaymentFailedActivity extends Activity {

    public static void start(Activity activity, int requestCode, String orderId) {
        activity.startActivityForResult(new Intent(activity, MantisPGPaymentFailedActivity.class)
                .putExtra("intent_order_id", orderId), requestCode);
    }
}
