/*
 * Declares the data-binding class for the fragment_fw_album layout, with public fields for four
 * views: an image, two frame containers and a RecyclerView. Every static inflate and bind method
 * routes to ViewDataBinding's generic helpers with the layout id, and those helpers create the
 * concrete subclass. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.torvato.module_fw_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_fw_album.R;

public abstract class FragmentFwAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the root and the local field count to ViewDataBinding and supply each view
   * already found, in this order: addPhoto, bannerContainer, informationFlowContainer,
   * recyclerView.
   */
  protected FragmentFwAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoto, FrameLayout bannerContainer, FrameLayout informationFlowContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.bannerContainer = bannerContainer;
    this.informationFlowContainer = informationFlowContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFwAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFwAlbumBinding>inflateInternal(inflater, R.layout.fragment_fw_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFwAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentFwAlbumBinding>inflateInternal(inflater, R.layout.fragment_fw_album, null, false, component);
  }

  public static FragmentFwAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFwAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id; the cast assumes the view was inflated from
    // fragment_fw_album.
    return (FragmentFwAlbumBinding)bind(component, view, R.layout.fragment_fw_album);
  }
}
