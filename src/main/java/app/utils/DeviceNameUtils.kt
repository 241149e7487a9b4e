/*
 * Builds a readable device name from the build manufacturer and model, leaving out the
 * manufacturer when the model already starts with it, ignoring case.
 */
package app.utils

import android.os.Build
import java.util.Locale

object DeviceNameUtils {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // For example, manufacturer "abc" with model "Abc X1" gives "Abc X1", and with model "X1"
        // gives "Abc X1".
        return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
            capitalize(model)
        } else {
            "${capitalize(manufacturer)} $model"
        }
    }

    /**
     * Only the first character is uppercased, and the rest is kept as is. Empty input returns
     * empty.
     */
    fun capitalize(s: String): String {
        if (s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }
}
