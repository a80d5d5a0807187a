package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * Base type for errors raised by an operation on a [Fragment].
 */
abstract class FragmentOperationException(fragment: Fragment, message: String?) :
  FragmentException(fragment, message)
