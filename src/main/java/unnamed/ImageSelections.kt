/*
 * Describes, as Apollo compiled selections, which fields are requested for generated images. A
 * private list holds the per-image fields. A public selection wraps that list under a
 * "reimaginedImages" list field, beside "__typename".
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.GeneratedImageStyle

object ImageSelections {
    /**
     * Object properties are initialised in source order, so this list must stay above
     * REIMAGINED_IMAGES_FIELDS, which reads it. Width and height are nullable ints, while the
     * other four fields are non-null.
     */
    private val IMAGE_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "filename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "style",
            type = GeneratedImageStyle.type.notNull()
        ).build()
    )

    /**
     * The ReimaginedImage object type is built inline, and its list type is not wrapped in
     * notNull, so the field itself may be null.
     */
    val REIMAGINED_IMAGES_FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "reimaginedImages",
            type = com.apollographql.apollo.api.ObjectType.Builder("ReimaginedImage").build().list()
        ).selections(IMAGE_FIELDS).build()
    )
}
