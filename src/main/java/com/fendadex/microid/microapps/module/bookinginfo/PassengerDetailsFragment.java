/*
 * Creates the concrete passenger form with its arguments: the selected seats, past passengers and
 * concession passes, each copied into an ArrayList under the key the base form reads.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class PassengerDetailsFragment extends PassengerDetailFragment {

    public static PassengerDetailsFragment get(List<Seat> selectedSeats, ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest,
            List<PastPassengerHistory> historyList, List<ConcessionPassDetails> concessionPasses) {
        PassengerDetailsFragment fragment = new PassengerDetailsFragment();
        Bundle args = new Bundle();
        // The base form reads one name field per seat from this list; none of the three lists may
        // be null, since each is copied.
        args.putParcelableArrayList("arg_selected_seats", new ArrayList<>(selectedSeats));
        args.putParcelableArrayList("arg_history", new ArrayList<>(historyList));
        args.putParcelableArrayList("arg_concession_passes", new ArrayList<>(concessionPasses));
        fragment.setArguments(args);
        return fragment;
    }
}
