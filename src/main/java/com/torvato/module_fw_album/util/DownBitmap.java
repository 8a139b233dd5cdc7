/*
 * Exports a picture: writes it into the shared Pictures folder, closes the file, then asks the
 * media scanner to index it. Each failure is raised as an IOException for the caller to report.
 */
package com.torvato.module_fw_album.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DownBitmap {

    /**
     * Writes the bitmap as a JPEG into the device's Pictures folder and has the media scanner add it
     * to the gallery. A null name gets one made from the current time; suffix ends the file name,
     * e.g. ".jpg".
     */
    public static void saveBitmap2File(Context context, Bitmap bitmap, String name, String suffix) throws IOException {
        if (bitmap == null) {
            throw new IOException("No picture to write");
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is tried only when the folder is missing; a path that exists but is not a folder
        // fails here.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // A null name uses the time, e.g. IMG_123.jpg at 123 ms. A repeated name overwrites the
        // earlier file.
        File file = new File(dir, (name != null ? name : "IMG_" + System.currentTimeMillis()) + suffix);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        // This runs only after the stream has closed, so the scanner reads the complete file.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
