/*
 * Decides whether a dot-separated token has expired. It takes the second segment, decodes it from
 * URL-safe Base64 as UTF-8 JSON, maps it to JwtModelDataClass with Gson, and compares expireDate,
 * read as epoch milliseconds, with the current time.
 */
package app.utils

import android.os.Build
import android.util.Base64
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import java.util.Date

class JwtParse(private val token : String) {

    suspend fun isTokenExpire() : Boolean{
        val exp = coroutineScope {
            val chunks = token.split(Regex("\\.")).toTypedArray()
            // A token with no dot throws IndexOutOfBoundsException here, outside the try.
            val payload = chunks[1]
            val decoded : String
            try {
                val charSet = Charsets.UTF_8
                val byteStr = payload.toByteArray(charSet)
                decoded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    String(
                        java.util.Base64.getUrlDecoder().decode(byteStr),charSet
                    )
                else
                    String(
                        Base64.decode(byteStr, Base64.URL_SAFE),charSet
                    )
            } catch (e : Exception) {
                // Decode errors are wrapped, so callers see a RuntimeException with the cause
                // attached.
                throw RuntimeException("Couldnt decode jwt", e)
            }
            // A missing expireDate stays 0, which is the epoch and already past, so such a token
            // counts as expired.
            val expiryTime = Gson().fromJson(decoded, JwtModelDataClass::class.java).expireDate
            Date(expiryTime).before(Date())
        }
        return exp
    }
}
