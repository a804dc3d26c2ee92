package unnamed

import androidx.fragment.app.Fragment

/**
 * Reports an attempt to get the target request code from [fragment].
 */
class FragmentTargetRequestCodeException(
    fragment: Fragment
) : FragmentException(
    fragment,
    "Attempting to get target request code from fragment $fragment"
)
