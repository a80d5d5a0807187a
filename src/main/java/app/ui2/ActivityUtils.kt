/*
 * Activity helpers that read the navigation mode from the launching intent and derive the close
 * label, close icon and open and close transitions from it. They also send feedback email or share
 * text and files through system choosers, and show dialogs coloured from the activity's theme
 * colours. A further helper measures the usable window width. The navigation mode is read again
 * from the intent on each call, so label, icon and transitions agree only while that extra stays
 * unchanged. showMessageDialog delegates to showThemedDialog, which builds and shows the dialog
 * and then recolours its buttons.
 */
package app.ui2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowMetrics
import androidx.core.app.ShareCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vanniktech.ui.Color
import com.vanniktech.ui.ContextUtils
import com.vanniktech.ui.MimeType
import com.vanniktech.ui.showToast
import com.vanniktech.ui.tinted
import com.vanniktech.jalnerex.R
import java.io.File
import androidx.appcompat.app.AlertDialog

private const val ARGUMENT_UI_ANIMATION_TYPE = "arg-ui-animation-type"
private const val EMAIL = "feedback@mail.example"

internal object ActivityUtils {
  fun getAnimationType(activity: BaseActivity): NavigationMode {
    // The extra is used only when present and not -1. A missing extra, -1, or an id that no
    // NavigationMode entry carries all yield UNDEFINED.
    return NavigationMode.entries.firstOrNull { it.id == activity.intent?.takeIf { it.hasExtra(ARGUMENT_UI_ANIMATION_TYPE) }?.getIntExtra(ARGUMENT_UI_ANIMATION_TYPE, -1)?.takeIf { it != -1 } } ?: NavigationMode.UNDEFINED
  }

  /**
   * UNDEFINED shares the MODALLY label, so only SETTINGS shows the back wording.
   */
  fun getCloseLabelRes(activity: BaseActivity): Int = when (getAnimationType(activity)) {
    NavigationMode.MODALLY -> R.string.close
    NavigationMode.SETTINGS -> R.string.back
    NavigationMode.UNDEFINED -> R.string.close
  }

  /**
   * Follows the same split as getCloseLabelRes: an arrow for SETTINGS, a cross otherwise, each
   * tinted with the icon tint.
   */
  fun getCloseIcon(activity: BaseActivity): Drawable = when (getAnimationType(activity)) {
    NavigationMode.MODALLY -> ContextUtils.getDrawable(R.drawable.ic_close, activity).tinted(Color.ICON_TINT)
    NavigationMode.SETTINGS -> ContextUtils.getDrawable(R.drawable.ic_arrow_back, activity).tinted(Color.ICON_TINT)
    NavigationMode.UNDEFINED -> ContextUtils.getDrawable(R.drawable.ic_close, activity).tinted(Color.ICON_TINT)
  }

