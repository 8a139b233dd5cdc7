/*
 * Takes a fragment so PermissionX can run the request from it. A refusal is never reported back;
 * the caller only sees that block did not run.
 */
package com.torvato.lib_base.utils;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.PermissionX;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runtime permissions through PermissionX.
 */
public final class PermissionKt {
    private PermissionKt() {
    }

    /**
     * Asks for the permissions; a denied one is explained with the first three texts (message,
     * positive, negative), a permanently denied one leads to the settings screen with the last
     * three. block runs only when every permission is granted.
     */
    public static void requestPermission(Fragment fragment, List<String> permissions,
            String explainMessage, String explainPositive, String explainNegative,
            String settingsMessage, String settingsPositive, String settingsNegative,
            Function0<Unit> block) {
        PermissionX.init(fragment).permissions(permissions)
                .onExplainRequestReason((scope, denied) ->
                        scope.showRequestReasonDialog(denied, explainMessage, explainPositive, explainNegative))
                .onForwardToSettings((scope, denied) ->
                        scope.showForwardToSettingsDialog(denied, settingsMessage, settingsPositive, settingsNegative))
                .request((allGranted, granted, denied) -> {
                    // A partial grant counts as refusal: block needs every permission.
                    if (allGranted) {
                        block.invoke();
                    }
                });
    }
}
