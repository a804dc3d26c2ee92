/*
 * Holds sixteen shared composable lambdas that render the large listing layouts from sample data.
 * Seven wrap ListingLargeCard in a gray modifier with 6 dp padding, and nine call
 * ListingLargeListItem with null as the second argument. Each body turns a sample DTO
 * (ListingCard, TopListingCard or SaleCard, sometimes altered with copy) into ListingCardData
 * during composition. It then passes no-op callbacks kept in remember slots, so the same instances
 * come back on each recomposition. Slots are read in call order, so each body must create its
 * callbacks in the same sequence every time it runs.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData

object `ComposableSingletons$ListingLargeKt` {
  /**
   * Card rendered from the plain ListingCard sample.
   */
  internal val `lambda$_417980743`: Function2<Composer, Int, Unit> = composableLambdaInstance(-417980743,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    // With changed at 0, (0 and 3) is 0, the first argument to shouldExecute is true, and the
    // second is 0 and 1, which is 0.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-417980743, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$-417980743.<anonymous> (ListingLarge.kt:417)")
      }
      // background comes before padding, so the gray fills the whole area and the card is laid out
      // 6 dp inside it, leaving a 6 dp gray border on every side.
      val modifier: Modifier =
          Modifier.Companion.background(Color.Companion.Gray).padding(6.dp)
      val item: ListingCardData =
          ListingCard.Companion.sample().toListingCardData(composer, 0)
      // Two () -> Unit callbacks fill two remember slots in order; each is an empty lambda, so any
      // interaction the card reports does nothing.
      ListingLargeCard(item, modifier, run {
        // Composer.Empty marks a slot not yet written in this composition, so the lambda is built
        // and stored only on the first pass.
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
        // Second slot of this body; it must stay after the first so recomposition returns each
        // stored lambda to the same parameter.
        val value: Any? = composer.rememberedValue()
        if (value === Composer.Companion.Empty) {
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      })
      // Closes the trace section opened above, and only while tracing is still active.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Card built from the labelled sample; the modifier and callbacks match the plain card.
   */
  internal val `lambda$1692601843`: Function2<Composer, Int, Unit> = composableLambdaInstance(1692601843,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1692601843, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$1692601843.<anonymous> (ListingLarge.kt:432)")
      }
      val modifier: Modifier =
          Modifier.Companion.background(Color.Companion.Gray).padding(6.dp)
      // sampleWithLabels feeds label data through toListingCardData, so this card exercises the
      // label path that the plain sample does not.
      val item: ListingCardData =
          ListingCard.Companion.sampleWithLabels().toListingCardData(composer, 0)
      ListingLargeCard(item, modifier, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      })
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Card built from the broker sample, with the same gray padded frame and no-op callbacks.
   */
  internal val `lambda$_1062951006`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1062951006,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1062951006, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$-1062951006.<anonymous> (ListingLarge.kt:447)")
      }
      val modifier: Modifier =
          Modifier.Companion.background(Color.Companion.Gray).padding(6.dp)
      // sampleWithBroker goes through the same conversion, so the broker data reaches
      // ListingLargeCard only via ListingCardData.
      val item: ListingCardData =
          ListingCard.Companion.sampleWithBroker().toListingCardData(composer, 0)
      ListingLargeCard(item, modifier, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      })
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Card built from the map sample, otherwise identical to the other card variants.
   */
  internal val `lambda$1944849455`: Function2<Composer, Int, Unit> = composableLambdaInstance(1944849455,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1944849455, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$1944849455.<anonymous> (ListingLarge.kt:462)")
      }
      val modifier: Modifier =
          Modifier.Companion.background(Color.Companion.Gray).padding(6.dp)
      // The map sample is converted here, on each run of the body, rather than stored in the
      // object.
      val item: ListingCardData =
          ListingCard.Companion.sampleWithMap().toListingCardData(composer, 0)
      ListingLargeCard(item, modifier, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      })
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item for a TopListingCard sample whose labels are replaced.
   */
  internal val `lambda$1415480713`: Function2<Composer, Int, Unit> = composableLambdaInstance(1415480713,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1415480713, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$1415480713.<anonymous> (ListingLarge.kt:477)")
      }
      // copy swaps the sample's whole label list for a single Label with category PRODUCT,
      // identifier TOPLISTING and a null third field; every other field keeps its sample value.
      val item: ListingCardData =
          TopListingCard.Companion.sample().copy(
              labels = listOf(Label(LabelCategory.PRODUCT, LabelIdentifier.TOPLISTING, null))
          ).toListingCardData(composer, 0)
      // Three remember slots are used in order: two () -> Unit callbacks, then an (Int) -> Unit
      // one. The trailing false is passed straight through.
      ListingLargeListItem(item, null, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      }, run {
        // The third slot holds the one-argument lambda; had it been created in one of the first
        // two positions, the (Int) -> Unit cast on recomposition would meet a Function0 and throw.
        val value: Any? = composer.rememberedValue()
        if (value === Composer.Companion.Empty) {
          val created: (Int) -> Unit = { _: Int ->

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as (Int) -> Unit
        }
      }, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item from the plain ListingCard sample, with the same three callbacks and trailing false.
   */
  internal val `lambda$1218707480`: Function2<Composer, Int, Unit> = composableLambdaInstance(1218707480,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1218707480, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$1218707480.<anonymous> (ListingLarge.kt:494)")
      }
      val item: ListingCardData =
          ListingCard.Companion.sample().toListingCardData(composer, 0)
      // The second argument is null for every list item in this object, so no modifier-like value
      // is supplied here.
      ListingLargeListItem(item, null, run {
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
      }, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item from the labelled sample.
   */
  internal val `lambda$359924916`: Function2<Composer, Int, Unit> = composableLambdaInstance(359924916,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(359924916, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$359924916.<anonymous> (ListingLarge.kt:507)")
      }
      // The labelled sample passes through the same conversion as the card variant that uses it,
      // so card and list item receive equal data.
      val item: ListingCardData =
          ListingCard.Companion.sampleWithLabels().toListingCardData(composer,
              0)
      ListingLargeListItem(item, null, run {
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
      }, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item from the broker sample.
   */
  internal val `lambda$_163599039`: Function2<Composer, Int, Unit> = composableLambdaInstance(-163599039,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-163599039, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$-163599039.<anonymous> (ListingLarge.kt:520)")
      }
      val item: ListingCardData =
          ListingCard.Companion.sampleWithBroker().toListingCardData(composer, 0)
      // Callbacks are created in the fixed order () -> Unit, () -> Unit, (Int) -> Unit, matching
      // the parameter order of ListingLargeListItem.
      ListingLargeListItem(item, null, run {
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
      }, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item from the map sample.
   */
  internal val `lambda$_1007634098`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1007634098,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1007634098, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$-1007634098.<anonymous> (ListingLarge.kt:533)")
      }
      val item: ListingCardData =
          ListingCard.Companion.sampleWithMap().toListingCardData(composer, 0)
      // As in the other list items, each no-op callback is remembered, so recomposition hands
      // ListingLargeListItem the same three instances.
      ListingLargeListItem(item, null, run {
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
      }, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Passes the same arguments as the map-sample list item just above.
   */
  internal val `lambda$2133408858`: Function2<Composer, Int, Unit> = composableLambdaInstance(2133408858,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(2133408858, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$2133408858.<anonymous> (ListingLarge.kt:546)")
      }
      val item: ListingCardData =
          ListingCard.Companion.sampleWithMap().toListingCardData(composer, 0)
      // Holds its own three remember slots, separate from the earlier map variant, because each
      // lambda composes its own group.
      ListingLargeListItem(item, null, run {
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
      }, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Card for a listing flagged as removed before showing.
   */
  internal val `lambda$1909767455`: Function2<Composer, Int, Unit> = composableLambdaInstance(1909767455,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1909767455, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$1909767455.<anonymous> (ListingLarge.kt:560)")
      }
      val modifier: Modifier =
          Modifier.Companion.background(Color.Companion.Gray).padding(6.dp)
      // copy changes only removedBeforeShowing to true; the rest of the plain sample is unchanged,
      // so this card differs from the first one in that flag alone.
      val item: ListingCardData =
          ListingCard.Companion.sample().copy(removedBeforeShowing = true)
              .toListingCardData(composer, 0)
      // Same gray 6 dp frame and two no-op callbacks as the plain card.
      ListingLargeCard(item, modifier, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      })
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item for a listing flagged as removed before showing.
   */
  internal val `lambda$231346656`: Function2<Composer, Int, Unit> = composableLambdaInstance(231346656,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(231346656, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$231346656.<anonymous> (ListingLarge.kt:575)")
      }
      // The same copy as the removed card, so card and list item receive identical data for this
      // case.
      val item: ListingCardData =
          ListingCard.Companion.sample().copy(removedBeforeShowing = true)
              .toListingCardData(composer, 0)
      // Only two slots are remembered here, because the third callback argument is null, followed
      // by false.
      ListingLargeListItem(item, null, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      }, null, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Card for a listing with no images.
   */
  internal val `lambda$1864371465`: Function2<Composer, Int, Unit> = composableLambdaInstance(1864371465,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1864371465, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$1864371465.<anonymous> (ListingLarge.kt:587)")
      }
      val modifier: Modifier =
          Modifier.Companion.background(Color.Companion.Gray).padding(6.dp)
      // copy replaces the image list with an empty one, which exercises the card's empty-image
      // case while keeping all other sample fields.
      val item: ListingCardData =
          ListingCard.Companion.sample().copy(images = emptyList())
              .toListingCardData(composer, 0)
      // The callbacks fill two slots in the usual order; the empty image list does not change how
      // many slots are used.
      ListingLargeCard(item, modifier, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      })
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item for a listing with no images.
   */
  internal val `lambda$513941352`: Function2<Composer, Int, Unit> = composableLambdaInstance(513941352,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(513941352, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$513941352.<anonymous> (ListingLarge.kt:602)")
      }
      // The same empty-image copy as the card variant above it.
      val item: ListingCardData =
          ListingCard.Companion.sample().copy(images = emptyList())
              .toListingCardData(composer, 0)
      // The third callback is null, so this body uses two remember slots, as the removed-listing
      // list item does.
      ListingLargeListItem(item, null, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      }, null, false)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Card built from a SaleCard sample.
   */
  internal val `lambda$367662893`: Function2<Composer, Int, Unit> = composableLambdaInstance(367662893,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(367662893, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$367662893.<anonymous> (ListingLarge.kt:614)")
      }
      val modifier: Modifier =
          Modifier.Companion.background(Color.Companion.Gray).padding(6.dp)
      // SaleCard.sample() is converted with toListingCardData just like the ListingCard samples,
      // so ListingLargeCard renders it through the same ListingCardData type.
      val item: ListingCardData =
          SaleCard.Companion.sample().toListingCardData(composer, 0)
      // Gray 6 dp frame and two remembered no-op callbacks, as in every card variant here.
      ListingLargeCard(item, modifier, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      })
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * List item built from a SaleCard sample.
   */
  internal val `lambda$_965014034`: Function2<Composer, Int, Unit> = composableLambdaInstance(-965014034,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-965014034, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$ListingLargeKt.lambda$-965014034.<anonymous> (ListingLarge.kt:629)")
      }
      // Same SaleCard conversion as the card above, done on each run of the body.
      val item: ListingCardData =
          SaleCard.Companion.sample().toListingCardData(composer, 0)
      // The third callback is null and the last argument is false, so two remember slots are used.
      ListingLargeListItem(item, null, run {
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
          val created: () -> Unit = {

          }
          composer.updateRememberedValue(created)
          created
        } else {
          value as () -> Unit
        }
      }, null, false)
      // Closes the trace section for this last list item while tracing is active.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>
}
