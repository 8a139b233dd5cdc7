// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), which Maven Central
// does not serve: the members that HundredThingAdapter and FwAlbumFragment call.
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row; each setter finds the row's view by its id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(View view) {
    super(view);
  }

  /**
   * The library's setters return the holder so that calls can be chained; these setters return
   * nothing.
   */
  public void setText(int viewId, CharSequence value) {
    ((TextView) itemView.findViewById(viewId)).setText(value);
  }

  public void setImageResource(int viewId, int imageResId) {
    ((ImageView) itemView.findViewById(viewId)).setImageResource(imageResId);
  }

  public void setImageDrawable(int viewId, Drawable drawable) {
    ((ImageView) itemView.findViewById(viewId)).setImageDrawable(drawable);
  }
}
