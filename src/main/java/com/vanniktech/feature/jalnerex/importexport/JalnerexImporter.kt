/*
 * Lets the user pick a ZIP file, reads three named JSON entries from it on an IO thread and passes
 * them as one export to the feature's import step. The picker is opened by import(activity), and
 * the host activity then has to forward its result to importActivityResult, which starts the
 * actual import. A loading dialog stays up until the work succeeds or fails, and each failure type
 * is mapped to an error message on the main thread.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.feature.jalnerex.io.database.JalnerexExport
import com.vanniktech.ui.LoadingDialog
import com.vanniktech.ui.MimeType
import com.vanniktech.ui.fileName
import com.vanniktech.ui.importFile
import com.vanniktech.ui.showError
import com.vanniktech.ui.showMessage
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.nio.charset.Charset
import java.util.zip.ZipException
import java.util.zip.ZipInputStream
import timber.log.Timber

class JalnerexImporter {
  fun import(activity: Activity) {
    activity.importFile(REQUEST_CODE, MimeType.ZIP, R.string.jalnerex_import)
  }

  @CheckReturnValue
  fun importActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Disposable {
    // Only a matching request code with an OK result and an intent starts the import; anything
    // else gets a no-op Disposable. requireNotNull throws on the caller's thread if the intent has
    // no Uri.
    return if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      import(activity, requireNotNull(data.data))
    } else {
      Disposables.empty()
    }
  }

  @CheckReturnValue
  fun import(activity: Activity, uri: Uri): Disposable {
    // The dialog is shown before subscribing and is dismissed in both the success and the error
    // callback.
    val dialog = LoadingDialog.show(activity)

    return Completable.fromCallable {
      val stream = requireNotNull(activity.contentResolver.openInputStream(uri))
      // Starts with the file name, or an empty string when none is found, and blank JSON fields
      // that matching entries fill in by copy.
      var export = JalnerexExport(fileName(activity.contentResolver, uri) ?: "", "", "", "")

      stream
        .use { inputStream ->
          ZipInputStream(inputStream).use { zipInputStream ->
            var zipEntry = zipInputStream.nextEntry

            while (zipEntry != null) {
              // Names must match exactly, so an entry inside a folder is ignored. Other entries
              // are skipped, and a repeated name overwrites the earlier content.
              if (zipEntry.name == "jalnerexPlayer.json") {
                val string = zipInputStream.readBytes().toString(Charset.forName("UTF-8"))
                export = export.copy(jalnerexPlayerJson = string)
              } else if (zipEntry.name == "jalnerexPlayerGame.json") {
                val string = zipInputStream.readBytes().toString(Charset.forName("UTF-8"))
                export = export.copy(jalnerexPlayerGameJson = string)
              } else if (zipEntry.name == "jalnerexGame.json") {
                val string = zipInputStream.readBytes().toString(Charset.forName("UTF-8"))
                export = export.copy(jalnerexGameJson = string)
              }

              // Closing the entry skips any unread data, so the next entry can be read.
              zipInputStream.closeEntry()
              zipEntry = zipInputStream.nextEntry
            }
          }
        }

      // All three parts must be non-blank. For example, a ZIP with only jalnerexPlayer.json fails
      // here, and so does whitespace-only content.
      if (export.jalnerexPlayerJson.isBlank() || export.jalnerexPlayerGameJson.isBlank() || export.jalnerexGameJson.isBlank()) throw InvalidImportSchema()

      // This runs inside the callable, so its exceptions also reach the error callback below.
      getJalnerexDependencies(activity).importExport.import(export)
    }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          dialog.dismiss()
          activity.showMessage(R.string.jalnerex_import_success)
        },
        { throwable ->
          dialog.dismiss()
          // Only unexpected error types are logged; known types map straight to a message.
          when (throwable) {
            is FileNotFoundException -> activity.showError(R.string.error_http_status_code_404)
            is ZipException -> activity.showError(throwable.localizedMessage ?: throwable.message ?: activity.getString(R.string.error_failure))
            is SecurityException -> activity.showError(R.string.error_http_status_code_401)
            is InvalidImportSchema -> activity.showError(R.string.error_http_status_code_406)
            else -> {
              Timber.tag("JalnerexImport").e(throwable)
              activity.showError(R.string.error_retry)
            }
          }
        })
  }

  /**
   * Being private, this type lets the error callback tell a schema failure apart from other
   * IllegalArgumentExceptions.
   */
  private class InvalidImportSchema : IllegalArgumentException()

  companion object {
    private const val REQUEST_CODE = 631
  }
}
