// Stand-in for Google's view-binding runtime (androidx.viewbinding), which Maven Central does
// not serve: the members that the generated bindings and PermissionX call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
