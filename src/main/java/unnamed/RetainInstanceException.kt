/*
 * An exception whose message names the fragment for which setting retain instance was attempted.
 */
package unnamed

import androidx.fragment.app.Fragment

internal class RetainInstanceException internal constructor(fragment: Fragment) :
    FragmentMessageException(fragment, "Attempting to set retain instance for fragment $fragment")
