/*
 * Pager adapter base where each page's key object is its own view: isViewFromObject checks
 * identity, and destroyItem removes that view.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

internal abstract class PageAdapterBase : PagerAdapter() {
  override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
    collection.removeView(view as View)
  }

  final override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
