package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object SearchProfileSelections2 {
    private val __formattedText = StringType.FormattedTextSchemaType

    private val searchProfile = SearchProfileTypes.Builder

    /**
     * Shared selection for every tag. __typename, key and label are all non-null, so a missing one
     * fails the read.
     */
    private val keyLabelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", __formattedText.type().notNull()).build(),
        CompiledField.Builder("key", __formattedText.type().notNull()).build(),
        CompiledField.Builder("label", __formattedText.type().notNull()).build()
    )

    private val tagsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("tags", TagTypes.Tag.type().notNull().list().notNull()).selections(keyLabelFields).build()
    )

    private val messageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", __formattedText.type()).build()
    )

    /**
     * __typename comes first so the concrete type is known. CommonTags then reads tags, and
     * AltResultInvalidArgument reads only its nullable message.
     */
    private val commonTagsFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", __formattedText.type().notNull()).build(),
        CompiledFragment.InlineFragmentBuilder("CommonTags", listOf("CommonTags")).selections(tagsFields).build(),
        CompiledFragment.InlineFragmentBuilder("AltResultInvalidArgument", listOf("AltResultInvalidArgument")).selections(messageFields).build()
    )

    /**
     * commonTags takes one argument named by searchProfile.argument(), with its value pointing at
     * "input".
     */
    private val commonTagsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", __formattedText.type().notNull()).build(),
        CompiledField.Builder("commonTags", CommonTagsHolder.commonTagsResult.notNull())
            .arguments(listOf(CompiledArgument.Builder(searchProfile.argument()).value(NameHolder("input")).build())).selections(commonTagsFragments).build()
    )

    /**
     * Only public list. It nests searchProfile, then commonTags, then the fragments, then tags and
     * key/label.
     */
    val searchProfileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchProfile", searchProfile.type().notNull()).selections(commonTagsFields).build()
    )
}
