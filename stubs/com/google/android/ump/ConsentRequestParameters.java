// Stand-in for the User Messaging Platform's ConsentRequestParameters and its Builder.
// A plain stand-in, since that SDK is not served here; no consent server is asked, so the
// parameters carry nothing.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
