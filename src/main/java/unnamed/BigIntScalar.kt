/*
 * Declares the GraphQL custom scalar BigInt, mapped to kotlin.Long.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class BigIntScalar {
    companion object {
        val bigIntType = CustomScalarType(
            name = "BigInt",
            "kotlin.Long"
        )
    }
}
