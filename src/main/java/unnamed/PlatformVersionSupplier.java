/*
 * Stateless singleton that returns PlatformUtil.getVersion() cast to int and boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class PlatformVersionSupplier implements IntSupplier {

    /**
     * Shared instance; the class holds no fields.
     */
    public static final PlatformVersionSupplier INSTANCE = new PlatformVersionSupplier();

    @Override
    public final Object getPlatformVersion() {
        List list = Lists.DEFAULT_LIST;
        return Integer.valueOf((int) PlatformUtil.getVersion());
    }

}
