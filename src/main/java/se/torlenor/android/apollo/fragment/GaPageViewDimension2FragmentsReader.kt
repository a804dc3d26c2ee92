/*
 * Exposes GraphCustomDimension.invoke as a stateless Function1 over ResponseReader; the companion
 * object holds one shared instance, so callers need not construct their own.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class GaPageViewDimension2FragmentsReader : Function1<ResponseReader, GraphCustomDimension> {
    override fun invoke(reader: ResponseReader): GraphCustomDimension {
        return GraphCustomDimension.invoke(reader)
    }

    companion object {
        val instance: GaPageViewDimension2FragmentsReader = GaPageViewDimension2FragmentsReader()
    }
}
