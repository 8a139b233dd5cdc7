/*
 * Typed view binding for the hundred_thing_item row layout, holding its LinearLayout root, a name
 * TextView and a thingImg ImageView, the two ids the list adapter writes to. Inflation hands the
 * root to bind, which succeeds only if both children are found.
 */
package com.torvato.module_fw_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_fw_album.R;

public final class HundredThingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thingImg;

  private HundredThingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView thingImg) {
    this.rootView = rootView;
    this.name = name;
    this.thingImg = thingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HundredThingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HundredThingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hundred_thing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HundredThingItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so if name is missing the message names
    // R.id.name and thingImg is never searched.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thingImg;
      ImageView thingImg = ViewBindings.findChildViewById(rootView, id);
      if (thingImg == null) {
        break missingId;
      }

      // The cast requires the passed root view to be a LinearLayout.
      return new HundredThingItemBinding((LinearLayout) rootView, name, thingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
