/*
 * Passes the payment token to the MantisPg gateway and, when the gateway answers, routes to one of
 * three screens by status before closing.
 */
package com.fendadex.microid.coreui.mantispgcheckout;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.BookingRequest;

public abstract class AbsMantisPgCheckoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDependencies();
        String token = getIntent().getStringExtra("intent_payment_token");
        // The token is read as a query string to get its order_id; a token order_id=2&amount=10.0
        // gives 2.
        String orderId = Uri.parse("?" + token).getQueryParameter("order_id");
        MantisPg.pay(token, (status, paymentId) -> {
            // PAID goes to the booking result, and PAID_NOT_BOOKED goes to the page given the
            // payment id; any other status shows the payment-failed page.
            if (status == MantisPg.PAID) gotoBookingResult(201, getIntent().getParcelableExtra("intent_booking_request"), orderId);
            else if (status == MantisPg.PAID_NOT_BOOKED) callMantisPgPRBFPage(paymentId, orderId);
            else callMantisPGPaymentFailedPage(orderId);
            // Finishes after whichever screen was opened, so this screen never stays behind it.
            finish();
        });
    }

    protected abstract void initDependencies();

    protected abstract void callMantisPgPRBFPage(String paymentId, String orderId);

    protected abstract void callMantisPGPaymentFailedPage(String orderId);

    public abstract void gotoBookingResult(int requestCode, BookingRequest bookingRequest, String orderId);
}
