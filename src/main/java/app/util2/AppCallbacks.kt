/*
 * Implements several unrelated callbacks in one class: error logging, component pass-through,
 * installer lookup, JSON parsing of a thread record and applying insets as margins. The methods
 * share no state, and the companion holds small static helpers.
 */
package app.util2

import android.content.Context
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import app.services.ComponentProvider
import app.sync.SyncListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import dispatch.DispatcherFactory
import logging.Logger
import java.util.ServiceConfigurationError

class AppCallbacks : ComponentListener, ComponentProvider, JsonReadable, ViewInsetsListener,
    SyncListener {


    override fun onError(e: Exception) {
        Logger.tree.log("Error Exception ${e.localizedMessage}")
    }


    override fun getComponents(parent: ComponentRegistrar): List<Component<*>> {
        return parent.components;
    }

    override fun getInstallerName(
        context: Context
    ): String {
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
    }


    override fun readThreadInfo(reader: JsonReader): ThreadInfo? {

        var name: String? = null
        var importance: Int? = null
        var frames: FrameList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, unknown keys are skipped, and a repeated key overwrites
            // the earlier value.
            when (reader.nextName()) {
                "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                "importance" -> importance = reader.nextInt()
                "frames" -> {
                    val list = mutableListOf<Frame>()
                    reader.beginArray()
                    while (reader.hasNext()) list += FrameJsonAdapter.readFrame(reader)
                    reader.endArray()
                    frames = FrameList(list)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Every missing field goes into one message; with importance and frames absent it reads
        // "Missing required properties: importance frames" and is thrown as IllegalStateException.
        val missing = buildString {
            if (name == null) append(" name")
            if (importance == null) append(" importance")
            if (frames == null) append(" frames")
        }
        if (missing.isNotEmpty()) error("Missing required properties:$missing")
        return ThreadInfo(name!!, importance!!, frames!!)
    }

    override fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The cast throws if the view's layout params are not margin params.
        val v1 = insets.impl.getInsets(7)
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The top margin is forced to zero while the other three follow the insets, and
            // reassigning layoutParams requests a new layout.
            leftMargin = v1.left; bottomMargin = v1.bottom; rightMargin = v1.right; topMargin = 0
            view.layoutParams = this
        }
        return WindowInsetsCompat.CONSUMED;
    }

    companion object {
        /**
         * mapValue returns 1 to 4 unchanged and throws NullPointerException for any other value.
         */
        @JvmStatic
        fun mapValue(j: Int) = when (j) { 1 -> 1; 2 -> 2; 3 -> 3; 4 -> 4; else -> throw NullPointerException() }
        /**
         * A null string becomes the text null, so offsetLength(null, 2) gives 6.
         */
        @JvmStatic
        fun offsetLength(s: String?, offset: Int) = s.toString().length + offset
        /**
         * For example, lerpScaled(5, 3, 2, 1) computes (5 - 3) * 2 + 1 = 5.
         */
        @JvmStatic
        fun lerpScaled(minVal: Float, scaledMax: Float, minVal2: Float, scaledMin: Float) = minVal.minus(scaledMax).times(minVal2).plus(scaledMin)
        @JvmStatic
        fun loadServices(): Iterator<kotlinx.coroutines.internal.k_2> =
            runCatching{ listOf<kotlinx.coroutines.internal.k_2>(DispatcherFactory()).iterator()}.getOrElse{ x-> throw ServiceConfigurationError(x.message,x)}


    }
}
