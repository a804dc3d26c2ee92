package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object ListingImageTypeCondition {
    val base64Fields = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.type)).c(),
        CompiledField.a("base64", CompiledGraphQL._notNull(StringType.type)).c()
    )

    /**
     * lqip is optional and, when present, carries its base64 string; both original dimensions are
     * required ints.
     */
    val imageFields = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.type)).c(),
        CompiledField.a("filename", CompiledGraphQL._notNull(StringType.type)).c(),
        CompiledField.a("lqip", LqipType.type).e(base64Fields).c(),
        CompiledField.a("originalWidth", CompiledGraphQL._notNull(IntType.type)).c(),
        CompiledField.a("originalHeight", CompiledGraphQL._notNull(IntType.type)).c()
    )
}
