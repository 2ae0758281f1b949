/*
 * A concrete checkout screen built on AbsCheckoutActivity. start packs the booking request,
 * payment details, a fixed app version and the order id into extras and launches the screen for a
 * result. The overrides supply dependency injection, the fixed payment and gateway URLs, and the
 * route to BookingResultActivity once checkout ends.
 */
package com.fendadex.microid.microapps.module.booking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class CheckoutActivity extends AbsCheckoutActivity {
    /**
     * pgDetails goes under intent_pg_details. BookingInfoActivity.onCompleted passes its booking
     * response string here, with request code 201.
     */
    public static void start(Activity activity, int requestCode, BookingRequest bookingRequest, String pgDetails, String orderId) {
        Intent i = new Intent(activity, CheckoutActivity.class);
        i.putExtra("intent_booking_request", bookingRequest);
        i.putExtra("intent_pg_details", pgDetails);
        i.putExtra("intent_app_version", "23.03.01");
        i.putExtra("intent_order_id", orderId);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    public void gotoBookingResult(int checkoutRequestCode, BookingRequest bookingRequest, String orderId) {
        // The request code received from the base class is passed through unchanged to the result
        // screen.
        BookingResultActivity.start(this, bookingRequest, checkoutRequestCode, orderId, false);
    }

    @Override
    protected String getPaymentUrl() {
        return "https://www.busline.example/api/payment/makePaymentAPPV4";
    }

    @Override
    protected String getPgUrl() {
        return "https://www.busline.example/";
    }
}
