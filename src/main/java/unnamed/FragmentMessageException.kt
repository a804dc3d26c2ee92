package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation as FragmentBaseException

/**
 * Abstract base class that carries a [Fragment] and a message.
 */
abstract class FragmentMessageException(fragment: Fragment, message: String) :
    FragmentBaseException(fragment, message)
