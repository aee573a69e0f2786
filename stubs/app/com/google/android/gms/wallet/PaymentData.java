// Stand-in for com.google.android.gms.wallet.PaymentData (Google Pay, play-services-wallet), which
// the registry doesn't serve. Only the members the app calls: reading the result intent of a Google
// Pay request and the payment data as JSON.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    /** Extra under which the stand-in carries the payment data JSON in a result intent. */
    public static final String EXTRA_PAYMENT_DATA_JSON = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data in the intent, or null when the intent holds none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA_JSON);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
