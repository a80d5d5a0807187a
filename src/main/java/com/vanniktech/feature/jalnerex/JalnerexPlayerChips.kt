package com.vanniktech.feature.jalnerex

import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.ui.ChipItem

/**
 * A chip with the player's name and a dot in the player's colour.
 */
fun JalnerexPlayer.asChipItem() = ChipItem(this, name, color, R.drawable.ic_dot)
