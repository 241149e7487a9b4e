/*
 * Response body built from values fixed at construction: a media-type string, a length and a
 * buffered source. The content type is parsed again on each contentType call and is null when the
 * string is null or cannot be parsed.
 */
package httpcodec;

import media.MediaTypes;

import net.MediaType;
import net.ResponseBody;

import stream.BufferedSource;
import stream.RealBufferedSource;

import text.TextPattern;

/**
 * An HTTP response body.
 */
public final class RealResponseBody extends ResponseBody {
    public final String mediaTypeText;
    public final long length;
    public final BufferedSource bodySource;

    public RealResponseBody(String mediaTypeText, long length, RealBufferedSource bodySource) {
        this.mediaTypeText = mediaTypeText;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override public MediaType contentType() {
        MediaType mediaType = null;
        String mediaTypeText = this.mediaTypeText;
        if (mediaTypeText != null) {
            TextPattern pattern = MediaTypes.TYPE_PATTERN;
            try {
                // Only IllegalArgumentException is caught here, so any other exception thrown by
                // parse still reaches the caller.
                mediaType = MediaTypes.parse(mediaTypeText);
            } catch (IllegalArgumentException e) {
                // an unparsable media type yields no content type
            }
        }
        return mediaType;
    }

    @Override public long contentLength() {
        return length;
    }

    @Override public BufferedSource source() {
        return bodySource;
    }
}
