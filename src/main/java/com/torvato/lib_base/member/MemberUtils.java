/*
 * Decides on the pay library's member flag, read anew on every call, so a change of membership
 * applies from the next tap on.
 */
package com.torvato.lib_base.member;

import android.content.Context;

import com.hjq.toast.Toaster;
import com.torvato.lib_pay.PayUtils;

/**
 * The membership gate in front of paid functions.
 */
public class MemberUtils {

    /**
     * Runs onEnabled only for a member; anyone else is told that the function needs a membership.
     */
    public static void checkFuncEnableV2(Context context, String funcName, Runnable onEnabled) {
        if (PayUtils.getInstance().isMember()) {
            onEnabled.run();
        } else {
            Toaster.show("开通会员后才能使用此功能");
        }
    }
}
