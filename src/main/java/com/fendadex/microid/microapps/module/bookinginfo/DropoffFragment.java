/*
 * Creates the concrete drop-off list fragment with its arguments already set.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;

import java.util.ArrayList;
import java.util.List;

public class DropoffFragment extends ChooseDropoffFragment {

    public static DropoffFragment get(List<Dropoff> dropoffs) {
        DropoffFragment fragment = new DropoffFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList, the type Bundle needs, under the key the base
        // fragment reads.
        args.putParcelableArrayList("arg_dropoffs", new ArrayList<>(dropoffs));
        fragment.setArguments(args);
        return fragment;
    }
}
