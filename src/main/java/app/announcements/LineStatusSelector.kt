/*
 * Yields the first capture group's text from the given regex match.
 */
package app.announcements

internal val lineStatusSelector: (MatchResult) -> String = { it.groupValues[1] }
