/*
 * Base class for the game's ad layer. initAds copies ad unit IDs and flags from a JSON config into
 * protected fields, which stay null or false until it runs. Most show, hide and activity lifecycle
 * methods here have empty bodies for a subclass to fill in. Outcomes go back to the script side
 * through sendResult, which queues a call to native.m_rewardVideoCb on the GL thread.
 */
package org.cocos2dx.javascript.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.umeng.commonsdk.UMConfigure;

import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class CommonAdsInterface {

    /**
     * Set from an AppActivity in the constructor, which is why sendResult can cast it back to
     * AppActivity.
     */
    protected Activity mActivity;
    protected Boolean mIsFirstTime = false;//是否首登
    protected Boolean mUseInsertIfNoSelfDrawBottom = false;//无底部自渲染使用插屏代替
    protected String mInterstitialId = null;//插屏ID
    protected String mRewardId = null;//激励视频ID
    protected String mBannerId = null;//横幅ID
    protected String mNativeBannerId = null;//自渲染横幅ID
    protected String mIconId = null;//icon
    protected String mImageId = null;//插屏图片id
    protected String mFeedId = null;//模版信息流
    protected String mNativeExpressId = null;//模版信息流2

    protected CommonAdsInterface(AppActivity activity) {
        mActivity = activity;
    }

    /**
     * Umeng is initialised before the config is parsed, so it starts even when parsing later
     * fails.
     */
    public void initAds(JSONObject adsConfig) {
        UMConfigure.init(mActivity, UMConfigure.DEVICE_TYPE_PHONE,null);
        try {
            Log.i("ads","initAds"+adsConfig.toString());
            if (adsConfig.has("useInsertIfNoSelfDrawBottom")){
                mUseInsertIfNoSelfDrawBottom = adsConfig.getBoolean("useInsertIfNoSelfDrawBottom");
            }
            if (adsConfig.has("isFirstTime")){
                mIsFirstTime = adsConfig.getBoolean("isFirstTime");
            }
            if (adsConfig.has("bannerId")){
                mBannerId = adsConfig.getString("bannerId");
            }
            if (adsConfig.has("interstitialId")){
                mInterstitialId = adsConfig.getString("interstitialId");
            }
            if (adsConfig.has("nativeBannerId")){
                mNativeBannerId = adsConfig.getString("nativeBannerId");
            }
            // rewardId is read without a has() check. If it is missing, getString throws, and the
            // catch below keeps the fields already set but skips iconId, imageId and feedId.
            mRewardId = adsConfig.getString("rewardId");
            if (adsConfig.has("iconId")){
                mIconId = adsConfig.getString("iconId");
            }
            if (adsConfig.has("imageId")){
                mImageId = adsConfig.getString("imageId");
            }
            // feedId wins over nativeExpressId, and both fields always get the same value. For
            // example, a config with only nativeExpressId "x" sets mFeedId and mNativeExpressId to
            // "x".
            if (adsConfig.has("feedId")){
                mFeedId = adsConfig.getString("feedId");
                mNativeExpressId = mFeedId;
            }else if (adsConfig.has("nativeExpressId")){
                mFeedId = adsConfig.getString("nativeExpressId");
                mNativeExpressId = mFeedId;
            }
        } catch (Exception e) {
            Log.e("Ads",e.toString());
        }
    };
    
    
    
    public void isRewardVideoLoaded() {
    }


    public void showRewardVideo(){
    }

    public void showInterstitial(){
    }

    public void showPrivacy(){
    }

    public void showBanner(){
    }

    public void hideBanner(){
    }

    public void showImageAd(){}

    public void showIconAds(){
        Log.i("dzf", "CommonAdsInterface showIconAds");
    }

    public void hideIconAds(){
        Log.i("dzf", "CommonAdsInterface hideIconAds");
    }

    public void showNativeExpress(boolean landscapeLeft){
    }
    public void hideNativeExpress(){

    }
    /**
     * Feed calls go through the native-express methods, so overriding showNativeExpress and
     * hideNativeExpress also changes feed behaviour.
     */
    public void showFeedAd(boolean landscapeLeft){
        showNativeExpress(landscapeLeft);
    }
    public void hideFeedAd(){
        hideNativeExpress();
    }
    public void jumpMoreGame() {
    }


    /**
     * By default the exit is confirmed at once, with no prompt.
     */
    public void onBackPressed(final CommonExitInterface exit) {
        exit.onExitConfirm();
    }

    /**
     * For example, sendResult("isReward", 1) evaluates native.m_rewardVideoCb("isReward", 1) on
     * the GL thread. The code -2 with name "isReward" also shows a load-failure toast first.
     */
    protected void sendResult(final String name, final int i) {
        if ("isReward".equals(name) && i == -2) {
            Toast.makeText(mActivity, "加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
        ((AppActivity) mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Locale.US keeps the %d output in ASCII digits for the script parser.
                Cocos2dxJavascriptJavaBridge.evalString(String.format(Locale.US, "native.m_rewardVideoCb(\"%s\", %d)", name, i));
            }
        });
    }

    /**
     * Lifecycle hooks are empty defaults, called from the activity for subclasses to override.
     */
    public void onConfigurationChanged(Configuration newConfig) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onStart() {}

    public void onStop() {}

    public void onPause() {}

    public void onResume() {}

    public void onRestart() {}

    public void onDestroy() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onNewIntent(Intent intent) {}

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {}
}
