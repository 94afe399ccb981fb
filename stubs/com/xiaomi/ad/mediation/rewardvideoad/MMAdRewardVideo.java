// Stand-in for Xiaomi's MiMo ad service (an ad service that can't be had here): a load answers a loaded ad, or a load error when the device has no network.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    private final Context context;

    /**
     * This stub ignores tagId, so any id loads; the real service loads the ad for that tag.
     */
    public MMAdRewardVideo(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onRewardVideoAdLoadError(new MMAdError(-1));
            return;
        }
        listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
    }
}
