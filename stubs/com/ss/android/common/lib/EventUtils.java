// Stand-in for the analytics service: logs each event.
package com.ss.android.common.lib;

import android.util.Log;
import java.util.Arrays;

public class EventUtils {
    public static void setRegister(String method, boolean success) {
        Log.i("EventUtils", "register " + Arrays.asList(method, success));
    }

    public static void setPurchase(String type, String name, String id, int num, String channel, String currency, boolean success, int amount) {
        Log.i("EventUtils", "purchase " + Arrays.asList(type, name, id, num, channel, currency, success, amount));
    }
}
