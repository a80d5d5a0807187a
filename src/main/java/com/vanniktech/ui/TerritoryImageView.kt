/*
 * An AppCompat image view under its own type, adding no behaviour.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView as BaseImageView

class TerritoryImageView(context: Context, set: AttributeSet?) : BaseImageView(context, set)
