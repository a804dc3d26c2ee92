/*
 * Returns the Feature array it was built with, the same array reference rather than a copy, so
 * every caller shares that array.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;

public final class FeatureArrayProvider implements FeatureHolder {

    public final Feature[] features;

    public FeatureArrayProvider(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] features = OptionalModuleUtils.EMPTY_FEATURES;
        return this.features;
    }
}
