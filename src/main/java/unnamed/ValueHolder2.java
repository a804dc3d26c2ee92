/*
 * Holds a com.google.android.gms.dynamic.b, rejects null at construction through
 * Preconditions.checkNotNull, and returns the held value unchanged.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ValueHolder2 {
    public final com.google.android.gms.dynamic.b value;

    public ValueHolder2(com.google.android.gms.dynamic.b rawHolder) {
        value = Preconditions.checkNotNull(rawHolder);
    }

    public final com.google.android.gms.dynamic.b getValue() {
        return value;
    }

}
