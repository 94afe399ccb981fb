// Stand-in for Xiaomi's MiMo ad service (an ad service that can't be had here): an error code.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public final int errorCode;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }
}
