package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation as FragmentBaseException

/**
 * Reports that [fragment] is nested within the view of [expectedParentFragment] via the
 * container with [containerId] without using the parent's child fragment manager.
 *
 * @param fragment The fragment being nested incorrectly
 * @param expectedParentFragment The parent whose child fragment manager was not used.
 * @param containerId the id of the container view.
 */
public class FragmentNestingException(
  fragment: Fragment,
  public val expectedParentFragment: Fragment,
  public val containerId: Int,
) : FragmentBaseException(
    fragment,
    "Attempting to nest fragment $fragment within the view of parent fragment $expectedParentFragment" +
      " via container with ID $containerId without using parent's childFragmentManager",
  )
