// Stand-in for Xiaomi's game service (a billing service that can't be had here).
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
