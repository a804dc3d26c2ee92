package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BrokerCustomization.invoke as a function value taking a ResponseReader.
 */
object BrokerCustomizationReader : Function1<ResponseReader, GetProProjectByIdQuery.BrokerCustomization> {
    override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.BrokerCustomization = GetProProjectByIdQuery.BrokerCustomization.invoke(reader)
}
