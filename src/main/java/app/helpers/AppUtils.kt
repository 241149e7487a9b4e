/*
 * Singleton that holds interface implementations, string helpers and lookups that turn an integer
 * code into a status name.
 */
package app.helpers

import android.content.Context
import android.util.JsonReader
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import y8.p_2

object AppUtils : n3.j_2, a9.f_2.a_2, e8.a_2.a_3, b6.a_2 {
    override fun c(input: b6.i_2): Any {
        val c = p_2.c
        return -1
    }

    override fun a(e: Exception?) {

    }

    @Throws(IOException::class)
    override fun b(reader: JsonReader): Any? {
        return e8.a_2.b(reader)
    }

    override fun d(context: Context): String {
        val applicationInfo = context.applicationInfo
        // Gives the minimum SDK level as text, or an empty string when the context has no
        // application info.
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    /** Concatenates a prefix and the string form of an object. */
    @JvmStatic
    inline fun concatWithObject(prefix: String, value: Any?): String {
        return "$prefix$value"
    }

    /** Concatenates two strings. */
    @JvmStatic
    inline fun concatStrings(first: String, second: String): String {
        return "$first$second"
    }

    /** Throws a NullPointerException for [parameterName] when [isNonNull] is zero. */
    @JvmStatic
    fun requireNonNullParam(parameterName: String, isNonNull: Int) {
        // Any value other than zero passes. Zero builds the exception from the parameter name,
        // hands it to Intrinsics.j and then throws it.
        if (isNonNull == 0) {
            val exception = NullPointerException(Intrinsics.i(parameterName))
            Intrinsics.j(Intrinsics::class.java.name, exception)
            throw exception
        }
    }

    /**
     * Maps 1 and 2 to their names. Any other value yields the text "null", because toString on a
     * null receiver returns that string.
     */
    @JvmStatic
    fun getWorkRequestStatusName(value: Int): String {
        return when (value) {
            1 -> "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
            2 -> "DROP_WORK_REQUEST"
            else -> null.toString()
        }
    }

    /**
     * Uses the same mapping pattern: 1 is OK, 2 is BAD_CONFIG, and anything else gives "null".
     */
    @JvmStatic
    fun getConfigStatusName(value: Int): String {
        return when (value) {
            1 -> "OK"
            2 -> "BAD_CONFIG"
            else -> null.toString()
        }
    }


}
