/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its one required TextView.
 * Both inflate overloads end in bind, which looks the TextView up by id among the root's children
 * and builds the object through the private constructor. If the view is absent, bind throws a
 * NullPointerException carrying the id's resource name rather than returning a partial binding.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDgpibv;

  private YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDgpibv) {
    this.rootView = rootView;
    this.tvTextDgpibv = tvTextDgpibv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by addView below, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ytrpicrevertytr_pic_revert_ui_zonujf5_activity_cjbvlc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dgpibv;
      TextView tvTextDgpibv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDgpibv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding((LinearLayout) rootView,
          tvTextDgpibv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
