/*
 * Converts a GraphQL date-time scalar to and from a Double, which is encoded as the number's
 * string form.
 */
package se.torlenor.android.network.graph.adapter

import com.apollographql.apollo2.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

object GraphDateTimeTypeAdapter : CustomTypeAdapter<Double> {
    override fun encode(value: Double): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.toString())

    /**
     * Text that is not numeric throws NumberFormatException.
     */
    override fun decode(value: CustomTypeValue<*>): Double = value.value.toString().toDouble()
}
