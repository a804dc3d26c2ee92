/*
 * Hilt entry point, installed in the view component, through which a ServiceUnavailablePromptView
 * gets its injected fields; its one method takes the view instance to fill.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = ServiceUnavailablePromptView.class)
@GeneratedEntryPoint
public interface ServiceUnavailablePromptView_GeneratedInjector {
  void injectServiceUnavailablePromptView(
      ServiceUnavailablePromptView serviceUnavailablePromptView);
}
