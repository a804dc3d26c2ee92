/*
 * Binds a log sink to a fixed tag id and two flags, so callers pass only a message and up to three
 * arguments. Each method forwards to the sink's single log call, with unused argument slots set to
 * null.
 */
package unnamed;

import java.util.Objects;

public final class LogHelper {

    public final LogSink logger;
    public final int tagId;
    public final boolean debugEnabled;
    public final boolean verboseEnabled;


    public LogHelper(LogSink logger,
        int tagId,
        boolean debugEnabled,
        boolean verboseEnabled) {
        // A null sink fails here at construction, not at the first log call.
        Objects.requireNonNull(logger);
        this.logger = logger;
        this.tagId = tagId;
        this.debugEnabled = debugEnabled;
        this.verboseEnabled = verboseEnabled;
    }

    public final void log(String message) {
        logger.log(tagId, debugEnabled, verboseEnabled, message, null, null, null);
    }

    public final void logWithOneArg(String message, Object arg) {
        logger.log(tagId, debugEnabled, verboseEnabled, message, arg, null, null);
    }

    public final void logWithTwoArgs(String message,
        Object arg1,
        Object arg2) {
        logger.log(tagId, debugEnabled, verboseEnabled, message, arg1, arg2, null);
    }

    public final void logWithThreeArgs(String message,
        Object arg1,
        Object arg2,
        Object arg3) {
        logger.log(tagId, debugEnabled, verboseEnabled, message, arg1, arg2, arg3);
    }
}
