/*
 * Turns an activity result from the import picker into a running import. The import starts only
 * when the request code matches, the result is OK and an Intent is present. ImportSource then
 * reads the picked uri into a JalnerexExport on the IO scheduler. On the main thread,
 * showImportResult receives that export in a coroutine on the activity's lifecycle scope.
 */
package jalnerex.importexport

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseActivity
import app.ui2.ProgressDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class JalnerexImportPicker private constructor() {

    class InvalidImportException : IllegalArgumentException()

    companion object {

        fun handleImportResult(activity: BaseActivity,
                               requestCode: Int,
                               result: Int,
                               data: Intent?): Disposable {
            // 631 is the request code of the import picker
            if (requestCode == 631 && result == Activity.RESULT_OK && data != null) {
                // An OK result with no uri throws IllegalArgumentException here, before the
                // progress dialog is obtained.
                val uri = requireNotNull(data.data) { "No data for $data" }
                val dialog = ProgressDialog.getINSTANCE(activity)
                return Single.fromCallable(ImportSource(activity, uri))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        activity.lifecycleScope.launch { activity.showImportResult(it, dialog) }
                    }, {
                        dismissDialogAndLog(dialog, it)
                    })
            }
            // Any other result returns an empty Disposable, so a caller can always dispose the
            // return value.
            return Disposable.empty()
        }
    }
}
