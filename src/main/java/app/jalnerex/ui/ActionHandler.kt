/*
 * Turns actions from the games header into work: import opens a ZIP file picker from the hosting
 * activity, and export starts an exporter for menuId. The export subscription joins the shared
 * CompositeDisposable, so it is cleared along with that container.
 */
package app.jalnerex.ui

import androidx.core.app.ActivityCompat
import app.ui2.ActionHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.vanniktech.ui.Action
import com.vanniktech.ui.ActionExport
import com.vanniktech.ui.ActionImport
import com.vanniktech.ui.ContextUtils
import com.vanniktech.jalnerex.R
import io.reactivex.disposables.CompositeDisposable

internal class GamesHeaderActionHandler(
  private val holder: AdapterDelegateViewHolder<GamesHeaderItem>,
  private val disposable: CompositeDisposable,
  private val menuId: String?
) : ActionHandler {
  override fun handle(action: Action) {
    // Only import and export are handled; any other Action is silently ignored.
    when (action) {
      is ActionImport -> {
        val activity = ContextUtils.requireHostActivity(holder.context)
        val intent = IntentUtils.contentIntent(MimeType.ZIP, activity.getString(R.string.jalnerex_import))
        // The chosen file comes back to the host activity's onActivityResult with request code
        // 631, so the receiving code must check that same value.
        ActivityCompat.startActivityForResult(activity, intent, 631, null)
      }
      is ActionExport -> disposable.add(GamesExporter().export(ContextUtils.requireHostActivity(holder.context), menuId))
    }
  }
}
