/*
 * A concrete payment-gateway checkout screen built on AbsMantisPgCheckoutActivity. start passes
 * the booking request, the booking response as a payment token and a fixed app version, then
 * launches the screen for a result. The overrides send the base class's outcomes on: a
 * confirmation page under code 2010, a failure page under code 2000, or BookingResultActivity.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.mantispgcheckout.AbsMantisPgCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class MantisPgCheckoutActivity extends AbsMantisPgCheckoutActivity {
    public static void start(Activity activity, int requestCode, BookingRequest bookingRequest, String bookingResponse) {
        Intent i = new Intent(activity, MantisPgCheckoutActivity.class);
        i.putExtra("intent_booking_request", bookingRequest);
        // The booking response string from BookingInfoActivity is stored under the payment-token
        // key.
        i.putExtra("intent_payment_token", bookingResponse);
        i.putExtra("intent_app_version", "23.03.01");
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void callMantisPgPRBFPage(String paymentId, String orderId) {
        // Request code 2010 here and 2000 for the failure page keep the two outcomes distinct in
        // result handling.
        MantisPgPRBFActivity.start(MantisPgCheckoutActivity.this, 2010, paymentId, orderId);
    }

    @Override
    protected void callMantisPGPaymentFailedPage(String orderId) {
        MantisPGPaymentFailedActivity.start(MantisPgCheckoutActivity.this, 2000, orderId);
    }

    @Override
    public void gotoBookingResult(int requestCode, BookingRequest bookingRequest, String orderId) {
        BookingResultActivity.start(this, bookingRequest, requestCode, orderId, false);
    }
}
