/*
 * Hosts the game in the engine's activity and hands each Android callback it overrides to the one
 * ads adapter kept in mAds. Every override calls the superclass first and then forwards the same
 * arguments, so the adapter sees each event after the activity has handled it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.javascript.sdk.CommonAdsInterface;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Public and reassignable: the object held here when a callback arrives is the one that gets
     * it, which is how tests swap in a recorder.
     */
    public CommonAdsInterface mAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty braces make an anonymous subclass. The field must be set here, since every
        // later override dereferences it.
        mAds = new CommonAdsInterface(this) {};
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only if the adapter runs the
        // passed finish callback, as the test shows the default adapter does.
        mAds.onBackPressed(this::finish);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAds.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mAds.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAds.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAds.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAds.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAds.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mAds.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAds.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAds.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mAds.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mAds.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
