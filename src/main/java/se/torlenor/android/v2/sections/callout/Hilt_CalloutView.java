/*
 * Base ConstraintLayout that fills in the injected members of its subclass, CalloutView, during
 * construction. Every constructor calls inject right after super. inject lazily builds a
 * ViewComponentManager, asks it for the component, casts that component to
 * CalloutView_GeneratedInjector and passes this view in. The injected flag limits this to one run
 * per instance.
 */
package se.torlenor.android.v2.sections.callout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalloutView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_CalloutView(Context context) {
    super(context);
    inject();
  }

  public Hilt_CalloutView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CalloutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_CalloutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    // Called by componentManager only while the field is still null, so overriding it changes
    // which manager backs this view.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // First use happens inside the constructor's inject call, so injected members are set before
    // CalloutView's own constructor body runs.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so repeat calls, including re-entrant ones made during
    // injection, do nothing.
    if (!injected) {
      injected = true;
      CalloutView_GeneratedInjector injector = (CalloutView_GeneratedInjector) generatedComponent();
      // This cast holds only when the instance really is a CalloutView, which is the case when
      // this class serves as CalloutView's base.
      CalloutView uncheckedView = (CalloutView) UnsafeCasts.unsafeCast(this);
      injector.injectCalloutView(uncheckedView);
    }
  }
}
