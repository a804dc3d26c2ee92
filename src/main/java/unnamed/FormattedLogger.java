/*
 * Forwards log records to a LogBackend while guarding against a log call that recurses into
 * logging. When nesting exceeds 100, or when both the backend and its exception handler fail, a
 * timestamped line is written to System.err instead.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

public class FormattedLogger<API extends Builder2<API>> {
  public final LogBackend backend;


  public FormattedLogger(LogBackend backend2) {
    this.backend = backend2;
  }

  /**
   * Writes a line made of a timestamp, "logging error [level]" and the message. Timestamp
   * nanoseconds are divided by 1,000,000 to get the milliseconds Date expects, so 1,500,000,000 ns
   * becomes 1500 ms.
   */
  public static void logFallback(String message, LogRecord logRecord) {
    StringBuilder builder = new StringBuilder();
    long timestampNanos = logRecord.getTimestampNanos();
    Date date = new Date(timestampNanos / 1000000);
    builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
    builder.append(": logging error [");
    LogFormatter.appendLevel(1, logRecord.getLevel(), builder);
    StringBuilder msg = builder.append("]: ").append(message);
    System.err.println(msg);
    System.err.flush();
  }

  public final String getName2() {
    return this.backend.getName();
  }

  public final boolean isLoggable(Level level) {
    return this.backend.isLoggable(level);
  }

  public final void log(LogRecord record) {
    try {
      CallDepthScope scope = CallDepthScope.enter();

      try {

        // The depth comes from the CallDepthScope entered above. Up to 100 nested log calls reach
        // the backend; deeper ones are reported instead of logged, which stops endless recursion.
        if (scope.getDepth() <= 100) {
          this.backend.log(record);
        } else {
          logFallback("unbounded recursion in log statement", record);
        }
      } catch (Throwable throwable) {


        // On failure the scope is closed before rethrowing, with any close error attached as
        // suppressed, so the depth is unwound on both the normal and the failing path.
        if (scope != null) {
          try {
            scope.close();
          } catch (Throwable closeError) {
            throwable.addSuppressed(closeError);
          }
        }
        throw throwable;
      }

      scope.close();
    } catch (RuntimeException exception) {
      // A RuntimeException from the backend or the scope goes to the backend's handler. If that
      // handler throws too, its class and message go through logFallback, followed by its stack
      // trace.
      try {
        this.backend.handleException(exception, record);
      } catch (RuntimeException backendException) {
        String className = backendException.getClass().getName();
        String message = backendException.getMessage();
        int classSize = className.length();
        int msgSize = String.valueOf(message).length();
        // The builder is sized to the exact length of "class: message", with 2 for the separator.
        // A null message is counted and appended as "null".
        int totalSize = classSize + 2 + msgSize;
        StringBuilder out = new StringBuilder(totalSize);
        out.append(className).append(": ").append(message);
        String pathname = out.toString();


        logFallback(pathname, record);
        try {
          backendException.printStackTrace(System.err);
        } catch (RuntimeException ignored) {
        }

      }
    }

  }
}
