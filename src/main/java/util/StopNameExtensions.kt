package util

/** A stop name as the route planner shows it: trimmed, with single spaces. */
fun String.normalizeStopName(): String = trim().replace(Regex("\\s+"), " ")
