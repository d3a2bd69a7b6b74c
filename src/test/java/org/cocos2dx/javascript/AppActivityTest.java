/*
 * Robolectric tests that launch AppActivity from the package's launch intent, then drive
 * AppActivityManager and check the results through shadows: log lines from the analytics and
 * script-bridge stubs, the next started activity, the killed process and shown toasts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.*;
import android.os.Process;
import android.provider.Settings;
import org.cocos2dx.javascript.utils.JToast;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        // setup runs the create, start and resume steps, so onCreate has registered the activity
        // with AppActivityManager before each test.
        activity = Robolectric.buildActivity(AppActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    private String logs(String tag) {
        // Drains the main looper first, where the Cocos2dxHelper stub posts runOnGLThread work, so
        // such statements have logged before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Stripping the shared prefix leaves just the call, e.g. onVideoCallback('show','ad1'),
        // and the list prints as [a, b].
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg.replace("window.Global.ad_sdk.", "")).toList().toString();
    }

    @Test
    public void events() {
        AppActivityManager.setRegister("phone", true);
        AppActivityManager.setPurchase("gift", "gold", "g1", 2, "card", "CNY", false, 6);
        assertEquals("[register [phone, true], purchase [gift, gold, g1, 2, card, CNY, false, 6]]", logs("EventUtils"));
    }

    @Test
    public void videoAd() {
        AppActivityManager.showVideoAd("ad1", "user1");
        assertEquals("[onVideoCallback('show','ad1'), onVideoCallback('reward','ad1'), onVideoCallback('close','ad1')]",
                logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void loginAndSwitchAccount() {
        // The input holds a quote, a backslash and a newline; the expected text shows each one
        // escaped with a backslash inside single quotes, and the null account arrives as 'null'.
        AppActivityManager.onLogin("it's \\ a\nb");
        AppActivityManager.onSwitchAccount(null);
        assertEquals("[onLoginU8('it\\'s \\\\ a\\nb'), onSwitchAccount('null')]", logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void deviceIdAndInfo() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        assertEquals("abc", AppActivityManager.getDeviceId());
        assertEquals(Build.MODEL, new JSONObject(AppActivityManager.getDeviceInfo()).getString("model"));
    }

    @Test
    public void reStartApp() {
        AppActivityManager.reStartApp();
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitApp() {
        AppActivityManager.exitApp();
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void sendNotify() {
        // A null context shows no toast here, yet the later null call below still shows one once a
        // toast has been shown.
        JToast.show(null, "lost");
        assertEquals(0, ShadowToast.shownToastCount());
        AppActivityManager.sendNotify("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        JToast.show(null, "second");
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }
}
