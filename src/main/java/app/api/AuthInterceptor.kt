/*
 * An OkHttp interceptor that reads the token anew on every call, so a stored token applies from
 * the next request on.
 */
package app.api

import app.utils.NotificationStore
import com.cydavex.mobiett.BaseApp
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored access token (from the oauth2 call) as a bearer header to every API call except
 * the token request itself.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = NotificationStore.getAppToken(BaseApp.current())
        // Any path containing oauth2 goes out unchanged, as does every request while no token is
        // stored.
        if (token.isNullOrEmpty() || request.url.encodedPath.contains("oauth2")) {
            return chain.proceed(request)
        }
        // header() replaces any existing Authorization value rather than adding a second one.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
