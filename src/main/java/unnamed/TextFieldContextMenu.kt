/*
 * Builds a text field's context menu: the platform's own items, then a separated group with cut,
 * copy, paste, select all and autofill, each shown only when the selection state allows it. A
 * click runs the item's action, usually closes the menu, then sets the text toolbar state. Cut,
 * copy and paste start as undispatched coroutines, so they begin inside the click handler. The
 * last two functions only forward gesture detection to the default implementations.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.defaultDetectTextFieldTapGestures
import androidx.compose.foundation.text.input.internal.selection.defaultTextFieldSelectionGestures
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The platform builder gets the field's editable flag, visual text and selection, and its trailing
 * block adds this file's items through buildContextMenu.
 */
fun Modifier.textFieldContextMenuModifier(
    state: TextFieldSelectionState,
    coroutineScope: CoroutineScope,
): Modifier = textContextMenu(
    onBuildTextContextMenu = { builderScope, context ->
        builderScope.addPlatformTextContextMenuItems(
            context = context,
            editable = state.editable,
            visualText = state.textFieldState.visualText.i(),
            selection = state.textFieldState.visualText.h(),
            platformSelectionBehaviors = state.platformSelectionBehaviors
        ) {
            buildContextMenu(
                state,
                coroutineScope,
                context,
                this,
            )
        }
    }
)

/**
 * Every canShow value is computed once, when the menu is built, so visibility reflects that
 * moment; the action lambdas read the state only when clicked.
 */
fun buildContextMenu(
    state: TextFieldSelectionState,
    coroutineScope: CoroutineScope,
    context: Context,
    builderScope: TextContextMenuBuilderScope,
) = with(builderScope) {
    // This item acts as the group divider between the platform and custom items.
    separator()

    suspendMenuItem(
        itemKind = MenuItemKind.Cut,
        coroutineScope = coroutineScope,
        context = context,
        state = state,
        canShow = state.canShowCutMenuItem(),
        action = {
            state.cut()
        }
    )

    // textToolbarShown is read inside the action, which starts undispatched, so it sees the value
    // before the menu closes and the toolbar state resets.
    suspendMenuItem(
        itemKind = MenuItemKind.Copy,
        coroutineScope = coroutineScope,
        context = context,
        state = state,
        canShow = state.canShowCopyMenuItem(),
        action = {
            state.copy(state.textToolbarShown)
        }
    )

    suspendMenuItem(
        itemKind = MenuItemKind.Paste,
        coroutineScope = coroutineScope,
        context = context,
        state = state,
        canShow = state.canShowPasteMenuItem(),
        action = {
            state.paste()
        }
    )

    // The only item that can leave the menu open: it closes only while the toolbar is hidden, and
    // then sets the toolbar to Selection instead of None.
    menuItem(
        itemKind = MenuItemKind.SelectAll,
        context = context,
        state = state,
        canShow = state.canShowSelectAllMenuItem(),
        menuTypeAfterClick = TextToolbarState.Selection,
        shouldClose = { state.textToolbarShown.not() },
        action = {
            state.selectAll()
        }
    )

    // Uses the defaults: a click always closes the menu and sets the toolbar to None.
    menuItem(
        itemKind = MenuItemKind.Autofill,
        context = context,
        state = state,
        canShow = state.canShowAutofillMenuItem(),
        action = {
            state.autofill()
        }
    )

    separator()
}

/**
 * The click handler runs action first, then decides on closing, then updates the toolbar, so
 * shouldClose sees the state after the action. Example: Autofill passes no shouldClose and no menu
 * type, so a click closes the menu and sets the toolbar to None.
 */
fun TextContextMenuBuilderScope.menuItem(
    context: Context,
    state: TextFieldSelectionState,
    itemKind: MenuItemKind,
    canShow: Boolean,
    menuTypeAfterClick: TextToolbarState = TextToolbarState.None,
    shouldClose: (() -> Boolean)? = null,
    action: () -> Unit,
) = addItem(context.resources, itemKind, canShow) { handle ->
    action()

    // Without a shouldClose check the menu always closes.
    if (shouldClose?.invoke() ?: true) {
        handle.close()
    }

    state.updateTextToolbarState(menuTypeAfterClick)
}

/**
 * The launch is not awaited: closing and the toolbar update happen as soon as the action first
 * suspends or completes, and any remaining work continues in coroutineScope.
 */
fun TextContextMenuBuilderScope.suspendMenuItem(
    coroutineScope: CoroutineScope,
    context: Context,
    state: TextFieldSelectionState,
    itemKind: MenuItemKind,
    canShow: Boolean,
    action: suspend () -> Unit,
) = menuItem(context, state, itemKind, canShow) {
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
        action()
    }
}

/**
 * Hands this selection state and the callbacks to the default tap detection.
 */
suspend fun TextFieldSelectionState.detectTapGestures(
    pointerInputScope: PointerInputScope,
    interactionSource: MutableInteractionSource?,
    requestFocus: () -> Unit,
    showKeyboard: () -> Unit,
) {
    defaultDetectTextFieldTapGestures(
        this,
        pointerInputScope,
        interactionSource,
        requestFocus,
        showKeyboard
    )
}

/**
 * Forwards to the default selection gesture handling with the same observers.
 */
suspend fun TextFieldSelectionState.detectSelectionGestures(
    pointerInputScope: PointerInputScope,
    mouseSelectionObserver: MouseSelectionObserver,
    textDragObserver: TextDragObserver,
) {
    defaultTextFieldSelectionGestures(
        pointerInputScope,
        mouseSelectionObserver,
        textDragObserver
    )
}
