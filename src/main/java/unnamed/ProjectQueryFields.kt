package unnamed

import com.apollographql.apollo.api.ObjectType

class ProjectQueryFields {
  companion object {
    val PROJECT_TYPE =
      ObjectType.Builder("Project")
        .interfaces(listOf(PropertyListingFields.PROPERTY_LISTING_TYPE))
        .build()
    /**
     * Each spec is built from its name alone, with no other settings.
     */
    val typeField = ColumnSpec.ColumnSpecBuilder("type")
      .build()
    val formattingHighlightOptionsField =
      ColumnSpec.ColumnSpecBuilder("formattingHighlightOptions")
        .build()

    /**
     * This is a separate instance with the same name as formattingHighlightOptionsField.
     * secondLimitField and secondOffsetField repeat limit and offset in the same way.
     */
    val secondFormattingHighlightOptionsField =
      ColumnSpec.ColumnSpecBuilder("formattingHighlightOptions")
        .build()
    val limitField = ColumnSpec.ColumnSpecBuilder("limit")
      .build()
    val offsetField = ColumnSpec.ColumnSpecBuilder("offset")
      .build()
    val featuredField = ColumnSpec.ColumnSpecBuilder("featured")
      .build()
    val secondLimitField =
      ColumnSpec.ColumnSpecBuilder("limit")
        .build()
    val secondOffsetField = ColumnSpec.ColumnSpecBuilder("offset")
      .build()
  }
}
