package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request (an ad service, not rebuilt here). It carries nothing.
 */
public class AdRequest {

    public static class Builder {

        /**
         * Ignores the ID; the library records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
