package com.vanniktech.feature.preferences

import actionbar.applyTitle
import actionbar.initMenu
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.appComponent
import app.colorToolbar
import app.billing.SwitchLambda
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.vanniktech.feature.preferences.databinding.ActivityColorPickerBinding
import com.vanniktech.ui.Color
import com.vanniktech.ui.theming.ThemeColors
import com.vanniktech.jalnerex.R
import comparisons.DiffCallbackFunction
import extensions.plusAssign
import app.ads.MultiFunction1
import app.ads.ResultMapper
import prefs.ActionHandler
import app.ui2.BaseActivity
import uikit.DiffCallback
import uikit.homeAsUpDescription
import uikit.homeAsUpIndicator
import uikit.screenWidth
import kotlin.math.floor

/**
 * Shows the colors passed under ARG_COLORS as a grid, followed by a row for picking a custom
 * color.
 */
class ColorPreferencePickerActivity : BaseActivity() {
  lateinit var theming: ThemeColors

  val colorAdapterDelegate = adapterDelegate<Color, Color>(R.layout.adapter_item_color, block = ResultMapper(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityColorPickerBinding.inflate(layoutInflater)
    // theming has to be set before its background color is read on the root view below.
    theming = appComponent(this).theming(this)

    binding.root.setBackgroundColor(theming.backgroundColor())
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.applyTitle(getString(R.string.color))
    supportActionBar?.q(homeAsUpIndicator(this))
    supportActionBar?.p(homeAsUpDescription(this))
    colorToolbar(this)

    val adapter = AsyncListDifferDelegationAdapter<ActionHandler>(
      DiffCallback(DiffCallbackFunction(1)),
      adapterDelegate<ActionHandler.Colors, ActionHandler>(R.layout.adapter_item_color_picker_colors, block = MultiFunction1(this, 5)),
      adapterDelegate<ActionHandler.Custom, ActionHandler>(R.layout.adapter_item_color_picker_custom, block = SwitchLambda(this, 1)),
    )

    binding.recyclerView.adapter = adapter
    val imageSize = resources.getDimension(R.dimen.preferences_color_view_size)
    // Columns that fit: width minus the picker margin on both sides, divided by one cell (view
    // size plus its margin), rounded down. E.g. (1080 - 2*24) / (120 + 12) = 7.8, which gives 7.
    // The result is 0 if not even one cell fits.
    val numberPerRow = floor(
      (screenWidth(this) - resources.getDimension(R.dimen.preferences_color_picker_margin) * 2) /
        (imageSize + resources.getDimension(R.dimen.preferences_color_view_margin))
    ).toInt()

    // A missing intent or extra gives an empty color list. The custom row always comes after the
    // colors.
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
    menu.initMenu(this)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.menuColorPickerActivityReset -> {
      // Reset goes through the same applyColor path as a picked color.
      applyColor(Color(0))
      true
    }
    android.R.id.home -> {
      finish()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  fun applyColor(color: Color) {
    // The application context must implement ColorPreferencePickerDelegate, or this cast throws
    // ClassCastException. The returned subscription is added to disposables.
    disposables += (applicationContext as ColorPreferencePickerDelegate).chooseColor(this, color)
  }

  companion object {
    /**
     * Key for the parcelable color list that onCreate reads.
     */
    const val ARG_COLORS = "arg-colors"
  }
}
