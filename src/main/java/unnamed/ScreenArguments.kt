/*
 * Abstract base with two optional tags and an extras Bundle, each starting null.
 */
package unnamed

import android.os.Bundle

public abstract class ScreenArguments {
    public var sourceTag: String? = null
    public var targetTag: String? = null
    public var extras: Bundle? = null

    public companion object {
    }
}
