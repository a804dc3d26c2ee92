/*
 * Builds layered input and output stream stacks for one URI from a ChainSpec's policy,
 * interceptors and codecs. Each wrap method starts from the raw stream. If codecs exist, it may
 * add a listener stream, then lets each interceptor wrap whichever stream was added last, and
 * finally reverses the list. The result therefore starts with the outermost wrapper and ends with
 * the raw stream.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InterceptorChain2 {
    public final StreamPolicy policy;
    public final List interceptors;
    public final List codecs;
    public final Uri uri;
    public final Uri fallbackUri;

    /**
     * The fields keep the references the spec returns, read once at construction.
     */
    public InterceptorChain2(ChainSpec spec) {
        this.policy = spec.getPolicy();
        this.interceptors = spec.getInterceptors();
        this.codecs = spec.getCodecs();
        this.uri = spec.getUri();
        this.fallbackUri = spec.getFallbackUri();
    }

    public final StreamPolicy getPolicy() {
        return this.policy;
    }

    public final Uri getFallbackUri() {
        return this.fallbackUri;
    }

    // Each interceptor wraps the previously added stream; the list is reversed so the outermost stream comes first.
    public final List wrapInputStream(InputStream stream) throws IOException {
        List streams = new ArrayList<>();
        streams.add(stream);
        List codecs = this.codecs;
        if (!codecs.isEmpty()) {
            ListenerInputStream listenerStream = ListenerInputStream.create(codecs, this.uri, stream);
            // When create returns null, no listener stream is added and the first interceptor
            // wraps the raw stream directly.
            if (listenerStream != null) {
                streams.add(listenerStream);
            }
        }
        // For example, with interceptors A and B and no codecs, the list grows to [raw, A(raw),
        // B(A(raw))] and is returned as [B(A(raw)), A(raw), raw]. With no interceptors, the raw
        // stream is the only entry.
        for (StreamInterceptor interceptor : (List<StreamInterceptor>) this.interceptors) {
            streams.add(interceptor.wrapInput(this.uri, (InputStream) Iterables.getLast(streams)));
        }
        Collections.reverse(streams);
        return streams;
    }

    public final List wrapOutputStream(OutputStream stream) throws IOException {
        List streams = new ArrayList<>();
        streams.add(stream);
        List codecs = this.codecs;
        if (!codecs.isEmpty()) {
            // Output mirrors the input path: the same order, the same null check on the listener
            // stream, and the same reversal.
            ListenerOutputStream listenerStream = ListenerOutputStream.create(codecs, this.uri, stream);
            if (listenerStream != null) {
                streams.add(listenerStream);
            }
        }
        for (StreamInterceptor interceptor : (List<StreamInterceptor>) this.interceptors) {
            streams.add(interceptor.wrapOutput(this.uri, (OutputStream) Iterables.getLast(streams)));
        }
        Collections.reverse(streams);
        return streams;
    }

    /**
     * True when at least one interceptor is configured; codecs are not counted.
     */
    public final boolean hasInterceptors() {
        return !this.interceptors.isEmpty();
    }
}
