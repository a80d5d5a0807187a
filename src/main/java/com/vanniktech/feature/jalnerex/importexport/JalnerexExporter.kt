/*
 * Zips the player, game and player-game JSON from the feature's import/export dependency and
 * offers the archive through the share sheet. export shows a loading dialog, runs exportFile on
 * the io scheduler, then switches back to the main thread. There the dialog is dismissed before
 * either sharing the file or logging the error and showing a retry message. exportFile clears both
 * exports directories, fetches the JSON strings and writes them as three zip entries.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.app.Activity
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.ui.LoadingDialog
import com.vanniktech.ui.share
import com.vanniktech.ui.showError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import timber.log.Timber

class JalnerexExporter {
  /**
   * The caller must keep the returned Disposable, since the dismiss and share callbacks only run
   * while it stays subscribed.
   */
  @CheckReturnValue
  fun export(
    activity: Activity,
    playerId: String? = null,
    gameId: String? = null,
  ): Disposable {
    val loadingDialog = LoadingDialog.show(activity)

    return Single
      .fromCallable { exportFile(activity, playerId, gameId) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { file ->
          loadingDialog.dismiss()
          activity.share(file = file, title = activity.getString(R.string.jalnerex_export))
        },
        { error ->
          loadingDialog.dismiss()
          Timber.tag("JalnerexExport").e(error)
          activity.showError(R.string.error_retry)
        },
      )
  }

  private fun exportFile(
    activity: Activity,
    playerId: String?,
    gameId: String?,
  ): File {
    // Removes any exports directory under filesDir as well, though the archive itself is written
    // only under cacheDir, which is wiped and recreated so each run starts empty.
    activity.filesDir.resolve("exports/").deleteRecursively()
    val file = activity.cacheDir.resolve("exports/").apply {
      deleteRecursively()
      mkdirs()
    }

    val jalnerexExport = activity.jalnerexDependencies.importExport.export(playerId, gameId)

    val gzipOutputStream = file.resolve(jalnerexExport.fileName)

    // use closes the zip stream and the file stream beneath it even when a write throws; each
    // string is encoded as UTF-8.
    ZipOutputStream(gzipOutputStream.outputStream()).use { zipOutputStream ->
      zipOutputStream.putNextEntry(ZipEntry(JSON_JALNEREX_PLAYER))
      zipOutputStream.write(jalnerexExport.jalnerexPlayerJson.toByteArray())
      zipOutputStream.closeEntry()

      zipOutputStream.putNextEntry(ZipEntry(JSON_JALNEREX_GAME))
      zipOutputStream.write(jalnerexExport.jalnerexGameJson.toByteArray())
      zipOutputStream.closeEntry()

      zipOutputStream.putNextEntry(ZipEntry(JSON_JALNEREX_PLAYER_GAME))
      zipOutputStream.write(jalnerexExport.jalnerexPlayerGameJson.toByteArray())
      zipOutputStream.closeEntry()
    }

    return gzipOutputStream
  }
}
