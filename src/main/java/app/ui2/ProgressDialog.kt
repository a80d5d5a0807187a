/*
 * Loading dialog that shows only a square progress bar, sized by a dimension resource, and cannot
 * be cancelled by the user.
 */
package app.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.vanniktech.ui.ProgressBar
import com.vanniktech.jalnerex.R

class ProgressDialog(context: Context, themeResId: Int = NONE) : Dialog(context, themeResId) {
  companion object Creator {
    const val NONE = 0

    /**
     * The bar is inflated with no parent, so explicit layout params set its square size. The
     * dialog is returned already showing, so the caller can dismiss it.
     */
    @SuppressLint("InflateParams")
    fun show(activity: Activity): ProgressDialog {
      val dialog = ProgressDialog(activity, R.style.LoadingDialog)
      dialog.setCancelable(false)
      dialog.setOnCancelListener(null)

      // The cast fails if the layout's root view is not this ProgressBar type.
      val progressBar = activity.layoutInflater.inflate(R.layout.dialog_progress, null, false) as ProgressBar

      val loadingDialogSize = activity.resources.getDimensionPixelSize(R.dimen.dialog_loading_size)

      dialog.addContentView(progressBar, ViewGroup.LayoutParams(loadingDialogSize, loadingDialogSize))
      dialog.show()

      return dialog
    }
  }
}
