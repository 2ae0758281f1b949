package com.fendadex.microid.coreui.bookinginfo.pickup;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;

import java.util.List;

public abstract class ChoosePickupFragment extends ListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Pickup> pickups = getArguments().getParcelableArrayList("arg_pickups");
        setListAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, pickups));
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        ((AbsBookingInfoActivity) getActivity()).onPickupSelected((Pickup) list.getItemAtPosition(position));
    }
}
