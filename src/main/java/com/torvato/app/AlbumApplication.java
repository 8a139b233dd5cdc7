/*
 * Initialises the DialogX and Toaster libraries once at process start, before any screen shows a
 * dialog or a toast.
 */
package com.torvato.app;

import android.app.Application;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.DialogX;

public class AlbumApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);
        Toaster.init(this);
    }
}
