/*
 * Wraps any PagerAdapter in a private adapter that reports Int.MAX_VALUE pages and maps positions
 * by modulo, so the wrapped pages repeat in both directions. setAdapter installs the wrapper and
 * jumps to a raw position offset by a hundred times the wrapped count, which leaves room to swipe
 * backward. getCurrentItem and page change listeners report positions reduced back into the
 * wrapped range. An adapter must be set before listeners are added.
 */
package com.vanniktech.ui

import android.content.Context
import android.database.DataSetObserver
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.ui2.FixedDurationScroller
import androidx.viewpager.widget.PagerAdapter

/**
 * A view pager that has "infinite" pages. Users can continue to swipe left or right by looping.
 */
class InfiniteViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
  /**
   * Keyed by the caller's listener, so removal can find the wrapper that ViewPager actually holds.
   */
  private val wrappedListeners = mutableMapOf<OnPageChangeListener, ModuloPageChangeListener>()

  companion object {
    private const val DEFAULT_INDEX = 0
  }

  init {
    val scroller = FixedDurationScroller(context)

    // Replace ViewPager's internal scroller via reflection.
    try {
      // If the field named "mScroller" is missing or cannot be set, the default scroller stays.
      val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
      scrollerField.isAccessible = true
      scrollerField.set(this, scroller)
    } catch (ex: NoSuchFieldException) {
      // Keep the default scroller.
    } catch (ex: IllegalArgumentException) {
      // Keep the default scroller.
    } catch (ex: IllegalAccessException) {
      // Keep the default scroller.
    }
  }

  fun scrollBackward(pages: Int) {
    // Moves from the raw position through super, bypassing the remapping in setCurrentItem. post
    // defers the move to the message queue.
    post { super.setCurrentItem(super.getCurrentItem() - pages, true) }
  }

  fun scrollForward(pages: Int) {
    post { super.setCurrentItem(super.getCurrentItem() + pages, true) }
  }

  private fun getOffsetAmount(): Int {
    // Returns 0 for an empty adapter; otherwise it returns the wrapped count times 100, so 5 pages
    // give 500.
    val len = adapter?.takeIf { it.count == 0 }?.count ?: run {
      val infinitePagerAdapter = adapter as InfinitePagerAdapter
      infinitePagerAdapter.adapter.count * 100
    }
    return len
  }

  override fun setAdapter(adapter: PagerAdapter?) {
    // Null passes through unwrapped. DEFAULT_INDEX then goes through the remapping, so a 5-page
    // adapter starts at raw position 500.
    super.setAdapter(adapter?.let { InfinitePagerAdapter(it) })
    setCurrentItem(DEFAULT_INDEX)
  }

  override fun addOnPageChangeListener(listener: OnPageChangeListener) {
    // Requires an adapter to be set already, otherwise the cast throws.
    val infinitePagerAdapter = adapter as InfinitePagerAdapter
    val count = infinitePagerAdapter.adapter.count
    // The wrapped count is captured here, so a listener keeps the count the adapter had at
    // registration.
    val modListener = ModuloPageChangeListener(listener, count)
    wrappedListeners[listener] = modListener
    super.addOnPageChangeListener(modListener)
  }

  override fun getCurrentItem(): Int {
    val count = adapter?.count
    return if (count == null || count == 0) {
      super.getCurrentItem()
    } else {
      // With 5 wrapped pages, raw position 507 is reported as 2.
      super.getCurrentItem() % (adapter as InfinitePagerAdapter).adapter.count
    }
  }

  override fun setCurrentItem(item: Int) = setCurrentItem(item, false)

  override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
    // Falls back to the given listener when it was never wrapped.
    super.removeOnPageChangeListener(wrappedListeners.remove(listener) ?: listener)
  }

  override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
    val count = adapter?.count

    if (count == null || count == 0) {
      super.setCurrentItem(item, smoothScroll)
    } else {
      // Here count is the wrapper's Int.MAX_VALUE. For 5 wrapped pages, item 7 becomes raw 507
      // (reported as 2), and item -1 becomes 499 (reported as 4).
      val realItem = item % count + getOffsetAmount()
      super.setCurrentItem(realItem, smoothScroll)
    }
  }

  private class ModuloPageChangeListener(
    private val delegate: OnPageChangeListener,
    private val pageCount: Int
  ) : OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
      delegate.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      // positionOffset and positionOffsetPixels pass through unchanged; only the page index is
      // reduced.
      var newPosition = position % pageCount
      delegate.onPageScrolled(newPosition, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
      var newPosition = position % pageCount
      delegate.onPageSelected(newPosition)
    }
  }

  /**
   * Delegating adapter that reports Int.MAX_VALUE pages and maps every position onto the
   * wrapped adapter.
   */
  private class InfinitePagerAdapter(val adapter: PagerAdapter) : PagerAdapter() {

    /**
     * Forwards to the wrapped adapter first, then to this adapter's own observers.
     */
    override fun notifyDataSetChanged() {
      adapter.notifyDataSetChanged()
      super.notifyDataSetChanged()
    }

    /**
     * Reporting 0 for an empty wrapped adapter sends setCurrentItem and getCurrentItem down their
     * plain paths instead of a modulo by zero.
     */
    override fun getCount() = if (adapter.count == 0) 0 else Int.MAX_VALUE

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      // The position is reduced modulo the wrapped count before it reaches the wrapped adapter, as
      // in getPageTitle and instantiateItem.
      adapter.destroyItem(container, position % adapter.count, obj)
    }

    override fun finishUpdate(container: ViewGroup) {
      adapter.finishUpdate(container)
    }

    override fun getPageTitle(position: Int): CharSequence? {
      return adapter.getPageTitle(position % adapter.count)
    }

    override fun getPageWidth(position: Int): Float {
      return adapter.getPageWidth(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      return adapter.instantiateItem(container, position % adapter.count)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
      return adapter.isViewFromObject(view, o)
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
      // Observers attach to the wrapped adapter, so its change notifications reach the ViewPager
      // directly.
      adapter.registerDataSetObserver(observer)
    }

    override fun restoreState(bundle: Parcelable?, loader: ClassLoader?) {
      adapter.restoreState(bundle, loader)
    }

    override fun saveState(): Parcelable? {
      return adapter.saveState()
    }

    override fun startUpdate(container: ViewGroup) {
      adapter.startUpdate(container)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
      adapter.unregisterDataSetObserver(observer)
    }

    override fun getItemPosition(`object`: Any): Int {
      return adapter.getItemPosition(`object`)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
      adapter.setPrimaryItem(container, position, `object`)
    }
  }
}
