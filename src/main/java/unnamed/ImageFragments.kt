package unnamed

import com.apollographql.apollo.api.ObjectType

class ImageFragments {
  companion object {
    @JvmStatic
    val attributedImagesType = ObjectType.Builder("AttributedImages").build()

    /**
     * Builds the "first" argument spec with no further settings.
     */
    @JvmStatic
    val firstArgument: ColumnSpec = ColumnSpec.ColumnSpecBuilder("first")
    .build()
  }
}
