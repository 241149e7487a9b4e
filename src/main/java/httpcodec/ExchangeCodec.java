package httpcodec;

import java.io.IOException;
import java.net.ProtocolException;

import stream.Sink;
import stream.Source;

import connection.RealCall;

import net.Headers;
import net.Request;
import net.Response;
import net.Route;

/**
 * Transfers request and response bytes for a single exchange.
 */
public interface ExchangeCodec {
    /**
     * Returns the connection backing this stream.
     */
    Carrier carrier();

    /**
     * Returns an output stream where the request body can be streamed.
     */
    public Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

    /** Writes the request headers. */
    void writeRequestHeaders(Request request) throws IOException;

    /** Flushes the request. */
    void flushRequest() throws IOException;

    /** Finishes the request. */
    void finishRequest() throws IOException;

    /**
     * Parses bytes of a response header.
     *
     * @param expectContinue whether an intermediate "continue" response is expected
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    /** Returns the length in bytes of the response body. */
    long reportedContentLength(Response response);

    /** Returns a stream that reads the response body. */
    Source openResponseBodySource(Response response);

    /** Returns the trailers after the response. */
    Headers trailers();

    /**
     * Cancels this stream.
     */
    void cancel();

    /**
     * The connection side of an exchange, used to report failures and to stop reuse.
     */
    public interface Carrier {
        Route route();

        void trackFailure(RealCall call, IOException ioe);

        /**
         * Reports that this connection is not reusable.
         */
        void noNewExchanges();

        /** Immediately close this connection. */
        void cancel();
    }
}
