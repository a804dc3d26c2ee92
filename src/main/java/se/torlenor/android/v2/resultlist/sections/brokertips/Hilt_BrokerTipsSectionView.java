/*
 * Base RelativeLayout for BrokerTipsSectionView that injects its fields from Hilt as soon as it is
 * built. Both constructors call inject. inject obtains the view's component through a
 * ViewComponentManager that is created on first use, casts the component to the entry point and
 * passes this view in.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrokerTipsSectionView extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Set before injecting, so inject does its work only once per view, even if it is called again
   * after the constructor.
   */
  public boolean injected;

  public Hilt_BrokerTipsSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BrokerTipsSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Creates the manager on first use and returns the same one afterwards, because inject already
    // needs it while the superclass constructor is returning.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      BrokerTipsSectionView_GeneratedInjector injector = ((BrokerTipsSectionView_GeneratedInjector) generatedComponent());
      // unsafeCast lets this abstract base pass itself as the subclass type. This holds only when
      // the object really is a BrokerTipsSectionView.
      injector.injectBrokerTipsSectionView(UnsafeCasts.<BrokerTipsSectionView>unsafeCast(this));
    }
  }
}
