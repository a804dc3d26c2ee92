/*
 * Shared singleton supplier whose supply() returns whatever PlatformUtil.createList produces, on
 * each call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ValueSupplier {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object supply() {
        List empty = EmptyLists.EMPTY;
        return PlatformUtil.createList();
    }
}
