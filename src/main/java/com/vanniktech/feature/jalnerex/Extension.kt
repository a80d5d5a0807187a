/*
 * replaceLast swaps only the final match, so "a-b-b".replaceLast("b", "c") gives "a-b-c", and
 * returns the string unchanged when old is absent.
 */
package com.vanniktech.feature.jalnerex

fun String.replaceLast(
  old: String,
  new: String,
) = lastIndexOf(old).let {
  when {
    it >= 0 -> replaceRange(it, it + old.length, new)
    else -> this
  }
}
