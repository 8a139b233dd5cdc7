/*
 * Drives the album screen's record dialog through taps on real views. It covers adding as a
 * member, refusal without membership or permission, editing, deleting with confirm or cancel,
 * picking a date and a picture, and exporting. Each test seeds the database and the pay library's
 * member flag, launches MainActivity, and reads results from toasts, the grid, the database and
 * the Pictures folder. Every tap is followed by idling the main looper, so queued work has run
 * before any assert.
 */
package com.torvato.module_fw_album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torvato.app.MainActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_pay.PayUtils;
import com.torvato.module_fw_album.model.ThingModel;
import com.torvato.module_fw_album.sqlite.FwDatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RecordDialogTest {
    /**
     * Both are set by launch(); fragment is the first fragment in the activity's manager, which is
     * the album screen.
     */
    private MainActivity activity;
    private FwAlbumFragment fragment;

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work, so the fragment is attached and its views exist before
        // getFragments is read.
        idle();
        fragment = (FwAlbumFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        // Tap handlers may post work, and idling here means every assert sees the tap's full
        // effect.
        idle();
    }

    private <T extends View> T inDialog(int id) {
        // Valid only once a tap has opened the dialog; before that, bottomDialog is null.
        return fragment.bottomDialog.getCustomView().findViewById(id);
    }

    private View gridRow(int position) {
        // A child index equals a position only while every row is on screen, which holds for the
        // few records these tests store.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    private String nameInGrid(int position) {
        return ((TextView) gridRow(position).findViewById(R.id.name)).getText().toString();
    }

    private void openStoredRecord(String img) {
        // Stored before launch with an empty date and picture, so the dialog shows today's date
        // and the placeholder.
        new FwDatabaseHelper(RuntimeEnvironment.getApplication()).addOne(new ThingModel(-1, "春游", img, "", "公园", "野餐", true));
        launch();
        // Tapping the row opens the dialog for editing; this path needs neither membership nor
        // permission.
        click(gridRow(0));
    }

    private static String pictureFile() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 PNG; a width of 40 later tells a loaded picture apart from the
            // placeholder.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void grantPermission() {
        // This is the media permission the add path asks for; granting it up front leaves
        // membership as the only gate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void notAMember() {
        // PayUtils is a singleton, so a member flag set by one test would otherwise carry over
        // into the next.
        PayUtils.getInstance().setMember(false);
    }

    @Test
    public void aMemberAddsARecordThatTheGridShowsFirst() {
        grantPermission();
        PayUtils.getInstance().setMember(true);
        new FwDatabaseHelper(RuntimeEnvironment.getApplication()).addOne(new ThingModel(-1, "春游", "", "", "", "", true));
        launch();
        // Membership and permission both pass, so the tap opens the dialog in add mode.
        click(activity.findViewById(R.id.addPhoto));
        ((TextView) inDialog(R.id.thingName)).setText("生日");
        ((TextView) inDialog(R.id.thingSite)).setText("家");
        click(inDialog(R.id.saveThing));
        // After the add toast, the new record leads the grid because the newest id comes first.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("生日", nameInGrid(0));
        assertEquals("春游", nameInGrid(1));
        // The site typed into the dialog reached the stored row.
        assertEquals("家", new FwDatabaseHelper(activity).findAll().get(0).getSite());
    }

    @Test
    public void aNonMemberIsRefusedAndGetsNoDialog() {
        grantPermission();
        launch();
        click(activity.findViewById(R.id.addPhoto));
        // This is the same toast MemberUtils shows, and the refusal comes before any dialog is
        // built.
        assertEquals("开通会员后才能使用此功能", ShadowToast.getTextOfLatestToast());
        assertNull(fragment.bottomDialog);
    }

    @Test
    public void aDeniedPermissionIsExplainedAndOpensNoDialog() {
        PayUtils.getInstance().setMember(true);
        // What a device's package manager knows: the permission's group, and that a rationale is due.
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.READ_MEDIA_VISUAL";
        group.labelRes = android.R.string.untitled;
        shadowOf(packageManager).addPermissionGroupInfo(group);
        shadowOf(packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        launch();
        click(activity.findViewById(R.id.addPhoto));
        // The request the tap made is answered below, the way a device answers after the user
        // refuses.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // A denial stops before the dialog, because block never ran.
        assertNull(fragment.bottomDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.messageText);
        // The explain text shown in PermissionX's reason dialog.
        assertEquals("需要您同意以下权限才能下载个人信息", message.getText().toString());
    }

    @Test
    public void editingFillsTheDialogAndSavesTheChange() {
        openStoredRecord("");
        assertEquals("春游", ((TextView) inDialog(R.id.thingName)).getText().toString());
        assertEquals("公园", ((TextView) inDialog(R.id.thingSite)).getText().toString());
        // An empty stored date is shown as today's date in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                ((TextView) inDialog(R.id.thingDate)).getText().toString());
        // An empty picture path shows the select-image placeholder.
        assertEquals(R.mipmap.fw_album_select_image_btn,
                shadowOf(((ImageView) inDialog(R.id.thingImg)).getDrawable()).getCreatedFromResId());
        ((TextView) inDialog(R.id.thingName)).setText("秋游");
        click(inDialog(R.id.saveThing));
        // Saving from the edit dialog reports a change, not an add, and updates the same row, so
        // there is still one record.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("秋游", nameInGrid(0));
        assertEquals(1, new FwDatabaseHelper(activity).findAll().size());
    }

    @Test
    public void confirmingTheDeleteRemovesTheRecordAndClosesBothDialogs() {
        openStoredRecord("");
        click(inDialog(R.id.delThing));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog is sized to the screen width less 200 px, e.g. 1080 becomes 880.
        assertEquals(BaseUtils.getScreenWidth(activity) - 200, confirm.getWindow().getAttributes().width);
        assertEquals("删除提示", ((TextView) confirm.findViewById(com.torvato.lib_base.R.id.title)).getText().toString());
        click(confirm.findViewById(com.torvato.lib_base.R.id.positive));
        // Confirming closes the confirm dialog and the edit dialog behind it.
        assertFalse(confirm.isShowing());
        assertFalse(fragment.bottomDialog.isShow());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void cancellingTheDeleteKeepsTheRecordAndTheEditDialog() {
        openStoredRecord("");
        click(inDialog(R.id.delThing));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel closes only the confirm dialog; the edit dialog stays up and nothing is deleted.
        click(confirm.findViewById(com.torvato.lib_base.R.id.negtive));
        assertFalse(confirm.isShowing());
        assertTrue(fragment.bottomDialog.isShow());
        assertEquals(1, new FwDatabaseHelper(activity).findAll().size());
    }

    @Test
    public void deletingFromTheAddDialogAfterAnEditKeepsTheEditedRecord() {
        grantPermission();
        PayUtils.getInstance().setMember(true);
        openStoredRecord("");
        // Leaves edit mode by saving, then reopens the dialog in add mode.
        click(inDialog(R.id.saveThing));
        click(activity.findViewById(R.id.addPhoto));
        click(inDialog(R.id.delThing));
        // Deleting in add mode must not touch the record that the earlier edit loaded.
        click(ShadowDialog.getLatestDialog().findViewById(com.torvato.lib_base.R.id.positive));
        assertFalse(fragment.bottomDialog.isShow());
        assertEquals(1, new FwDatabaseHelper(activity).findAll().size());
    }

    @Test
    public void theChosenDateIsWrittenAsYearMonthDay() {
        openStoredRecord("");
        click(inDialog(R.id.thingDate));
        // The picker is an AlertDialog whose custom area holds the DatePicker.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker datePicker = (DatePicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), datePicker.getYear());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), datePicker.getDayOfMonth());
        // Later days cannot be chosen, because the picker's maximum is FwAlbumFragment.MAX_TIME.
        assertEquals(FwAlbumFragment.MAX_TIME, datePicker.getMaxDate());
        Button confirm = picker.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("确定", confirm.getText().toString());
        // Calendar months start at 0, so MAY is 4, yet it must be written back as month 05.
        datePicker.updateDate(2024, Calendar.MAY, 5);
        click(confirm);
        assertEquals("2024-05-05", ((TextView) inDialog(R.id.thingDate)).getText().toString());
    }

    @Test
    public void theChosenPictureIsShownAndSavedAndAnEmptyResultShowsThePlaceholder() throws IOException {
        openStoredRecord("");
        ImageView image = inDialog(R.id.thingImg);
        // PictureSelector ignores a tap within 600 ms of the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap opens PictureSelector's own activity, and its result is fed in by hand below.
        click(image);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This is the result listener that the tap left in PictureSelector's config, called
        // directly as the selector would call it.
        OnResultCallbackListener<LocalMedia> gallery = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        // An empty result keeps the placeholder.
        gallery.onResult(new ArrayList<>());
        assertEquals(R.mipmap.fw_album_select_image_btn, shadowOf(image.getDrawable()).getCreatedFromResId());
        LocalMedia picked = new LocalMedia();
        // Only the real path is set, and that path is what the database holds after saving.
        picked.setRealPath(pictureFile());
        gallery.onResult(new ArrayList<>(Collections.singletonList(picked)));
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        click(inDialog(R.id.saveThing));
        assertEquals(picked.getRealPath(), new FwDatabaseHelper(activity).findAll().get(0).getImg());
        ImageView rowImage = gridRow(0).findViewById(R.id.thingImg);
        // The grid row shows the same file as a rounded bitmap.
        assertEquals(40, ((RoundedBitmapDrawable) rowImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void beforeQARowThatShowedAPictureShowsThePlaceholderForARecordWithout() throws IOException {
        grantPermission();
        PayUtils.getInstance().setMember(true);
        // A stored record with a picture takes row 0 before the new one is added.
        new FwDatabaseHelper(RuntimeEnvironment.getApplication()).addOne(new ThingModel(-1, "春游", pictureFile(), "", "", "", true));
        launch();
        click(activity.findViewById(R.id.addPhoto));
        int sdk = Build.VERSION.SDK_INT;
        // Lowered to P only for the save tap and its queued work; finally restores the real level
        // for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            click(inDialog(R.id.saveThing));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ImageView rowImage = gridRow(0).findViewById(R.id.thingImg);
        // Row 0 now holds the new record, which has no picture, and must show the placeholder
        // instead of the picture it showed before.
        assertEquals(R.mipmap.fw_album_select_image_btn, shadowOf(rowImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exportWritesTheChosenPictureAsAJpegIntoPictures() throws IOException {
        openStoredRecord(pictureFile());
        click(inDialog(R.id.exportBtn));
        assertEquals("导出成功", ShadowToast.getTextOfLatestToast());
        File[] exported = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // The Pictures folder starts empty in each test, so the export is its only file.
        assertEquals(1, exported.length);
        assertTrue(exported[0].getName().endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(exported[0].toPath());
        // 0xFFD8 is the JPEG start-of-image marker, so the PNG was re-encoded as JPEG.
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
        // The export keeps the source picture's width of 40 pixels.
        assertEquals(40, BitmapFactory.decodeFile(exported[0].getPath()).getWidth());
    }

    @Test
    public void exportWithoutAPictureAsksForOneAndWritesNothing() {
        openStoredRecord("");
        click(inDialog(R.id.exportBtn));
        // Without a picture, export only shows a prompt toast and writes no file.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
    }

    @Test
    public void anExportThatCannotWriteIsReportedAsFailed() throws IOException {
        openStoredRecord(pictureFile());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The Pictures folder leads to one where no file can be made.
        assertTrue(!pictures.exists() || pictures.delete());
        Files.createSymbolicLink(pictures.toPath(), new File("/proc").toPath());
        // The link still counts as a directory, but creating the file inside fails, and the screen
        // shows the failure toast.
        click(inDialog(R.id.exportBtn));
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast());
    }
}