  /**
   * Without attachments, a mailto SENDTO chooser carries the URI-encoded subject and body, with
   * null turned into empty text. With attachments, a share of type message/rfc822 carries each URI
   * as a stream. If no app can handle the intent, a toast is shown instead.
   */
  internal fun sendEmail(activity: BaseActivity, subject: String?, body: String?, attachments: List<Uri>) {
    try {
      val chooserTitle = activity.getString(R.string.bottom_sheet_choose)

      if (attachments.isEmpty()) {
        val uri = Uri.parse("mailto:${Uri.encode(EMAIL)}?subject=${Uri.encode(subject ?: "")}&body=${Uri.encode(body ?: "")}")

        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), chooserTitle))
      } else {
        ShareCompat.IntentBuilder(activity)
          .setType("message/rfc822")
          .addAttachments(attachments)
          .setSubject(subject)
          .setEmailTo(arrayOf(EMAIL))
          .setText(body)
          .setChooserTitle(chooserTitle)
          .startChooser()
      }
    } catch (_: ActivityNotFoundException) {
      // Only ActivityNotFoundException is caught here; any other exception still propagates to the
      // caller.
      activity.showToast(R.string.error_http_status_code_404)
    }
  }

  /**
   * Adds each URI as a stream in list order; an empty list leaves the builder unchanged.
   */
  fun ShareCompat.IntentBuilder.addAttachments(logFileUris: List<Uri>): ShareCompat.IntentBuilder = apply {
    logFileUris.forEach { addStream(it) }
  }

  /**
   * Below UPSIDE_DOWN_CAKE the mode's start animations are applied; on newer releases this call
   * does nothing.
   */
  fun overrideTransition(activity: BaseActivity, type: NavigationMode) {
    if (SDK_INT < UPSIDE_DOWN_CAKE) {
      activity.overridePendingTransition(type.startEnterAnimation, type.startExitAnimation)
    }
  }

  /**
   * A null file attaches nothing; otherwise its URI comes from ContextUtils.getFileUri. The mime
   * type comes from the text after the last dot: "report.pdf" gives "pdf", which is matched
   * against each MimeType entry's extension. "README" gives "", which is blank and so falls
   * through to the default.
   */
  internal fun shareText(activity: Activity, text: String?, file: File?, title: String) {
    ShareCompat.IntentBuilder(activity)
      .setText(text)
      .addAttachments(listOfNotNull(file).map { ContextUtils.getFileUri(activity, it) })
      .apply {
        // A missing or unknown extension falls back to the text mime type.
        setType(
          file?.name?.substringAfterLast('.', "")
            ?.takeIf { it.isNotBlank() }
            ?.let { extension -> MimeType.entries.firstOrNull { it.extension == extension } }
            ?.value
            ?: "text/plain",
        )
      }
      .setChooserTitle(title)
      .startChooser()
  }

  /**
   * Title and message are spanned with the theme text colour. The background is the toolbar colour
   * resolved for the current night state, and positive defaults to the okay string.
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
    val theming = activity.themeColors
    // Colour int applied as a span to both the title and the message.
    val titleTextView = theming.textColor()

    return MaterialAlertDialogBuilder(activity)
      .setTitle(titleTextView.toColoredText(title))
      .setMessage(titleTextView.toColoredText(message))
      .setCancelable(cancellable)
      .setPositiveButton(positive) { _, _ -> onPositiveButtonClicked() }
      .setNegativeButton(negative) { _, _ -> onNegativeButtonClicked() }
      .setNeutralButton(neutral) { _, _ -> onNeutralButtonClicked() }
      .setBackground(ColorDrawable(theming.toolbarTheme().resolve(theming.night)))
      .create()
      .apply { show() }
      .apply {
        // Recolouring runs after show() because the buttons are looked up on the shown dialog; the
        // ?. calls skip any button that is absent. Each button uses the pressed colour while
        // pressed and the accent colour otherwise.
        getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ColorStateLists.forState(android.R.attr.state_pressed, theming.pressedColor(), theming.accentColor()))
        getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(ColorStateLists.forState(android.R.attr.state_pressed, theming.pressedColor(), theming.accentColor()))
        getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(ColorStateLists.forState(android.R.attr.state_pressed, theming.pressedColor(), theming.accentColor()))
      }
  }

  /**
   * left becomes the positive button and right the negative one; no neutral button is set, and
   * onNo defaults to doing nothing.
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
   * Above API 29, system-bar insets are subtracted from the window bounds even when the bars are
   * hidden. For example, bounds 1080 wide with insets of 0 left and 126 right give 954. Older
   * releases return the display width with no bars subtracted.
   */
  fun getWindowWidth(activity: Activity): Int = if (SDK_INT > 29) {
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

/**
 * Spans the whole text with this colour int as its foreground; null text stays null.
 */
private fun Int.toColoredText(text: String?) = text?.let { SpannableString(it).apply { setSpan(ForegroundColorSpan(this@toColoredText), 0, length, 0) } }
