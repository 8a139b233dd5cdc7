/*
 * Shows the album fragment as the whole content of the launcher screen.
 */
package com.torvato.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvato.module_fw_album.FwAlbumFragment;

/**
 * The launcher activity: the album screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the fragment manager restores the fragment itself, so replacing it
        // again would build a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FwAlbumFragment())
                    .commit();
        }
    }
}
