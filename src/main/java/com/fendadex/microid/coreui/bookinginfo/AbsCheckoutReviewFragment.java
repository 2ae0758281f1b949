/*
 * Builds the checkout review screen in code. A summary lists one line per seat, with the seat's
 * pass where one was chosen, then the fare total and the website address. Three buttons follow,
 * handing the total to the host booking activity for a coupon or starting a booking with or
 * without the payment gateway.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.Seat;

import java.util.List;

public abstract class AbsCheckoutReviewFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses may override initDependencies, which does nothing by default, to set up
        // fields before the view is built.
        initDependencies();
    }

    protected void initDependencies() {
    }

    public abstract String getWebsiteURL();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pass list is optional and may be absent; the seat list must be present, or the loop
        // below fails.
        List<ConcessionPassWithSeat> passList = getArguments().getParcelableArrayList("arg_concession_pass_on_seat");
        String text = "";
        double total = 0;
        for (Seat seat : getArguments().<Seat>getParcelableArrayList("arg_selected_seats")) {
            text += "Seat " + seat.number() + ": " + seat.fare();
            if (passList != null) {
                // Matches by value, so with seat 7 at fare 10 and a Student pass the line reads
                // "Seat 7: 10.0, Student".
                for (ConcessionPassWithSeat pass : passList) if (pass.seat().equals(seat)) text += ", " + pass.pass();
            }
            text += "\n";
            total += seat.fare();
        }
        // The host must be an AbsBookingInfoActivity, or this cast throws.
        AbsBookingInfoActivity activity = (AbsBookingInfoActivity) getActivity();
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView summary = new TextView(getContext());
        summary.setText(text + "Total: " + total + "\nTerms: " + getWebsiteURL());
        layout.addView(summary);
        // A fixed copy of total is needed because the click lambda cannot capture a variable that
        // the loop changed.
        double amount = total;
        String[] labels = {"Apply coupon", "Pay", "Pay with Mantis PG"};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(getContext());
            button.setText(labels[i]);
            // The button index picks the action: 0 applies a coupon, 1 books without the gateway
            // and 2 books with it.
            int action = i;
            button.setOnClickListener(v -> {
                if (action == 0) activity.applyCoupon(amount);
                else activity.book(action == 2);
            });
            layout.addView(button);
        }
        return layout;
    }
}
