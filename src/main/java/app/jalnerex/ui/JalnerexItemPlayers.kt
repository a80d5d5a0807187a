/*
 * A singleton Identifiable item whose id is always the constant "players".
 */
package app.jalnerex.ui

data object JalnerexItemPlayers: Identifiable {
    override val id: String get() = "players"
    override fun toString(): String = "JalnerexItemPlayers"
}
