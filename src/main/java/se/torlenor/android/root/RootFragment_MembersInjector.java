/*
 * Fills the presenter and debugOptions fields of a RootFragment from Dagger providers.
 * injectMembers resolves both providers and writes presenter before debugOptions through the
 * static setters. Those setters assign the fields directly, so these fields in RootFragment must
 * stay non-private.
 */
package se.torlenor.android.root;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.debug.DebugOptions;

@DaggerGenerated
public final class RootFragment_MembersInjector implements MembersInjector<RootFragment> {
  public final Provider<RootFragmentPresenter> presenterProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public RootFragment_MembersInjector(Provider<RootFragmentPresenter> presenterProvider,
      Provider<DebugOptions> debugOptionsProvider) {
    this.presenterProvider = presenterProvider;
    this.debugOptionsProvider = debugOptionsProvider;
  }

  public static MembersInjector<RootFragment> create(
      Provider<RootFragmentPresenter> presenterProvider,
      Provider<DebugOptions> debugOptionsProvider) {
    return new RootFragment_MembersInjector(presenterProvider, debugOptionsProvider);
  }

  @Override
  public void injectMembers(RootFragment instance) {
    // Each call takes fresh values from the providers, so injecting the same fragment twice may
    // replace its presenter.
    injectPresenter(instance, presenterProvider.get());
    injectDebugOptions(instance, debugOptionsProvider.get());
  }

  /**
   * The annotation records the exact target field name; renaming RootFragment.presenter requires
   * this string and the assignment below to change together.
   */
  @InjectedFieldSignature("se.torlenor.android.root.RootFragment.presenter")
  public static void injectPresenter(RootFragment instance, RootFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("se.torlenor.android.root.RootFragment.debugOptions")
  public static void injectDebugOptions(RootFragment instance, DebugOptions debugOptions) {
    instance.debugOptions = debugOptions;
  }
}
