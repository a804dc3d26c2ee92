// Stand-in for the Usercentrics consent SDK's banner UI (com.usercentrics.sdk:usercentrics-ui), written for this app because the registry doesn't serve it. A plain two-layer dialog: the first layer's buttons accept all or open the second layer, which lists the services the SDK stand-in knows with a switch each and offers deny all, accept all and save. Each choice is recorded through UsercentricsSDK and handed to the callback.
package com.usercentrics.sdk.banner

import android.app.AlertDialog
import android.content.Context
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

/** What the user chose in the banner and the consents that stand after it. */
data class ConsentUserResponse(val consents: List<UsercentricsServiceConsent>)

class BannerController(private val context: Context, private val bannerConfig: BannerSettings?) {

    fun showIfAvailable(callback: (ConsentUserResponse) -> Unit) {
        val builder = dialog()
            .setTitle("Privacy settings")
            .setMessage("We use cookies and similar technologies. Accept all, or choose More to decide per service.")
        addButtons(builder, bannerConfig?.firstLayerStyle?.buttonLayout, BooleanArray(0), callback)
        builder.show()
    }

    private fun showSecondLayer(callback: (ConsentUserResponse) -> Unit) {
        val consents = Usercentrics.instance.getConsents()
        val checked = BooleanArray(consents.size) { consents[it].status }
        val layout = bannerConfig?.secondLayerStyle?.buttonLayout
        val builder = dialog().setTitle("Privacy settings")
        if (consents.isEmpty()) {
            builder.setMessage("No services to choose from.")
        } else {
            builder.setMultiChoiceItems(consents.map { it.templateId }.toTypedArray(), checked) { _, i, on -> checked[i] = on }
        }
        addButtons(builder, layout, checked, callback)
        builder.show()
    }

    private fun dialog(): AlertDialog.Builder =
        AlertDialog.Builder(context).setCancelable(bannerConfig?.bannerConfig?.disableBackButton != true)

    // AlertDialog has three button places; the layout's buttons fill them in order.
    private fun addButtons(
        builder: AlertDialog.Builder,
        layout: ButtonLayout?,
        checked: BooleanArray,
        callback: (ConsentUserResponse) -> Unit,
    ) {
        val types = layout?.buttons?.map { it.type } ?: listOf(ButtonType.ACCEPT_ALL)
        types.take(3).forEachIndexed { index, type ->
            val label = when (type) {
                ButtonType.ACCEPT_ALL -> "Accept all"
                ButtonType.DENY_ALL -> "Deny all"
                ButtonType.MORE -> "More"
                ButtonType.SAVE -> "Save"
            }
            val onClick = { choose(type, checked, callback) }
            when (index) {
                0 -> builder.setPositiveButton(label) { _, _ -> onClick() }
                1 -> builder.setNegativeButton(label) { _, _ -> onClick() }
                else -> builder.setNeutralButton(label) { _, _ -> onClick() }
            }
        }
    }

    private fun choose(type: ButtonType, checked: BooleanArray, callback: (ConsentUserResponse) -> Unit) {
        val sdk = Usercentrics.instance
        val explicit = UsercentricsConsentType.EXPLICIT
        val consents = when (type) {
            ButtonType.MORE -> return showSecondLayer(callback)
            ButtonType.ACCEPT_ALL -> sdk.acceptAll(explicit)
            ButtonType.DENY_ALL -> sdk.denyAll(explicit)
            ButtonType.SAVE -> sdk.saveDecisions(
                sdk.getConsents().mapIndexed { i, c -> UserDecision(c.templateId, checked.getOrElse(i) { c.status }) },
                explicit,
            )
        }
        callback(ConsentUserResponse(consents))
    }
}
