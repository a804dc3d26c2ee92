/*
 * Builds OpenWebContent by passing a LinkOpener to CoreModule. get() is the lazy path, resolving
 * the LinkOpener only when called. The static provide method is the direct path for a caller that
 * already holds one. Both paths end in the same module call, followed by a null check on the
 * result.
 */
package se.torlenor.android.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.core.web.customtabs.LinkOpener;
import se.torlenor.android.core.browser.OpenWebContent;

/**
 * Supplies OpenWebContent from CoreModule, built around a LinkOpener (the custom-tabs opener) dependency.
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

  public final Provider<LinkOpener> openInCustomTabsProvider;

  public CoreModule_ProvideOpenWebContent$app_releaseFactory(CoreModule module,
      Provider<LinkOpener> openInCustomTabsProvider) {
    this.module = module;
    this.openInCustomTabsProvider = openInCustomTabsProvider;
  }

  @Override
  public OpenWebContent get() {
    // LinkOpener is resolved on every call, so the module receives whatever instance that
    // binding provides at that moment.
    return provideOpenWebContent$app_release(module, openInCustomTabsProvider.get());
  }

  public static CoreModule_ProvideOpenWebContent$app_releaseFactory create(CoreModule module,
      Provider<LinkOpener> openInCustomTabsProvider) {
    // Equivalent to the constructor; neither argument is null-checked.
    return new CoreModule_ProvideOpenWebContent$app_releaseFactory(module, openInCustomTabsProvider);
  }

  public static OpenWebContent provideOpenWebContent$app_release(CoreModule instance,
      LinkOpener openInCustomTabs) {
    // Throws a NullPointerException if the module returns null; the LinkOpener itself is passed on
    // without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenWebContent$app_release(openInCustomTabs));
  }
}
