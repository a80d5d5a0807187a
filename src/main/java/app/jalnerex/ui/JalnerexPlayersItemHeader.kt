/*
 * Header entry in the player list, labelled with its state's enum constant name.
 */
package app.jalnerex.ui

data class JalnerexPlayersItemHeader(
    val state: JalnerexPlayerState,
) : JalnerexPlayersItem() {
    override val label: String = state.name
}
