/*
 * Shows a bottom-sheet dialog fragment whose whole view is a ComposeView holding a NestBottomSheet
 * with a title, an illustration and one login button. The host passes in two callbacks: the button
 * runs onAction and the sheet's dismiss action runs onDismiss, and each then closes the fragment.
 */
package se.torlenor.android.main.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.R.drawable as DrawableResourceIds
import unnamed.NestApp
import unnamed.StringResourceIds

/**
 * The callbacks are kept only in this instance's fields, not in fragment arguments, so they exist
 * only as long as the object the host created.
 */
internal class LoggedOutBottomSheetDialog(
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * The framework rebuilds a showing sheet with this constructor when the activity is recreated;
     * the host's callbacks are not kept, so that sheet's buttons only dismiss it.
     */
    constructor() : this({}, {})

    /**
     * The inflater, container and saved state are unused, because the view is built entirely in
     * Compose.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing when the view tree's lifecycle is destroyed ties the composition to the
            // fragment's view, so it is released along with that view rather than when the
            // ComposeView detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside, the button's modifier first applies the content lambda's receiver
                // padding, then adds the theme's content padding both horizontally and vertically.
                NestApp {
                    // The leading false is passed positionally. Both the button and
                    // dismissAction call the host callback first and only then dismiss().
                    NestBottomSheet(
                        false,
                        title = stringResource(StringResourceIds.log_in_again_title),
                        artwork = Artwork.Illustration(painterResource(DrawableResourceIds.il_girl_with_cupcakes)),
                        content = {
                            NestButton(
                                modifier = Modifier
                                    .padding(this)
                                    .padding(
                                        horizontal = NestTheme.size.contentPadding,
                                        vertical = NestTheme.size.contentPadding,
                                    ),
                                label = stringResource(StringResourceIds.account_login),
                                onClick = {
                                    onAction()
                                    dismiss()
                                },
                            )
                        },
                        dismissAction = {
                            onDismiss()
                            dismiss()
                        },
                    )
                }
            }
        }
    }
}
