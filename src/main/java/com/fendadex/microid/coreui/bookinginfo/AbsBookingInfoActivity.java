/*
 * Drives the booking-details flow as a chain of fragments: pickup, then drop-off, then passenger
 * details, then a checkout review. Each step calls back into this activity, which stores the
 * choice and shows the next step. The booking request read from the launch intent supplies the
 * list for each step. Pickup, dropoff, passengers and mobileNumber accumulate as the user moves
 * on, and book sends them all to the booking service. Concrete subclasses supply the fragments,
 * the screens opened for login, coupons and payment, and the dependency setup.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.coreapi.remote.BookingService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsBookingInfoActivity extends AppCompatActivity {

    @Inject
    BookingService bookingService;

    /**
     * Read once from the launch intent; the hold-fail request may be null and is passed on
     * unchanged to the passenger and review steps.
     */
    private BookingRequest bookingRequest, holdFailBookingRequest;

    /**
     * These four fields are filled in step by step by the callbacks below; any step not yet taken
     * leaves its field null when book sends them.
     */
    private Pickup pickup;

    private Dropoff dropoff;

    private List<PastPassengerHistory> passengers;

    private String mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the extras are read and the first step is shown, so subclasses can set up
        // fields such as bookingService beforehand.
        initDependencies();
        // The launch intent must carry intent_booking_request, otherwise route() below throws; a
        // missing hold-fail extra just leaves that field null.
        bookingRequest = getIntent().getParcelableExtra("intent_booking_request");
        holdFailBookingRequest = getIntent().getParcelableExtra("intent_holdfail_booking_request");
        // Starts the chain with the route's pickup list; every later step follows only from a
        // fragment callback.
        show(callPickupFragment(bookingRequest.route().pickups()));
    }

    private void show(Fragment step) {
        // Replacing the content view keeps one step on screen, and the back-stack entry lets Back
        // return to the previous step. Commit is asynchronous, so the new fragment appears only
        // after the main looper runs.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, step).addToBackStack(null).commit();
    }

    /**
     * Called by the pickup list when a row is tapped; stores the choice and moves on to the
     * drop-off list.
     */
    public void onPickupSelected(Pickup pickup) {
        this.pickup = pickup;
        show(callAbsDropOffFragment(bookingRequest.route().dropoffs()));
    }

    /**
     * Stores the drop-off and opens the passenger form, which needs the seats, both related
     * requests, past passengers from the booking service and the route's concession passes.
     */
    public void onDropoffSelected(Dropoff dropoff) {
        this.dropoff = dropoff;
        show(getPassengerDetailsFragment(bookingRequest.selectedSeats(), bookingRequest.returnBookingRequest(), bookingRequest,
                holdFailBookingRequest, bookingService.pastPassengers(), bookingRequest.route().concessionPasses()));
    }

    /**
     * Stores the entered names and mobile number, then picks the review screen: the V2 fragment,
     * which takes no pass list, when no seat has a pass, and otherwise the one that shows each
     * seat's pass.
     */
    public void onPassengersEntered(List<PastPassengerHistory> passengers, String mobileNumber, List<ConcessionPassWithSeat> passList) {
        this.passengers = passengers;
        this.mobileNumber = mobileNumber;
        Route route = bookingRequest.route();
        List<Seat> seats = bookingRequest.selectedSeats();
        show(passList.isEmpty() ? getCheckoutReviewFragmentV2(route, seats, bookingRequest, holdFailBookingRequest)
                : getCheckoutReviewFragment(route, seats, passList, bookingRequest, holdFailBookingRequest));
    }

    /**
     * An empty number opens the OTP login screen, and any other number goes to OTP verification
     * for that number; the number must not be null.
     */
    public void login(String mobileNumber) {
        if (mobileNumber.isEmpty()) callOTPLoginActivity();
        else callOtpVerifyFragment(mobileNumber);
    }

    /**
     * Packs the web URL and the amount (the review total) into a coupon request for the coupon
     * screen.
     */
    public void applyCoupon(double amount) {
        loadCouponActivity(CouponRequest.create(getWebUrl(), amount));
    }

    /**
     * Holds the seats with everything gathered so far. A null response means the hold failed, and
     * the seat chart is reopened. Otherwise the response goes to the payment-gateway screen when
     * mantisPg is true, or to onCompleted with its order_id. Prefixing a question mark lets Uri
     * read the response as a query string: for order_id=1&amount=10.0&mobile= the order id is 1.
     */
    public void book(boolean mantisPg) {
        String response = bookingService.hold(getWebsiteURL(), agentID(), bookingRequest, pickup, dropoff, passengers, mobileNumber);
        if (response == null) callSeatChartOnHoldFailure(bookingRequest.returnBookingRequest(), bookingRequest);
        else if (mantisPg) callMantisPgCheckoutActivity(bookingRequest, response);
        else onCompleted(bookingRequest, response, Uri.parse("?" + response).getQueryParameter("order_id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1031 whose data sets intent_new_user goes on
        // to profile completion; a cancelled result, null data or a false flag ends here.
        if (requestCode == 1031 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("intent_new_user", false)) callCompleteProfileActivity();
    }

    protected abstract void initDependencies();

    /**
     * Review screen used when at least one seat has a concession pass.
     */
    protected abstract Fragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats, List<ConcessionPassWithSeat> concessionPassesList, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest);

    /**
     * Review screen used when no seat has a concession pass.
     */
    protected abstract Fragment getCheckoutReviewFragmentV2(Route route, List<Seat> selectedSeats, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest);

    protected abstract void callMantisPgCheckoutActivity(BookingRequest finalBookingRequest, String bookingResponse);

    protected abstract void onCompleted(BookingRequest finalBookingRequest, String bookingResponse, String orderId);

    public abstract Fragment callAbsDropOffFragment(List<Dropoff> dropoffs);

    /**
     * Called with the current request when hold returns null.
     */
    public abstract void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest);

    public abstract String getWebsiteURL();

    protected abstract Fragment callPickupFragment(List<Pickup> pickups);

    public abstract void loadCouponActivity(CouponRequest couponRequest);

    public abstract void setCouponList(ArrayList<Offer> couponList, ArrayList<Offer> cityWideOfferList, ArrayList<Offer> offerFeatureResponseArrayList, OfferData offerData);

    protected abstract void callOTPLoginActivity();

    public abstract void callCompleteProfileActivity();

    public abstract void callOtpVerifyFragment(String mobileNumber);

    public abstract void updateFareAfterDiscount(OfferResponse offerResponse);

    public abstract void showGenderError();

    public abstract void showGenderValidationStatus(boolean isValid, String message);

    public abstract int agentID();

    public abstract String getWebUrl();

    public abstract Fragment getPassengerDetailsFragment(List<Seat> selectedSeats, ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest, List<PastPassengerHistory> historyList, List<ConcessionPassDetails> concessionPasses);
}
