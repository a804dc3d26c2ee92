/*
 * A window area decorator that returns the given controller unchanged, adding no wrapping.
 */
package unnamed

import androidx.window.area.WindowAreaController
import androidx.window.area.WindowAreaControllerDecorator

object IdentityWindowAreaDecorator : WindowAreaControllerDecorator {
    override fun decorate(controller: WindowAreaController): WindowAreaController = controller
}
