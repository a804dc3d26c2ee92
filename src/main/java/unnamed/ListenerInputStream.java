/*
 * Wraps an input stream so a list of read listeners hears of each read that does not hit end of
 * stream and is closed with the stream. create asks every factory for a listener and keeps the
 * non-null ones. It returns null when none remain, so callers can use the raw stream. close closes
 * each listener, ignoring its failures, before closing the delegate.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ListenerInputStream extends DelegatingInputStream {
    /**
     * Holds ReadListener instances, as built by create.
     */
    public final List listeners;

    public ListenerInputStream(InputStream inputStream, List listenerList) {
        super(inputStream);
        listeners = listenerList;
    }

    @Nullable
    public static ListenerInputStream create(List listeners, Uri fileUri, InputStream inputStream) {
        List created = new ArrayList<>();
        // Each factory is asked once; a null result means that factory adds no listener.
        for (ReadListenerFactory factory : (List<ReadListenerFactory>) listeners) {
            ReadListener listener = factory.create();
            if (listener != null) {
                created.add(listener);
            }
        }
        return created.isEmpty() ? null : new ListenerInputStream(inputStream, created);
    }

    @Override
    public final void close() throws IOException {
        for (ReadListener listener : (List<ReadListener>) listeners) {
            // Swallowing each failure lets the remaining listeners close and the delegate still
            // close.
            try {
                listener.close();
            } catch (Throwable unused) {
            }
        }
        super.close();
    }

    @Override
    public final int read() throws IOException {
        int read = in.read();
        // Only -1 skips notification; a read that returns 0 bytes still notifies every listener.
        if (read != -1) {
            for (ReadListener listener : (List<ReadListener>) listeners) {
                listener.onRead();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = in.read(bArr);
        if (read != -1) {
            for (ReadListener listener : (List<ReadListener>) listeners) {
                listener.onRead();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = in.read(bArr, i, i2);
        if (read != -1) {
            // onRead receives no byte count, so listeners learn that a read happened, not how much
            // was read.
            for (ReadListener listener : (List<ReadListener>) listeners) {
                listener.onRead();
            }
        }
        return read;
    }
}
