/*
 * Passes a GraphQL string scalar through as plain text. Encode wraps it as a GraphQL string, and
 * decode takes any value's toString.
 */
package se.torlenor.android.network.graph.adapter

import com.apollographql.apollo2.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

object GraphStringTypeAdapter : CustomTypeAdapter<String> {

    override fun decode(value: CustomTypeValue<*>): String {
        return value.value.toString()
    }

    override fun encode(value: String): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value)
    }
}
