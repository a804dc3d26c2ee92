package unnamed

/**
 * Combines the given log handlers into one CompositeLogWriter, typed as ConsentUpdateListener.
 */
public fun newLogger(logWriters: List<LogHandler>): ConsentUpdateListener = CompositeLogWriter(logWriters)
