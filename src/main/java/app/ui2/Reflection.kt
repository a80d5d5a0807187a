package app.ui2

import java.lang.reflect.Field

object Reflection {
  /** The accessible declared field, or null when there is none. */
  fun findField(type: Class<*>, name: String): Field? = try {
    type.getDeclaredField(name).apply { isAccessible = true }
  } catch (_: NoSuchFieldException) {
    null
  }
}
