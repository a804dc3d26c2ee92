/*
 * Stateless static factory that builds an AdLoaderSession by passing every argument, in the same
 * order, to its constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzclb;

public final class ComponentProviderFactory implements Factory {

    /**
     * Each call constructs a new AdLoaderSession and nothing is cached. The argument order must
     * match the constructor's parameter order.
     */
    public static AdLoaderSession newInstance(
            AdContext adContext,
            Context appContext,
            zzclb applicationVersionData,
            int issuer,
            AdLoadListener adLoadListener,
            ScheduledExecutor executor,
            ClockProvider clock,
            CacheProvider cache,
            AdEventSink notifier,
            SignalCollector signalGenerator) {
        return new AdLoaderSession(adContext,
                appContext,
                applicationVersionData,
                issuer,
                adLoadListener,
                executor,
                clock,
                cache,
                notifier,
                signalGenerator);
    }

}
