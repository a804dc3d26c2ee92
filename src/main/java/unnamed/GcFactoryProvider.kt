/*
 * Singleton MapLoaderFactory for GcType that adds no members of its own.
 */
package unnamed

public object GcFactoryProvider : LoaderRegistry.MapLoaderFactory<GcType>
