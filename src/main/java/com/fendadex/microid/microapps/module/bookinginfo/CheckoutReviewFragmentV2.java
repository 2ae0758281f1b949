/*
 * A second review-step fragment, built on AbsCheckoutReviewFragmentV2. Its factory stores the
 * route, selected seats, insurance flag and both booking requests in the arguments bundle, but
 * unlike CheckoutReviewFragment it carries no concession passes. Injection runs the base setup
 * first and then the app component, and the website URL comes from the same fixed base address.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragmentV2 extends AbsCheckoutReviewFragmentV2 {


    public static CheckoutReviewFragmentV2 get(Route route, List<Seat> selectedSeats, BookingRequest bookingRequest, boolean isInsuranceEnabled, BookingRequest holdFailBookingRequest) {
        CheckoutReviewFragmentV2 fragment = new CheckoutReviewFragmentV2();
        Bundle args = new Bundle();
        args.putParcelable("arg_route", route);
        // As in CheckoutReviewFragment, selectedSeats must be an ArrayList or null, or the cast
        // throws ClassCastException.
        args.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) selectedSeats);
        args.putBoolean("arg_enable_insurance",isInsuranceEnabled);
        args.putParcelable("holdfail_booking_request", holdFailBookingRequest);
        args.putParcelable("booking_request", bookingRequest);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initDependencies() {
        super.initDependencies();
        App.get(getContext())
                .getComponent()
                .inject(this);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.busline.example/");
    }
}
