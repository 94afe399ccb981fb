/*
 * Static bridge between the game's script side and Android. Most script calls are turned into
 * Handler messages with a numeric what code for the handler given to initPlatform, and results go
 * back through tsCallback. initPlatform must run first, because the message senders,
 * exitApplication and setClipboardData use the activity and handler it stores. The screen size,
 * Age, NickName and Uid fields are shared state that the login flow fills and other classes read.
 */
package tap;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

public class Platform {

    public static String TAG="LayaBox";
    public static String key_adUnitId="adUnitId";
    private static RewardVideo rewardVideo;
    /**
     * Bound to the main looper, so tsCallback always delivers results to the script side on the UI
     * thread, whatever thread the caller is on.
     */
    private static Handler m_tsHandle=new Handler(Looper.getMainLooper());
    private static Handler m_Handler=null;
    public static Activity mMainActivity=null;
    public static Context mContext=null;
    //开屏广告位的id
    private static String SplashAD_ID = "YOUR_SPLASH_AD_ID";
    //激励视频的广告位id
    private static String RewardVideoAD_ID = "YOUR_REWARD_VIDEO_AD_ID";

    //小米sdk的信息
    public static int Age=0;
    public static String NickName="";//昵称
    public static String Uid="";
    public static int ScreenWidth=0;
    public static int ScreenHeight=0;

    /**
     * Stores the activity, context and handler used by the other methods here, and records the
     * display size in pixels once.
     */
    public static void initPlatform(Activity activity,Context context,Handler handler){
        mMainActivity=activity;
        mContext=context;
        m_Handler=handler;

        // 获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreenWidth=dm.widthPixels;
        ScreenHeight=dm.heightPixels;
    }

    public static void initSdk(){
        // 初始化小米sdk
        MiCommplatform.getInstance().onUserAgreed(mMainActivity);
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build();
        MiMoNewSdk.init(mContext, "YOUR_MIMO_APP_ID", "龙与勇士", config, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG,"mediation config init success");
            }
            @Override
            public void onFailed(int code) {
                Log.d(TAG,"mediation config init failed "+code);
            }

        });
    }

    public static void showSplashActivity(){
    }

    public static void onEventObject(String map){

    }

    public static void login(String data){
        Message msg = new Message();
        // Message codes sent from here are 1 for login, 2 for playVideo, 3 for the rewarded ad and
        // 4 for purchase history; the receiving handler decides what each one does.
        msg.what = 1;
        msg.obj = data ;
        m_Handler.sendMessage(msg);
    }
    public static void getAgeAndNickName(String data){
        // Replies with age and nickname joined by a pipe; for example, after a successful login
        // with Age 18 the reply is 18|<nickname>.
        tsCallback("getAgeAndNickName",Age+"|"+NickName);
    }

    public static void playVideo(String data){
        Message msg = new Message();
        msg.what = 2;
        msg.obj = data ;
        m_Handler.sendMessage(msg);
    }

    public static void exitApplication(){
       mMainActivity.finish();
    }

    public static void payMoney(String data,double payType){
        Log.d(TAG,"payType = "+payType);
        Message msg = new Message();
        // The payment type arrives from script as a double and is truncated to the message code,
        // so 5.0 and 5.9 both send what = 5.
        msg.what = (int)payType;
        msg.obj = data;
        m_Handler.sendMessage(msg);
    }

    public static void purchaseHistory(){
        Message msg = new Message();
        msg.what = 4;
        m_Handler.sendMessage(msg);
    }

    public static void showRewardedVideoAd(){
        Message msg = new Message();
        msg.what = 3;
        m_Handler.sendMessage(msg);
    }

    public static void setClipboardData(String str){
        ClipboardManager clipboard = (ClipboardManager) mMainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", str);
        clipboard.setPrimaryClip(clipData);
        Log.d(TAG, "复制成功" + str);

    }

    public static void tsCallback(final String funName, final String retData) {
        m_tsHandle.post(new Runnable() {
            @Override
            public void run() {
                // funName names the script-side function being answered, such as login or
                // payMoney, and retData is its string result.
                ExportJavaFunction.CallBackToJS(Platform.class, funName, retData);
            }
        });
    }

    /// 调用游戏中的方法
    public static void tsCallMethord(String className,String methordName,String data) {
        // Builds a call expression such as Foo.bar(data) and runs it in the script engine. data is
        // inserted as is, so string arguments must arrive already quoted.
        String code = className + "." + methordName + "(" + data + ")";
        ConchJNI.RunJS(code);
    }

}
