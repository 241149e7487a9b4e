/*
 * Reads a CursorText's text one character at a time, with hasNext stopping the walk at the cursor
 * index.
 */
package app.mask

import app.mask.core.CursorText

open class MaskCursor constructor(val mask: CursorText) {

    var position: kotlin.Int = 0

    /**
     * Exclusive stops before the cursor and Inclusive includes it, so cursor 2 allows positions
     * 0–1 or 0–2.
     */
    open fun hasNext(): kotlin.Boolean {
        return when (mask.mode) {
            is CursorText.Mode.Exclusive -> position < mask.cursor
            is CursorText.Mode.Inclusive -> position <= mask.cursor || (position == 0 && mask.cursor == 0)
        }
    }

    fun next(): kotlin.Char? {
        if (position >= mask.text.length) return null
        return mask.text.toCharArray()[position++]
    }
}
