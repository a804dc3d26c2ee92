/*
 * Fills the injected fields of a RatingPromptDialog: injectMembers pulls a tracker and a build
 * config provider from its two providers and writes them with the static setters. The setters
 * assign the fields directly, so those fields must stay non-private and keep the names recorded in
 * the signatures.
 */
package se.torlenor.android.ratingprompt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;

@DaggerGenerated
public final class RatingPromptDialog_MembersInjector implements MembersInjector<RatingPromptDialog> {
  public final Provider<RatingPromptTracker> trackerProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderSourceProvider;

  public RatingPromptDialog_MembersInjector(Provider<RatingPromptTracker> trackerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderSourceProvider) {
    this.trackerProvider = trackerProvider;
    this.buildConfigProviderSourceProvider = buildConfigProviderSourceProvider;
  }

  public static MembersInjector<RatingPromptDialog> create(
      Provider<RatingPromptTracker> trackerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderSourceProvider) {
    return new RatingPromptDialog_MembersInjector(trackerProvider, buildConfigProviderSourceProvider);
  }

  @Override
  public void injectMembers(RatingPromptDialog instance) {
    // The tracker is set before the build config provider; fresh values are fetched from the
    // providers on each call, overwriting whatever the fields held.
    injectTracker(instance, trackerProvider.get());
    injectBuildConfigProvider(instance, buildConfigProviderSourceProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.ratingprompt.RatingPromptDialog.tracker")
  public static void injectTracker(RatingPromptDialog instance, RatingPromptTracker tracker) {
    // Plain field write with no null check; the field gets whatever the provider returned.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("se.torlenor.android.ratingprompt.RatingPromptDialog.buildConfigProvider")
  public static void injectBuildConfigProvider(RatingPromptDialog instance,
      TorlenorBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
