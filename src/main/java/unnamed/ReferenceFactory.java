/*
 * Returns the ReferenceHolder the module provides for the source, after passing it through
 * Preconditions2.checkProvidesNonNull.
 */
package unnamed;

public final class ReferenceFactory implements FactoryMarker {
    public static ReferenceHolder provide(ReferenceModule module, ReferenceSource source) {
        return Preconditions2.checkProvidesNonNull(module.provide(source));
    }
}
