/*
 * Builds OpenInCustomTabs from two dependencies, a custom-tabs tracker and an OpenInWebBrowser.
 * Both providers are stored at construction and queried on each get() call, tracker first and then
 * browser. The results go straight to the OpenInCustomTabs constructor.
 */
package se.torlenor.android.common.webcontent.customtabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.webcontent.webbrowser.OpenInWebBrowser;

@DaggerGenerated
public final class OpenInCustomTabs_Factory implements Factory<OpenInCustomTabs> {
  public final Provider<OpenInCustomTabsTracker> trackerProvider;

  public final Provider<OpenInWebBrowser> browserProvider;

  public OpenInCustomTabs_Factory(Provider<OpenInCustomTabsTracker> trackerProvider,
      Provider<OpenInWebBrowser> browserProvider) {
    this.trackerProvider = trackerProvider;
    this.browserProvider = browserProvider;
  }

  @Override
  public OpenInCustomTabs get() {
    // Argument order follows the constructor, tracker then browser, and each call yields a fresh
    // OpenInCustomTabs.
    return newInstance(trackerProvider.get(), browserProvider.get());
  }

  public static OpenInCustomTabs_Factory create(Provider<OpenInCustomTabsTracker> trackerProvider,
      Provider<OpenInWebBrowser> browserProvider) {
    return new OpenInCustomTabs_Factory(trackerProvider, browserProvider);
  }

  public static OpenInCustomTabs newInstance(OpenInCustomTabsTracker tracker,
      OpenInWebBrowser browser) {
    return new OpenInCustomTabs(tracker, browser);
  }
}
