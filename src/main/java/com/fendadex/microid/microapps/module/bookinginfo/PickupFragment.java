/*
 * Creates the concrete pickup list fragment with its arguments already set.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;

import java.util.ArrayList;
import java.util.List;

public class PickupFragment extends ChoosePickupFragment {

    public static PickupFragment get(List<Pickup> pickups) {
        PickupFragment fragment = new PickupFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList, the type Bundle needs, under the key the base
        // fragment reads.
        args.putParcelableArrayList("arg_pickups", new ArrayList<>(pickups));
        fragment.setArguments(args);
        return fragment;
    }
}
