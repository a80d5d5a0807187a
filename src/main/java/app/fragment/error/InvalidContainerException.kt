package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Thrown when a [Fragment] is added to a container that is not a FragmentContainerView.
 */
public class InvalidContainerException : FragmentException {
  /**
   * Set only by the container constructor. It stays null when the exception is built from a plain
   * message.
   */
  public var container: ViewGroup? = null

  /**
   * @param fragment The Fragment being added.
   * @param container The container the Fragment is added to.
   */
  public constructor(fragment: Fragment, container: ViewGroup?) : super(
    fragment,
      ("Attempting to add fragment $fragment to container $container " +
        "which is not a FragmentContainerView")) {
        this.container = container
      }

  /**
   * Leaves container null; callers must not rely on it being present.
   */
  public constructor(fragment: Fragment, message: String) : super(fragment, message)
}
