package unnamed

import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.AmenityKind
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object AmenityFields {
    /**
     * __typename, kind and title are wrapped in _notNull. isAvailable uses the bare
     * BooleanType.booleanType, so it may be null.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "isAvailable",
            BooleanType.booleanType
        ).build(),
        CompiledField.Builder(
            "kind",
            AmenityKind.type.notNull()
        ).build(),
        CompiledField.Builder(
            "title",
            GraphQLString.type.notNull()
        ).build()
    )
}
