// Stand-in for androidx.viewbinding's ViewBinding: what every generated binding class implements.
// A plain stand-in, since that library is not served here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
