/*
 * Wraps the system default X509 trust manager so that one instance can be given both to
 * SSLContext.init and to OkHttp's sslSocketFactory.
 */
package app.trust

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Every check is delegated to the platform default X509 trust manager, so untrusted chains
 * throw.
 */
class PlatformTrustManager : X509TrustManager {

    // Certificate checks go to the platform's default trust store
    private val defaultTrustManager: X509TrustManager by lazy {
        // Built on the first check; lazy is synchronized by default, so concurrent first checks
        // build it only once.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system default trust anchors.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Used when this side verifies a peer's client certificate; a rejection throws
     * CertificateException.
     */
    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    /**
     * Returns the platform's issuer list unchanged.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }

}
