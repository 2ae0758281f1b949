/*
 * Shows the payment page in a WebView and watches its navigation. A page whose address starts with
 * the gateway prefix means checkout is over. The booking result then opens with the request and
 * order id from the launch intent, and this screen closes.
 */
package com.fendadex.microid.coreui.checkout;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.BookingRequest;

public abstract class AbsCheckoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getPgUrl and getPaymentUrl are used, so subclasses can set up what those
        // need.
        initDependencies();
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets every other address load normally in the WebView; returning
                // true below stops the gateway page from loading here.
                if (!url.startsWith(getPgUrl())) return false;
                gotoBookingResult(201, getIntent().getParcelableExtra("intent_booking_request"), getIntent().getStringExtra("intent_order_id"));
                finish();
                return true;
            }
        });
        setContentView(webView);
        // The payment details from the intent form the query string, with app_version appended as
        // one more parameter.
        webView.loadUrl(getPaymentUrl() + "?" + getIntent().getStringExtra("intent_pg_details") + "&app_version=" + getIntent().getStringExtra("intent_app_version"));
    }

    protected abstract void initDependencies();

    public abstract void gotoBookingResult(int checkoutRequestCode, BookingRequest bookingRequest, String orderId);

    protected abstract String getPaymentUrl();

    protected abstract String getPgUrl();
}
