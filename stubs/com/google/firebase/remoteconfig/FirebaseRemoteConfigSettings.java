// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder. A plain
// stand-in, since Firebase is not served here; nothing is ever fetched, so the fetch interval has
// no effect and is not kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
