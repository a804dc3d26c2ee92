/*
 * Process-wide singleton supplier of one FeatureFlagsImpl, wrapped by Suppliers.ofInstance so
 * every get returns that same object. The static helpers read their flags through it.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class FlagsSupplier implements Supplier {

    public static final FlagsSupplier instance = new FlagsSupplier();
    public final Supplier delegate = Suppliers.ofInstance(new FeatureFlagsImpl());

    @SideEffectFree
    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    @SideEffectFree
    public static boolean isTestModeEnabled() {
        return instance.get().isTestModeEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) delegate.get();
    }
}
