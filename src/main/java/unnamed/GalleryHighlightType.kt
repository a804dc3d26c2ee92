/*
 * Exposes one Apollo ObjectType named GalleryHighlight through a companion property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class GalleryHighlightType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("GalleryHighlight").build()
  }
}
