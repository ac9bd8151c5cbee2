// Stand-in for the androidx viewbinding runtime: ViewBinding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
