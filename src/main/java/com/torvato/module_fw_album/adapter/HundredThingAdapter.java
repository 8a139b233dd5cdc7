/*
 * Fills each row of a BaseQuickAdapter list of ThingModel items from the hundred_thing_item
 * layout. The name goes into the text view, and the image view shows either a placeholder resource
 * or the picture stored at the item's image path, drawn with rounded corners.
 */
package com.torvato.module_fw_album.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvato.module_fw_album.R;
import com.torvato.module_fw_album.model.ThingModel;

import java.util.Objects;

public class HundredThingAdapter extends BaseQuickAdapter<ThingModel, BaseViewHolder> {

    public HundredThingAdapter() {
        super(R.layout.hundred_thing_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThingModel item) {
        holder.setText(R.id.name, item.getName());
        // Only an exact empty string picks the placeholder; a null path is not equal to it and
        // goes to the decode branch.
        if (Objects.equals(item.getImg(), "")) {
            holder.setImageResource(R.id.thingImg, R.mipmap.fw_album_select_image_btn);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(item.getImg(), options);
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), bitmap);
            drawable.setCornerRadius(50f); // 圆角
            holder.setImageDrawable(R.id.thingImg, drawable);
        }
    }
}
