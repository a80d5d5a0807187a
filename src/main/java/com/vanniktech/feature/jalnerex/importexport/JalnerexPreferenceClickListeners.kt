/*
 * Click listeners for the settings entries that import, export and delete the game history. Each
 * one resolves the hosting activity from its context and returns true, which marks the click as
 * handled. Export keeps its work's disposable on the preference. Delete first asks for
 * confirmation, then runs the database delete on the io scheduler and reports back on the main
 * thread while a loading dialog is showing.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.content.Context
import androidx.preference.Preference
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.ui.ContextUtils
import com.vanniktech.ui.LoadingDialog
import com.vanniktech.ui.showError
import com.vanniktech.ui.showMessage
import com.vanniktech.ui.showYesNoDialog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Opens the picker; the settings screen gets the file in onActivityResult (JalnerexImporter.importActivityResult). */
class ImportClickListener(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    // The result comes back through the host activity, so this listener keeps no state.
    JalnerexImporter().import(ContextUtils.requireHostActivity(context))
    return true
  }
}

class ExportClickListener(private val preference: VanniktechPreference, private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    // this. is required because the parameter named preference shadows the field. The disposable
    // goes into the VanniktechPreference's disposables, not the activity's.
    this.preference.disposables += JalnerexExporter().export(ContextUtils.requireHostActivity(context))
    return true
  }
}

class ConfirmDeleteListener(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    val activity = ContextUtils.requireHostActivity(context)
    // Nothing is deleted unless the user takes the positive action.
    activity.showYesNoDialog(
      title = activity.getString(R.string.jalnerex_delete_game_history),
      message = activity.getString(R.string.jalnerex_delete_game_history_message),
      positiveAction = {
        val dialog = LoadingDialog.show(activity)
        activity.disposables += Completable.fromAction { activity.jalnerexDependencies.database.delete() }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              // The dialog is dismissed on the success path and on the error path, so it cannot
              // stay on screen.
              dialog.dismiss()
              activity.showMessage(R.string.deleted)
            },
            { throwable ->
              dialog.dismiss()
              // The failure is logged with its stack trace before the user sees the retry error.
              Timber.tag(TAG).e(throwable)
              activity.showError(R.string.error_retry)
            },
          )
      },
    )
    // Returns true even before the dialog is answered, because the click itself was handled.
    return true
  }
}
