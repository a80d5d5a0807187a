/*
 * Builds an export away from the main thread and hands the result to a share call. export runs
 * ExportSource on the IO scheduler and observes on the main thread. There, showExportResult joins
 * the preferences text with the three JSON lists, shares them as a text attachment and dismisses
 * the progress dialog. Each list is first passed through prepend3 with its section name. A failure
 * goes to dismissDialogAndLog instead.
 */
package jalnerex.importexport

import android.content.Context
import app.ui2.BaseActivity
import app.ui2.ProgressDialog
import exporting.ExportSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger

class JalnerexExporter private constructor() {

    companion object {

        fun export(activity: BaseActivity,
                   action: String? = null,
                   category: String? = null): ConsumerSingleObserver<JalnerexExport> {
            val progressDialog = ProgressDialog.getINSTANCE(activity)
            val source = Single.fromCallable(ExportSource(activity, action, category))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = ConsumerSingleObserver<JalnerexExport>(
                Consumer { jalnerexExport -> showExportResult(activity, jalnerexExport, progressDialog) },
                Consumer { throwable -> dismissDialogAndLog(progressDialog, throwable) })
            source.subscribe(observer)
            // The returned observer is also the subscription, so a caller can dispose it to drop a
            // late result.
            return observer
        }

        private fun showExportResult(activity: BaseActivity?,
                                     export: JalnerexExport,
                                     dialog: ProgressDialog) {
            Logger.info("JalnerexImportExport", "Exporting " + export.fileName)
            Share2.share(
                activity as Context,
                export.fileName,
                export.fileName,
                JalnerexExportImportHelper.TEXT_ATTACHMENT_TYPE,
                export.preferencesJson + "\n"
                        + export.jalnerexGameJson.prepend3("games") + "\n"
                        + export.jalnerexPlayerGameJson.prepend3("playerGames") + "\n"
                        + export.jalnerexPlayerJson.prepend3("players"), null)
            dialog.dismiss()
        }
    }
}
