/*
 * Drives the adapter of a fully set-up activity under Robolectric: JSON parsing in initAds, result
 * delivery in sendResult, feed-to-native-express routing and lifecycle forwarding. Recorder
 * overrides display and lifecycle hooks to append their names to calls, so the order of calls can
 * be asserted as one string.
 */
package org.cocos2dx.javascript.sdk;

import static org.junit.Assert.*;

import java.util.Locale;
import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonAdsInterfaceTest {
    /**
     * Each test gets a fresh activity already through create, start and resume, so ads is the
     * adapter built in its onCreate.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final CommonAdsInterface ads = controller.get().mAds;
    private final StringBuilder calls = new StringBuilder();

    class Recorder extends CommonAdsInterface {
        Recorder() { super(controller.get()); }
        @Override public void showNativeExpress(boolean landscapeLeft) { calls.append("show " + landscapeLeft + " "); }
        @Override public void hideNativeExpress() { calls.append("hide "); }
        @Override public void onPause() { calls.append("pause "); }
        @Override public void onStop() { calls.append("stop "); }
        @Override public void onRestart() { calls.append("restart "); }
        @Override public void onStart() { calls.append("start "); }
        @Override public void onResume() { calls.append("resume "); }
    }

    @Test
    public void initAdsSetsEveryFieldAndFeedIdWins() throws Exception {
        ads.initAds(new JSONObject("{useInsertIfNoSelfDrawBottom:true,isFirstTime:true,bannerId:b,interstitialId:in,"
                + "nativeBannerId:nb,rewardId:r,iconId:ic,imageId:im,feedId:f,nativeExpressId:n}"));
        assertEquals("true true b in nb r ic im f f", ads.mUseInsertIfNoSelfDrawBottom + " " + ads.mIsFirstTime + " "
                + ads.mBannerId + " " + ads.mInterstitialId + " " + ads.mNativeBannerId + " " + ads.mRewardId + " "
                + ads.mIconId + " " + ads.mImageId + " " + ads.mFeedId + " " + ads.mNativeExpressId);

        // Keys left out keep their earlier values, and nativeExpressId alone also fills the feed
        // id.
        ads.initAds(new JSONObject("{rewardId:r2,nativeExpressId:n}"));
        assertEquals("b r2 n n", ads.mBannerId + " " + ads.mRewardId + " " + ads.mFeedId + " " + ads.mNativeExpressId);

        // As asserted, this call changes only the banner id; icon, image and feed ids keep their
        // earlier values.
        ads.initAds(new JSONObject("{bannerId:b3,iconId:ic3,imageId:im3,feedId:f3}"));
        assertEquals("b3 r2 ic im n", ads.mBannerId + " " + ads.mRewardId + " " + ads.mIconId + " " + ads.mImageId + " " + ads.mFeedId);
    }

    @Test
    public void sendResultHandsScriptToGameAndToastsRewardLoadFailure() {
        // With an Arabic default locale the toast below still shows the same fixed text.
        Locale.setDefault(new Locale("ar"));
        ads.sendResult("isReward", -2);
        assertEquals("加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        ads.sendResult("isInterstitial", -2);
        ads.sendResult("isReward", 1);
        // Only the reward result of -2 toasts; the interstitial -2 and reward 1 calls add none, so
        // the count stays 1.
        assertEquals(1, ShadowToast.shownToastCount());
        // The stub bridge logs each script under the evalString tag, so the first entry is the
        // call handed to the game, with name and code as arguments.
        assertEquals("native.m_rewardVideoCb(\"isReward\", -2)", ShadowLog.getLogsForTag("evalString").get(0).msg);
    }

    @Test
    public void feedAdReachesNativeExpress() {
        CommonAdsInterface recorder = new Recorder();
        recorder.showFeedAd(true);
        recorder.hideFeedAd();
        assertEquals("show true hide ", calls.toString());
    }

    @Test
    public void activityHandsLifecycleToAdapter() {
        controller.get().mAds = new Recorder();
        // Robolectric's restart runs onRestart then onStart, which is why start appears though
        // only restart and resume were asked for.
        controller.pause().stop().restart().resume();
        assertEquals("pause stop restart start resume ", calls.toString());
    }
}
