/*
 * Fills the two injectable fields of a SettingsFragment. injectMembers pulls one value from each
 * stored provider and hands it to a static setter that assigns the field directly. The static
 * setters can also be called on their own to set a single field. Each direct assignment needs the
 * target field to be visible from this package.
 */
package se.torlenor.android.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;

@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  public SettingsFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.openWebContentProvider = openWebContentProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new SettingsFragment_MembersInjector(openWebContentProvider, buildConfigProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both get() calls run at injection time, so each call to injectMembers may receive new
    // objects, depending on how each provider is scoped. The web-content field is written before
    // the build-config field.
    injectOpenWebContent(instance, openWebContentProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  /**
   * The annotation string names the field that the assignment below writes. It must keep pointing
   * at that field if the field is renamed.
   */
  @InjectedFieldSignature("se.torlenor.android.settings.SettingsFragment.openWebContent")
  public static void injectOpenWebContent(SettingsFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }

  @InjectedFieldSignature("se.torlenor.android.settings.SettingsFragment.buildConfigProvider")
  public static void injectBuildConfigProvider(SettingsFragment instance,
      TorlenorBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
