/*
 * Activity that hands itself to AppActivityManager on creation and serves the calls the tests make
 * through that manager: rewarded video events are passed back tagged with their ad id, toasts go
 * to the UI thread, and restart or exit end the process.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import com.ad.RewardVideoAd;

import org.cocos2dx.javascript.utils.JToast;
import org.json.JSONObject;

import java.util.Map;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.setActivity(this);
    }

    public void loadAd(String ad_id, String open_id) {
        // Each event name is paired with this call's ad id; the stub player reports show, reward
        // and close in turn, so one call yields three callbacks.
        RewardVideoAd.play(this, ad_id, open_id, event -> AppActivityManager.onVideoCallback(event, ad_id));
    }

    public void sendNotify(String data) {
        runOnUiThread(() -> JToast.show(this, data));
    }

    public String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceInfo() {
        return new JSONObject(Map.of("brand", Build.BRAND, "model", Build.MODEL, "version", Build.VERSION.RELEASE)).toString();
    }

    public void reStartApp() {
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        exitApp();
    }

    public void exitApp() {
        finish();
        Process.killProcess(Process.myPid());
    }
}
