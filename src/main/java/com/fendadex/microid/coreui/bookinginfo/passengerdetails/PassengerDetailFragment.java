/*
 * Builds the passenger form in code: one name field per selected seat, prefilled in order from
 * past passengers, an optional pass picker, a mobile field, and Login and Continue buttons.
 * Continue reads the name fields back by child position, so they must stay the first children of
 * the layout. Valid input goes to the host booking activity as passengers, the mobile number and
 * the seat-pass pairs.
 */
package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import android.os.Bundle;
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

public abstract class PassengerDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Seat> seats = getArguments().getParcelableArrayList("arg_selected_seats");
        List<PastPassengerHistory> history = getArguments().getParcelableArrayList("arg_history");
        // The passes are copied into a list of Object so the "No pass" label can be put in front
        // of the pass details.
        List<Object> passes = new ArrayList<>(getArguments().getParcelableArrayList("arg_concession_passes"));
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < seats.size(); i++) {
            EditText name = new EditText(getContext());
            name.setHint("Name, seat " + seats.get(i).number());
            // Prefills by position: with two seats and one past passenger, only the first field
            // gets a name.
            if (i < history.size()) name.setText(history.get(i).name());
            layout.addView(name);
        }
        Spinner pass = new Spinner(getContext());
        // With no passes the spinner is never added or given an adapter, so its selected position
        // stays below 1 and no seat gets a pass.
        if (!passes.isEmpty()) {
            passes.add(0, "No pass");
            pass.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, passes));
            layout.addView(pass);
        }
        EditText mobile = new EditText(getContext());
        mobile.setHint("Mobile number");
        layout.addView(mobile);
        AbsBookingInfoActivity activity = (AbsBookingInfoActivity) getActivity();
        Button login = new Button(getContext());
        login.setText("Login");
        // Sends whatever was typed, including an empty string, which makes the activity open the
        // OTP login screen instead of verification.
        login.setOnClickListener(v -> activity.login(mobile.getText().toString()));
        layout.addView(login);
        Button next = new Button(getContext());
        next.setText("Continue");
        next.setOnClickListener(v -> {
            List<PastPassengerHistory> passengers = new ArrayList<>();
            List<ConcessionPassWithSeat> passList = new ArrayList<>();
            for (int i = 0; i < seats.size(); i++) {
                EditText name = (EditText) layout.getChildAt(i);
                // The first empty name gets an error and nothing is passed on until every seat has
                // a name.
                if (name.length() == 0) {
                    name.setError("Enter the name");
                    return;
                }
                passengers.add(PastPassengerHistory.create(name.getText().toString()));
                // The one selected pass applies to every seat; position 0 is the "No pass" label.
                if (pass.getSelectedItemPosition() > 0) passList.add(ConcessionPassWithSeat.create(seats.get(i), (ConcessionPassDetails) pass.getSelectedItem()));
            }
            activity.onPassengersEntered(passengers, mobile.getText().toString(), passList);
        });
        layout.addView(next);
        return layout;
    }
}
