/*
 * Shows a promotion announcement in a Material bottom sheet dialog whose body is drawn with
 * Compose. The fragment builds a ComposeView, wraps a NestBottomSheet in NestApp, and routes the
 * sheet's two exits to the host's callbacks. The close action calls onDismiss and the footer
 * button calls onAction, and both then dismiss the fragment. The callbacks are held only as
 * constructor fields, so the host has to supply them when it creates the fragment.
 */
package se.torlenor.android.main.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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

import unnamed.NestApp
import unnamed.R

/**
 * Each callback runs before dismiss() in its handler, so the host reacts while the fragment is
 * still attached.
 */
class AnnouncementBottomSheetDialog(
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * The framework rebuilds a showing sheet with this constructor when the activity is recreated;
     * the host's callbacks are not kept, so that sheet's buttons only dismiss it.
     */
    constructor() : this({}, {})

    /**
     * Returns a ComposeView instead of inflating a layout, and sets its content each time a view
     * is created, so a recreated view rebuilds the whole sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NestApp {
                // The title is read with stringResource, while the body and button label are read
                // with the fragment's getString. In the footer, padding(this) applies the padding
                // values that the sheet passes to that slot, before the extra content spacing is
                // added.
                NestBottomSheet(
                    showDragHandle = true,
                    title = stringResource(R.string.my_home_evaluation_promotion_title),
                    artwork = Artwork.Image(painter = painterResource(R.drawable.announcement_my_home)),
                    dismissAction = { onDismiss();dismiss() },
                    content = {
                        Text(
                            text = getString(R.string.my_home_evaluation_promotion_body),
                            modifier = Modifier.padding(
                                horizontal = NestTheme.size.contentSpacing,
                                vertical = NestTheme.size.textSpacing,
                            ),
                            color = NestTheme.colors.text.secondary,
                            style = NestTheme.typography.body,
                        )
                    },
                    footer = {
                        NestButton(
                            modifier = Modifier
                                .padding(this)
                                .padding(
                                    horizontal = NestTheme.size.contentSpacing,
                                    vertical = NestTheme.size.contentSpacing,
                                ),
                            label = getString(R.string.my_home_evaluation_promotion_action_button),
                            onClick = { onAction();dismiss() },
                        )
                    },
                )
            }
        }
    }
}
