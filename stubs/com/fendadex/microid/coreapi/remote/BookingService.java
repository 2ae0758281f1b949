package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Seat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Stand-in for the operator's booking server, which can't be had: it holds seats in memory. */
@Singleton
public class BookingService {

    private final List<String> heldSeats = new ArrayList<>();

    private final ArrayList<PastPassengerHistory> passengers = new ArrayList<>();

    private int lastOrderId;

    @Inject
    public BookingService() {
    }

    public String hold(String website, int agentId, BookingRequest request, Pickup pickup, Dropoff dropoff,
            List<PastPassengerHistory> passengers, String mobileNumber) {
        List<String> seats = new ArrayList<>();
        double amount = 0;
        for (Seat seat : request.selectedSeats()) {
            String key = request.route().id() + "/" + request.journeyDate() + "/" + seat.number();
            if (heldSeats.contains(key)) return null;
            seats.add(key);
            amount += seat.fare();
        }
        heldSeats.addAll(seats);
        this.passengers.addAll(passengers);
        return "order_id=" + ++lastOrderId + "&amount=" + amount + "&mobile=" + mobileNumber;
    }

    public List<PastPassengerHistory> pastPassengers() {
        return passengers;
    }
}
