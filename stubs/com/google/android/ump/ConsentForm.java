// Stand-in for the User Messaging Platform's ConsentForm. A plain stand-in, since that SDK is not
// served here; no form is ever available, so none is made.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
