// Stand-in for the User Messaging Platform's FormError: why a consent form could not be had.
// A plain stand-in, since that SDK is not served here.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
