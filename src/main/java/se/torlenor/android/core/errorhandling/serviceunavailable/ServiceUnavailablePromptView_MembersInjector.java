/*
 * Dagger members injector that fills the presenter and openWebContent fields of a
 * ServiceUnavailablePromptView. injectMembers pulls one value from each provider per call,
 * presenter first, and passes it to a static setter. The static setters also let other code fill a
 * single field directly.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class ServiceUnavailablePromptView_MembersInjector implements MembersInjector<ServiceUnavailablePromptView> {
  public final Provider<ServiceUnavailablePresenter> presenterProvider;

  public final Provider<OpenWebContent> openWebContentProvider;

  public ServiceUnavailablePromptView_MembersInjector(
      Provider<ServiceUnavailablePresenter> presenterProvider,
      Provider<OpenWebContent> openWebContentProvider) {
    this.presenterProvider = presenterProvider;
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<ServiceUnavailablePromptView> create(
      Provider<ServiceUnavailablePresenter> presenterProvider,
      Provider<OpenWebContent> openWebContentProvider) {
    return new ServiceUnavailablePromptView_MembersInjector(presenterProvider, openWebContentProvider);
  }

  /**
   * Both providers are asked again on each call, so whether two views share a presenter depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(ServiceUnavailablePromptView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast on assignment, so a value of any other type throws
   * ClassCastException here.
   */
  @InjectedFieldSignature("se.torlenor.android.core.errorhandling.serviceunavailable.ServiceUnavailablePromptView.presenter")
  public static void injectPresenter(ServiceUnavailablePromptView instance,
      Object presenter) {
    instance.presenter = (ServiceUnavailablePresenter) presenter;
  }

  @InjectedFieldSignature("se.torlenor.android.core.errorhandling.serviceunavailable.ServiceUnavailablePromptView.openWebContent")
  public static void injectOpenWebContent(ServiceUnavailablePromptView instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
