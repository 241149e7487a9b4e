package app.buffer

import lg.d_2
import lg.s_2
import lg.y

/**
 * Lowercase hex digits as bytes, so a nibble value 0..15 indexes its ASCII character directly.
 */
val HEX_DIGITS = "0123456789abcdef".toByteArray(charset = Charsets.UTF_8)

fun d_2.readUtf8Line(newline: Long): String =
    when {
        // For a CRLF ending the '\r' is left out of the result and both terminator bytes are
        // skipped.
        newline > 0 && r(newline - 1) == '\r'.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = N(newline - 1L)
            skip(2L)
            result
        }
        else -> { // Read everything until '\n', then skip the '\n'.
            val result = N(newline)
            skip(1L)
            result
        }
    }

/**
 * Matches the leading bytes of the buffer against the trie of [options]. Returns the matched option's
 * index, -1 if none matches, or -2 if [selectTruncated] is set and the buffer ends inside a possible match.
 */
fun d_2.select(options: s_2, selectTruncated: Boolean): Int {
    // An empty buffer has no segments, so nothing can match; it is reported as truncated only when
    // asked.
    val head = r ?: return if (selectTruncated) -2 else -1

    var s: y? = head
    var pos = head.b
    var limit = head.c
    var data = head.a
    var out = -1
    var node = 0

    trie@while (true) {
        val trieNode = options.s
        // Each trie node starts with a size word: negative for a literal run of that many bytes,
        // positive for a choice among that many bytes.
        val segmentedByte = trieNode[node++]
        val prefixIndex = trieNode[node++]
        // A prefix index marks an option that ends here, kept as the fallback if a longer match
        // fails.
        if (prefixIndex != -1) out = prefixIndex

        // The buffer ran out before the trie did.
        if (s == null) break@trie

        val nextStep: Int
        if (segmentedByte < 0) {
            // A run of bytes that must all match in order.
            val scanEnd = node + segmentedByte * -1
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != trieNode[node++]) return out
                val scanComplete = node == scanEnd

                // Move on to the next segment once this one is used up.
                if (pos == limit) {
                    // Segments form a circular list, so wrapping back to head means the buffer is
                    // used up.
                    val next = s!!.f!!
                    s = next
                    pos = next.b
                    limit = next.c
                    data = next.a
                    if (next === head) {
                        // Running out in the middle of a literal run stops the walk, leaving the
                        // truncated-or-prefix result below.
                        if (!scanComplete) break@trie
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trieNode[node]
                    break
                }
            }
        } else {
            // One byte picked among the node's choices.
            val byte = data[pos++].toInt() and 0xff
            val end = node + segmentedByte
            while (true) {
                if (node == end) return out
                if (byte == trieNode[node]) {
                    // The next-step words sit right after the choice bytes, at the same offset
                    // within their block.
                    nextStep = trieNode[node + segmentedByte]
                    break
                }
                node++
            }

            // Move on to the next segment once this one is used up.
            if (pos == limit) {
                val next = s!!.f!!
                s = next
                pos = next.b
                limit = next.c
                data = next.a
                if (next === head) {
                    s = null
                }
            }
        }

        // A leaf holds the option index; otherwise continue at the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        // Non-leaf steps are stored negated, so -12 continues at node 12.
        node = -nextStep
    }

    // Leaving the loop means the data ended while the trie could still go on.
    return if (selectTruncated) -2 else out
}
