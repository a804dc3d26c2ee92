/*
 * Base for RecommendationDetailsActivity that performs Hilt field injection: each constructor
 * registers a listener that calls inject() once a context is available, and inject() asks the
 * lazily created activity component for the generated injector. The same component manager backs
 * generatedComponent(), and the ViewModel factory is routed through Hilt's activity factory with
 * the default factory passed along.
 */
package se.torlenor.android.recommendations.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendationDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RecommendationDetailsActivity() {
    // Registration happens in the constructor, so the listener is in place before the activity
    // gets its context.
    _initHiltInternal();
  }

  public Hilt_RecommendationDetailsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag limits injection to a single run even if the listener fires again.
    if (!injected) {
      injected = true;
      ((RecommendationDetailsActivity_GeneratedInjector) generatedComponent()).injectRecommendationDetailsActivity(UnsafeCasts.<RecommendationDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation under componentManagerLock; the volatile field lets the unlocked
    // first check see a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
