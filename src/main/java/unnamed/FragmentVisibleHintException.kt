package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation as FragmentBaseException

/**
 * Describes a setUserVisibleHint call on a fragment.
 *
 * @param fragment The fragment that is receiving the setUserVisibleHint call.
 * @param visibleToUser The value passed to setUserVisibleHint.
 */
public class FragmentVisibleHintException(
    fragment: Fragment,
    public val visibleToUser: Boolean
) : FragmentBaseException(
    fragment,
    "Attempting to set user visible hint to $visibleToUser for fragment $fragment"
)
