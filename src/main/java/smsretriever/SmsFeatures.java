/*
 * Lists the named API features, each with its numeric version, that the SMS retriever client
 * reports; USER_CONSENT is also exposed on its own.
 */
package smsretriever;

import features.ApiFeature;

public final class SmsFeatures {
    public static final ApiFeature USER_CONSENT = new ApiFeature("user_consent", 3L);
    public static final ApiFeature[] FEATURES = new ApiFeature[]{new ApiFeature("sms_code_autofill", 2L), new ApiFeature("sms_code_browser", 2L), new ApiFeature("sms_retrieve", 1L), USER_CONSENT};
}
