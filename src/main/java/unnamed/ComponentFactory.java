/*
 * Static factory that builds an AdComponent from twelve dependencies, passing them straight to its
 * constructor in the same order.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzclb;

public final class ComponentFactory implements InstanceFactory {
  
  /**
   * A new AdComponent is built on every call and nothing is cached, so a caller that needs one
   * shared instance must keep it.
   */
  public static AdComponent create(AdContext adContext, Context context, zzclb zzclb, ScheduledExecutor scheduledExecutor, ClockProvider clockProvider, CacheProvider cacheProvider, AdConfigProvider adConfigProvider, AdEventEmitter adEventEmitter, AdViewHolder adViewHolder, RequestTracker requestTracker, AdRequestParams adRequestParams, SignalCollector signalCollector) {
    return new AdComponent(adContext, context, zzclb, scheduledExecutor, clockProvider, cacheProvider, adConfigProvider, adEventEmitter, adViewHolder, requestTracker, adRequestParams, signalCollector);
  }
}
