/*
 * Shows a floating text-selection toolbar for a view through a platform action mode. One
 * TextActionModeCallback is reused across calls. Each show stores the rect and menu actions on it,
 * then either starts a floating action mode or, when one is already running, invalidates it so the
 * menu is prepared again. The callback's destroy hook clears actionMode, so the next show starts a
 * fresh mode.
 */
package unnamed

import android.view.ActionMode
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbarHelperMethods
import androidx.compose.ui.platform.actionmodecallback.FloatingTextActionModeCallback
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback
import androidx.compose.ui.platform.TextToolbarStatus

internal class FloatingTextToolbar(private val view: View) : TextToolbar {
    /**
     * This is non-null only while a floating action mode is running, and it decides between
     * starting a new mode and invalidating the current one.
     */
    private var actionMode: ActionMode? = null

    private val callback = TextActionModeCallback(
        onActionModeDestroy = { actionMode = null }
        // TextActionModeCallback already has default implementations for the
        // callbacks we are not customizing.
    )

    override var status: TextToolbarStatus = TextToolbarStatus.Hidden
        private set

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        // The plain menu has no autofill entry, so it passes a null autofill action.
        showWithAutofill(
            rect = rect,
            onSelectAllRequested = onSelectAllRequested,
            onCopyRequested = onCopyRequested,
            onCutRequested = onCutRequested,
            onPasteRequested = onPasteRequested,
            onAutofillRequested = null
        )
    }

    override fun showWithAutofill(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
        onAutofillRequested: (() -> Unit)?
    ) {
        // All callback fields are set before the mode starts or is invalidated, because the action
        // mode reads them from the callback when it prepares its menu.
        callback.rect = rect
        callback.onCopyRequested = onCopyRequested
        callback.onCutRequested = onCutRequested
        callback.onPasteRequested = onPasteRequested
        callback.onSelectAllRequested = onSelectAllRequested
        callback.onAutofillRequested = onAutofillRequested

        if (actionMode == null) {
            status = TextToolbarStatus.Shown
            actionMode = TextToolbarHelperMethods.startActionMode(
                view,
                FloatingTextActionModeCallback(callback),
                ActionMode.TYPE_FLOATING
            )
        } else {
            actionMode?.invalidate()
        }
    }

    /**
     * The status is marked Hidden first, and actionMode is cleared here as well as by the
     * callback's destroy hook.
     */
    override fun hideMenu() {
        status = TextToolbarStatus.Hidden
        actionMode?.finish()
        actionMode = null
    }
}
