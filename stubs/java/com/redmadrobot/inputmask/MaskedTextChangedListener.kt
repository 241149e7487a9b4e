// Stand-in for input-mask-android (no registry serves it): a TextWatcher that formats an EditText's
// text by a mask such as "[000] [000] [0000]" and reports the extracted value. In brackets: 0 digit,
// 9 optional digit, A letter, a optional letter, _ letter or digit, - optional letter or digit;
// outside brackets: literal text.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskedTextChangedListener(
    mask: String,
    private val view: EditText,
    private val onValueComplete: ValueListener? = null
) : TextWatcher, View.OnFocusChangeListener {

    fun interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** A slot takes one input character of its kind; a literal (slot == null) is copied. */
    private class Token(val slot: Char?, val literal: Char)

    private val tokens: List<Token> = buildList {
        var inBrackets = false
        for (c in mask) when {
            c == '[' -> inBrackets = true
            c == ']' -> inBrackets = false
            inBrackets -> add(Token(c, c))
            else -> add(Token(null, c))
        }
    }
    private var editing = false

    private fun accepts(slot: Char, c: Char) = when (slot) {
        '0', '9' -> c.isDigit()
        'A', 'a' -> c.isLetter()
        else -> c.isLetterOrDigit()
    }

    private fun optional(slot: Char) = slot == '9' || slot == 'a' || slot == '-'

    /** Formats the input: returns whether every required slot is filled, the slot text and the shown text. */
    private fun apply(input: String): Triple<Boolean, String, String> {
        val chars = input.filter { it.isLetterOrDigit() }
        val extracted = StringBuilder()
        val formatted = StringBuilder()
        var i = 0
        var filled = true
        for (token in tokens) {
            val slot = token.slot
            if (slot == null) {
                // Literals are shown only while input remains, so none trails the last character
                // as with the library's autocomplete; a letter or digit literal is read back as
                // input on the next change.
                if (i < chars.length) formatted.append(token.literal)
                continue
            }
            while (i < chars.length && !accepts(slot, chars[i])) i++
            if (i < chars.length) {
                extracted.append(chars[i]); formatted.append(chars[i]); i++
            } else if (!optional(slot)) {
                filled = false
            }
        }
        return Triple(filled, extracted.toString(), formatted.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val (filled, extracted, formatted) = apply(s.toString())
        if (formatted != s.toString()) {
            editing = true
            s.replace(0, s.length, formatted)
            // The caret always jumps to the end here, while the library keeps it at the edit.
            view.setSelection(s.length)
            editing = false
        }
        onValueComplete?.onTextChanged(filled, extracted, formatted)
    }

    /** The mask with each slot shown by its kind: 0 digit, a letter, - letter or digit. */
    fun placeholder(): String = tokens.joinToString("") {
        when (it.slot) {
            null -> it.literal.toString()
            '0', '9' -> "0"
            'A', 'a' -> "a"
            else -> "-"
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) view.setSelection(view.text.length)
    }
}
