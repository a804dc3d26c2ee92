/*
 * Runnable that reports a stored throwable from the topics signal fetch. It reports unsampled when
 * the TOPICS_UNSAMPLED flag is on and sampled otherwise, each under its own source label.
 */
package unnamed;

public final class ThrowableReporter implements Runnable {
    public final Throwable throwable;

    public ThrowableReporter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        FlagKey flagKey = Flags.TOPICS_UNSAMPLED;
        boolean booleanValue = (Boolean) FlagRegistry.getInstance().get(flagKey);
        Throwable throwable = this.throwable;
        if (booleanValue) {
            ErrorReporter.getInstance().reportUnsampled(throwable, "TopicsSignalUnsampled.fetchTopicsSignal");
        } else {
            ErrorReporter.getInstance().report(throwable, "TopicsSignal.fetchTopicsSignal");
        }
    }
}
