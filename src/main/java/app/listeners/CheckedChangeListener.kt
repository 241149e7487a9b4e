/*
 * Connects a checkable button's toggle to a suspend handler: each change launches a new
 * GlobalScope coroutine on the given context, so the handler is neither awaited nor tied to any
 * lifecycle.
 */
package app.listeners

import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CheckedChangeListener(
    val coroutineContext: CoroutineContext,
    val handler: suspend CoroutineScope.(CompoundButton?, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        GlobalScope.launch(coroutineContext) {
            handler(this, buttonView, isChecked)
        }
    }
}
