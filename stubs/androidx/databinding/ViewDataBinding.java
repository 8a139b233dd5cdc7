// Stand-in for Google's data-binding runtime (androidx.databinding), which Maven Central does not
// serve: the members that the generated bindings, the mappers and BaseMvvmFragment call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  private final View mRoot;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // The component and field count are ignored here; the real runtime keeps them to observe
    // fields and re-run the bindings.
    mRoot = root;
  }

  /** Layouts included with an id; none of this app's bound layouts has one. */
  public static class IncludedLayouts {
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /** Runs the bindings at once; the real runtime waits for the next frame. */
  protected void requestRebind() {
    executeBindings();
  }

  /** Links the root view back to its binding. */
  protected void setRootTag(View view) {
    // The real runtime stores the binding under a keyed tag and leaves the view's plain tag free;
    // here the binding takes the plain tag.
    view.setTag(this);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Slot 0 holds the root; every view whose id viewsWithIds lists goes into the slot it names.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    mapChildren(root, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        int index = viewsWithIds.get(child.getId(), -1);
        if (index >= 0) {
          bindings[index] = child;
        }
        mapChildren(child, bindings, viewsWithIds);
      }
    }
  }
}
