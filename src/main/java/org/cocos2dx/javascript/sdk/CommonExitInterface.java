/*
 * Declares one callback for an exit that has been confirmed.
 */
package org.cocos2dx.javascript.sdk;

public interface CommonExitInterface {
    void onExitConfirm();
}
