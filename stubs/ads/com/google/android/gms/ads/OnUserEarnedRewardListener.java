// Stand-in for Google Mobile Ads (no served version has this API): only what the app and the
// com.flashsdk stand-in call. No ads are served here: every load reports "no fill".
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Hears that the user watched a rewarded ad to the end.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
