/*
 * Dagger module that contributes the value true into a map multibinding, keyed lazily by the
 * BrokerProfileViewModel class.
 */
package unnamed;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
public final class LazyClassKeyModule2 {

    @Provides
    @IntoMap
    @LazyClassKey(BrokerProfileViewModel.class)
    public static boolean provideLazyClassKey() {
        return true;
    }
}
