/* Plain stand-in for the GDT ad SDK's reward video ad: loads and shows nothing. */
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
