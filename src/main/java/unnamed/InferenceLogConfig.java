/*
 * Provides one shared encoder whose encode casts its two arguments to EventData and EncoderWriter
 * and then throws a NullPointerException. When the class loads, the static block builds three
 * EventLogger descriptors, "inferenceCommonLogEvent", "imageInfo" and "detectorOptions", each with
 * one property tagged 1, 2 and 3, and discards what it builds.
 */
package unnamed;

public final class InferenceLogConfig implements Encoder2 {
    public static final InferenceLogConfig INSTANCE = new InferenceLogConfig();

    @Override
    public final void encode(Object value, Object writer) {
        EventData eventData = (EventData) value;
        EncoderWriter encoderWriter = (EncoderWriter) writer;
        throw null;
    }

    static {
        // Each descriptor follows the same steps: name a builder, build a property holding a tag,
        // attach it, then build.
        EventLogger.Builder commonLogBuilder = EventLogger.builder("inferenceCommonLogEvent");

        EventBuilder commonEventBuilder = new EventBuilder();
        commonEventBuilder.tag(1);
        commonLogBuilder.withProperty(commonEventBuilder.build()).build();

        EventLogger.Builder imageInfoLogBuilder = EventLogger.builder("imageInfo");

        EventBuilder imageInfoEventBuilder = new EventBuilder();
        imageInfoEventBuilder.tag(2);
        imageInfoLogBuilder.withProperty(imageInfoEventBuilder.build()).build();

        EventLogger.Builder detectorOptionsLogBuilder = EventLogger.builder("detectorOptions");

        EventBuilder detectorOptionsEventBuilder = new EventBuilder();
        detectorOptionsEventBuilder.tag(3);
        detectorOptionsLogBuilder.withProperty(detectorOptionsEventBuilder.build()).build();
    }
}
