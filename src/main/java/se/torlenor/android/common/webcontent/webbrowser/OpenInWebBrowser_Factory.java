/*
 * Builds OpenInWebBrowser objects for Dagger, taking an OpenInWebBrowserTracker from the stored
 * provider each time get() is called.
 */
package se.torlenor.android.common.webcontent.webbrowser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenInWebBrowser_Factory implements Factory<OpenInWebBrowser> {
  public final Provider<OpenInWebBrowserTracker> trackerProvider;

  public OpenInWebBrowser_Factory(Provider<OpenInWebBrowserTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OpenInWebBrowser get() {
    // The tracker is requested per call, so each new OpenInWebBrowser gets whatever the provider
    // returns then.
    return newInstance(trackerProvider.get());
  }

  public static OpenInWebBrowser_Factory create(
      Provider<OpenInWebBrowserTracker> trackerProvider) {
    return new OpenInWebBrowser_Factory(trackerProvider);
  }

  public static OpenInWebBrowser newInstance(OpenInWebBrowserTracker tracker) {
    return new OpenInWebBrowser(tracker);
  }
}
