package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Thrown when the `<fragment>` tag is used to add a [Fragment] to a container.
 */
internal class FragmentTagException(
    fragment: Fragment,
    val container: ViewGroup
) : FragmentException(
    fragment,
    ("Attempting to use <fragment> tag to add fragment $fragment to container $container")
)
