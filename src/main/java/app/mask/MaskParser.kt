/*
 * Compiles a mask string into a chain of State objects by recursion, one character per call,
 * ending in EndState. Characters inside square brackets become value states, those inside braces
 * become TerminatedState, and the rest become LiteralState. A backslash turns the following
 * bracket or backslash into an ordinary character. The previous character is passed along for
 * escapes and ellipses.
 */
package app.mask

import app.mask.core.Notation
import app.mask.core.State
import app.mask.state.EndState
import app.mask.state.LiteralState
import app.mask.state.OptionalValueState
import app.mask.state.TerminatedState
import app.mask.state.ValueState

class MaskParser constructor(val customNotations: kotlin.collections.List<Notation>) {

    class MaskParseException : Exception()

    /**
     * charSet and terminated tell whether the current character is inside [] or {}, and prevChar
     * is the character consumed before it, null on the first call.
     */
    fun parse(
        mask: kotlin.String,
        charSet: kotlin.Boolean,
        terminated: kotlin.Boolean,
        prevChar: kotlin.Char?
    ): State {
        if (mask.isEmpty()) return EndState()

        val char = mask[0]

        // unescaped brackets switch the parsing mode
        if (char == '[' && prevChar != '\\')
            /**
             * A bracket yields no state of its own; it only sets the mode for the remainder.
             */
            return parse(mask.substring(1), true, false, char)
        else if (char == '{' && prevChar != '\\')
            return parse(mask.substring(1), false, true, char)
        else if (char == ']' && prevChar != '\\')
            /**
             * Either closing bracket resets both flags, so ']' also ends a '{' section, because
             * pairing is not checked.
             */
            return parse(mask.substring(1), false, false, char)
        else if (char == '}' && prevChar != '\\')
            return parse(mask.substring(1), false, false, char)
        else if (char == '\\' && prevChar != '\\')
            /**
             * The backslash is consumed without a state and passed on as prevChar, so the next
             * character skips the bracket checks.
             */
            return parse(mask.substring(1), charSet, terminated, char)

        return when {
            // '0', 'A' and '_' are required digit, letter and alphanumeric slots, and '9', 'a' and
            // '-' are their optional counterparts.
            charSet -> when (char) {
                '0' -> ValueState(
                    parse(mask.substring(1), true, false, char),
                    ValueState.Type.Digit()
                )
                '9' -> OptionalValueState(
                    parse(mask.substring(1), true, false, char),
                    OptionalValueState.Type.Digit()
                )
                'A' -> ValueState(
                    parse(mask.substring(1), true, false, char),
                    ValueState.Type.Letter()
                )
                'a' -> OptionalValueState(
                    parse(mask.substring(1), true, false, char),
                    OptionalValueState.Type.Letter()
                )
                '_' -> ValueState(
                    parse(mask.substring(1), true, false, char),
                    ValueState.Type.AlphaNumeric()
                )
                '-' -> OptionalValueState(
                    parse(mask.substring(1), true, false, char),
                    OptionalValueState.Type.AlphaNumeric()
                )
                '…' -> ValueState(
                    when {
                        // An ellipsis takes its type from the character before it and gets no
                        // successor, so the rest of the mask is not parsed. For example, "[0…]"
                        // gives a digit ValueState followed by a digit ValueState, and ']' is
                        // never read.
                        prevChar == '0' || prevChar == '9' -> ValueState.Type.Digit()
                        prevChar == 'A' || prevChar == 'a' -> ValueState.Type.Letter()
                        prevChar == '_' || prevChar == '-' -> ValueState.Type.AlphaNumeric()
                        prevChar == '…' || prevChar == '[' -> ValueState.Type.AlphaNumeric()
                        else -> {
                            // If prevChar is a custom notation character, the custom ValueState is
                            // returned from parse directly; any other prevChar, such as a
                            // backslash, rejects the mask.
                            customNotations.forEach { notation ->
                                if (prevChar != null && prevChar == notation.character) {
                                    // a matching custom notation repeats its custom type
                                    return ValueState(ValueState.Type.Custom(prevChar))
                                }
                            }
                            throw MaskParseException()
                        }
                    }
                )
                else -> {
                    // Any other character must match a custom notation, and the first match is
                    // used.
                    customNotations.forEach { notation ->
                        if (char == notation.character) {
                            // a matching custom notation builds a custom value state
                            return ValueState(
                                parse(mask.substring(1), true, false, char),
                                ValueState.Type.Custom(char)
                            )
                        }
                    }

                    throw MaskParseException()
                }
            }
            // Inside braces each character becomes a TerminatedState holding it, and the next call
            // stays in brace mode.
            terminated -> TerminatedState(
                parse(mask.substring(1), false, true, char),
                char
            )
            else -> LiteralState(
                parse(mask.substring(1), false, false, char),
                char
            )
        }
    }
}
