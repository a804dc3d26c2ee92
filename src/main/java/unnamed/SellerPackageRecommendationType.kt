/*
 * Holds the Apollo ObjectType descriptor for the SellerPackageRecommendation GraphQL type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SellerPackageRecommendationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SellerPackageRecommendation").build()
    }
}
