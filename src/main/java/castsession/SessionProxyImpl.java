/*
 * Holds the one Session that the proxy stub casts itself here to reach.
 */
package castsession;

public final class SessionProxyImpl extends SessionProxyStub {
    public final Session session;

    public SessionProxyImpl(Session session) {
        this.session = session;
    }
}
