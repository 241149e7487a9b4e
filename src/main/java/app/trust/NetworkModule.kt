/*
 * The providers chain together: the client is built from the two interceptors, Retrofit from that
 * client and gson, and the API service from Retrofit.
 */
package app.trust

import app.api.AuthInterceptor
import app.api.IettApiService
import com.cydavex.mobiett.models.networkModels.response.auth.AuthRequest
import com.google.gson.Gson
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the network stack of the app-wide component. The base URL is read from the system
 * property app.api.url, so a run can point the app at a server on this machine.
 */
class NetworkModule {
    /**
     * Each of these getters builds a new instance on every read; none is shared between calls.
     */
    val gson: Gson get() = Gson()

    val loggingInterceptor: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    val authInterceptor: AuthInterceptor get() = AuthInterceptor()

    fun provideOkHttpClient(logging: HttpLoggingInterceptor, auth: AuthInterceptor): OkHttpClient {
        val trustManager = PlatformTrustManager()
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers and a null random source select the defaults; OkHttp is given the same
        // trust manager, which must match the socket factory.
        sslContext.init(null, arrayOf(trustManager), null)
        // Interceptors run in the order added, so logging sees each request after auth has set its
        // header.
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(auth)
            .addInterceptor(logging)
            .build()
    }

    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    fun provideApiService(retrofit: Retrofit): IettApiService = retrofit.create(IettApiService::class.java)

    companion object {
        // Retrofit requires the base URL to end in a slash, so an overriding property value must
        // too.
        fun baseUrl(): String = System.getProperty("app.api.url", "http://127.0.0.1:8080/")

        /** The app's own token request (client credentials from app.api.client_id / app.api.client_secret). */
        fun appAuthRequest(): AuthRequest = AuthRequest("client_credentials", null,
            System.getProperty("app.api.client_id", "app"), System.getProperty("app.api.client_secret"))
    }
}
