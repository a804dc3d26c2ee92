package unnamed;

import java.util.Objects;

/**
 * A renderer for raw video format.
 */
public final class RawVideoRenderer {
    // Reference to the downstream video sink.
    public final VideoSinkHost sink;
    // Stores the latest format for the raw video track.
    public VideoFormat currentFormat;

    /**
     * Constructor for RawVideoRenderer.
     *
     * @param sink The downstream sink to handle rendered frames.
     * @param unused Unused parameter.
     */
    public RawVideoRenderer(VideoSinkHost sink, byte[] unused) {
        this.sink = Objects.requireNonNull(sink);
    }

    /**
     * Handles the output format change event.
     *
     * @param videoFormat The new size of the video track.
     */
    public final void configureFormat(VideoSize videoFormat) {
        // Create a new format builder and populate it with the video track's details.
        VideoFormatBuilder formatBuilder = new VideoFormatBuilder();
        formatBuilder.setWidth(videoFormat.width); // Width of the video.
        formatBuilder.setHeight(videoFormat.height); // Height of the video.
        formatBuilder.setSampleMimeType("video/raw"); // MIME type for raw video.
        currentFormat = formatBuilder.build(); // Finalize the format.

        // Report the format change on the sink's executor.
        FormatChangedTask formatChangeTask = new FormatChangedTask(this, videoFormat);
        sink.getExecutor().execute(formatChangeTask);
    }

    /**
     * Handles the buffer done event and passes the frame to the sink.
     *
     * @param surfaceId Frame value that is also reported to the pending callback.
     * @param timestampMicros Frame value passed first to the renderer.
     * @param isFrameReady Whether the attached listener should be notified.
     */
    public final void onBufferDone(long surfaceId, long timestampMicros, boolean isFrameReady) {
        // If requested, notify the listener when one is attached.
        if (isFrameReady) {
            VideoSinkHost sink = this.sink;
            if (sink.getListener() != null) {
                ListenerNotificationTask listenerTask = new ListenerNotificationTask(this);
                sink.getExecutor().execute(listenerTask);
            }
        }

        // Use the current format or default to an empty format if none is set.
        VideoFormat renderFormat = currentFormat;
        if (renderFormat == null) {
            renderFormat = new VideoFormatBuilder().build();
        }
        VideoSinkHost sink = this.sink;
        // Pass the frame to the sink's renderer.
        sink.getFrameRenderer().renderFrame(timestampMicros, surfaceId, renderFormat, null);

        // Report the frame as processed.
        FrameProcessedCallback listener = (FrameProcessedCallback) sink.getPendingCallbacks().remove();
        listener.onFrameProcessed(surfaceId);
    }
}
