/*
 * Registers SavedSearchesViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed map in the ViewModel component. KeyModule adds the same fully qualified
 * class name to a key set in the activity-retained component.
 */
package se.torlenor.android.savedsearch.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = SavedSearchesViewModel.class
)
public final class SavedSearchesViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * The map entry is keyed by the class name, and its value is the SavedSearchesViewModel
         * binding exposed as ViewModel.
         */
        @Binds
        @IntoMap
        @StringKey("se.torlenor.android.savedsearch.list.SavedSearchesViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(SavedSearchesViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Contributes the same key string to a set bound in ActivityRetainedComponent, so the key
         * is known outside the ViewModel component.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "se.torlenor.android.savedsearch.list.SavedSearchesViewModel";
        }
    }
}
