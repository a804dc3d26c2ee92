package unnamed

import com.apollographql.apollo.api.n

class ImageFragments {
  companion object {
    @JvmStatic
    val attributedImagesType = n.a("AttributedImages").a()

    /**
     * Builds the "first" argument spec with no further settings.
     */
    @JvmStatic
    val firstArgument: ColumnSpec = ColumnSpec.ColumnSpecBuilder("first")
    .build()
  }
}
