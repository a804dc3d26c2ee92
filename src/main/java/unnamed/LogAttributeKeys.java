/*
 * Declares log metadata keys. Only the cause key is kept in a field; the static block creates the
 * other keys, including a group_by key built with true and a tags key built with false, without
 * keeping a reference to them.
 */
package unnamed;

public final class LogAttributeKeys {
    public static final LogMetadataKey CAUSE_KEY = LogMetadataKey.of("cause", Throwable.class);

    static {
        LogMetadataKey.of("ratelimit_count", Integer.class);
        LogMetadataKey.of("sampling_count", Integer.class);
        LogMetadataKey.of("ratelimit_period", RateLimitWindow.class);
        LogMetadataKey.of("skipped", Integer.class);
        new GroupByKey("group_by", Object.class, true);
        LogMetadataKey.of("forced", Boolean.class);
        new TagsKey("tags", LogTags.class, false);
        LogMetadataKey.of("stack_size", StackSizeOption.class);
    }
}
