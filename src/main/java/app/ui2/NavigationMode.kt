package app.ui2

import androidx.annotation.AnimRes
import com.vanniktech.jalnerex.R

/** How a screen opens and closes; the id travels in the "arg-ui-animation-type" extra. */
enum class NavigationMode(
  val id: Int,
  @AnimRes val startEnterAnimation: Int,
  @AnimRes val startExitAnimation: Int,
  @AnimRes val finishEnterAnimation: Int,
  @AnimRes val finishExitAnimation: Int,
) {
  MODALLY(1, R.anim.slide_to_top, R.anim.stay, R.anim.stay, R.anim.slide_to_bottom),
  SETTINGS(2, R.anim.slide_from_right, R.anim.stay, R.anim.stay, R.anim.slide_to_right),
  UNDEFINED(-1, 0, 0, 0, 0),
}
