package jalnerex.model

import app.jalnerex.ui.ActionTextFormatter2

data class JalnerexGame(
    val id: String,
    val startTime: Long,
    val endTime: Long,
    val multipleYahtzees: Boolean,
    val variant: ActionTextFormatter2,
) {
    /**
     * Has no members. JalnerexGameQueries takes an instance when it is constructed.
     */
    class Adapter
}
