package unnamed;

import com.google.android.gms.internal.ads.gb;

/**
 * Always returns the same instance it was built with.
 */
public final class ValueProvider implements ValueSource {

    public final ProvidedInstance value;

    public ValueProvider(ProvidedInstance value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        // Reading the static field makes sure gb is initialized.
        int i = gb.A;
        return value;
    }
}
