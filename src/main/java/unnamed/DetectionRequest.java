/*
 * Holds a detection request message: a revision, a model name, a repeated list of Detector
 * entries, an ImageInfo and several boolean flags, with field presence recorded as bits in
 * presenceBits. One default instance is registered with ProtoBase when the class loads, and
 * newBuilder creates builders from it. The message runtime calls dynamicMethod with an operation
 * number to get the schema, new instances, builders, the default instance or a parser that is
 * created once and shared. The two setters change this object in place.
 */
package unnamed;

import java.util.List;

public final class DetectionRequest extends ProtoBase implements ProtoMessageOrBuilder
{
    /**
     * Volatile so that a parser stored inside the synchronized block in dynamicMethod is fully
     * visible to threads that read it without the lock.
     */
    private static volatile ProtoParser PARSER;
    private static final DetectionRequest DEFAULT_INSTANCE = new DetectionRequest();

    /**
     * Bit 1 is read by hasRevision, bit 2 is set by setModelName, bit 8 is read by hasImageInfo
     * and bit 0x40 is read by hasTimeout.
     */
    private int presenceBits;
    private int revision;
    private String modelName = "";
    private ProtoList detectors = ProtoBase.emptyProtoList();
    private ImageInfo imageInfo;
    private boolean verbose;
    private boolean lowLatency;
    private boolean enableClassification;
    private boolean enabled;

    static
    {
        ProtoBase.registerDefaultInstance(DetectionRequest.class, DEFAULT_INSTANCE);
    }

    public static DetectionRequestBuilder newBuilder()
    {
        ProtoBase msg = DEFAULT_INSTANCE;
        DetectionRequestBuilder result = (DetectionRequestBuilder) msg.createBuilder();
        return result;
    }

    public static DetectionRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    public final Object dynamicMethod(int method, Object firstArg, Object secondArg)
    {
        // Cases are numbered from method minus one: method 1 reaches case 0 and returns 1, and
        // method 7 reaches case 6 and returns the parser; method 2 and any number outside 1 to 7
        // fall through to the throw.
        switch (method - 1)
        {
            case 0:
            {
                return (byte) 1;
            }
            case 2:
            {
                Object[] names = new Object[] {
                    "",
                    "",
                    "",
                    "",
                    Detector.class,
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                Object params = newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    names);
                return params;
            }
            case 3:
            {
                return new DetectionRequest();
            }
            case 4:
            {
                return new DetectionRequestBuilder(null);
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                ProtoParser parser = DetectionRequest.PARSER;
                // A first read without locking, then a second read under the class lock, so two
                // racing threads end up sharing one parser instead of each storing its own.
                if (parser == null)
                {
                    Class clazz = getClass();
                    synchronized (clazz)
                    {
                        parser = DetectionRequest.PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                            DetectionRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

        }
        // Throwing null raises a NullPointerException for any operation number no case handles.
        throw null;
    }

    public final boolean hasRevision()
    {
        int bits = presenceBits;
        if ((bits & 1) != 0) return true;
        return false;
    }

    public final int getRevision()
    {
        return revision;
    }

    public final String getModelName()
    {
        return modelName;
    }

    public final List getDetectorsList()
    {
        ProtoList list = detectors;
        return list;
    }

    public final int getDetectorsCount()
    {
        ProtoList list = detectors;
        int size = list.size();
        return size;
    }

    public final Detector getDetectors(int index)
    {
        ProtoList list = detectors;
        Object entry = list.get(index);
        return (Detector) entry;
    }

    public final boolean hasImageInfo()
    {
        int bits = presenceBits;
        if ((bits & 8) != 0) return true;
        return false;
    }

    public final ImageInfo getImageInfo()
    {
        ImageInfo info = imageInfo;
        // An unset imageInfo field is reported as ImageInfo's default instance rather than null.
        if (info == null)
        {
            info = ImageInfo.getDefaultInstance();
        }
        return info;
    }

    public final boolean isVerbose()
    {
        return verbose;
    }

    public final boolean isLowLatency()
    {
        return lowLatency;
    }

    public final boolean hasTimeout()
    {
        int bits = presenceBits;
        if ((bits & 0x40) != 0) return true;
        return false;
    }

    public final boolean isEnableClassification()
    {
        return enableClassification;
    }

    public final void setModelName(String value)
    {
        int bits = presenceBits;
        presenceBits = bits | 2;
        modelName = value;
    }

    public final void setDetectors(int index, Detector value)
    {
        if (value == null) throw new NullPointerException();
        ProtoList current = detectors;
        // The list from emptyProtoList, or any other list that is not modifiable, is replaced by a
        // mutable copy before the first write, so the list it was copied from is not changed.
        if (!current.isModifiable())
        {
            current = ProtoBase.mutableCopy(current);
            detectors = current;
        }
        current.set(index, value);
    }
}
