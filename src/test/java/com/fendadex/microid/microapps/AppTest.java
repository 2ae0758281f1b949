/*
 * Robolectric tests that drive the app through its screens and check, after each action, which
 * screen was opened, with what request code and which extras. One test covers the launcher's
 * chooser. The other walks a booking from pickup through passenger details, login, review and
 * coupon to both payment paths, then checks the web checkout and each gateway answer. The helper
 * opened idles the main looper, takes the next started activity and formats it as a short string,
 * so most checks compare a single line.
 */
package com.fendadex.microid.microapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.mantispgcheckout.MantisPg;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookinginfo.MantisPgCheckoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A bare activity whose only job is to launch the screens under test.
     */
    private final Activity caller = Robolectric.setupActivity(Activity.class);

    /**
     * Returns a mutable ArrayList, the type Bundle parcel lists need.
     */
    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The screen opened last (less "Activity"), its request code and the extras asked for. */
    private static String opened(Activity activity, String... extras) {
        // Idling runs pending fragment commits and posted callbacks, so the launch being checked
        // has already happened.
        shadowOf(activity.getMainLooper()).idle();
        IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Strips the package and the Activity suffix, so HomeActivity started with plain
        // startActivity reads "Home -1".
        String found = next.intent.getComponent().getShortClassName().replaceAll(".*\\.|Activity$", "") + " " + next.requestCode;
        for (String extra : extras) found += " " + next.intent.getExtras().get(extra);
        return found;
    }

    @Test
    public void chooserOpensEachChoice() throws Exception {
        // Starts whatever activity the manifest marks as the launcher, with a title extra the
        // chooser passes on.
        Intent launch = caller.getPackageManager().getLaunchIntentForPackage(caller.getPackageName());
        Activity chooser = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch.putExtra("intent_title", "Sale")).setup().get();
        int[] ids = {R.id.ll_bus, R.id.ll_car};
        // The bus and car tiles both open Home with the same title; only the car tile sets
        // intent_car_hire to true.
        for (int i = 0; i < 2; i++) {
            chooser.findViewById(ids[i]).performClick();
            assertEquals("Home -1 Sale " + (i == 1), opened(chooser, "intent_title", "intent_car_hire"));
        }
        chooser.findViewById(R.id.ll_weekend).performClick();
        assertEquals("WeekendTours -1", opened(chooser));
        chooser.findViewById(R.id.ll_holiday).performClick();
        // The holiday tile opens only a dialog, and its positive button closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This facility will be available soon!", ((TextView) dialog.findViewById(R.id.md_content)).getText().toString());
        dialog.findViewById(R.id.md_buttonDefaultPositive).performClick();
        assertEquals(false, dialog.isShowing());
    }

    private BookingInfoActivity bookingInfo(String seat, ReturnBookingRequest returnRequest, BookingRequest holdFail) {
        // One pickup, one drop-off and one pass keep every list step to a single row.
        Route route = Route.create("r", list(Pickup.create("Gate")), list(Dropoff.create("Pier")), list(ConcessionPassDetails.create("Student")));
        BookingInfoActivity.start(caller, 5, route, list(Seat.create(seat, 10)), City.create("Pune"), City.create("Goa"), "2026-12-20", returnRequest, holdFail);
        // The intent is peeked before opened consumes it, since the same intent then builds the
        // activity.
        Intent intent = shadowOf(caller).peekNextStartedActivity();
        BookingRequest request = intent.getParcelableExtra("intent_booking_request");
        // oneWay must be true exactly when no return request is given, and both nested requests
        // must come through unchanged.
        assertEquals("BookingInfo 5 " + (returnRequest == null) + returnRequest + holdFail, opened(caller) + " " + request.oneWay() + request.returnBookingRequest() + request.holdFailBookingRequest());
        return Robolectric.buildActivity(BookingInfoActivity.class, intent).setup().get();
    }

    private static ViewGroup step(BookingInfoActivity activity) {
        // The content view's first child is the root of the step now shown.
        shadowOf(activity.getMainLooper()).idle();
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void bookingGoesThroughTheStepsToTheCheckouts() {
        BookingInfoActivity activity = bookingInfo("7", null, null);
        BookingRequest request = activity.getIntent().getParcelableExtra("intent_booking_request");
        // These launches only check how start wires the return and hold-fail requests.
        bookingInfo("7", ReturnBookingRequest.create(request), null);
        bookingInfo("7", ReturnBookingRequest.create(request), request);
        // Seat 8 with a hold-fail request, kept for the gateway path at the end.
        BookingInfoActivity again = bookingInfo("8", null, request);
        // Tapping row 0 twice picks the pickup, then the drop-off.
        for (int i = 0; i < 2; i++) ((AdapterView<?>) step(activity).findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        ViewGroup form = step(activity);
        // The form holds the name at 0, the pass spinner at 1, the mobile field at 2, Login at 3
        // and Continue at 4.
        TextView name = (TextView) form.getChildAt(0);
        // Continue with no name must stop on the error.
        form.getChildAt(4).performClick();
        assertEquals("Enter the name", name.getError());
        // An empty mobile number opens login with no number extra, under request code 1031.
        form.getChildAt(3).performClick();
        assertEquals("Login 1031 null", opened(activity, "intent_mobile_number"));
        activity.login("555");
        Intent login = shadowOf(activity).peekNextStartedActivity();
        assertEquals("Login 1031 555", opened(activity, "intent_mobile_number"));
        // A new-user answer to the login request leads to profile completion under 1036.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("intent_new_user", true));
        assertEquals("NewUserCompleteProfile 1036", opened(activity));
        name.setText("Ann");
        ((AdapterView<?>) form.getChildAt(1)).setSelection(1);
        form.getChildAt(4).performClick();
        ViewGroup review = step(activity);
        // With one pass chosen, the review lists it next to the seat, with fare 10 and total 10.0.
        assertEquals("Seat 7: 10.0, Student\nTotal: 10.0\nTerms: https://www.busline.example/", ((TextView) review.getChildAt(0)).getText().toString());
        review.getChildAt(1).performClick();
        assertEquals("SelectOffers 1040 CouponRequest{website=www.busline.example, amount=10.0}", opened(activity, "intent_coupon_request"));
        // Pay books without the gateway: checkout opens with order id 1, and the booking screen's
        // result code reads -1, which is RESULT_OK.
        review.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals("Checkout 201 1 -1", opened(activity, "intent_order_id") + " " + shadowOf(activity).getResultCode());
        // A second hold of the same request is expected to fail, which reopens the seat chart with
        // the failure flag set.
        review.getChildAt(3).performClick();
        assertEquals("SeatChart -1 true", opened(activity, "intent_hold_failure"));

        Activity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        WebView page = (WebView) ((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0);
        // The loaded page is the payment address plus the hold response and app_version.
        assertEquals("https://www.busline.example/api/payment/makePaymentAPPV4?order_id=1&amount=10.0&mobile=&app_version=23.03.01", shadowOf(page).getLastLoadedUrl());
        // A page under the gateway prefix ends checkout, opening booking result 201 for order 1
        // while the checkout finishes.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.busline.example/done");
        assertEquals("BookingResult 201 1 true", opened(checkout, "intent_order_id") + " " + checkout.isFinishing());

        // Skips pickup and drop-off, gives no passes, then books through the gateway.
        again.onPassengersEntered(list(), "", list());
        again.book(true);
        intent = shadowOf(again).peekNextStartedActivity();
        assertEquals("MantisPgCheckout 201", opened(again));
        // Each answer is stored after its screen is checked, so it decides the next pass. The
        // first pass sees the earlier answer and shows payment failed; PAID then gives the booking
        // result, and PAID_NOT_BOOKED gives the page with the payment id.
        String[] pages = {"MantisPGPaymentFailed 2000", "BookingResult 201", "MantisPgPRBF 2010"};
        int[] answers = {MantisPg.PAID, MantisPg.PAID_NOT_BOOKED, MantisPg.FAILED};
        for (int i = 0; i < 3; i++) {
            Activity mantis = Robolectric.buildActivity(MantisPgCheckoutActivity.class, intent).setup().get();
            assertEquals(pages[i] + " 2 true", opened(mantis, "intent_order_id") + " " + mantis.isFinishing());
            MantisPg.answer = answers[i];
        }
    }
}
