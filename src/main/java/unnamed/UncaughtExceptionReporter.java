/*
 * Uncaught-exception handler that first passes the thread and throwable to the stored reporter,
 * then chains to the previous default handler when one was given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcaf;

import java.util.Objects;

public final class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final zzcaf exceptionReporter;

    public UncaughtExceptionReporter(zzcaf reporter, Thread.UncaughtExceptionHandler defaultHandler) {
      this.defaultHandler = defaultHandler;
      // The reporter must be non-null; the default handler may be null, in which case chaining is
      // skipped.
      this.exceptionReporter = Objects.requireNonNull(reporter);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
      try {
        this.exceptionReporter.zzg(thread, throwable);
      } catch (Throwable reportError) {
        try {
          AdLogger.error("AdMob exception reporter failed reporting the exception.");
        } catch (Throwable logError) {
          Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
          if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
          }

          throw logError;
        }
      }

      Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
      if (defaultHandler != null) {
        defaultHandler.uncaughtException(thread, throwable);
      }

    }

}
