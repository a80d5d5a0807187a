package com.vanniktech.feature.jalnerex.importexport

import com.vanniktech.feature.jalnerex.io.database.JalnerexExport

/**
 * Converts database rows to and from a three-list JalnerexExport.
 */
interface JalnerexImportExport {
  fun export(
    playerId: String?,
    gameId: String?,
  ): JalnerexExport

  fun import(export: JalnerexExport)
}
