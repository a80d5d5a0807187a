/*
 * Context helpers: reading the app's label, unwrapping a Context down to its BaseActivity,
 * resolving drawables and FileProvider URIs, and showing long toasts, including one shown when no
 * app can open a URL.
 */
package com.vanniktech.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import app.ui2.BaseActivity
import com.vanniktech.jalnerex.R
import java.io.File

object ContextUtils {
  fun getAppName(activity: BaseActivity): String {
    // The ApplicationInfoFlags overload exists only from API 33. Older devices use the int
    // overload, with the same empty flags.
    val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.ApplicationInfoFlags.of(0))
    } else {
      @Suppress("DEPRECATION")
      activity.packageManager.getApplicationInfo(activity.packageName, 0)
    }

    return activity.packageManager.getApplicationLabel(applicationInfo).toString()
  }

  /**
   * Follows the baseContext chain until it reaches an Activity. For example, a ContextThemeWrapper
   * around an activity unwraps in one step. Throws IllegalStateException if the chain ends without
   * an Activity, or if the first Activity found is not a BaseActivity.
   */
  fun requireHostActivity(context: Context): BaseActivity {
    var current = context
    var activity: Activity? = null

    while (current is ContextWrapper) {
      if (current is Activity) {
        activity = current
        break
      }

      current = current.baseContext
    }

    return checkNotNull((activity as? BaseActivity)) { "The passed Context is not an Activity." }
  }
  /**
   * Throws IllegalArgumentException, naming the id, when the resource yields no drawable.
   */
  fun getDrawable(@DrawableRes res: Int, context: Context): Drawable = requireNotNull(ContextCompat.getDrawable(context, res)) { "no drawable for id: $res" }

  /**
   * The authority is the package name plus ".fileprovider", and it has to match a declared
   * FileProvider. FileProvider also throws when the file lies outside that provider's configured
   * paths.
   */
  fun getFileUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}

fun Context.showToast(@StringRes id: Int) = Toast.makeText(this, id, Toast.LENGTH_LONG).show()

/** Opens the url; without an app that can, a toast says so. */
fun Context.openUrl(url: String) {
  try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  } catch (_: ActivityNotFoundException) {
    // Only a missing handler activity is caught here; any other exception from startActivity still
    // propagates.
    showToast(R.string.error_http_status_code_404)
  }
}

fun Context.toast(id: Int) = Toast.makeText(this, id, Toast.LENGTH_LONG).show()
