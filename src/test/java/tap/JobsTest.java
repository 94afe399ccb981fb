package tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.szyy.lyys.mi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * An order as JSON with orderid o1 and id 7, so while it is pending purchaseHistory answers
     * "o1|7".
     */
    private static final String ORDER = "{\"orderid\":\"o1\",\"giftid\":\"g1\",\"id\":\"7\"}";
    private MainActivity activity;

    @Before
    public void start() {
        // setup runs onCreate, so Platform is initialised with this activity before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void resetServices() throws Exception {
        // Back to a successful sign-in and an unpaid billing answer.
        MiCommplatform.loginCode = 0;
        setPayCode(-18004);
    }

    /** The billing stand-in answers unpaid; only a test sets it to paid. */
    private static void setPayCode(int code) throws Exception {
        Field field = MiCommplatform.class.getDeclaredField("payCode");
        field.setAccessible(true);
        field.setInt(null, code);
    }

    /** Runs what is queued, then returns the last data that reached the engine for funName, or null. */
    private static String callback(String funName) {
        // Runs every queued message first, so jobs posted to the handler have logged their
        // callbacks before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        String prefix = "CallBackToJS tap.Platform." + funName + " ";
        String data = null;
        // Scans to the end so the latest match wins; e.g. the line "CallBackToJS
        // tap.Platform.login 100001" gives "100001".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LayaBox")) {
            if (item.msg.startsWith(prefix)) {
                data = item.msg.substring(prefix.length());
            }
        }
        return data;
    }

    /**
     * Unlike callback, this does not run the queue, so it sees only what was logged so far.
     */
    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LayaBox")) {
            if (item.msg.startsWith(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startHoldsActivityAndScreenSize() {
        assertEquals(activity, Platform.mMainActivity);
        assertEquals(activity, Platform.mContext);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, Platform.ScreenWidth);
        assertTrue(Platform.ScreenHeight > 0);
    }

    @Test
    public void initSdk() {
        Platform.initSdk();
        assertTrue(logged("mediation config init success"));
    }

    @Test
    public void loginThenAgeAndNickName() {
        Platform.Age = 0; // as in a fresh app process
        Platform.NickName = "";
        Platform.getAgeAndNickName("");
        // Before sign-in the answer is age and nickname joined by a bar, here "0|".
        assertEquals("0|", callback("getAgeAndNickName"));
        Platform.login("");
        assertEquals("100001", callback("login"));
        Platform.getAgeAndNickName("");
        assertEquals("18|Player100001", callback("getAgeAndNickName"));
    }

    @Test
    public void loginFailures() {
        // Code -18006 sends no login callback at all, -12 answers "-2", and another failure such
        // as -102 answers "-1".
        MiCommplatform.loginCode = -18006;
        Platform.login("");
        assertNull(callback("login"));
        MiCommplatform.loginCode = -12;
        Platform.login("");
        assertEquals("-2", callback("login"));
        MiCommplatform.loginCode = -102;
        Platform.login("");
        assertEquals("-1", callback("login"));
    }

    @Test
    public void playVideoSkippedOrEnded() {
        Platform.playVideo("ad");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text view is the skip control; its label is checked, then a click must
        // answer 1 and dismiss the dialog.
        TextView skip = (TextView) dialog.findViewById(R.id.textView);
        assertEquals("跳过", skip.getText().toString());
        skip.performClick();
        assertEquals("1", callback("playVideo"));
        assertFalse(dialog.isShowing());

        // Clears the log so that the second check can only match a line from the second play.
        ShadowLog.clear();
        Platform.playVideo("ad");
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        MyVideoView video = (MyVideoView) dialog.findViewById(R.id.videoView);
        // Calls the completion listener directly to stand for the video ending; null is passed as
        // no media player exists.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals("1", callback("playVideo"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardedAd() {
        // With a network the ad loads and plays through at once, so the answer is 1.
        Platform.showRewardedVideoAd();
        assertEquals("1", callback("showRewardedVideoAd"));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the ad load fail, which answers 0.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Platform.showRewardedVideoAd();
        assertEquals("0", callback("showRewardedVideoAd"));
    }

    @Test
    public void payUnpaidKeepsOrderPending() {
        Platform.purchaseHistory();
        // No order is stored yet, so the answer is an empty string.
        assertEquals("", callback("purchaseHistory"));
        Platform.payMoney(ORDER, 10);
        // Billing answers unpaid, so payMoney reports 0 and the order stays stored.
        assertEquals("0", callback("payMoney"));
        Platform.purchaseHistory();
        assertEquals("o1|7", callback("purchaseHistory"));
    }

    @Test
    public void payPaidClearsOrderAndReportsIt() throws Exception {
        // A paid answer reports 1, reports the order as delivered and clears the stored order.
        setPayCode(0);
        Platform.payMoney(ORDER, 10);
        assertEquals("1", callback("payMoney"));
        assertTrue(logged("miReportOrder o1 delivery=true"));
        Platform.purchaseHistory();
        assertEquals("", callback("purchaseHistory"));
    }

    @Test
    public void payWithoutOrderIdStartsNothing() {
        // Without an orderid no payment starts: no callback and no miUniPay log.
        Platform.payMoney("{\"giftid\":\"g1\",\"id\":\"7\"}", 10);
        assertNull(callback("payMoney"));
        assertFalse(logged("miUniPay"));
    }

    @Test
    public void copy() {
        Platform.setClipboardData("invite-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void exit() {
        Platform.exitApplication();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callTheGame() {
        // The arguments text goes into the script unchanged, giving GameMain.onResume("x").
        Platform.tsCallMethord("GameMain", "onResume", "\"x\"");
        assertTrue(logged("RunJS GameMain.onResume(\"x\")"));
    }
}
