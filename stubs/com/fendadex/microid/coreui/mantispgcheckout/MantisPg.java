package com.fendadex.microid.coreui.mantispgcheckout;

/** Stand-in for the Mantis PG payment SDK, a billing service: it answers FAILED unless a test sets answer. */
public class MantisPg {

    public static final int PAID = 1;

    public static final int PAID_NOT_BOOKED = 2;

    public static final int FAILED = 3;

    public static int answer = FAILED;

    public interface Callback {
        void onResult(int status, String paymentId);
    }

    public static void pay(String paymentToken, Callback callback) {
        callback.onResult(answer, answer == FAILED ? null : "pay_" + paymentToken.hashCode());
    }
}
