// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder. A plain stand-in, since that
// SDK is not served here; there is no ad server, so a request carries nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        // The extras would go to the ad server, which this build has not.
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
