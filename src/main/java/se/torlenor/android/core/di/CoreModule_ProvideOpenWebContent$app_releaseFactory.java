package se.torlenor.android.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.common.webcontent.customtabs.OpenInCustomTabs;
import se.torlenor.android.core.browser.OpenWebContent;

/**
 * Supplies OpenWebContent from CoreModule, built around an OpenInCustomTabs dependency.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreModule_ProvideOpenWebContent$app_releaseFactory implements Factory<OpenWebContent> {
  public final CoreModule module;

  public final Provider<OpenInCustomTabs> openInCustomTabsProvider;

  public CoreModule_ProvideOpenWebContent$app_releaseFactory(CoreModule module,
      Provider<OpenInCustomTabs> openInCustomTabsProvider) {
    this.module = module;
    this.openInCustomTabsProvider = openInCustomTabsProvider;
  }

  @Override
  public OpenWebContent get() {
    // OpenInCustomTabs is resolved on every call, so the module receives whatever instance that
    // binding provides at that moment.
    return provideOpenWebContent$app_release(module, openInCustomTabsProvider.get());
  }

  public static CoreModule_ProvideOpenWebContent$app_releaseFactory create(CoreModule module,
      Provider<OpenInCustomTabs> openInCustomTabsProvider) {
    return new CoreModule_ProvideOpenWebContent$app_releaseFactory(module, openInCustomTabsProvider);
  }

  public static OpenWebContent provideOpenWebContent$app_release(CoreModule instance,
      OpenInCustomTabs openInCustomTabs) {
    // If the module returns null, this throws NullPointerException before reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenWebContent$app_release(openInCustomTabs));
  }
}
