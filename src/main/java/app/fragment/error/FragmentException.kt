package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * Unchecked exception raised for a problem with a specific [Fragment].
 */
abstract class FragmentException(@JvmField val fragment: Fragment, message: String?) :
  RuntimeException(message)
