/*
 * Wipes all stored game history through the repository taken from the activity's dependencies,
 * then closes the given progress dialog once the deletion has returned.
 */
package com.vanniktech.feature.jalnerex.importexport

import kotlinx.coroutines.withContext
import app.ui2.BaseActivity
import app.ui2.ProgressDialog
import app.jalnerex.ui.ActionTextFormatter

internal suspend fun deleteHistory(
        activity: BaseActivity,
        progressDialog: ProgressDialog,
) {
        val componentHolder = ActionTextFormatter.dependencies(activity)
        val database = componentHolder.gameRepository

        // Clears the stored game history on the repository's own context.
        withContext(database.queryContext) {
                database.deleteAllSuspend()
        }

        // Reached only after withContext returns, so the dialog stays up for the whole deletion.
        progressDialog.dismiss()
}
