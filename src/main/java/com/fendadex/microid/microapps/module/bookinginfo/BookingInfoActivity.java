/*
 * A concrete booking-details screen built on AbsBookingInfoActivity. start builds a BookingRequest
 * from the chosen route, seats, cities and date, records any return or hold-fail request, and
 * launches the screen for a result. The overrides give the base class this app's pickup, dropoff,
 * passenger and review fragments. They also send its steps to other screens with fixed request
 * codes: 201 for payment and checkout, 1040 for coupons, 1031 for login and 1036 for profile
 * completion. Several view callbacks are empty, so those events change nothing on this screen.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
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
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;

import java.util.ArrayList;
import java.util.List;

public class BookingInfoActivity extends AbsBookingInfoActivity {

    public static void start(Activity activity, int requestCode, Route route, List<Seat> selectedSeats, City fromCity, City toCity,
                             String journeyDate, ReturnBookingRequest returnBookingRequest, BookingRequest holdFailBookingRequest) {

        Intent intent = new Intent(activity, BookingInfoActivity.class);
        BookingRequest request;
        // Across the four branches the seventh argument is true exactly when returnBookingRequest
        // is null, and the last two arguments get the two requests as given. For example, a fresh
        // one-way booking produces (…, true, null, null).
        if(holdFailBookingRequest == null && returnBookingRequest == null) {
            request = BookingRequest.create(route, "23.03.01", selectedSeats, fromCity, toCity, journeyDate, true, null, null);
        }else if(holdFailBookingRequest == null && returnBookingRequest != null){
            request = BookingRequest.create(route, "23.03.01", selectedSeats, fromCity, toCity, journeyDate, false, returnBookingRequest, null);
        }else if(holdFailBookingRequest != null && returnBookingRequest == null){
            request = BookingRequest.create(route, "23.03.01", selectedSeats, fromCity, toCity, journeyDate, true, null, holdFailBookingRequest);
        }else {
            request = BookingRequest.create(route, "23.03.01", selectedSeats, fromCity, toCity, journeyDate, false, returnBookingRequest, holdFailBookingRequest);
        }
        intent.putExtra("intent_booking_request", request);
        // The hold-fail request is also stored on its own, and it may be null.
        intent.putExtra("intent_holdfail_booking_request", holdFailBookingRequest);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats, List<ConcessionPassWithSeat> concessionPassesList, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest) {
        // Insurance is always passed as disabled; the V2 review fragment below does the same.
        return CheckoutReviewFragment.get(route, selectedSeats, concessionPassesList, bookingRequest, false, holdFailBookingRequest);
    }

    @Override
    protected AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route, List<Seat> selectedSeats, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest) {
        return CheckoutReviewFragmentV2.get(route, selectedSeats, bookingRequest, false, holdFailBookingRequest);
    }

    @Override
    protected void callMantisPgCheckoutActivity(BookingRequest finalBookingRequest, String bookingResponse) {
        // Uses request code 201, the same code onCompleted uses for CheckoutActivity, so the two
        // flows share one code in result handling.
        MantisPgCheckoutActivity.start(BookingInfoActivity.this, 201, finalBookingRequest, bookingResponse);
    }

    @Override
    protected void onCompleted(BookingRequest finalBookingRequest, String bookingResponse, String orderId) {
        // RESULT_OK is set before checkout starts, so whoever launched this screen gets OK
        // whenever it later finishes.
        setResult(Activity.RESULT_OK);
        CheckoutActivity.start(this, 201, finalBookingRequest, bookingResponse, orderId);
    }

    @Override
    public ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffs) {
        return DropoffFragment.get(dropoffs);
    }

    @Override
    public void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest) {
        // The seat chart is reopened with the route, cities and date taken from the failed
        // request, and the last argument is set to true.
        SeatChartActivity.start(BookingInfoActivity.this, bookingRequest, bookingRequest.route()
                , bookingRequest.fromCity(), bookingRequest.toCity(), bookingRequest.journeyDate(), returnBookingRequest, true);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.busline.example/");
    }

    @Override
    protected ChoosePickupFragment callPickupFragment(List<Pickup> pickups) {
        return PickupFragment.get(pickups);
    }


    @Override
    public void loadCouponActivity(CouponRequest couponRequest) {
        // RESULT_OK is set here too, before coupon selection opens under code 1040.
        setResult(Activity.RESULT_OK);
        SelectOffersActivity.start(BookingInfoActivity.this, couponRequest, 1040);
    }

    @Override
    public void setCouponList(ArrayList<Offer> couponList, ArrayList<Offer> cityWideOfferList, ArrayList<Offer> offerFeatureResponseArrayList, OfferData offerData) {

    }

    @Override
    protected void callOTPLoginActivity() {
        // Opens login with no number. callOtpVerifyFragment opens it with a number, and both use
        // code 1031, so their results cannot be told apart by request code.
        LoginActivity.start(BookingInfoActivity.this, 1031, null);
    }

    @Override
    public void callCompleteProfileActivity() {
        NewUserCompleteProfileActivity.start(BookingInfoActivity.this, 1036);

    }

    @Override
    public void callOtpVerifyFragment(String mobileNumber) {
        LoginActivity.start(BookingInfoActivity.this, 1031, mobileNumber);

    }

    @Override
    public void updateFareAfterDiscount(OfferResponse offerResponse) {

    }

    @Override
    public void showGenderError() {

    }

    @Override
    public void showGenderValidationStatus(boolean isValid, String message) {

    }

    @Override
    public int agentID() {
        // A fixed agent id handed to the base class.
        return 32245;
    }

    // Host part of the site URL, without scheme and path
    @Override
    public String getWebUrl() {
        return "https://www.busline.example/".split("//", 2)[1].split("/")[0];
    }

    @Override
    public PassengerDetailFragment getPassengerDetailsFragment(List<Seat> selectedSeats, ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest, List<PastPassengerHistory> historyList, List<ConcessionPassDetails> concessionPasses) {
        // Every argument is forwarded unchanged to this app's passenger-details fragment.
        return PassengerDetailsFragment.get(selectedSeats, returnBookingRequest, bookingRequest, holdFailBookingRequest, historyList,concessionPasses);
    }
}
