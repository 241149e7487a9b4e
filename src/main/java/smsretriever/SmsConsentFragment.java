/*
 * ApiClient subclass that passes its argument straight to the superclass constructor.
 */
package smsretriever;

import androidx.fragment.app.t_2;

import gmsapi.ApiClient;

public final class SmsConsentFragment extends ApiClient {
    public SmsConsentFragment(t_2 destination2) {
        super(destination2);
    }
}
