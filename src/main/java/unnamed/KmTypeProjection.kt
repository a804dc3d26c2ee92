/*
 * Pairs a nullable variance with a nullable type for one type argument; the companion holds one
 * shared star instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmType
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

data class KmTypeProjection(var variance: TypeVariance?, var type: KmType?) {

    companion object {
        // Star projection: neither variance nor type.
        @JvmField
        val STAR = KmTypeProjection(null, null)
    }
}
