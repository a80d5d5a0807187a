/*
 * Lists the MIME types used when picking files. value joins type and subtype, giving
 * application/zip for ZIP, and aliases holds other subtypes for the same kind of file.
 */
package com.vanniktech.ui

enum class MimeType(
  val type: String,
  val subtype: String,
  val extension: String,
  val aliases: Set<String> = emptySet(),
) {
  ZIP("application", "zip", "zip", setOf("x-zip", "x-zip-compressed")),
  IMAGE_("image", "*", ""),
  AUDIO_("audio", "*", ""),
  ;

  val value get() = "$type/$subtype"

  companion object {
    val FILES = setOf(ZIP)
  }
}
