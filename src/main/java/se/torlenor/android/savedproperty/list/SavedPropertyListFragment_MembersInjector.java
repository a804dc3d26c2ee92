/*
 * Fills the injected fields of a SavedPropertyListFragment. injectMembers() resolves the User
 * provider and the RemoteConfigManager provider and writes each value straight into the matching
 * field. The static inject methods let the fields be set one at a time with values already
 * resolved.
 */
package se.torlenor.android.savedproperty.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class SavedPropertyListFragment_MembersInjector implements MembersInjector<SavedPropertyListFragment> {
  /**
   * Both providers are resolved only when injectMembers() runs, not when the injector is built.
   */
  public final Provider<User> userProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public SavedPropertyListFragment_MembersInjector(Provider<User> userProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.userProvider = userProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<SavedPropertyListFragment> create(
      Provider<User> userProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SavedPropertyListFragment_MembersInjector(userProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(SavedPropertyListFragment instance) {
    // User is assigned before remoteConfigManager. Neither field is set until the fragment reaches
    // injection, so the fragment must not read them before then.
    injectUser(instance, userProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.savedproperty.list.SavedPropertyListFragment.user")
  public static void injectUser(SavedPropertyListFragment instance, User user) {
    // Direct field assignment means the field must not be private; the annotation records which
    // field this method writes.
    instance.user = user;
  }

  @InjectedFieldSignature("se.torlenor.android.savedproperty.list.SavedPropertyListFragment.remoteConfigManager")
  public static void injectRemoteConfigManager(SavedPropertyListFragment instance,
      RemoteConfigManager remoteConfigManager) {
    // Overwrites any value already held in the field, so a second injection replaces the earlier
    // manager.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
