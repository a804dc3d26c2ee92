/*
 * Base RelativeLayout for BrokerTipsCarousellView that injects its dependencies during
 * construction. Each constructor calls inject, which lazily creates a ViewComponentManager, gets
 * the component, casts it to BrokerTipsCarousellView_GeneratedInjector and injects this view.
 */
package se.torlenor.android.brokertips.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrokerTipsCarousellView extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Guards inject so that the fields are filled at most once, even if inject is called again
   * later.
   */
  public boolean injected;

  public Hilt_BrokerTipsCarousellView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs before the subclass constructor body, so injected fields are already set when
    // that body executes.
    inject();
  }

  public Hilt_BrokerTipsCarousellView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on first use and kept in the field for later calls.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      BrokerTipsCarousellView_GeneratedInjector injector = ((BrokerTipsCarousellView_GeneratedInjector) generatedComponent());
      injector.injectBrokerTipsCarousellView(UnsafeCasts.<BrokerTipsCarousellView>unsafeCast(this));
    }
  }
}
