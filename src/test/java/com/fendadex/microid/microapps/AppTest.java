package com.fendadex.microid.microapps;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.mantispgcheckout.MantisPg;
import com.fendadex.microid.microapps.module.additionalhome.AdditionalHomeActivity;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookinginfo.MantisPGPaymentFailedActivity;
import com.fendadex.microid.microapps.module.bookinginfo.MantisPgCheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.MantisPgPRBFActivity;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Activity caller = Robolectric.setupActivity(Activity.class);

    private final Seat seat = Seat.create("7", 10);

    private final Route route = Route.create("r1", list(Pickup.create("Gate")), list(Dropoff.create("Pier")), list(ConcessionPassDetails.create("Student")));

    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The next screen that the activity opened, checked to be of the class; null extras are checked by the caller. */
    private static IntentForResult opened(Activity activity, Class<?> screen, int requestCode) {
        shadowOf(activity.getMainLooper()).idle();
        IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    @Test
    public void chooserOpensEachChoice() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fendadex.microid.microapps");
        assertEquals(AdditionalHomeActivity.class.getName(), launch.getComponent().getClassName());
        AdditionalHomeActivity chooser = Robolectric.buildActivity(AdditionalHomeActivity.class, launch.putExtra("intent_title", "Sale")).setup().get();
        int[] ids = {R.id.ll_bus, R.id.ll_car};
        for (int i = 0; i < 2; i++) {
            chooser.findViewById(ids[i]).performClick();
            Intent home = shadowOf(chooser).getNextStartedActivity();
            assertEquals("Sale", home.getStringExtra("intent_title"));
            assertEquals(i == 1, home.getBooleanExtra("intent_car_hire", i == 0));
            shadowOf(chooser.getMainLooper()).idle();
        }
        chooser.findViewById(R.id.ll_weekend).performClick();
        assertTrue(shadowOf(chooser).getNextStartedActivity().getComponent().getClassName().endsWith("WeekendToursActivity"));
        shadowOf(chooser.getMainLooper()).idle();
        chooser.findViewById(R.id.ll_holiday).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("This facility will be available soon!", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    private BookingInfoActivity bookingInfo(ReturnBookingRequest returnRequest, BookingRequest holdFail, Seat seat) {
        BookingInfoActivity.start(caller, 5, route, list(seat), City.create("Pune"), City.create("Goa"), "2026-12-20", returnRequest, holdFail);
        IntentForResult next = opened(caller, BookingInfoActivity.class, 5);
        BookingRequest request = next.intent.getParcelableExtra("intent_booking_request");
        assertEquals(returnRequest == null, request.oneWay());
        assertEquals(returnRequest, request.returnBookingRequest());
        assertEquals(holdFail, request.holdFailBookingRequest());
        return Robolectric.buildActivity(BookingInfoActivity.class, next.intent).setup().get();
    }

    private static ViewGroup step(BookingInfoActivity activity) {
        shadowOf(activity.getMainLooper()).idle();
        return (ViewGroup) activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    @Test
    public void bookingGoesThroughTheSteps() {
        BookingInfoActivity activity = bookingInfo(null, null, seat);
        BookingRequest request = activity.getIntent().getParcelableExtra("intent_booking_request");
        bookingInfo(ReturnBookingRequest.create(request), null, seat);
        shadowOf((ListView) step(activity).findViewById(android.R.id.list)).performItemClick(0);
        shadowOf((ListView) step(activity).findViewById(android.R.id.list)).performItemClick(0);
        ViewGroup form = step(activity);
        form.getChildAt(4).performClick();
        assertTrue(((EditText) form.getChildAt(0)).getError() != null);
        form.getChildAt(3).performClick();
        assertNull(opened(activity, LoginActivity.class, 1031).intent.getStringExtra("intent_mobile_number"));
        ((EditText) form.getChildAt(2)).setText("555");
        form.getChildAt(3).performClick();
        Intent login = opened(activity, LoginActivity.class, 1031).intent;
        assertEquals("555", login.getStringExtra("intent_mobile_number"));
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("intent_new_user", true));
        opened(activity, NewUserCompleteProfileActivity.class, 1036);
        ((EditText) form.getChildAt(0)).setText("Ann");
        form.getChildAt(4).performClick();
        ViewGroup review = step(activity);
        assertEquals("Seat 7: 10.0\nTotal: 10.0\nTerms: https://www.busline.example/", ((TextView) review.getChildAt(0)).getText().toString());
        review.getChildAt(1).performClick();
        assertEquals(CouponRequest.create("www.busline.example", 10), opened(activity, SelectOffersActivity.class, 1040).intent.getParcelableExtra("intent_coupon_request"));
        review.getChildAt(2).performClick();
        Intent checkout = opened(activity, CheckoutActivity.class, 201).intent;
        assertEquals("order_id=1&amount=10.0&mobile=555", checkout.getStringExtra("intent_pg_details"));
        assertEquals("1", checkout.getStringExtra("intent_order_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        BookingInfoActivity again = bookingInfo(ReturnBookingRequest.create(request), request, Seat.create("8", 12));
        BookingInfoActivity held = bookingInfo(null, request, seat);
        held.book(false);
        assertTrue(opened(held, SeatChartActivity.class, -1).intent.getBooleanExtra("intent_hold_failure", false));
        again.onPickupSelected(Pickup.create("Gate"));
        again.onDropoffSelected(Dropoff.create("Pier"));
        form = step(again);
        assertEquals("Ann", ((EditText) form.getChildAt(0)).getText().toString());
        ((Spinner) form.getChildAt(1)).setSelection(1);
        form.getChildAt(4).performClick();
        review = step(again);
        assertTrue(((TextView) review.getChildAt(0)).getText().toString().startsWith("Seat 8: 12.0, Student\nTotal: 12.0\nThe seats"));
        review.getChildAt(3).performClick();
        assertEquals("order_id=2&amount=12.0&mobile=", opened(again, MantisPgCheckoutActivity.class, 201).intent.getStringExtra("intent_payment_token"));
    }

    @Test
    public void checkoutsOpenTheResult() {
        BookingRequest request = BookingRequest.create(route, "23.03.01", list(seat), City.create("Pune"), City.create("Goa"), "2026-12-20", true, null, null);
        CheckoutActivity.start(caller, 201, request, "order_id=3", "3");
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, opened(caller, CheckoutActivity.class, 201).intent).setup().get();
        WebView page = (WebView) ((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.busline.example/api/payment/makePaymentAPPV4?order_id=3&app_version=23.03.01", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.busline.example/done"));
        assertEquals("3", opened(checkout, BookingResultActivity.class, 201).intent.getStringExtra("intent_order_id"));
        assertTrue(checkout.isFinishing());
        Class<?>[] pages = {BookingResultActivity.class, MantisPgPRBFActivity.class, MantisPGPaymentFailedActivity.class};
        int[] codes = {201, 2010, 2000};
        for (int answer : new int[]{MantisPg.FAILED, MantisPg.PAID, MantisPg.PAID_NOT_BOOKED}) {
            MantisPg.answer = answer;
            MantisPgCheckoutActivity.start(caller, 201, request, "order_id=4&amount=10.0");
            MantisPgCheckoutActivity mantis = Robolectric.buildActivity(MantisPgCheckoutActivity.class, opened(caller, MantisPgCheckoutActivity.class, 201).intent).setup().get();
            assertEquals("4", opened(mantis, pages[answer - 1], codes[answer - 1]).intent.getStringExtra("intent_order_id"));
            assertTrue(mantis.isFinishing());
        }
        MantisPg.answer = MantisPg.FAILED;
    }
}
