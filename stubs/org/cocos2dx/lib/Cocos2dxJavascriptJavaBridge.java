// Stand-in for the Cocos2d-x script bridge, which is not rebuilt: there is no script engine here,
// so the script is logged where a run can read what the game was handed.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("evalString", script);
    }
}
