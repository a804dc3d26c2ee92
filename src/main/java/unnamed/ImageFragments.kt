/*
 * Holds compiled schema definitions for generated Apollo code: the AttributedImages object type
 * and the definition of an argument named first.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class ImageFragments {
  companion object {
    @JvmStatic
    val attributedImagesType = ObjectType.Builder("AttributedImages").build()

    @JvmStatic
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first")
    .build()
  }
}
