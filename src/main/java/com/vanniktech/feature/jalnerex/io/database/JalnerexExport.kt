/*
 * Holds the imported file name and three JSON texts read from the archive.
 */
package com.vanniktech.feature.jalnerex.io.database

data class JalnerexExport(
  val fileName: String,
  val jalnerexPlayerJson: String,
  val jalnerexPlayerGameJson: String,
  val jalnerexGameJson: String
)
