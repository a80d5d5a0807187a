/*
 * Internal FragmentOperationException subclass; forwards fragment and non-null message only.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

internal class FragmentRestoreException(
  fragment: Fragment,
  message: String
) : FragmentOperationException(fragment, message)
