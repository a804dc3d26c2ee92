/*
 * A singleton Marker7 whose type parameter is a function returning an optional ContentTransform.
 */
package unnamed

import androidx.compose.animation.ContentTransform

object ContentTransformProvider : Marker7<BinaryFunction<androidx.compose.animation.AnimatedContentTransitionScope<NavEntry<*>>, Int, ContentTransform?>>
