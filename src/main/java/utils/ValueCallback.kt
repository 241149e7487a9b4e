/*
 * Adapts a Kotlin lambda to the input-mask library's value listener, dropping the maskFilled flag
 * and passing the extracted value before the formatted one.
 */
package utils

import com.redmadrobot.inputmask.MaskedTextChangedListener

/** Hands a mask's extracted and formatted values to [callback]. */
class ValueCallback(private val callback: (String, String) -> Unit) : MaskedTextChangedListener.ValueListener {
    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) =
        callback(extractedValue, formattedValue)
}
