// Stand-in for Xiaomi's game service (sign-in and billing, which can't be had here).
// Sign-in answers loginCode with a stand-in account; billing takes no money and always answers unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiReportOrder;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();
    /** The code that sign-in answers: 0 signed in, -12 cancelled, any other a failure. */
    public static int loginCode = 0;
    private static int payCode = -18004; // unpaid

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.d("LayaBox", "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo("100001", "session-100001", "Player100001") : null);
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        Log.d("LayaBox", "miUniPay " + info);
        listener.finishPayProcess(payCode);
    }

    public void miReportOrder(MiReportOrder order) {
        // This stub only logs; the real service reports the order's delivery state to its server.
        Log.d("LayaBox", "miReportOrder " + order);
    }
}
