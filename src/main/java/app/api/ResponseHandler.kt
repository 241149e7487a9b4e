/*
 * Runs an API call into a Result, keeping an HttpException as is and reducing any other exception
 * to its message.
 */
package app.api

import retrofit2.HttpException

object ResponseHandler {

    suspend fun <T> handler(apiCall: suspend () -> T): Result<T> = try {
        Result.success(apiCall())
    } catch (e: HttpException) {
        Result.failure(e)
    } catch (e: Exception) {
        Result.failure(Throwable("${e.message}"))
    }
}
