/*
 * Describes, as nested compiled selection lists, the fields a common-tags query reads under
 * searchProfile. The lists build on each other from the bottom up. The key and label fields form
 * the selection of tags, and tags and message feed the two type-conditioned fragments of the
 * commonTags union, which in turn is the selection of searchProfile. Only searchProfileFields is
 * public. Each private list must be declared before the list that uses it, since object properties
 * initialise in declaration order and a later one would still be null when read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object AndroidGetCommonTagsQuerySelections {
    private val keyLabelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

    private val tagsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("tags", ObjectType.Builder("Tag").build().notNull().list().notNull()).selections(keyLabelFields).build()
    )

    private val messageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type).build()
    )

    /**
     * Each fragment applies only when __typename matches its single possible type, so a response
     * carries either tags or a message.
     */
    private val commonTagsFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CommonTags", listOf("CommonTags")).selections(tagsFields).build(),
        CompiledFragment.Builder("AltResultInvalidArgument", listOf("AltResultInvalidArgument")).selections(messageFields).build()
    )

    /**
     * The union field takes its input argument from the operation variable named input rather than
     * from a literal value.
     */
    private val commonTagsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("commonTags", UnionType("CommonTagsResult", ObjectType.Builder("CommonTags").build(), AltResultInvalidArgumentType.type).notNull())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("SearchProfile.commonTags.input").build()).value(CompiledVariable("input")).build())).selections(commonTagsFragments).build()
    )

    val searchProfileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchProfile", SearchProfileHolder.searchProfileNode.notNull()).selections(commonTagsFields).build()
    )
}
