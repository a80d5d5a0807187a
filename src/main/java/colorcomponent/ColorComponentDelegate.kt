package colorcomponent

import android.text.InputFilter
import android.text.Spanned
import com.vanniktech.ui.view.ColorComponentView

/** A colour component changed to [progress]. */
data class ColorChangeEvent(val view: ColorComponentView, val progress: Int)

interface ColorComponentDelegate {
  fun onColorChanged(event: ColorChangeEvent)
  fun onSeekBarChanged()
}

/** Lets through at most three digits, the text of one colour channel. */
object HexInputFilter : InputFilter {
  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
    val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
    return if (result.length <= 3 && result.all { it.isDigit() }) null else ""
  }
}
