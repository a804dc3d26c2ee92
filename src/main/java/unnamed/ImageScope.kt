package unnamed

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter

/** Scope exposing the painter of an async image and the options it is drawn with. */
@LayoutScopeMarker
interface ImageScope : AlignmentScope {
  /**
   * Exposes the painter so content can draw it or read its loading state.
   */
  val painter: AsyncImagePainter
  val contentScale: ContentScale
  val alignment: Alignment
  val alpha: Float
  val clipToBounds: Boolean
  /**
   * Null means the image is drawn without any color filter.
   */
  val colorFilter: ColorFilter?
  val contentDescription: String?
}
