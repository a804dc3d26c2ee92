/*
 * Sets the remoteConfigManager field of a BrokerTipsSectionView. Each injectMembers call takes a
 * value from the stored provider and passes it to the static setter, which assigns the field
 * directly.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;

@DaggerGenerated
public final class BrokerTipsSectionView_MembersInjector implements MembersInjector<BrokerTipsSectionView> {
  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public BrokerTipsSectionView_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<BrokerTipsSectionView> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new BrokerTipsSectionView_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(BrokerTipsSectionView instance) {
    // A new get happens on every injection, so whether views share one RemoteConfigManager depends
    // on that type's scope.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSectionView.remoteConfigManager")
  public static void injectRemoteConfigManager(BrokerTipsSectionView instance,
      RemoteConfigManager remoteConfigManager) {
    // The direct write means remoteConfigManager must be visible to this package and cannot be
    // private.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
