/*
 * Receives mediation adapter callbacks and forwards each to one of three listeners, doing nothing
 * when that listener is null. Initialization callbacks go to adapterPlugin, cast to
 * AdapterInitializer. Load results go to rewardListener. Display, reward and click events go to
 * listener, mostly cast to ForwardingAdListener to reach its sub-listeners, so the listener set
 * must be of that type. Every method is synchronized on the instance, so a setter and a callback
 * never run at the same time, and a listener swapped in applies from the next callback.
 */
package unnamed;

import com.google.android.gms.dynamic.b;
import com.google.android.gms.internal.ads.zzcci;

public final class MediationAdapterProxy extends MediationListenerStub implements MediationListener {

 public AdapterPlugin adapterPlugin;

 public MediationAdListener listener;

 public RewardLoadListener rewardListener;

 @Override
 public final synchronized void onInitializationSucceeded(b wrapper) {
  if (adapterPlugin != null) {
   AdapterInitializer initializer = (AdapterInitializer) adapterPlugin;
   // Builds a task from the initializer's adapter, config and adapter info and runs it on the
   // initializer's background executor instead of the calling thread.
   InitializationTask task =
       new InitializationTask(initializer, initializer.adapter, initializer.config, initializer.adapterInfo);
   initializer.executors.background().execute(task);
  }
 }

 @Override
 public final synchronized void onRewardWithoutItem(b wrapper) {
  // Uses the reward path with a null item, so onRewarded receives null for a reward without an
  // item.
  if (listener != null) {
   ((ForwardingAdListener) listener).rewardListener.onRewarded(null);
  }
 }

 @Override
 public final synchronized void onVideoCompleted(b wrapper) {
  if (listener != null) {
   // Unlike the other listener events, this one calls the listener directly without the
   // ForwardingAdListener cast.
   listener.onVideoCompleted(wrapper);
  }
 }

 @Override
 public final synchronized void onAdClosed(b wrapper) {
  if (listener != null) {
   ((ForwardingAdListener) listener).lifecycleListener.onAdClosed();
  }
 }

 @Override
 public final synchronized void onAdOpened(b wrapper) {
  if (listener != null) {
   ((ForwardingAdListener) listener).lifecycleListener.onAdOpened();
  }
 }

 @Override
 public final synchronized void onVideoStarted(b wrapper) {
  if (listener != null) {
   ((ForwardingAdListener) listener).rewardListener.onVideoStarted();
  }
 }

 @Override
 public final synchronized void onAdClicked(b wrapper) {
  if (listener != null) {
   ((ForwardingAdListener) listener).clickListener.onAdClicked();
  }
 }

 @Override
 public final synchronized void onAdLoaded(b wrapper) {
  if (rewardListener != null) {
   rewardListener.onLoaded();
  }
 }

 @Override
 public final synchronized void onAdFailedToLoad(b wrapper, int errorCode) {
  if (rewardListener != null) {
   rewardListener.onLoadFailed(errorCode);
  }
 }

 @Override
 public final synchronized void onRewarded(b wrapper, zzcci rewardItem) {
  if (listener != null) {
   ((ForwardingAdListener) listener).rewardListener.onRewarded(rewardItem);
  }
 }

 @Override
 public final synchronized void onAdLeftApplication(b wrapper) {
  if (listener != null) {
   ((ForwardingAdListener) listener).appEventListener.onAdLeftApplication();
  }
 }

 @Override
 public final synchronized void onInitializationFailed(b wrapper, int errorCode) {
  if (adapterPlugin != null) {
   // Logs a warning naming the adapter; errorCode is not part of the message.
   String plugin = ((AdapterInitializer) adapterPlugin).adapterInfo.name;
   int logLevel = LogConfig.level;
   AdLogger.warn("Fail to initialize adapter ".concat(String.valueOf(plugin)));
  }
 }

 public final synchronized void setAdListener(MediationAdListener listener) {
  this.listener = listener;
 }

 public final synchronized void setAdapterPlugin(AdapterPlugin adapterPlugin) {
  this.adapterPlugin = adapterPlugin;
 }

 @Override
 public final synchronized void setRewardLoadListener(RewardLoadListener rewardedVideoAdExtendedListener) {
  this.rewardListener = rewardedVideoAdExtendedListener;
 }
}
