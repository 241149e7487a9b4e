package app.mainthread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Creates a main-thread handler that processes token messages.
 */
public final class MainThreadDispatcher {

  // Payload carried by handled messages.
  public static final class Token {}

  /**
   * Code that needs to coordinate with the token check must synchronize on this public lock
   * object.
   */
  public final Object lock = new Object();

  public MainThreadDispatcher() {
    // The handler is bound to the main looper and is not kept.
    new Handler(Looper.getMainLooper(), new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        // Only DISPATCH_RESULT messages are consumed. Any other what value returns false, so the
        // handler's own handleMessage still runs.
        if (msg.what == DISPATCH_RESULT) {
          Token token = (Token) msg.obj;
          synchronized (lock) {
            if (token == null) {
              token.getClass();
              throw null;
            }
          }
          return true;
        }
        return false;
      }
    });
  }

  private static final int DISPATCH_RESULT = 0;

  public static MainThreadDispatcher instance;

}
