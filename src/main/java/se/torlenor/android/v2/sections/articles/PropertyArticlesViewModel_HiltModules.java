/*
 * Registers PropertyArticlesViewModel with Hilt's view-model support through two modules.
 * KeyModule adds the class's fully qualified name to the key set in the activity-retained
 * component. BindsModule binds the view model into a map under that same string in the view-model
 * component.
 */
package se.torlenor.android.v2.sections.articles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PropertyArticlesViewModel.class
)
public final class PropertyArticlesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.articles.PropertyArticlesViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key and the string KeyModule returns are the same literal and must stay identical
     * for the key set and map entries to correspond.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.v2.sections.articles.PropertyArticlesViewModel")
    public abstract ViewModel binds(PropertyArticlesViewModel vm);
  }
}
