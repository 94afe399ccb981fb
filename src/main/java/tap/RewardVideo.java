/*
 * Loads a Xiaomi mediation rewarded video sized to the screen and shows it as soon as it loads,
 * then reports the result for showRewardedVideoAd to the script side. A load failure or an ad
 * error reports "0". On close, it reports "1" only if the reward callback has fired. Each loadAd
 * call both loads and shows the ad.
 */
package tap;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideo {

    private static String AD_VER_TAG_ID="YOUR_REWARD_VIDEO_TAG_ID";
    private static final String TAG = "LayaBox";
    /**
     * Set by onAdReward and read in onAdClosed. Nothing in this class clears it again, so it stays
     * true for the life of the instance.
     */
    private boolean bSuccess = false;
    /**
     * Holds the loaded ad and the last error as LiveData; setValue must be called on the main
     * thread.
     */
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private MMAdRewardVideo mAdRewardVideo = null;
    private boolean mHasShowDownloadActive = false;

    public RewardVideo(Context context){
        mAdRewardVideo = new MMAdRewardVideo(context, AD_VER_TAG_ID);
        // onCreate runs right after construction, before any loadAd call.
        mAdRewardVideo.onCreate();
    }
    public void loadAd(){
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = Platform.ScreenWidth;
        adConfig.imageHeight = Platform.ScreenHeight;
        adConfig.viewWidth = Platform.ScreenWidth;
        adConfig.viewHeight = Platform.ScreenHeight;
        // Asks for a reward of 5 units under rewardName, tied to the uid that a successful login
        // stored.
        adConfig.rewardCount = 5;
        adConfig.rewardName = "金币";
        adConfig.userId = Platform.Uid;
        adConfig.setRewardVideoActivity(Platform.mMainActivity);
        mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
        Log.d(TAG,"加载广告!");
    }

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
            // A null ad is treated as a failed load with error -100, so the script side still gets
            // "0".
            if (rewardVideoAd == null) {
                mAdError.setValue(new MMAdError(-100));
                Platform.tsCallback("showRewardedVideoAd","0");
                return;
            }
            mAd.setValue(rewardVideoAd);
            rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd iAd) {
                    Log.d(TAG,"广告展示");
                }

                @Override
                public void onAdClicked(MMRewardVideoAd iAd) {
                    Log.d(TAG,"点击广告");
                }

                @Override
                public void onAdError(MMRewardVideoAd iAd, MMAdError error) {
                    Log.d(TAG,"广告Error");
                    Platform.tsCallback("showRewardedVideoAd","0");
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd iAd) {
                    Log.d(TAG,"广告完成");
                }

                @Override
                public void onAdClosed(MMRewardVideoAd iAd) {
                    Log.d(TAG,"关闭广告");
                    // The result is sent on close rather than on reward, so the script side hears
                    // the outcome only after the ad is gone.
                    Platform.tsCallback("showRewardedVideoAd",bSuccess?"1":"0");
                }

                @Override
                public void onAdReward(MMRewardVideoAd iAd, MMAdReward reward) {
                    Log.d(TAG, "on AD Reward");
                    bSuccess = true;
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd iAd) {
                    Log.d(TAG,"跳过广告");
                }
            });
            Log.d(TAG,"广告加载完成！");
            // Showing the ad right after it loads means no separate show request is needed.
            rewardVideoAd.showAd(Platform.mMainActivity);
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            mAdError.setValue(error);
            Platform.tsCallback("showRewardedVideoAd","0");
        }
    };

}
