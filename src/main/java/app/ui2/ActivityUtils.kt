package app.ui2

import ad.FileType
import ads.g4_2
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowMetrics
import com.vanniktech.ui.Color
import com.vanniktech.ui.ContextUtils
import com.vanniktech.jalnerex.R
import java.io.File
import androidx.appcompat.app.AlertDialog
import app.ui.getDependencies

private const val ARGUMENT_UI_ANIMATION_TYPE = "arg-ui-animation-type"
private const val EMAIL = "feedback@mail.example"

internal object ActivityUtils {
  fun getAnimationType(activity: BaseActivity): NavigationMode {
    // An absent extra, a value of -1 or an id that no entry matches all yield UNDEFINED.
    return NavigationMode.entries.firstOrNull { it.id == activity.intent?.takeIf { it.hasExtra(ARGUMENT_UI_ANIMATION_TYPE) }?.getIntExtra(ARGUMENT_UI_ANIMATION_TYPE, -1)?.takeIf { it != -1 } } ?: NavigationMode.UNDEFINED
  }

  /**
   * Only SETTINGS shows a back label; the other modes show close.
   */
  fun getCloseLabelRes(activity: BaseActivity): Int = when (getAnimationType(activity)) {
    NavigationMode.INFO -> R.string.close
    NavigationMode.SETTINGS -> R.string.back
    NavigationMode.UNDEFINED -> R.string.close
  }

  fun getCloseIcon(activity: BaseActivity): Drawable = when (getAnimationType(activity)) {
    NavigationMode.INFO -> ContextUtils.getDrawable(R.drawable.ic_close, activity).tinted(Color.ICON_TINT)
    NavigationMode.SETTINGS -> ContextUtils.getDrawable(R.drawable.ic_arrow_back, activity).tinted(Color.ICON_TINT)
    NavigationMode.UNDEFINED -> ContextUtils.getDrawable(R.drawable.ic_close, activity).tinted(Color.ICON_TINT)
  }

  /**
   * Without attachments a mailto: chooser is used, otherwise a message/rfc822 send with the files
   * attached. If no app can handle it, a toast is shown.
   */
  internal fun sendEmail(activity: BaseActivity, subject: String?, body: String?, attachments: List<Uri>) {
    try {
      val chooserTitle = activity.getString(R.string.bottom_sheet_choose)

      if (attachments.isEmpty()) {
        // A null subject or body becomes an empty string, and each part is URI-encoded so spaces
        // and ampersands survive.
        val uri = Uri.parse("mailto:${Uri.encode(EMAIL)}?subject=${Uri.encode(subject ?: "")}&body=${Uri.encode(body ?: "")}")

        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), chooserTitle))
      } else {
        d0.a0_2.a_2(activity)
          .apply { b.type = "message/rfc822" }
          .addAttachments(attachments)
          .apply { b.putExtra(Intent.EXTRA_SUBJECT, subject) }
          .apply { b.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL)) }
          .apply { b.putExtra(Intent.EXTRA_TEXT, body as CharSequence?) }
          .apply { c = chooserTitle }
          .a()
      }
    } catch (_: ActivityNotFoundException) {
      ContextUtils.showToast(R.string.error_http_status_code_404, activity)
    }
  }

  /**
   * An empty input list adds nothing and creates no list.
   */
  fun d0.a0_2.a_2.addAttachments(logFileUris: List<Uri>): d0.a0_2.a_2 = apply {
    logFileUris.forEach {
      if (d == null) {
        d = ArrayList()
      }
      d.add(it)
    }
  }

  /**
   * On Android 14 and later no pending transition is overridden here.
   */
  fun applyTransition(activity: BaseActivity, type: NavigationMode) {
    if (SDK_INT < UPSIDE_DOWN_CAKE) {
      activity.overridePendingTransition(type.startEnterAnimation, type.startExitAnimation)
    }
  }

  internal fun shareText(activity: BaseActivity, text: String?, file: File?, title: String) {
    d0.a0_2.a_2(activity)
      .apply { b.putExtra(Intent.EXTRA_TEXT, text as CharSequence?) }
      .addAttachments(g4_2.v(file).map { ContextUtils.getFileUri(activity, it) })
      .apply {
        // A missing or unknown extension falls back to the TXT mime type. Image and audio types
        // are collapsed to one shared type each.
        b.type = file?.name?.let { tf.p_2.i1(it, "") }
          ?.takeIf { !tf.p_2.R0(it) }
          ?.let { extension -> FileType.entries.firstOrNull { it.extension == extension } }
          ?.let { if (FileType.imageTypes.contains(it)) FileType.IMAGE_.mimeType else if (FileType.audioTypes.contains(it)) "audio/*" else it.mimeType }
          ?: FileType.TXT.mimeType
      }
      .apply { c = title }
      .a()
  }

  /**
   * Builds, shows and returns a dialog colored with the activity's theme.
   */
  fun showThemedDialog(
    activity: BaseActivity,
    title: String?,
    message: String,
    positive: String? = activity.getString(R.string.okay),
    negative: String? = null,
    neutral: String? = null,
    onPositiveButtonClicked: () -> Unit = {},
    onNegativeButtonClicked: () -> Unit = {},
    onNeutralButtonClicked: () -> Unit = {},
    cancellable: Boolean = true,
  ): AlertDialog {
    val theming = activity.getDependencies().getThemeColors(activity)
    val titleTextView = theming.textColor()

    return c8.b_2(activity)
      .i(titleTextView.toColoredText(title))
      .apply {
        a.f = titleTextView.toColoredText(message)
        a.m = cancellable
      }
      .apply { h(positive) { _, _ -> onPositiveButtonClicked() } }
      .apply { g(negative) { _, _ -> onNegativeButtonClicked() } }
      .apply {
        a.k = neutral
        a.l = DialogInterface.OnClickListener { _, _ -> onNeutralButtonClicked() }
      }
      .apply { c = ColorDrawable(theming.toolbarTheme().backgroundColor(theming.night)) }
      .create()
      .apply { show() }
      .apply {
        // Button views exist only once the dialog is shown, so tinting must follow show(). Absent
        // buttons return null and are skipped.
        getButton(DialogInterface.BUTTON_POSITIVE)?.let { androidx.activity.b0_2.e0(it, theming.accentColor(), theming.pressedColor()) }
        getButton(DialogInterface.BUTTON_NEUTRAL)?.let { androidx.activity.b0_2.e0(it, theming.accentColor(), theming.pressedColor()) }
        getButton(DialogInterface.BUTTON_NEGATIVE)?.let { androidx.activity.b0_2.e0(it, theming.accentColor(), theming.pressedColor()) }
      }
  }

  /**
   * left and right become the positive and negative buttons.
   */
  fun showMessageDialog(
    activity: BaseActivity,
    title: String,
    message: String,
    left: String?,
    right: String?,
    onYes: () -> Unit,
    onNo: () -> Unit = {},
  ): AlertDialog = showThemedDialog(activity, title, message, left, right, onPositiveButtonClicked = onYes, onNegativeButtonClicked = onNo)

  /**
   * API 30+ subtracts the left and right system-bar insets from the window bounds; older versions
   * use the default display's width.
   */
  fun getWindowWidth(activity: BaseActivity): Int = if (SDK_INT > 29) {
    val metrics: WindowMetrics = activity.windowManager.currentWindowMetrics
    val insets = metrics.windowInsets
      .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

    metrics.bounds.width() - insets.left - insets.right
  } else {
    val point = DisplayMetrics()
    @Suppress("DEPRECATION")
    activity.windowManager.defaultDisplay.getMetrics(point)
    point.widthPixels
  }
}
