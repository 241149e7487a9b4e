package utils

import android.widget.CompoundButton
import app.listeners.CheckedChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Runs [handler] in a coroutine (on the main thread by default) on each check change. */
fun CompoundButton.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(CompoundButton?, Boolean) -> Unit
) = setOnCheckedChangeListener(CheckedChangeListener(context, handler))
