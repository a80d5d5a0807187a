/*
 * Gathers extension helpers for activities, contexts, menus and views. showActions adapts an
 * ActionDelegate to ActionBottomSheets, the dialogs and toasts report to the user, and importFile
 * and share hand files to the system. The rest read colours, sizes and names or change views. Most
 * are one-line delegations to ActivityUtils, ContextUtils or platform calls, and none keeps state
 * of its own.
 */
package com.vanniktech.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.ui2.ActionHandler
import app.ui2.ActivityUtils
import app.ui2.BottomSheetLayout
import app.ui2.NavigationMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.vanniktech.jalnerex.R
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

/** Receives the action picked in a sheet opened by showActions. */
interface ActionDelegate {
  fun onActionClicked(action: Action)
}

/** Lists the actions in a bottom sheet with the given background colour. */
fun FragmentActivity.showActions(color: Int, actions: List<Action>, delegate: ActionDelegate, title: String = "") {
  // The anonymous ActionHandler forwards each picked action to the delegate, so callers implement
  // only ActionDelegate.
  ActionBottomSheets.show(this, title, actions, object : ActionHandler {
    override fun handle(action: Action) = delegate.onActionClicked(action)
  }, BottomSheetLayout.VERTICAL, color)
}

fun Activity.showYesNoDialog(title: String, message: String, positiveAction: () -> Unit): AlertDialog = MaterialAlertDialogBuilder(this)
  .setTitle(title)
  .setMessage(message)
  .setPositiveButton(R.string.yes) { _, _ -> positiveAction() }
  .setNegativeButton(R.string.no, null)
  .show()

fun Context.showError(@StringRes message: Int) = showToast(message)
fun Context.showError(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
fun Context.showMessage(@StringRes message: Int) = showToast(message)

/** Opens the system picker for one openable file; the result comes back with [requestCode]. */
fun Activity.importFile(requestCode: Int, mimeType: MimeType, @StringRes title: Int) {
  // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream; for ZIP the
  // type set is application/zip.
  val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType.value)
  startActivityForResult(Intent.createChooser(intent, getString(title)), requestCode)
}

/** Shares the file through the "<package>.fileprovider" FileProvider. */
fun Activity.share(file: File, title: String) = ActivityUtils.shareText(this, null, file, title)

/** The display name of a content uri, if the provider tells it. */
fun fileName(contentResolver: ContentResolver, uri: Uri): String? = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
  if (it.moveToFirst()) it.getString(0) else null
}

/** The closing animation of a screen opened modally. */
fun Activity.finishTransition() = overridePendingTransition(NavigationMode.MODALLY.finishEnterAnimation, NavigationMode.MODALLY.finishExitAnimation)

fun Activity.supportActionBarIcClose(): Drawable = ContextUtils.getDrawable(R.drawable.ic_close, this)
  .tinted(Color(styledAttributeColor(com.google.android.material.R.attr.colorOnPrimary)))

fun Activity.windowWidth() = ActivityUtils.getWindowWidth(this)
fun Context.density() = resources.displayMetrics.density

fun ActionBar.setText(text: CharSequence?) {
  title = text
}

fun Menu.tintIcons(color: Int) {
  // Each icon is mutated and wrapped by tinted, and the item gets that wrapped drawable back;
  // items without an icon are skipped.
  for (i in 0 until size()) getItem(i).icon?.let { getItem(i).icon = it.tinted(Color(color)) }
}

fun Context.color(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Reads one theme attribute, giving 0 when the theme does not define it; recycle in finally
 * returns the TypedArray even if getColor throws.
 */
fun Context.styledAttributeColor(@AttrRes attr: Int): Int = obtainStyledAttributes(intArrayOf(attr)).run {
  try {
    getColor(0, 0)
  } finally {
    recycle()
  }
}

/** This colour with its alpha scaled by [alpha]. */
fun Int.copy(alpha: Float) = ColorUtils.setAlphaComponent(this, (android.graphics.Color.alpha(this) * alpha).toInt())

fun View.getBackgroundColor(): Int? = (background as? ColorDrawable)?.color
fun View.visibleGone(visible: Boolean) {
  isVisible = visible
}
fun View.click() = performClick()
fun View.parentViewGroup() = parent as ViewGroup
/**
 * throttleFirst passes the first click and drops further ones for 300 ms, so a double tap fires
 * once.
 */
fun View.clicksThrottled(): Observable<Unit> = clicks().throttleFirst(300, TimeUnit.MILLISECONDS)

/**
 * With attachToRoot false the parent supplies layout params, but the caller must add the view.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)
