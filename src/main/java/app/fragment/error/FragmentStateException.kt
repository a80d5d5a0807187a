/*
 * Internal subclass of FragmentException directly, not FragmentOperationException; adds no state.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

internal class FragmentStateException(
  fragment: Fragment,
  message: String
) : FragmentException(fragment, message)
