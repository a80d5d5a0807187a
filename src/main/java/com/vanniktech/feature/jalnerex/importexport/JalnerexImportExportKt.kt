/*
 * Entry names used inside export zips, plus the log tag for import/export code.
 */
@file:JvmName("JalnerexImportExportKt")

package com.vanniktech.feature.jalnerex.importexport

const val JSON_JALNEREX_PLAYER = "jalnerexPlayer.json"

const val JSON_JALNEREX_PLAYER_GAME = "jalnerexPlayerGame.json"

const val JSON_JALNEREX_GAME = "jalnerexGame.json"

const val TAG = "JalnerexImportExport"
