package dateformat

import java.time.format.DateTimeFormatter

/** Date formats of the profile form: the birth date is typed and shown as day.month.year. */
object DateFormats {
    /**
     * Each call builds a new formatter; for example, 5 March 1990 formats as 05.03.1990.
     */
    fun inputFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
}
