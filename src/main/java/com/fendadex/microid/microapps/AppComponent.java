/*
 * Singleton-scoped Dagger component whose inject methods fill the @Inject fields of the five
 * concrete screens, including inherited ones such as the booking service of the booking activity.
 * A screen gets those fields set only when its method here is called.
 */
package com.fendadex.microid.microapps;

import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragmentV2;
import com.fendadex.microid.microapps.module.bookinginfo.MantisPgCheckoutActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component
public interface AppComponent {

    void inject(BookingInfoActivity activity);

    void inject(CheckoutActivity activity);

    void inject(MantisPgCheckoutActivity activity);

    void inject(CheckoutReviewFragment fragment);

    void inject(CheckoutReviewFragmentV2 fragment);
}
