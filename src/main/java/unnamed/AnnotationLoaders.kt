/*
 * Builds a BinaryClassAnnotationAndConstantLoaderImpl from the module, not-found classes, storage
 * and class finder, then hands it the metadata before returning it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl

fun createAnnotationAndConstantLoader(
    module: LoaderModule,
    notFoundClasses: NotFoundClasses,
    storage: LoaderStorage,
    classFinder: LoaderClassFinder,
    metadata: kotlin.reflect.jvm.internal.impl.metadata.deserialization.a,
): BinaryClassAnnotationAndConstantLoaderImpl {
    val loader = BinaryClassAnnotationAndConstantLoaderImpl(module, notFoundClasses, storage, classFinder)
    // The call comes before the return, so callers always get a loader that has already been given
    // the metadata through t.
    loader.t(metadata)
    return loader
}
