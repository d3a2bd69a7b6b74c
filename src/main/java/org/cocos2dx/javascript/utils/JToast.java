/*
 * Shows short messages through one shared Toast that is created lazily and then reused. Each show
 * call replaces the text and duration of that same toast rather than queuing a new one.
 */
package org.cocos2dx.javascript.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public final class JToast {

    private static volatile Toast sToast;

    public static void show(Context context,String msg){
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context,String msg,int duration){
        Toast toast = getToast(context);
        if(toast == null)
            return;
        toast.setText(msg);
        toast.setDuration(duration);
        toast.show();
    }

    @SuppressLint("ShowToast")
    private static Toast getToast(Context context){
        // Without a context no toast can be created, so the cached toast or null is returned, and
        // show then does nothing.
        if(context== null)
            return sToast;
        if(sToast==null){
            // Double-checked creation; the volatile field publishes it safely.
            synchronized (JToast.class){
                if(sToast==null){
                    sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
                }
            }

        }
        return sToast;
    }
}
