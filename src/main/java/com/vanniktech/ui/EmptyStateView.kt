package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vanniktech.jalnerex.R
import databinding.ViewEmptyStateBinding

/**
 * An empty state view with an emoji, a title, a subtitle and a call to action.
 */
class EmptyStateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  companion object {
    const val NO_OFFSET = 0
  }

  private val binding: ViewEmptyStateBinding

  init {
    // Inflating with this as root adds the children directly to this view, which is why bind(this)
    // works.
    LayoutInflater.from(context).inflate(R.layout.view_empty_state, this)

    binding = ViewEmptyStateBinding.bind(this)

    orientation = VERTICAL
    val padding = context.resources.getDimensionPixelSize(R.dimen.xlarge)
    // Only top and bottom get xlarge padding, with no horizontal offset.
    setPadding(NO_OFFSET, padding, NO_OFFSET, padding)
  }
}
