/*
 * Provides three shared composable lambdas, each rendering ListingLargeImages from the gallery
 * sample listing while varying the image list, the labels, the gallery highlight and the first of
 * four trailing flags. Every body converts the sample into ListingCardData during composition. It
 * then passes two no-op callbacks kept in the composition's remember slots, so their identity
 * survives recomposition. Each body is wrapped in trace start and end calls that fire only while a
 * trace is active.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData

object `ComposableSingletons$ListingLargeImagesKt` {
  /**
   * Variant with three sample images, an empty label list, the sample's gallery highlight, and the
   * first trailing flag set to true.
   */
  internal val `lambda$_1498832222`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1498832222,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    // changed is 0, so (0 and 3) != 2 holds and the composer is asked to run the body.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1498832222, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeImagesKt.lambda$-1498832222.<anonymous> (ListingLargeImages.kt:283)")
      }
      // toListingCardData receives the composer and a change mask of 0, so the conversion is part
      // of this composition and is redone every time the body runs.
      val item: ListingCardData =
          ListingCard.Companion.sampleWithGallery().toListingCardData(composer, 0)
      val images: ImmutableList<Image> =
          persistentListOf(Image.Companion.getSample(), Image.Companion.getSample(),
              Image.Companion.getSample())
      val imageLabels: PersistentList<CardLabel> = persistentListOf()
      ListingLargeImages(null, images, imageLabels,
          item.galleryHighlight, item.mapThumbnail, item.brokerInfo,
          item.isSaved, item.removedBeforeShowing,
          item.imageSize, run {
            // On the first composition rememberedValue returns Composer.Empty, so an empty lambda
            // is created and stored; on later passes the stored instance comes back. The two run
            // blocks read consecutive slots, so swapping them would hand a stored (Int) -> Unit to
            // the () -> Unit cast, and that cast would throw.
            val value: Any? = composer.rememberedValue()
            if (value === Composer.Companion.Empty) {
              val created: () -> Unit = {

              }
              composer.updateRememberedValue(created)
              created
            } else {
              value as () -> Unit
            }
          }, run {
            // Second slot, holding the one-argument callback; the Int it receives is ignored.
            val value: Any? = composer.rememberedValue()
            if (value === Composer.Companion.Empty) {
              val created: (Int) -> Unit = { _: Int ->

              }
              composer.updateRememberedValue(created)
              created
            } else {
              value as (Int) -> Unit
            }
          }, true, false,
          false, false)
      // This check matches the one before traceEventStart, so the start and end calls stay paired
      // while tracing is on.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Differs from the three-image variant only in having a single sample image and the first
   * trailing flag set to false.
   */
  internal val `lambda$488638275`: Function2<Composer, Int, Unit> = composableLambdaInstance(488638275,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(488638275, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeImagesKt.lambda$488638275.<anonymous> (ListingLargeImages.kt:307)")
      }
      // Rebuilds the gallery sample's ListingCardData on each run, as in the other variants.
      val item: ListingCardData =
          ListingCard.Companion.sampleWithGallery().toListingCardData(composer, 0)
      val images: ImmutableList<Image> =
          persistentListOf(Image.Companion.getSample())
      val imageLabels: PersistentList<CardLabel> = persistentListOf()
      ListingLargeImages(null, images, imageLabels,
          item.galleryHighlight, item.mapThumbnail, item.brokerInfo,
          item.isSaved, item.removedBeforeShowing,
          item.imageSize, run {
            val value: Any? = composer.rememberedValue()
            if (value === Composer.Companion.Empty) {
              val created: () -> Unit = {

              }
              composer.updateRememberedValue(created)
              created
            } else {
              value as () -> Unit
            }
          }, run {
            val value: Any? = composer.rememberedValue()
            if (value === Composer.Companion.Empty) {
              val created: (Int) -> Unit = { _: Int ->

              }
              composer.updateRememberedValue(created)
              created
            } else {
              value as (Int) -> Unit
            }
          }, false, false,
          false, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Variant with no images. It passes the sample's own imageLabels instead of an empty list, and
   * null in place of the gallery highlight.
   */
  internal val `lambda$_204392564`: Function2<Composer, Int, Unit> = composableLambdaInstance(-204392564,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-204392564, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeImagesKt.lambda$-204392564.<anonymous> (ListingLargeImages.kt:331)")
      }
      val item: ListingCardData =
          ListingCard.Companion.sampleWithGallery().toListingCardData(composer, 0)
      // An empty persistent list is still an ImmutableList, so the empty-gallery case goes through
      // the same parameter type as the filled ones.
      val images: ImmutableList<Image> = persistentListOf()
      val imageLabels: ImmutableList<CardLabel> = item.imageLabels
      // The fourth argument is null here, whereas the other two variants pass
      // item.galleryHighlight.
      ListingLargeImages(null, images, imageLabels, null,
          item.mapThumbnail, item.brokerInfo, item.isSaved,
          item.removedBeforeShowing, item.imageSize, run {
            val value: Any? = composer.rememberedValue()
            if (value === Composer.Companion.Empty) {
              val created: () -> Unit = {

              }
              composer.updateRememberedValue(created)
              created
            } else {
              value as () -> Unit
            }
          }, run {
            val value: Any? = composer.rememberedValue()
            if (value === Composer.Companion.Empty) {
              val created: (Int) -> Unit = { _: Int ->

              }
              composer.updateRememberedValue(created)
              created
            } else {
              value as (Int) -> Unit
            }
          }, false, false,
          false, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>
}
