/*
 * Shows a screen with two rows: a grid of preset colours read from the intent extra ARG_COLORS,
 * and a custom colour picker with a save button. onCreate must assign theming before any row
 * binds, because the colour cells and the custom row both read it. Every way of choosing a colour
 * ends in applyColor: tapping a swatch, pressing save, or the reset menu item with Color(0). The
 * grid's column count is worked out once from the window width, before the items are set.
 */
package com.vanniktech.feature.preferences

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerConfig
import app.settings.ToolbarColorProvider
import app.ui2.ActivityUtils
import app.ui2.ColorStateLists
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.vanniktech.ui.Color
import com.vanniktech.ui.TextIconView
import com.vanniktech.ui.theming.ThemeColors
import com.vanniktech.ui.view.ColorPickerView
import com.vanniktech.jalnerex.R
import io.reactivex.rxkotlin.plusAssign
import prefs.ActionHandler
import app.ui2.BaseActivity
import kotlin.math.floor

class ColorPreferencePickerActivity : BaseActivity() {
  /**
   * Assigned in onCreate from themeColors; reading it any earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var theming: ThemeColors

  /**
   * This one delegate instance is shared by every nested grid adapter that the Colors row creates
   * on bind.
   */
  val colorAdapterDelegate = adapterDelegate<Color, Color>(R.layout.adapter_item_color) {
    val colorView = findViewById<ColorView>(R.id.colorView)
    val selectedView = findViewById<TextIconView>(R.id.selectedView)
    bind {
      // One colour drives the swatch, the click and the marker; the marker shows the current colour.
      colorView.setColor(item)
      itemView.setOnClickListener { applyColor(item) }
      // Both branches set the visibility, so a recycled cell never keeps a stale marker. Only an
      // exact ARGB match is marked, so a colour that differs only in alpha gets no marker.
      selectedView.visibility = if (item.argb == theming.primaryColorValue()) View.VISIBLE else View.GONE
      // Tints the marker with the colour that theming.resolveSurface derives from this swatch.
      ColorStateLists.setImageTint(selectedView, theming.resolveSurface(item).argb)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_color_picker)
    // Must run before the adapter gets its items, since both row delegates read theming.
    theming = themeColors

    findViewById<View>(android.R.id.content).setBackgroundColor(theming.backgroundColor())
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.title = getString(R.string.color)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(ActivityUtils.getCloseIcon(this))
    supportActionBar?.setHomeActionContentDescription(ActivityUtils.getCloseLabelRes(this))

    // The outer list picks a delegate by item type: ActionHandler.Colors becomes a nested grid and
    // ActionHandler.Custom becomes the free picker.
    val adapter = ListDelegationAdapter<List<ActionHandler>>(
      adapterDelegate<ActionHandler.Colors, ActionHandler>(R.layout.adapter_item_color_picker_colors) {
        bind {
          val recyclerView = itemView as RecyclerView
          // A new layout manager and adapter are set on each bind, sized by the column count the
          // item carries.
          recyclerView.layoutManager = GridLayoutManager(this@ColorPreferencePickerActivity, item.numberPerRow)
          recyclerView.adapter = ListDelegationAdapter(colorAdapterDelegate).apply { items = item.colors }
        }
      },
      adapterDelegate<ActionHandler.Custom, ActionHandler>(R.layout.adapter_item_color_picker_custom) {
        // This delegate has no bind block, so the picker is themed and wired once for each view
        // holder that is created.
        val colorPickerView = findViewById<ColorPickerView>(R.id.colorPickerView)
        colorPickerView.applyTheme(theming, ColorPickerConfig(), theming.accentColor())
        findViewById<Button>(R.id.save).setOnClickListener { applyColor(Color(colorPickerView.selectedColor)) }
      },
    )

    findViewById<RecyclerView>(R.id.recyclerView).apply {
      layoutManager = LinearLayoutManager(context)
      this.adapter = adapter
    }
    val imageSize = resources.getDimension(R.dimen.preferences_color_view_size)
    // Columns that fit: width minus the picker margin on both sides, divided by one cell (view
    // size plus its margin), rounded down. E.g. (1080 - 2*24) / (120 + 12) = 7.8, which gives 7.
    // At least one column is used, even if not one cell fits.
    val numberPerRow = floor(
      (ActivityUtils.getWindowWidth(this) - resources.getDimension(R.dimen.preferences_color_picker_margin) * 2) /
        (imageSize + resources.getDimension(R.dimen.preferences_color_view_margin))
    ).toInt().coerceAtLeast(1)

    // Two rows in a fixed order, the preset grid and then the picker. A missing intent or extra
    // gives an empty grid.
    adapter.items = listOf(
      ActionHandler.Colors(
        numberPerRow = numberPerRow,
        colors = intent?.getParcelableArrayListExtra<Color>(ARG_COLORS) ?: emptyList()
      ),
      ActionHandler.Custom,
    )
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_color_picker_activity, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.menuColorPickerActivityReset -> {
      // Reset uses the same path as a picked colour.
      applyColor(Color(0))
      true
    }
    android.R.id.home -> {
      // The home button, shown as a close icon, finishes the screen without applying any colour.
      finish()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  fun applyColor(color: Color) {
    // The application context must implement ToolbarColorProvider, or this cast throws
    // ClassCastException. The returned subscription is added to disposables.
    disposables += (applicationContext as ToolbarColorProvider).createColorDialog(this, color.argb)
  }

  companion object {
    const val ARG_COLORS = "arg-colors"
  }
}
