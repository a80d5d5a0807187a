/*
 * FrameLayout whose disposable bag is cleared on detach, not disposed. Subscriptions stop when the
 * view leaves the window, and the bag can still take new ones after it is reattached.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.reactivex.disposables.CompositeDisposable

internal open class DisposableFrameLayout(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {
  val compositeDisposable = CompositeDisposable()

  final override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    compositeDisposable.clear()
  }
}
