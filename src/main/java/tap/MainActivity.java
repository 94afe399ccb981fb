/*
 * Starts the app by giving Platform.initPlatform this activity and a handler on the main looper,
 * which turns each message code into a job: 1 builds an SdkLoginActivity, 2 shows a
 * PlayVideoActivity given msg.obj, 3 loads a RewardVideo, 4 answers purchaseHistory, and any other
 * code hands msg.obj to PayControl.pay.
 */
package tap;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inside the anonymous handler, this means the handler, so self keeps the activity.
        final Activity self = this;
        Platform.initPlatform(this, this, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Log.d("LayaBox", "handleMessage " + msg.what);
                switch (msg.what) {
                    case 1:
                        new SdkLoginActivity();
                        break;
                    case 2:
                        new PlayVideoActivity(self, (String) msg.obj).show();
                        break;
                    case 3:
                        new RewardVideo(self).loadAd();
                        break;
                    case 4:
                        ACache cache = ACache.get(self);
                        String orderid = cache.getAsString("orderid");
                        // With orderid o1 and id 7 stored, this answers "o1|7"; with no stored
                        // orderid it answers an empty string.
                        Platform.tsCallback("purchaseHistory", orderid == null ? "" : orderid + "|" + cache.getAsString("id"));
                        break;
                    default:
                        new PayControl().pay((String) msg.obj);
                }
            }
        });
    }
}
