/*
 * Declares an empty type handed to the booking activity's fare-update hook after a discount.
 */
package com.fendadex.microid.coreapi.model.appliedofferresponse;

public class OfferResponse {
}
