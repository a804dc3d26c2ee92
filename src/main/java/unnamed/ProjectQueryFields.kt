/*
 * Holds compiled schema definitions in one companion. One is a Project object type that lists
 * PropertyListingFields.propertyListingType as an interface. The rest are argument definitions
 * named type, formattingHighlightOptions, limit, offset and featured, built with nothing beyond
 * their names.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class ProjectQueryFields {
  companion object {
    val PROJECT_TYPE =
      ObjectType.Builder("Project")
        .interfaces(listOf(PropertyListingFields.propertyListingType))
        .build()
    val typeField = CompiledArgumentDefinition.Builder("type")
      .build()
    val formattingHighlightOptionsField =
      CompiledArgumentDefinition.Builder("formattingHighlightOptions")
        .build()

    /**
     * Same name as formattingHighlightOptionsField but a separate instance; limit and offset are
     * likewise built twice.
     */
    val secondFormattingHighlightOptionsField =
      CompiledArgumentDefinition.Builder("formattingHighlightOptions")
        .build()
    val limitField = CompiledArgumentDefinition.Builder("limit")
      .build()
    val offsetField = CompiledArgumentDefinition.Builder("offset")
      .build()
    val featuredField = CompiledArgumentDefinition.Builder("featured")
      .build()
    val secondLimitField =
      CompiledArgumentDefinition.Builder("limit")
        .build()
    val secondOffsetField = CompiledArgumentDefinition.Builder("offset")
      .build()
  }
}
