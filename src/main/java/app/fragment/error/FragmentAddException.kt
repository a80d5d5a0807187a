/*
 * FragmentOperationException subclass that only forwards the fragment and a non-null message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentAddException(
  fragment: Fragment,
  message: String
) : FragmentOperationException(fragment, message)
