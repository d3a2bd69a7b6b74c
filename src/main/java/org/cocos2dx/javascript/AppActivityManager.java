/*
 * Connects the game's JavaScript layer to the Android side. Static methods forward ad,
 * notification, device and app-lifecycle requests to one stored AppActivity and report register
 * and purchase events through EventUtils. The callback methods queue JavaScript calls onto the GL
 * thread. Call setActivity before any method that uses the stored activity, because each of those
 * methods dereferences it directly.
 */
package org.cocos2dx.javascript;

import com.ss.android.common.lib.EventUtils;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivityManager {

    /**
     * Every forwarding method shares this field. It stays null until setActivity is called, and
     * until then those methods throw NullPointerException.
     */
    private static AppActivity mAppActivity;
    public static void setActivity(AppActivity appActivity){
        mAppActivity = appActivity;
    }

    public static void setRegister(final String method, final boolean is_success) {
        EventUtils.setRegister(method, is_success);
    }

    public static void setPurchase(final String content_type, final String content_name, final String content_id, final int content_num, final String payment_channel, final String currency, final boolean is_success, final int currency_amount) {
        EventUtils.setPurchase(content_type,content_name,content_id,content_num,payment_channel,currency,is_success,currency_amount);
    }

    //play ad
    public static void showVideoAd(String ad_id,String open_id) {
        mAppActivity.loadAd(ad_id,open_id);
    }

    public static void sendNotify(String data) {
        mAppActivity.sendNotify(data);
    }

    public static String getDeviceId() {
        return mAppActivity.getAndroidId();
    }

    public static void reStartApp() {
        mAppActivity.reStartApp();
    }

    public static void exitApp() {
        mAppActivity.exitApp();
    }

    public static void submitExtraData(String data) {

    }

    public static String getDeviceInfo() {
        return mAppActivity.getDeviceInfo();
    }

    public static void onVideoCallback(final String callback_type,final String code_id) {
        // evalString is queued on the GL thread instead of running on the caller's thread. Both
        // arguments are escaped so that a quote inside them cannot end the JS string early.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.Global.ad_sdk.onVideoCallback('" + escapeJs(callback_type) + "','" + escapeJs(code_id) + "')");
            }
        });
    }

    public static void onSwitchAccount(final String data){
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.Global.ad_sdk.onSwitchAccount('" + escapeJs(data) + "')");
            }
        });
    }

    public static void onLogin(final String data){
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.Global.ad_sdk.onLoginU8('" + escapeJs(data) + "')");
            }
        });
    }

    // escapes a value for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        // A null value comes back unchanged, so the string concatenation in the callers places the
        // text null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added by later replacements are
        // not doubled again. For example, it's becomes it\'s and a line break becomes \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
