/*
 * Runs the import on the IO dispatcher, dismisses the progress dialog and shows a dialog whose
 * positive action receives the success flag. Cancellation is rethrown so the coroutine stops,
 * while any other exception counts as a failed import.
 */
package jalnerex.importexport

import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import app.ui2.ProgressDialog
import app.jalnerex.ui.dependencies
import com.vanniktech.jalnerex.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseActivity.showImportResult(export: JalnerexExport, dialog: ProgressDialog) {
	val dependencies = this@showImportResult.dependencies()
	val success = try {
		withContext(Dispatchers.IO) {
			dependencies.statsProvider.import(export)
		}
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		false
	}
	dialog.dismiss()
	ActivityUtils.showThemedDialogWithDefaults(
		activity = this@showImportResult,
		title = null,
		message = getString(R.string.import_successful),
		positiveText = getString(R.string.okay),
		onPositive = ImportResultAction(this@showImportResult, success))
}
