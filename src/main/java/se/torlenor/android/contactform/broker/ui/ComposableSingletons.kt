/*
 * Holds preview composables for the broker contact form and a blank item renderer. Each is paired
 * with a private lambda built once and an internal getter that returns that same instance on every
 * call. Three previews call BrokerContactFormScreen with the same fixed arguments and differ only
 * in the ContactFormState passed: default, disabled, and disabled with an empty name flagged as an
 * error. Two more delegate to BrokerContactFormScreenPreview.
 */
package se.torlenor.android.contactform.broker.ui

import androidx.compose.runtime.Composable
import unnamed.ContactFormState

object `ComposableSingletons$BrokerContactFormScreenKt` {

    /**
     * Created once with the object, so the matching getter never builds a new lambda.
     */
    private val previewBrokerFormLambda: @Composable () -> Unit = { previewBrokerForm() }

    @Composable
    fun previewBrokerForm() {
        // The four trailing callbacks do nothing, so interactions in this preview change no state.
        BrokerContactFormScreen(
            "Karin Holm",
            "https://www.homes.example/broker",
            "Mäkleriet",
            "https://",
            "https://www.homes.example/agency",
            2,
            ContactFormState(),
            "Karin Holm",
            true,
            false,
            false,
            false,
            emptyList(),
            {},
            {},
            {},
            {}
        )
    }

    internal fun `getLambda$1980655699`(): @Composable () -> Unit {
        return previewBrokerFormLambda
    }

    private val previewBrokerFormDisabledLambda: @Composable () -> Unit = { previewBrokerFormDisabled() }

    @Composable
    fun previewBrokerFormDisabled() {
        // Same arguments as the first preview except that the state is disabled.
        BrokerContactFormScreen(
            "Karin Holm",
            "https://www.homes.example/broker",
            "Mäkleriet",
            "https://",
            "https://www.homes.example/agency",
            2,
            ContactFormState(
                isDisabled = true
            ),
            "Karin Holm",
            true,
            false,
            false,
            false,
            emptyList(),
            {},
            {},
            {},
            {}
        )
    }

    internal fun `getLambda$_510341783`(): @Composable () -> Unit {
        return previewBrokerFormDisabledLambda
    }

    private val previewBrokerFormWithTextLambda: @Composable () -> Unit = { previewBrokerFormWithText() }

    @Composable
    fun previewBrokerFormWithText() {
        // Shows the error state: an empty name with nameHasError set while the form is disabled.
        BrokerContactFormScreen(
            "Karin Holm",
            "https://www.homes.example/broker",
            "Mäkleriet",
            "https://",
            "https://www.homes.example/agency",
            2,
            ContactFormState(
                name = "",
                isDisabled = true,
                nameHasError = true
            ),
            "Karin Holm",
            true,
            false,
            false,
            false,
            emptyList(),
            {},
            {},
            {},
            {}
        )
    }

    internal fun `getLambda$_634725501`(): @Composable () -> Unit {
        return previewBrokerFormWithTextLambda
    }

    /**
     * Takes an item and an index to match the itemContent shape that AutoCompleteItem expects, but
     * the body draws nothing.
     */
    private val emptyItemContentLambda: @Composable (Any?, Int) -> Unit =
        { item, index -> emptyItemContent(item, index) }

    // Item content that draws nothing
    @Composable
    fun emptyItemContent(item: Any?, index: Int) {
    }

    internal fun `getLambda$_894289619`(): @Composable (Any?, Int) -> Unit {
        return emptyItemContentLambda
    }

    private val previewScreenLambda: @Composable () -> Unit = { previewScreen() }

    @Composable
    fun previewScreen() {
        BrokerContactFormScreenPreview()
    }

    internal fun `getLambda$363444455`(): @Composable () -> Unit {
        return previewScreenLambda
    }

    private val previewScreenAltLambda: @Composable () -> Unit = { previewScreenAlt() }

    /**
     * Renders the same content as previewScreen, since both call BrokerContactFormScreenPreview.
     */
    @Composable
    fun previewScreenAlt() {
        BrokerContactFormScreenPreview()
    }

    internal fun `getLambda$_1847272983`(): @Composable () -> Unit {
        return previewScreenAltLambda
    }
}
