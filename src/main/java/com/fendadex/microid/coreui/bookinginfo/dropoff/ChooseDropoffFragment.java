/*
 * Shows the route's drop-off points as a list and reports the tapped one to the host booking
 * activity, which then moves to the passenger step.
 */
package com.fendadex.microid.coreui.bookinginfo.dropoff;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;

public abstract class ChooseDropoffFragment extends ListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows show each Dropoff's toString, which is its name; the arguments must hold
        // arg_dropoffs.
        setListAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, getArguments().getParcelableArrayList("arg_dropoffs")));
    }

    /**
     * The host must be an AbsBookingInfoActivity for this cast to work.
     */
    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        ((AbsBookingInfoActivity) getActivity()).onDropoffSelected((Dropoff) list.getItemAtPosition(position));
    }
}
