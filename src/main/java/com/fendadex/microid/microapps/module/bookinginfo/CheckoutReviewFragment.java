/*
 * A review-step fragment built on AbsCheckoutReviewFragment. The factory get stores the route,
 * selected seats, insurance flag, booking and hold-fail requests and concession passes in the
 * fragment's arguments bundle. The fragment is built from that bundle rather than from constructor
 * arguments, so it can be recreated with the same data. initDependencies adds injection from the
 * app component after the base class's own, and the website URL comes from a fixed base address.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragment extends AbsCheckoutReviewFragment {


    public static CheckoutReviewFragment get(Route route, List<Seat> selectedSeats, List<ConcessionPassWithSeat> passList, BookingRequest bookingRequest,boolean isInsuranceEnabled, BookingRequest holdFailBookingRequest) {
        CheckoutReviewFragment fragment = new CheckoutReviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_route", route);
        // The cast needs the list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here, while null passes through.
        args.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) selectedSeats);
        args.putBoolean("arg_enable_insurance",isInsuranceEnabled);
        args.putParcelable("booking_request", bookingRequest);
        args.putParcelable("holdfail_booking_request", holdFailBookingRequest);
        args.putParcelableArrayList("arg_concession_pass_on_seat",(ArrayList<? extends Parcelable>) passList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initDependencies() {
        // The base class's setup runs first, then the app component injects this subclass.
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
