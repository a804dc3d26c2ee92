/*
 * A Dagger module that contributes the value true to a map binding whose key is the
 * ProfileViewModel class, declared lazily.
 */
package unnamed;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
public final class LazyClassKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public static boolean provideTrue() {
        return true;
    }
}
