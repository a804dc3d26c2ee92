package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object ListingImageTypeCondition {
    val base64Fields = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledField.a("base64", GraphQLString.type.notNull()).c()
    )

    /**
     * lqip is optional and, when present, carries its base64 string; both original dimensions are
     * required ints.
     */
    val imageFields = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledField.a("filename", GraphQLString.type.notNull()).c(),
        CompiledField.a("lqip", LqipType.type).e(base64Fields).c(),
        CompiledField.a("originalWidth", GraphQLInt.type.notNull()).c(),
        CompiledField.a("originalHeight", GraphQLInt.type.notNull()).c()
    )
}
