package app.core

/** Decides whether a throwable is reported: false drops it. */
interface ThrowableFilter {
  fun accept(throwable: Throwable): Boolean
}
