/*
 * Launches the activity under Robolectric and checks that onCreate left an adapter in mAds and
 * that one back press puts the activity into finishing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchesWithAdapterAndBackFinishes() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertNotNull(activity.mAds);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
