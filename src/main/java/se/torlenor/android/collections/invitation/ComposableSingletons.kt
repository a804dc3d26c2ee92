/*
 * Renders ListingCollectionInvitation six times, each with one fixed sample state: a loaded
 * invitation, one whose collection has a 50-character name, one whose inviter has a null name and
 * a long email, an invalid-code error, a collection-limit error, and loading. Each lambda is built
 * once through composableLambdaInstance and kept in a field of this object, so callers reuse the
 * same instance instead of creating a new lambda per composition. Every lambda runs the same steps
 * in the same order: ask the composer whether to run, start a trace section if tracing is on,
 * remember five no-op callbacks, call the screen, and end the trace section.
 */
package se.torlenor.android.collections.invitation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.Inviter
import se.torlenor.android.domain.models.ListingCollectionPreview

/**
 * Unchecked casts are needed because rememberedValue returns Any?, and each stored no-op lambda is
 * cast back to its function type before it is handed to the screen.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ListingCollectionInvitationScreenKt` {

  /**
   * Shows the default sample invitation in the Loaded state with false as the second argument. The
   * key given to composableLambdaInstance is the same one passed to traceEventStart, so trace
   * events match this lambda.
   */
  internal val `lambda$296799478`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(296799478, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // traceEventStart runs only while a trace is being recorded; traceEventEnd below uses the
        // same check, so every start has a matching end.
        if (isTraceInProgress()) {
          traceEventStart(
            296799478,
            changed,
            -1,
            "se.torlenor.android.collections.invitation.ComposableSingletons\$ListingCollectionInvitationScreenKt.lambda\$296799478.<anonymous> (ListingCollectionInvitationScreen.kt:374)"
          )
        }
        val state = ListingCollectionInvitationViewModel.UIState.Loaded(Invitation.preview(), false)
        // On first composition rememberedValue returns Composer.Empty, so a no-op lambda is
        // created and stored; on later compositions the stored instance comes back, and the screen
        // gets the same callback object each time.
        var firstCallback = composer.rememberedValue()
        // Identity against the Composer.Empty sentinel marks an unfilled slot; a stored lambda is
        // never that sentinel, so each slot is filled only once.
        if (firstCallback === Composer.Empty) {
          firstCallback = {}
          composer.updateRememberedValue(firstCallback)
        }
        // Each rememberedValue call moves on to the next slot, so these five reads must keep this
        // order on every run; moving or dropping one would hand this read a lambda stored for
        // another parameter, and the cast below could then fail.
        var secondCallback = composer.rememberedValue()
        if (secondCallback === Composer.Empty) {
          secondCallback = {}
          composer.updateRememberedValue(secondCallback)
        }
        // Text callbacks take a String and ignore it, matching the (String) -> Unit parameters of
        // the screen.
        var firstTextCallback = composer.rememberedValue()
        if (firstTextCallback === Composer.Empty) {
          firstTextCallback = { _: String -> }
          composer.updateRememberedValue(firstTextCallback)
        }
        var secondTextCallback = composer.rememberedValue()
        if (secondTextCallback === Composer.Empty) {
          secondTextCallback = { _: String -> }
          composer.updateRememberedValue(secondTextCallback)
        }
        var lastCallback = composer.rememberedValue()
        if (lastCallback === Composer.Empty) {
          lastCallback = {}
          composer.updateRememberedValue(lastCallback)
        }
        // The five callbacks are passed in the order they were remembered; each one does nothing,
        // so interactions in this sample have no effect.
        ListingCollectionInvitation(
          state,
          firstCallback as () -> Unit,
          secondCallback as () -> Unit,
          firstTextCallback as (String) -> Unit,
          secondTextCallback as (String) -> Unit,
          lastCallback as () -> Unit,
          composer,
          224688
        )
        // Ending the trace inside the executed branch pairs it with the start above; the skipped
        // branch never opens a trace.
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // When shouldExecute says the body need not run, the composer jumps past this group and
        // keeps the output it already has.
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  /**
   * Same steps as the first lambda, but the collection is replaced by one with a 50-character
   * name, showing how the screen handles a long collection name.
   */
  internal val `lambda$-17019743`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-17019743, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            -17019743,
            changed,
            -1,
            "se.torlenor.android.collections.invitation.ComposableSingletons\$ListingCollectionInvitationScreenKt.lambda\$-17019743.<anonymous> (ListingCollectionInvitationScreen.kt:392)"
          )
        }
        // copy keeps every other field of the sample invitation and the sample collection,
        // changing only the collection and its name.
        val state = ListingCollectionInvitationViewModel.UIState.Loaded(
          Invitation.preview().copy(
            collection = ListingCollectionPreview.preview().copy(name = "abcdefghijklmnopqrstuvwyxzabcdefghijklmnopqrstuvwy")
          ),
          false
        )
        var firstCallback = composer.rememberedValue()
        if (firstCallback === Composer.Empty) {
          firstCallback = {}
          composer.updateRememberedValue(firstCallback)
        }
        var secondCallback = composer.rememberedValue()
        if (secondCallback === Composer.Empty) {
          secondCallback = {}
          composer.updateRememberedValue(secondCallback)
        }
        var firstTextCallback = composer.rememberedValue()
        if (firstTextCallback === Composer.Empty) {
          firstTextCallback = { _: String -> }
          composer.updateRememberedValue(firstTextCallback)
        }
        var secondTextCallback = composer.rememberedValue()
        if (secondTextCallback === Composer.Empty) {
          secondTextCallback = { _: String -> }
          composer.updateRememberedValue(secondTextCallback)
        }
        var lastCallback = composer.rememberedValue()
        if (lastCallback === Composer.Empty) {
          lastCallback = {}
          composer.updateRememberedValue(lastCallback)
        }
        // The callbacks match those of the first lambda, so the only difference in output comes
        // from the state built above.
        ListingCollectionInvitation(
          state,
          firstCallback as () -> Unit,
          secondCallback as () -> Unit,
          firstTextCallback as (String) -> Unit,
          secondTextCallback as (String) -> Unit,
          lastCallback as () -> Unit,
          composer,
          224688
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  /**
   * Builds an Invitation directly from a sample inviter with a null name and an email long enough
   * to need more than one line, paired with the default sample collection.
   */
  internal val `lambda$-1318430533`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1318430533, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            -1318430533,
            changed,
            -1,
            "se.torlenor.android.collections.invitation.ComposableSingletons\$ListingCollectionInvitationScreenKt.lambda\$-1318430533.<anonymous> (ListingCollectionInvitationScreen.kt:414)"
          )
        }
        // Loaded gets only the invitation here, so its second parameter takes the default that
        // Loaded declares instead of the explicit false used by the first two lambdas.
        val state = ListingCollectionInvitationViewModel.UIState.Loaded(
          Invitation(
            Inviter.preview().copy(name = null, email = "very.long.email+exceedstwolines@mail.example"),
            ListingCollectionPreview.preview()
          )
        )
        var firstCallback = composer.rememberedValue()
        if (firstCallback === Composer.Empty) {
          firstCallback = {}
          composer.updateRememberedValue(firstCallback)
        }
        var secondCallback = composer.rememberedValue()
        if (secondCallback === Composer.Empty) {
          secondCallback = {}
          composer.updateRememberedValue(secondCallback)
        }
        var firstTextCallback = composer.rememberedValue()
        if (firstTextCallback === Composer.Empty) {
          firstTextCallback = { _: String -> }
          composer.updateRememberedValue(firstTextCallback)
        }
        var secondTextCallback = composer.rememberedValue()
        if (secondTextCallback === Composer.Empty) {
          secondTextCallback = { _: String -> }
          composer.updateRememberedValue(secondTextCallback)
        }
        var lastCallback = composer.rememberedValue()
        if (lastCallback === Composer.Empty) {
          lastCallback = {}
          composer.updateRememberedValue(lastCallback)
        }
        ListingCollectionInvitation(
          state,
          firstCallback as () -> Unit,
          secondCallback as () -> Unit,
          firstTextCallback as (String) -> Unit,
          secondTextCallback as (String) -> Unit,
          lastCallback as () -> Unit,
          composer,
          224688
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  /**
   * Shows the error state for an invalid invitation code; the first Error argument is null, so
   * only the type tells this case apart from the next lambda.
   */
  internal val `lambda$-67250620`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-67250620, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            -67250620,
            changed,
            -1,
            "se.torlenor.android.collections.invitation.ComposableSingletons\$ListingCollectionInvitationScreenKt.lambda\$-67250620.<anonymous> (ListingCollectionInvitationScreen.kt:437)"
          )
        }
        // Error is built with its nested Type enum, which picks the error case the screen is shown
        // with.
        val state = ListingCollectionInvitationViewModel.UIState.Error(
          null,
          ListingCollectionInvitationViewModel.UIState.Error.Type.INVALID_INVITATION_CODE
        )
        var firstCallback = composer.rememberedValue()
        if (firstCallback === Composer.Empty) {
          firstCallback = {}
          composer.updateRememberedValue(firstCallback)
        }
        var secondCallback = composer.rememberedValue()
        if (secondCallback === Composer.Empty) {
          secondCallback = {}
          composer.updateRememberedValue(secondCallback)
        }
        var firstTextCallback = composer.rememberedValue()
        if (firstTextCallback === Composer.Empty) {
          firstTextCallback = { _: String -> }
          composer.updateRememberedValue(firstTextCallback)
        }
        var secondTextCallback = composer.rememberedValue()
        if (secondTextCallback === Composer.Empty) {
          secondTextCallback = { _: String -> }
          composer.updateRememberedValue(secondTextCallback)
        }
        var lastCallback = composer.rememberedValue()
        if (lastCallback === Composer.Empty) {
          lastCallback = {}
          composer.updateRememberedValue(lastCallback)
        }
        ListingCollectionInvitation(
          state,
          firstCallback as () -> Unit,
          secondCallback as () -> Unit,
          firstTextCallback as (String) -> Unit,
          secondTextCallback as (String) -> Unit,
          lastCallback as () -> Unit,
          composer,
          224688
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  /**
   * Same as the previous lambda except for the error type COLLECTION_LIMIT_REACHED, so the two
   * samples differ only in the error type.
   */
  internal val `lambda$1453301552`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1453301552, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            1453301552,
            changed,
            -1,
            "se.torlenor.android.collections.invitation.ComposableSingletons\$ListingCollectionInvitationScreenKt.lambda\$1453301552.<anonymous> (ListingCollectionInvitationScreen.kt:452)"
          )
        }
        val state = ListingCollectionInvitationViewModel.UIState.Error(
          null,
          ListingCollectionInvitationViewModel.UIState.Error.Type.COLLECTION_LIMIT_REACHED
        )
        var firstCallback = composer.rememberedValue()
        if (firstCallback === Composer.Empty) {
          firstCallback = {}
          composer.updateRememberedValue(firstCallback)
        }
        var secondCallback = composer.rememberedValue()
        if (secondCallback === Composer.Empty) {
          secondCallback = {}
          composer.updateRememberedValue(secondCallback)
        }
        var firstTextCallback = composer.rememberedValue()
        if (firstTextCallback === Composer.Empty) {
          firstTextCallback = { _: String -> }
          composer.updateRememberedValue(firstTextCallback)
        }
        var secondTextCallback = composer.rememberedValue()
        if (secondTextCallback === Composer.Empty) {
          secondTextCallback = { _: String -> }
          composer.updateRememberedValue(secondTextCallback)
        }
        var lastCallback = composer.rememberedValue()
        if (lastCallback === Composer.Empty) {
          lastCallback = {}
          composer.updateRememberedValue(lastCallback)
        }
        ListingCollectionInvitation(
          state,
          firstCallback as () -> Unit,
          secondCallback as () -> Unit,
          firstTextCallback as (String) -> Unit,
          secondTextCallback as (String) -> Unit,
          lastCallback as () -> Unit,
          composer,
          224688
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  /**
   * Shows the Loading state, which is used as a single object rather than constructed, so every
   * run passes the same instance.
   */
  internal val `lambda$1850975966`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1850975966, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            1850975966,
            changed,
            -1,
            "se.torlenor.android.collections.invitation.ComposableSingletons\$ListingCollectionInvitationScreenKt.lambda\$1850975966.<anonymous> (ListingCollectionInvitationScreen.kt:467)"
          )
        }
        val state = ListingCollectionInvitationViewModel.UIState.Loading
        var firstCallback = composer.rememberedValue()
        if (firstCallback === Composer.Empty) {
          firstCallback = {}
          composer.updateRememberedValue(firstCallback)
        }
        var secondCallback = composer.rememberedValue()
        if (secondCallback === Composer.Empty) {
          secondCallback = {}
          composer.updateRememberedValue(secondCallback)
        }
        var firstTextCallback = composer.rememberedValue()
        if (firstTextCallback === Composer.Empty) {
          firstTextCallback = { _: String -> }
          composer.updateRememberedValue(firstTextCallback)
        }
        var secondTextCallback = composer.rememberedValue()
        if (secondTextCallback === Composer.Empty) {
          secondTextCallback = { _: String -> }
          composer.updateRememberedValue(secondTextCallback)
        }
        var lastCallback = composer.rememberedValue()
        if (lastCallback === Composer.Empty) {
          lastCallback = {}
          composer.updateRememberedValue(lastCallback)
        }
        // The last integer argument differs from the one the other five lambdas pass, while the
        // state and callbacks follow the same pattern.
        ListingCollectionInvitation(
          state,
          firstCallback as () -> Unit,
          secondCallback as () -> Unit,
          firstTextCallback as (String) -> Unit,
          secondTextCallback as (String) -> Unit,
          lastCallback as () -> Unit,
          composer,
          224694
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // As in the other lambdas, a skipped run does not read or write the remembered callback
        // slots.
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>
}
