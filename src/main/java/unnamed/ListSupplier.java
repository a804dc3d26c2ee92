/*
 * A shared supplier whose get() returns the list from PlatformUtil.getList().
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements IntSupplier {
    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        List list = EmptyLists.DEFAULT;
        return PlatformUtil.getList();
    }
}
