package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;

import java.util.ArrayList;
import java.util.List;

/** The passenger step: a name a seat, offered from earlier bookings, an optional pass and a mobile number. */
public abstract class PassengerDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Seat> seats = getArguments().getParcelableArrayList("arg_selected_seats");
        List<PastPassengerHistory> history = getArguments().getParcelableArrayList("arg_history");
        List<ConcessionPassDetails> passes = getArguments().getParcelableArrayList("arg_concession_passes");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        List<EditText> names = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) {
            EditText name = new EditText(getContext());
            name.setHint("Passenger name, seat " + seats.get(i).number());
            if (i < history.size()) name.setText(history.get(i).name());
            names.add(name);
            layout.addView(name);
        }
        Spinner pass = new Spinner(getContext());
        if (!passes.isEmpty()) {
            List<Object> options = new ArrayList<>();
            options.add("No pass");
            options.addAll(passes);
            pass.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, options));
            layout.addView(pass);
        }
        EditText mobile = new EditText(getContext());
        mobile.setHint("Mobile number");
        mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(mobile);
        AbsBookingInfoActivity activity = (AbsBookingInfoActivity) getActivity();
        Button login = new Button(getContext());
        login.setText("Login");
        login.setOnClickListener(v -> activity.login(mobile.getText().toString()));
        layout.addView(login);
        Button next = new Button(getContext());
        next.setText("Continue");
        next.setOnClickListener(v -> {
            List<PastPassengerHistory> passengers = new ArrayList<>();
            for (EditText name : names) {
                if (name.length() == 0) {
                    name.setError("Enter the passenger's name");
                    return;
                }
                passengers.add(PastPassengerHistory.create(name.getText().toString()));
            }
            ArrayList<ConcessionPassWithSeat> passList = new ArrayList<>();
            if (pass.getSelectedItem() instanceof ConcessionPassDetails) {
                for (Seat seat : seats) passList.add(ConcessionPassWithSeat.create(seat, (ConcessionPassDetails) pass.getSelectedItem()));
            }
            activity.onPassengersEntered(passengers, mobile.getText().toString(), passList);
        });
        layout.addView(next);
        return layout;
    }
}
