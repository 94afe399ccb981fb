// Stand-in for Xiaomi's MiMo ad service (an ad service that can't be had here): the reward of a watched ad.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
