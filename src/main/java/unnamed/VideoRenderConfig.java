/*
 * Holds a track format and its video and audio settings in final fields that the constructor sets
 * once and nothing changes afterwards.
 */
package unnamed;

public final class VideoRenderConfig {

    public final TrackFormat format;
    public final int index;
    public final int width;
    public final int height;
    public final int bitrate;
    public final int frameRate;
    public final float pixelRatio;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int flags;
    public final int rotation;
    public final int colorSpace;

    /**
     * The arguments are positional ints, so their order matters. The stored maxInputSize comes
     * from maxInputSize1, the parameter after pixelRatio, and flags comes from the last parameter,
     * not from flags1.
     */
    public VideoRenderConfig(RenderContext context, int index, TrackFormat format, int flags1, int width, int height, int maxInputSize, int bitrate, int frameRate, int rotation, int colorSpace, float pixelRatio, int maxInputSize1, int channelCount, int sampleRate, int flags) {
        this.format = format;
        this.index = index;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.pixelRatio = pixelRatio;
        this.maxInputSize = maxInputSize1;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.flags = flags;
        this.rotation = rotation;
        this.colorSpace = colorSpace;
    }
}
