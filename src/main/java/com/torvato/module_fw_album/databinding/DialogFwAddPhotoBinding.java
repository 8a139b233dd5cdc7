/*
 * Holds typed references to the views of the dialog_fw_add_photo layout, whose root is a
 * LinearLayout. Both inflate overloads create that layout and pass its root to bind. bind looks up
 * ten child views by id and builds the binding only when every one is found; otherwise it throws,
 * naming the first id that was missing. Callers then read the public fields directly and use
 * getRoot for the root view.
 */
package com.torvato.module_fw_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_fw_album.R;

public final class DialogFwAddPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to LinearLayout, so it
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delThing;

  @NonNull
  public final ImageView exportBtn;

  @NonNull
  public final ImageView saveThing;

  @NonNull
  public final EditText thingContent;

  @NonNull
  public final TextView thingDate;

  @NonNull
  public final LinearLayout thingDateWarp;

  @NonNull
  public final ImageView thingImg;

  @NonNull
  public final LinearLayout thingInfo;

  @NonNull
  public final EditText thingName;

  @NonNull
  public final EditText thingSite;

  /**
   * Private, and only bind calls it, after every lookup has succeeded, so none of the fields is
   * ever null.
   */
  private DialogFwAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView delThing,
      @NonNull ImageView exportBtn, @NonNull ImageView saveThing,
      @NonNull EditText thingContent, @NonNull TextView thingDate,
      @NonNull LinearLayout thingDateWarp, @NonNull ImageView thingImg,
      @NonNull LinearLayout thingInfo, @NonNull EditText thingName,
      @NonNull EditText thingSite) {
    this.rootView = rootView;
    this.delThing = delThing;
    this.exportBtn = exportBtn;
    this.saveThing = saveThing;
    this.thingContent = thingContent;
    this.thingDate = thingDate;
    this.thingDateWarp = thingDateWarp;
    this.thingImg = thingImg;
    this.thingInfo = thingInfo;
    this.thingName = thingName;
    this.thingSite = thingSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFwAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFwAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards with
    // addView, so parent must then be non-null despite its Nullable mark.
    View root = inflater.inflate(R.layout.dialog_fw_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFwAddPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves the id that failed. For example, if thingDate is absent, the first four lookups
    // succeed, id holds R.id.thingDate, and the exception names it.
    int id;
    missingId: {
      id = R.id.delThing;
      ImageView delThing = ViewBindings.findChildViewById(rootView, id);
      if (delThing == null) {
        break missingId;
      }

      id = R.id.exportBtn;
      ImageView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.saveThing;
      ImageView saveThing = ViewBindings.findChildViewById(rootView, id);
      if (saveThing == null) {
        break missingId;
      }

      id = R.id.thingContent;
      EditText thingContent = ViewBindings.findChildViewById(rootView, id);
      if (thingContent == null) {
        break missingId;
      }

      id = R.id.thingDate;
      TextView thingDate = ViewBindings.findChildViewById(rootView, id);
      if (thingDate == null) {
        break missingId;
      }

      id = R.id.thingDateWarp;
      LinearLayout thingDateWarp = ViewBindings.findChildViewById(rootView, id);
      if (thingDateWarp == null) {
        break missingId;
      }

      id = R.id.thingImg;
      ImageView thingImg = ViewBindings.findChildViewById(rootView, id);
      if (thingImg == null) {
        break missingId;
      }

      id = R.id.thingInfo;
      LinearLayout thingInfo = ViewBindings.findChildViewById(rootView, id);
      if (thingInfo == null) {
        break missingId;
      }

      id = R.id.thingName;
      EditText thingName = ViewBindings.findChildViewById(rootView, id);
      if (thingName == null) {
        break missingId;
      }

      id = R.id.thingSite;
      EditText thingSite = ViewBindings.findChildViewById(rootView, id);
      if (thingSite == null) {
        break missingId;
      }

      return new DialogFwAddPhotoBinding((LinearLayout) rootView, delThing, exportBtn, saveThing,
          thingContent, thingDate, thingDateWarp, thingImg, thingInfo, thingName, thingSite);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
