/*
 * A shared supplier that reads FeatureFlag.isEnabled() on every get() call and returns the result
 * boxed as a Boolean.
 */
package unnamed;

public final class FeatureFlagSupplier implements IntSupplier {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object get() {
        boolean enabled = FeatureFlag.isEnabled();
        return new Boolean(enabled);
    }
}
