/*
 * Forwards the extractor calls to one SignatureSampleExtractor configured with 35152, 2 and the
 * image/png MIME type; release is the exception and does nothing.
 */
package unnamed;

public final class PngExtractorWrapper implements ContainerExtractor {
    /**
     * One delegate per wrapper, so seek, sniff, read and init share its state.
     */
    public final SignatureSampleExtractor delegate = new SignatureSampleExtractor(35152, 2, "image/png");

    @Override
    public final void seek(long position, long time) {
        delegate.seek(position, time);
    }

    @Override
    public final boolean sniff(StreamInput streamInput) {
        return delegate.sniff(streamInput);
    }

    @Override
    public final int read(StreamInput streamInput, SeekPosition seekPosition) {
        return delegate.read(streamInput, seekPosition);
    }

    @Override
    public final void init(ExtractorSink sink) {
        delegate.init(sink);
    }

    @Override
    public final void release() {
    }
}
