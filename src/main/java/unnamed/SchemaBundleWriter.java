package unnamed;

import android.os.Bundle;

/**
 * A {@code BundleWriter} that stores a schema string in a bundle.
 */
public final class SchemaBundleWriter implements BundleWriter {
    public final String schemaKey;

    public SchemaBundleWriter(String schemaKey) {
        this.schemaKey = schemaKey;
    }

    @Override
    public final void writeToBundle(Object bundle) {
        // The key is always the fixed "key_schema"; the schemaKey field is the value stored. A
        // non-Bundle argument throws ClassCastException.
        BundleUtils.putString(
                (Bundle) bundle,
                "key_schema",
                schemaKey
        );
    }
}
