/*
 * Holds eight composable lambdas, each created once as a field of this object, that render
 * ListingBrokerContactFormScreen with fixed sample inputs: broker, agency and listing strings,
 * sample ContactFormFields, an optional PrefilledInfo, an error list and no-op callbacks. Every
 * lambda takes the same path: it asks the composer whether it must run, brackets its body with
 * trace events while tracing is active, builds its inputs, and calls the screen, or else skips to
 * the end of its group. One lambda instead emits a column node and places two preview functions
 * inside it, separated by a small space. The lambdas share nothing except the composer each one is
 * handed.
 */
package se.torlenor.android.contactform.listing.broker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource

import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.contactform.model.requirePhoneField

import unnamed.PrefilledInfoStability
import unnamed.StringResourceIds3
import unnamed.spaceSmall

/**
 * Each field wraps a (Composer, Int) lambda with composableLambdaInstance, passing a numeric key
 * and false. The same key appears in the field's name and in its trace events. The trailing cast
 * only restates the function type.
 */
internal object `ComposableSingletons$ListingBrokerContactFormScreenKt` {

    /**
     * Renders a sample with a prefilled email, the first two booleans true and the third false,
     * fields from sampleWithPhoneRequired, and an empty error list.
     */
    internal val `lambda$535327750`: (Composer, Int) -> Unit = composableLambdaInstance(
        535327750,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Trace events are opened and closed only while a trace is in progress. The key
                // and the source-location label identify this lambda in that trace.
                if (isTraceInProgress()) {
                    traceEventStart(
                        535327750,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$535327750.<anonymous> (ListingBrokerContactFormScreen.kt:157)"
                    )
                }
                // Nothing remembers these sample objects, so every run of the body builds new
                // fields, info and error list.
                val fields = ContactFormFields.sampleWithPhoneRequired()
                val info = PrefilledInfo(email = "lena@mail.example")
                val errors = persistentListOf<String>()
                // cache(false) stores the no-op handler in the composition on the first run and
                // returns that same instance afterwards. Recompositions therefore hand the screen
                // an identical callback rather than a fresh lambda that could count as a changed
                // argument.
                val onAction = composer.cache(false) { { _: ContactFormAction -> } }
                val goBack = composer.cache(false) { {} }
                // Arguments are positional: six strings, the PrefilledInfo, three booleans,
                // fields, errors and the two callbacks. The composer and two integer masks follow,
                // passed as they stand. Every call in this object that passes a non-null
                // PrefilledInfo builds its first mask from PrefilledInfoStability; the calls that
                // pass null use the literal 920350134.
                ListingBrokerContactFormScreen(
                    "Lena Holm",
                    "https://www.listings.test/broker",
                    "Mäkleriet",
                    "https://www.listings.test/agency",
                    "Exempelvägen 10",
                    "3 rum, 95 kvm, 2 850 000 kr",
                    info,
                    true,
                    true,
                    false,
                    fields,
                    errors,
                    onAction,
                    goBack,
                    composer,
                    PrefilledInfoStability.stable shl 18 or 0x36c36db6,
                    3504
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // This branch runs when shouldExecute returns false. The group keeps its earlier
                // output, and none of the sample construction or the screen call runs.
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit

    /**
     * Uses the same inputs as lambda$535327750, except for a different broker name, a much longer
     * email address and the third boolean set to true.
     */
    internal val `lambda$-1000209619`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1000209619,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1000209619,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$-1000209619.<anonymous> (ListingBrokerContactFormScreen.kt:299)"
                    )
                }
                val fields = ContactFormFields.sampleWithPhoneRequired()
                val info = PrefilledInfo(email = "first.middle.lastname@a-rather-long-mail-domain.example")
                val errors = persistentListOf<String>()
                val onAction = composer.cache(false) { { _: ContactFormAction -> } }
                val goBack = composer.cache(false) { {} }
                ListingBrokerContactFormScreen(
                    "Steve Buscemi",
                    "https://www.listings.test/broker",
                    "Mäkleriet",
                    "https://www.listings.test/agency",
                    "Exempelvägen 10",
                    "3 rum, 95 kvm, 2 850 000 kr",
                    info,
                    true,
                    true,
                    true,
                    fields,
                    errors,
                    onAction,
                    goBack,
                    composer,
                    PrefilledInfoStability.stable shl 18 or 0x36c36db6,
                    3504
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit

    /**
     * Emits a single column that stacks the authenticated and unauthenticated previews, so both
     * render from one lambda.
     */
    internal val `lambda$-1465633577`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1465633577,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1465633577,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$-1465633577.<anonymous> (ListingBrokerContactFormScreen.kt:145)"
                    )
                }
                // Column with default modifier, top arrangement and start alignment holding both previews
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The measure policy, composite key hash, composition locals and materialized
                // modifier are all read before the node starts, because the updater writes them
                // into that node right after.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                // A missing applier means there is no UI tree to receive nodes. invalidApplier is
                // therefore called before any node is started.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // startReusableNode opens the node group. When the composer is inserting, a new
                // ComposeUiNode is made from the factory; otherwise the node already in the tree
                // is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes a value into the node only when the node is new or the value
                // differs from the one last recorded. Unchanged policy, locals, hash and modifier
                // therefore cause no writes on recomposition.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                // init runs ApplyOnDeferredAttach once, for a newly created node only, whereas the
                // set calls can write again on later passes.
                updater.init(ComposeUiNode.ApplyOnDeferredAttach)
                updater.set(modifier, ComposeUiNode.SetModifier)
                // Everything emitted between startReusableNode and endNode becomes a child of this
                // column. The children stack top to bottom at the start edge: one preview, a small
                // spacer, then the other preview.
                AuthenticatedListingBrokerContactFormScreenPreview(composer, 0)
                spaceSmall(composer, 0)
                UnauthenticatedListingBrokerContactFormScreenPreview(composer, 0)
                // endNode closes the node opened by startReusableNode. Each start needs this
                // matching end so the composer's group structure stays balanced.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit

    /**
     * Renders a sample with no PrefilledInfo, the first boolean true and the other two false, and
     * fields whose phone text is emptied before validation errors are added.
     */
    internal val `lambda$466244365`: (Composer, Int) -> Unit = composableLambdaInstance(
        466244365,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        466244365,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$466244365.<anonymous> (ListingBrokerContactFormScreen.kt:249)"
                    )
                }
                // The order matters here: also runs first on the fields returned by
                // sampleWithPhoneRequired(true), then withAllValidationErrors is applied to those
                // same, already-emptied fields.
                val fields =
                    ContactFormFields.sampleWithPhoneRequired(true)
                        .also {
                            // clearText empties the text held by the phone field's value in place,
                            // so no new fields object is needed.
                            requirePhoneField(it).value.clearText()
                        }
                        .withAllValidationErrors()
                val errors = persistentListOf<String>()
                val onAction = composer.cache(false) { { _: ContactFormAction -> } }
                val goBack = composer.cache(false) { {} }
                ListingBrokerContactFormScreen(
                    "Lena Holm",
                    "https://www.listings.test/broker",
                    "Mäkleriet",
                    "https://www.listings.test/agency",
                    "Exempelvägen 10",
                    "3 rum, 95 kvm, 2 850 000 kr",
                    null,
                    true,
                    false,
                    false,
                    fields,
                    errors,
                    onAction,
                    goBack,
                    composer,
                    920350134,
                    3504
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit

    /**
     * Renders a sample with an empty broker name and empty broker URL, no PrefilledInfo and all
     * three booleans false. The screen receives blank strings in those two positions.
     */
    internal val `lambda$1286230546`: (Composer, Int) -> Unit = composableLambdaInstance(
        1286230546,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1286230546,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$1286230546.<anonymous> (ListingBrokerContactFormScreen.kt:276)"
                    )
                }
                val fields =
                    ContactFormFields.sampleWithPhoneRequired()
                val errors = persistentListOf<String>()
                val onAction = composer.cache(false) { { _: ContactFormAction -> } }
                val goBack = composer.cache(false) { {} }
                ListingBrokerContactFormScreen(
                    "",
                    "",
                    "Mäkleriet",
                    "https://www.listings.test/agency",
                    "Exempelvägen 10",
                    "3 rum, 95 kvm, 2 850 000 kr",
                    null,
                    false,
                    false,
                    false,
                    fields,
                    errors,
                    onAction,
                    goBack,
                    composer,
                    920350134,
                    3504
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit

    /**
     * Renders a sample with fields from sampleWithErrors and a one-item error list. Its last mask
     * is 3456 instead of 3504, as in lambda$94513003, the other lambda that passes a resolved
     * error string.
     */
    internal val `lambda$1788472120`: (Composer, Int) -> Unit = composableLambdaInstance(
        1788472120,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1788472120,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$1788472120.<anonymous> (ListingBrokerContactFormScreen.kt:226)"
                    )
                }
                val fields = ContactFormFields.sampleWithErrors()
                // stringResource resolves the network error text through the composer during
                // composition. The list therefore holds the message text for the current
                // configuration, not a resource id.
                val errors = persistentListOf(
                    stringResource(
                        StringResourceIds3.common_network_error,
                        composer,
                        0
                    )
                )
                val onAction = composer.cache(false) { { _: ContactFormAction -> } }
                val goBack = composer.cache(false) { {} }
                ListingBrokerContactFormScreen(
                    "Lena Holm",
                    "https://www.listings.test/broker",
                    "Mäkleriet",
                    "https://www.listings.test/agency",
                    "Exempelvägen 10",
                    "3 rum, 95 kvm, 2 850 000 kr",
                    null,
                    true,
                    false,
                    false,
                    fields,
                    errors,
                    onAction,
                    goBack,
                    composer,
                    920350134,
                    3456
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit

    /**
     * Identical to the call in lambda$466244365 except for the fields, which come from
     * fullBuilder().build() here.
     */
    internal val `lambda$243077325`: (Composer, Int) -> Unit = composableLambdaInstance(
        243077325,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        243077325,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$243077325.<anonymous> (ListingBrokerContactFormScreen.kt:180)"
                    )
                }
                val fields = ContactFormFields.fullBuilder().build()
                val errors = persistentListOf<String>()
                val onAction = composer.cache(false) { { _: ContactFormAction -> } }
                val goBack = composer.cache(false) { {} }
                ListingBrokerContactFormScreen(
                    "Lena Holm",
                    "https://www.listings.test/broker",
                    "Mäkleriet",
                    "https://www.listings.test/agency",
                    "Exempelvägen 10",
                    "3 rum, 95 kvm, 2 850 000 kr",
                    null,
                    true,
                    false,
                    false,
                    fields,
                    errors,
                    onAction,
                    goBack,
                    composer,
                    920350134,
                    3504
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit

    /**
     * Combines the prefilled email and boolean values of lambda$535327750 with the single network
     * error message used by lambda$1788472120.
     */
    internal val `lambda$94513003`: (Composer, Int) -> Unit = composableLambdaInstance(
        94513003,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        94513003,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.broker.ui.ComposableSingletons\$ListingBrokerContactFormScreenKt.lambda\$94513003.<anonymous> (ListingBrokerContactFormScreen.kt:203)"
                    )
                }
                val fields =
                    ContactFormFields.sampleWithPhoneRequired()
                val info = PrefilledInfo(email = "lena@mail.example")
                val errors = persistentListOf(
                    stringResource(
                        StringResourceIds3.common_network_error,
                        composer,
                        0
                    )
                )
                val onAction = composer.cache(false) { { _: ContactFormAction -> } }
                val goBack = composer.cache(false) { {} }
                // A non-null PrefilledInfo is passed here, so the first mask is built from
                // PrefilledInfoStability as in the other prefilled samples. The last mask, 3456,
                // matches the other lambda that passes an error string.
                ListingBrokerContactFormScreen(
                    "Lena Holm",
                    "https://www.listings.test/broker",
                    "Mäkleriet",
                    "https://www.listings.test/agency",
                    "Exempelvägen 10",
                    "3 rum, 95 kvm, 2 850 000 kr",
                    info,
                    true,
                    true,
                    false,
                    fields,
                    errors,
                    onAction,
                    goBack,
                    composer,
                    PrefilledInfoStability.stable shl 18 or 0x36c36db6,
                    3456
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On this skip path the error string is not resolved again, because stringResource
                // is called only inside the executed body.
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit
}
