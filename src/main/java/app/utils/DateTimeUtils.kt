/*
 * Turns date-time strings and epoch millisecond timestamps into zero-padded hour and minute text,
 * and computes a localized travel duration. The methods are stateless, and each one builds its own
 * formatter per call. Some parse in the device zone and some in Europe/Istanbul. Errors are
 * handled differently: some methods return a default such as "00" or "00:00", the timestamp
 * formatters return the exception text, and getHourOfDay and the two minute methods let
 * ParseException reach the caller.
 */
package app.utils

import android.content.Context
import android.os.Build
import com.cydavex.otobusumnerede.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.time.format.DateTimeFormatter

object DateTimeUtils {

    fun getHourOfDay(p: String): String? {

        // Parsing and reading the hour both use the device zone, so the hour comes back as
        // written; for example, "... 07:30:00" gives "07".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date: Date? = dateFormat.parse(p)

        var s: String? = null

        if (date != null) {
            val cal: Calendar = Calendar.getInstance()
            cal.time = date
            s = cal.get(Calendar.HOUR_OF_DAY).toString()
            // Prefixing 0 and then keeping the last two characters pads single digits: 7 becomes
            // "07", while 14 stays "14".
            s = "0$s"
            s = s.substring(s.length - 2)
        }

        if (s != null && s.length == 1)
            s = "0$s"

        return s
    }

    fun getTimeFromDateTime(dateTime: String): String {
        // On API 26 and up, the full ISO local date-time is parsed; older versions only cut text
        // after the T.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val dateTime = LocalDateTime.parse(dateTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                // hour and minute are zero-padded, so 09:05 comes out as "09:05".
                return dateTime.hour.toString().padStart(2, '0') + ":" + dateTime.minute.toString().padStart(2, '0')
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any parse failure in the branch above falls through to this default.
            return "00:00"
        } else {
            return try {
                var time = "00:00"
                if (dateTime.contains("T")) {
                    val indexT = dateTime.indexOf("T")
                    // Takes the five characters after the T, so "...T14:30:00" gives "14:30". A
                    // string too short after the T throws, and the catch returns "00:00". A string
                    // with no T keeps the default.
                    time = dateTime.substring(indexT + 1, indexT + 6)
                }
                time
            } catch (e: ParseException) {
                e.printStackTrace()
                "00:00"
            } catch (e: Exception) {
                e.printStackTrace()
                "00:00"
            }
        }
    }
    fun formatHour(timestamp: Long): String {
        try {
            val date = Date(timestamp)
            // The timestamp is formatted as a two-digit 24-hour value in the device default time
            // zone.
            val sdf = SimpleDateFormat("HH", Locale("tr"))
            return sdf.format(date)

        } catch (e: java.lang.Exception) {
            // On failure the exception text is returned instead of a time, so callers may receive
            // non-numeric text.
            return e.toString()
        }
    }

    fun formatMinute(timestamp: Long): String {
        try {
            val date = Date(timestamp)
            val sdf = SimpleDateFormat("mm", Locale("tr"))
            return sdf.format(date)

        } catch (e: java.lang.Exception) {
            return e.toString()
        }

    }

    fun formatHourMinute(timestamp: Long): String {
        try {
            val date = Date(timestamp)
            val sdf = SimpleDateFormat("HH:mm", Locale("tr"))
            return sdf.format(date)
        } catch (e: java.lang.Exception) {
            return e.toString()
        }
    }

    fun getHourInIstanbul(dateTime: String): String {
        // The Z is quoted, so it is matched as a literal and the time is read as Istanbul time,
        // not UTC. For example, "...T07:15:30.000Z" gives "07".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("Europe/Istanbul")
        return try {
            val date = dateFormat.parse(dateTime)
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"))
            // The calendar uses the Istanbul zone, so the hour does not depend on the device zone.
            calendar.time = date
            val hourInIstanbul = calendar.get(Calendar.HOUR_OF_DAY).toString()
            val s = "Hour: $hourInIstanbul"
            println(s)
            if (hourInIstanbul.length == 1) "0$hourInIstanbul" else hourInIstanbul
        } catch (e: Exception) {
            // Any parse failure returns "00".
            println("Error parsing date: ${e.message}")
            "00"
        }
    }

    fun formatTravelDuration(context: Context, hourGo: Int, minuteGo: Int, hourBack: Int, minuteBack: Int): String {
        // The same 180 is added to both times, so it cancels in the comparison and in the
        // difference. If the return time is earlier, it counts as the next day: 23:30 to 01:15
        // gives 1590 and 255 + 1440 = 1695, which is 105 minutes, or 1 hour 45.
        val departureTimeInMinutes = hourGo * 60 + minuteGo + 180
        var calculatedReturnTimeInMinutes = hourBack * 60 + minuteBack + 180
        if (calculatedReturnTimeInMinutes < departureTimeInMinutes) {
            calculatedReturnTimeInMinutes += 24 * 60
        }
        val duration = calculatedReturnTimeInMinutes - departureTimeInMinutes
        val hours = duration / 60
        val minutes = duration % 60
        // The hours part is left out only when the duration is under 60 minutes. The minutes part
        // always appears, even as 0, and equal times give "0" minutes.
        return if (hours == 0) {
            "$minutes ${context.getString(R.string.how_to_go_minutes)}"
        } else {
            "$hours ${context.getString(R.string.how_to_go_hours)} $minutes ${context.getString(R.string.how_to_go_minutes)}"
        }
    }

    fun getMinuteInIstanbul(dateTime: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("Europe/Istanbul")
        // A parse failure throws to the caller; there is no default. Single-digit minutes are
        // padded, so 5 becomes "05".
        val date = dateFormat.parse(dateTime)
        val calendar = Calendar.getInstance()
        calendar.time = date

        val minuteInIstanbul= calendar.get(Calendar.MINUTE).toString()
        return if (minuteInIstanbul.length == 1) "0$minuteInIstanbul" else minuteInIstanbul
    }

    fun getMinuteFromIsoDate(dateTime: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("Europe/Istanbul")
        // Uses the same ISO pattern with a literal Z as getHourInIstanbul, but a parse failure is
        // thrown to the caller instead of returning a default.
        val date = dateFormat.parse(dateTime)
        val calendar = Calendar.getInstance()
        calendar.time = date

        val minuteInIstanbul= calendar.get(Calendar.MINUTE).toString()
        return if (minuteInIstanbul.length == 1) "0$minuteInIstanbul" else minuteInIstanbul
    }
}
