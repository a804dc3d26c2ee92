/*
 * Sets the remoteConfigManager field of a BrokerTipsCarousellView. injectMembers takes a
 * RemoteConfigManager from the held Provider and passes it to the static
 * injectRemoteConfigManager, which writes the field.
 */
package se.torlenor.android.brokertips.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;

@DaggerGenerated
public final class BrokerTipsCarousellView_MembersInjector implements MembersInjector<BrokerTipsCarousellView> {
  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public BrokerTipsCarousellView_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<BrokerTipsCarousellView> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new BrokerTipsCarousellView_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(BrokerTipsCarousellView instance) {
    // The provider is read on each call, so injecting the same view twice would overwrite the
    // field with whatever the provider returns then.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.brokertips.list.BrokerTipsCarousellView.remoteConfigManager")
  public static void injectRemoteConfigManager(BrokerTipsCarousellView instance,
      RemoteConfigManager remoteConfigManager) {
    // The field must be non-private and visible from this package for this assignment to compile.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
