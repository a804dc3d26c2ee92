/*
 * Exposes GraphCustomDimension.invoke as a stateless Function1 over ResponseReader; the companion
 * holds one shared instance, so callers need not construct their own.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class GaClickDimension1FragmentsReader : Function1<ResponseReader, GraphCustomDimension> {
    override fun invoke(reader: ResponseReader): GraphCustomDimension {
        return GraphCustomDimension.invoke(reader)
    }

    companion object {
        val instance: GaClickDimension1FragmentsReader = GaClickDimension1FragmentsReader()
    }
}
