/*
 * Supplies GoogleAnalytics by handing a Context to CoreModule. get() fetches the Context from its
 * provider, then calls the static provide method. That method asks the module for the instance and
 * refuses a null result. It can also be called directly with a Context already in hand.
 */
package se.torlenor.android.core.di;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreModule_ProvideGoogleAnalytics$app_releaseFactory implements Factory<GoogleAnalytics> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideGoogleAnalytics$app_releaseFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return provideGoogleAnalytics$app_release(module, contextProvider.get());
  }

  public static CoreModule_ProvideGoogleAnalytics$app_releaseFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideGoogleAnalytics$app_releaseFactory(module, contextProvider);
  }

  public static GoogleAnalytics provideGoogleAnalytics$app_release(CoreModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null, so the injected GoogleAnalytics is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalytics$app_release(context));
  }
}
