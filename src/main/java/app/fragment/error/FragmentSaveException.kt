/*
 * Internal FragmentOperationException subclass with no state beyond fragment and message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

internal class FragmentSaveException(
  fragment: Fragment,
  message: String
) : FragmentOperationException(fragment, message)
