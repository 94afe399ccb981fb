// Stand-in for Xiaomi's MiMo ad service (an ad service that can't be had here).
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
