package app.threading

import android.os.StrictMode

/** The priority and StrictMode policy that a PrioritizedRunnable of kind 0 gives its thread. */
class ThreadConfig(val threadPriority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
