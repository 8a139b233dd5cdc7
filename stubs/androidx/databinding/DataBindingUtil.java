// Stand-in for Google's data-binding runtime (androidx.databinding), which Maven Central does not
// serve: the members that the generated bindings, the mappers and BaseMvvmFragment call.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  /** The app's mapper, which holds every module's mapper. */
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /** No default component is ever set in this app. */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
    // Inflated unattached, so that the layout's own root is what gets bound.
    View root = inflater.inflate(layoutId, parent, false);
    // The real runtime inflates straight into the parent and binds the children it added; this
    // inflates unattached and then adds only the one inflated root.
    if (parent != null && attachToParent) {
      parent.addView(root);
    }
    return bind(component, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    return (T) sMapper.getDataBinder(component, root, layoutId);
  }
}
