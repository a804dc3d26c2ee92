package unnamed

import androidx.window.extensions.area.WindowAreaComponent

/**
 * Wrapper class for [WindowAreaComponent].
 */
internal class WindowAreaComponentWrapper(
    val windowAreaComponent: WindowAreaComponent,
) : WindowAreaPresentation
