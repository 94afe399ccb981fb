/*
 * Starts the Xiaomi account login as soon as it is constructed and translates the result for the
 * script side. It sends the uid on success, "-2" when the user cancels and "-1" on any other
 * failure. A successful login also fills Platform's Age, NickName and Uid, which later nickname
 * and ad requests read.
 */
package tap;

import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class SdkLoginActivity{
    private static String TAG = "LayaBox";
    private Handler m_Handler= new Handler(Looper.getMainLooper());
    public SdkLoginActivity() {
        login();
    }

    /*
     * 进入游戏
     */
    private void login() {
        MiCommplatform.getInstance().miLogin(Platform.mMainActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // -18006: login still in progress, no callback
                if (code != -18006) {
                    // Code -12 is treated as the user cancelling the login.
                    if (code != -12) {
                        if (code != 0) {
                            Platform.tsCallback("login","-1");
                        } else {
                            // 登录成功
                            String uid = accountInfo.getUid();
                            accountInfo.getSessionId();
                            // Age is set to a fixed 18 rather than read from the account.
                            Platform.Age=18;
                            Platform.NickName=accountInfo.getNikename();
                            Platform.Uid=uid;
                            Platform.tsCallback("login",uid);
                        }
                    } else {
                        //取消登录
                        Platform.tsCallback("login","-2");
                    }
                }
            }

        });

    }
}
