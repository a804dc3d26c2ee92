/*
 * Describes a point plus a range as a GraphQL input object.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DistanceInput(
    val lat: Double,
    val long_: Double,
    val range: Any
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeDouble("lat", lat)
        // The property long_ is sent under the schema field name long.
        writer.writeDouble("long", long_)
        // The untyped range is written through the DISTANCE custom scalar.
        writer.writeCustom("range", CustomType.DISTANCE, range)
    }
}
