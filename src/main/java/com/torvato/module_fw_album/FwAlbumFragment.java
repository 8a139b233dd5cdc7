/*
 * Lists album records from FwDatabaseHelper in a three-column grid and adds, edits, deletes and
 * exports them through one bottom dialog. The + button opens the dialog in add mode from inside
 * the permission and member-check callbacks; tapping an item opens it in edit mode filled from
 * that record. isAdd, editThing, imgPath and dateSeconds are shared by the dialog's handlers,
 * which find their views through the latest bottomDialog. Each save or delete reloads all records
 * and hands the new list to the adapter, so grid positions keep matching records.
 */
package com.torvato.module_fw_album;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.BaseCommonDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.PermissionKt;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_fw_album.adapter.HundredThingAdapter;
import com.torvato.module_fw_album.databinding.FragmentFwAlbumBinding;
import com.torvato.module_fw_album.model.ThingModel;
import com.torvato.module_fw_album.sqlite.FwDatabaseHelper;
import com.torvato.module_fw_album.util.DownBitmap;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FwAlbumFragment extends BaseMvvmFragment<FragmentFwAlbumBinding, BaseViewModel> {
    /**
     * Created in initView; every read and write of records goes through it.
     */
    private FwDatabaseHelper fwDatabaseHelper;
    /**
     * Replaced on each reload; the adapter gets this same list, so a click position indexes the
     * tapped record here.
     */
    private List<ThingModel> hundredThingList = new ArrayList<>();
    private HundredThingAdapter hundredThingAdapter;
    /**
     * The date in seconds: now, until a date is chosen; it seeds the date picker and the default
     * date text.
     */
    private int dateSeconds;
    /**
     * true makes saveThing insert a new record and the delete tip skip deleting; false makes them
     * act on editThing.
     */
    private Boolean isAdd = true;
    /**
     * Record opened by an item tap; it is the same object held in hundredThingList.
     */
    private ThingModel editThing;
    /**
     * Path of the dialog's image, or empty when there is none; saveThing stores it and saveImage
     * exports it.
     */
    private String imgPath = "";
    /**
     * Latest dialog from openBottomDialog; the date, image and save handlers read their views from
     * it.
     */
    BottomDialog bottomDialog;
    /**
     * Upper limit, in epoch milliseconds, passed to the date picker's setMaxTime.
     */
    public static final long MAX_TIME = 1893427200000L;
    @Override
    protected int initLayout() {
        return R.layout.fragment_fw_album;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    /**
     * The database helper and adapter are created before changeThingList runs, which needs both.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // banner 广告
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        // 信息流
        AdUtils.getInstance().loadInformationFlowAd(mContext, binding.informationFlowContainer);

        // 获取当前时间
        dateSeconds = (int)(new Date().getTime() / 1000);
        // 获取数据库对象
        fwDatabaseHelper = new FwDatabaseHelper(mContext);
        // 获取数据列表
        hundredThingList = fwDatabaseHelper.findAll();
        // 点击 + 号
        binding.addPhoto.setOnClickListener(v1 -> {
            // The dialog is opened from inside the permission and member-check callbacks.
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            PermissionKt.requestPermission(this, permissions, "需要您同意以下权限才能下载个人信息", "确定", "取消", "需要自行去设置界面开启权限", "了解", "取消", () -> {
                MemberUtils.checkFuncEnableV2(mContext, "funcName", () -> {
                    // Clearing imgPath and setting add mode keeps a previously edited record's
                    // image and mode out of the new entry.
                    imgPath = "";
                    isAdd = true;
                    openBottomDialog();
                });
                // The callback's type requires a return value, so null is returned.
                return null;
            });
        });
        // 列表
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext , 3));
        hundredThingAdapter = new HundredThingAdapter();
        hundredThingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 编辑
                openBottomDialog();
                // Edit mode is set after the dialog is shown; saveThing and the delete tip read it
                // only when their buttons are pressed.
                isAdd = false;
                // position indexes hundredThingList, which is the list last handed to the adapter.
                editThing =  hundredThingList.get(position);
                String instantDate = BaseUtils.formatTime(dateSeconds, "yyyy-MM-dd");
                // Each lookup uses the dialog just created by openBottomDialog.
                EditText thingName = bottomDialog.getCustomView().findViewById(R.id.thingName);
                TextView thingDate = bottomDialog.getCustomView().findViewById(R.id.thingDate);
                EditText thingSite = bottomDialog.getCustomView().findViewById(R.id.thingSite);
                EditText thingContent = bottomDialog.getCustomView().findViewById(R.id.thingContent);
                ImageView imageView = bottomDialog.getCustomView().findViewById(R.id.thingImg);
                thingName.setText(editThing.getName());
                // An empty stored date falls back to the date in dateSeconds.
                thingDate.setText(!Objects.equals(editThing.getDate(), "") ? editThing.getDate() : instantDate);
                thingSite.setText(editThing.getSite());
                thingContent.setText(editThing.getContent());

                // Keeping the stored path means a save without picking a new image leaves the
                // record's image unchanged.
                imgPath = editThing.getImg();
                if (Objects.equals(editThing.getImg(), "")) {
                    // An empty path shows the placeholder only on Android 10 and newer; on older
                    // versions the view keeps its inflated image.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        imageView.setImageResource(R.mipmap.fw_album_select_image_btn);
                    }
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeFile(editThing.getImg(),options);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
        binding.recyclerView.setAdapter(hundredThingAdapter);
        changeThingList();
    }

    private void openBottomDialog() {
        // Each call shows a new dialog and replaces bottomDialog; the listeners below are attached
        // when its view is bound.
        bottomDialog = BottomDialog.show("", "", new OnBindView<BottomDialog>(R.layout.dialog_fw_add_photo) {
            @Override
            public void onBind(BottomDialog dialog, View view) {
                view.findViewById(R.id.delThing).setOnClickListener(view1 -> {
                    openDelTip();
                });
                view.findViewById(R.id.thingImg).setOnClickListener(v -> {
                    selectImage();
                });
                view.findViewById(R.id.thingDate).setOnClickListener(v -> {
                    selectDate();
                });
                // saveThing reads the fields before dismiss closes the dialog.
                view.findViewById(R.id.saveThing).setOnClickListener( view1 -> {
                    saveThing();
                    dialog.dismiss();
                });
                // 导出
                view.findViewById(R.id.exportBtn).setOnClickListener(view1 -> {
                    // Export uses imgPath, so a newly picked image can be exported before it is
                    // saved.
                    saveImage();
                });
            }
        });
    }

    /**
     * 导出图片
     */
    private void saveImage() {
        // Empty imgPath means no image was picked or stored, so nothing is decoded.
        if (imgPath.equals("")) {
            Toaster.show("请选择图片");
        } else {
            //根据路径获得图片并返回Bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath,options);
            try {
                // The success toast follows only when saveBitmap2File returns; an IOException
                // shows the failure toast instead.
                DownBitmap.saveBitmap2File(mContext, bitmap,null ,".jpg");
                Toaster.show("导出成功");
            } catch (IOException e) {
                Toaster.show("导出失败");
            }
        }

    }

    /**
     * 选择日期
     */
    private void selectDate() {
        CardDatePickerDialog.Builder dateTime = new CardDatePickerDialog.Builder(mContext);
        // The picker opens at dateSeconds and cannot go past MAX_TIME; the 1000L makes the product
        // long, since 1,700,000,000 seconds times 1000 would overflow int.
        dateTime.showBackNow(false)
                .setBackGroundModel(2)
                .setDefaultTime(dateSeconds * 1000L)
                .setThemeColor(0xFFEE9EB9)
                .setMaxTime(MAX_TIME)
                .setDisplayType(0, 1, 2)
                .setOnChoose("确定", milliseconds -> {
                    // Back to seconds with truncation: 1,700,000,000,123 ms becomes 1,700,000,000
                    // s, so the next picker and the edit fallback start at the chosen date.
                    dateSeconds = (int)(milliseconds / 1000);
                    String finalDate = BaseUtils.formatTime(dateSeconds, "yyyy-MM-dd");
                    TextView makeDate = bottomDialog.getCustomView().findViewById(R.id.thingDate);
                    makeDate.setText(finalDate);
                    return null;
                }).build().show();
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ImageView imageView = bottomDialog.getCustomView().findViewById(R.id.thingImg);
                        // With an empty result the placeholder is shown but imgPath keeps its
                        // earlier value.
                        if (result.size() > 0) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // Only the first item is used; its real path is stored for saving and
                            // export.
                            imgPath = result.get(0).getRealPath();
                            Bitmap bitmap = BitmapFactory.decodeFile(imgPath,options);
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(R.mipmap.fw_album_select_image_btn);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Replacing the list and handing the same object to the adapter keeps click positions aligned
     * with the stored records.
     */
    private void changeThingList () {
        // 获取数据列表
        hundredThingList = fwDatabaseHelper.findAll();
        hundredThingAdapter.setNewData(hundredThingList);
    }

    /**
     *  保存事件项 - 添加 - 编辑
     */
    public void saveThing() {
        EditText thingName = bottomDialog.getCustomView().findViewById(R.id.thingName);
        TextView thingDate = bottomDialog.getCustomView().findViewById(R.id.thingDate);
        EditText thingSite = bottomDialog.getCustomView().findViewById(R.id.thingSite);
        EditText thingContent = bottomDialog.getCustomView().findViewById(R.id.thingContent);

        if (isAdd) {
            // New records are built with -1 as the first argument and true as the last, then
            // stored by addOne.
            ThingModel thingModel = new ThingModel(-1, thingName.getText().toString(), imgPath, thingDate.getText().toString(), thingSite.getText().toString(), thingContent.getText().toString(), true);
            fwDatabaseHelper.addOne(thingModel);
            Toaster.show("添加成功");
        } else {
            // editThing is the object in hundredThingList, so the list changes in memory before
            // updateOne writes it.
            editThing.setName(thingName.getText().toString());
            editThing.setDate(thingDate.getText().toString());
            editThing.setSite(thingSite.getText().toString());
            editThing.setContent(thingContent.getText().toString());
            editThing.setImg(imgPath);
            editThing.setIsEnd(true);
            fwDatabaseHelper.updateOne(editThing);
            Toaster.show("修改成功");
        }
        changeThingList();
    }
    /**
     * 删除提示
     */
    public void openDelTip(){
        // Deleting happens only in the positive handler of this confirmation.
        BaseCommonDialog dialog = new BaseCommonDialog(mContext);
        dialog.setTitle("删除提示");
        dialog.setPositive("确认");
        dialog.setNegtive("取消");
        dialog.setMessage("删除后无法恢复，您获确定删除该事件？")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // 删除; an unsaved new record has nothing stored to delete.
                        if (!isAdd) {
                            fwDatabaseHelper.delOne(editThing);
                        }
                        // The dialog is closed too, since its record no longer exists.
                        bottomDialog.dismiss();
                        // Back to add mode, so a stale editThing is not deleted or updated again
                        // before another item is tapped.
                        isAdd = true;
                        Toaster.show("删除成功");
                        changeThingList();
                    }

                    @Override
                    public void onNegtiveClick() {
                        // Cancelling only closes the confirmation; the edit dialog stays open.
                        dialog.dismiss();
                    }
                }).show();
        // Sized after show(): width is the screen width minus 200, so 1080 becomes 880, and height
        // wraps content; requireNonNull throws if there is no window.
        Objects.requireNonNull(dialog.getWindow()).setLayout(BaseUtils.getScreenWidth(mContext) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 销毁广告
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁 banner 广告
        AdUtils.getInstance().destroyBannerAd();
        // 销毁 信息流广告
        AdUtils.getInstance().destroyInformationFlowAd();
    }
}
