/*
 * Holds a relay seeded with the textSize2 preference read at construction.
 */
package app.jalnerex.currentgame

import app.jalnerex.ui.JalnerexPreferences2

class GameSettingsHolder(jalnerexPreferences: JalnerexPreferences2) {
    val settings = ve.BehaviorRelay.createDefault(jalnerexPreferences.textSize2)
}
