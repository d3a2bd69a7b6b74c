// Stand-in for the rewarded video ad service: no network, reports show, reward, close.
package com.ad;

import android.app.Activity;
import java.util.function.Consumer;

public class RewardVideoAd {
    public static void play(Activity activity, String codeId, String userId, Consumer<String> listener) {
        for (String event : new String[] {"show", "reward", "close"}) {
            listener.accept(event);
        }
    }
}
