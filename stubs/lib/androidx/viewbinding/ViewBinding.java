// A small stand-in for androidx.viewbinding (not served by Maven Central): the members the
// generated binding classes call.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding class for one layout; it hands out the layout's root view.
 */
public interface ViewBinding {

    View getRoot();
}
