/*
 * Entry point installed in the view component; Hilt_CalloutView casts its component to this type
 * and calls the method to inject a CalloutView.
 */
package se.torlenor.android.v2.sections.callout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalloutView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CalloutView_GeneratedInjector {
  void injectCalloutView(CalloutView calloutView);
}
