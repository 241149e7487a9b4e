/*
 * Handler bound to the looper it is given, with an optional HandlerCallback passed straight to the
 * platform Handler constructor.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import callbacks.HandlerCallback;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
