/*
 * Runs one of fifteen callback bodies picked by kind, casting the captured target and the incoming
 * argument to the types that body expects. The cases handle billing replies, wiring list rows to
 * their binders, resizing a dice view to a text size, toggling the play button and pairing a name
 * with a picked color. If kind and argument types do not match, the call fails at a cast, not when
 * the object is built. Any kind outside 0 to 14 returns target unchanged.
 */
package app.billing

import ads.ColorPickerBinding
import app.settings.TextSize
import app.ui2.ChipsAdapter
import app.jalnerex.currentgame.PlayerStore
import jalnerex.leaderboard.JalnerexPlayerFilterBottomSheetFragment
import app.jalnerex.ui.JalnerexLeaderboardFilter
import app.ads.DispatchingFunction
import com.vanniktech.feature.billing.Billing
import com.vanniktech.feature.billing.SupportMePreference
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity
import com.vanniktech.feature.jalnerex.currentgame.JalnerexDiceView
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity
import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity
import com.vanniktech.feature.jalnerex.players.JalnerexPlayersView
import com.vanniktech.ui.Button
import com.vanniktech.ui.Color
import com.vanniktech.ui.resolveContext
import com.vanniktech.ui.showErrorToast
import com.vanniktech.ui.showToast
import com.vanniktech.ui.view.ColorPickerView
import com.vanniktech.jalnerex.R
import databinding.PlayerRowBinding
import dialogs.ColorDialogBinding
import layouts.ChipBinding
import picker.ColorPickerOptions
import jalnerex.model.JalnerexPlayerGameQueries
import kotlin.math.roundToInt

/** Merged callback bodies: [kind] selects the body to run and [target] is the value it captured. */
class SwitchLambda(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {
        /**
         * Case 12 returns a Pair and the else branch returns target, so callers that need a value
         * depend on kind.
         */
        override fun invoke(p1: Any?): Any? = when(kind) {
            0 -> with(target as SupportMePreference) {
                // A null request is ignored; as an expression this when must cover every request
                // value, so a new value needs its own branch.
                when (p1 as Billing.AppRequest?) {
                    null -> Unit
                    Billing.AppRequest.OPEN_PLAY_STORE -> showErrorToast(R.string.billing_not_supported, context)
                    Billing.AppRequest.PURCHASED_ALREADY -> showToast(R.string.thank_you, context)
                    // A fresh REQUEST shows no toast here.
                    Billing.AppRequest.REQUEST -> Unit
                }
            }
            1 -> with(target as ColorPreferencePickerActivity) {
                val holder = p1 as wa.a_2<*>
                val binding = ColorPickerBinding.bind(holder.itemView)
                val colors = theming
                val saveInset = colors.accentColor()
                binding.colorPickerView.setUp(colors, ColorPickerOptions(), saveInset)
                // The holder gets a DispatchingFunction with case 4 that captures this activity
                // and the new binding.
                holder.a(DispatchingFunction(4, this, binding))
                Unit
            }
            2 -> with(target as PlayerStore) {
                (p1 as String).let {
                    // The string is only cast, never read, so any string triggers a reload.
                    load()
                }
            }
            3 -> with(target as JalnerexDiceView) {
                val textSize = p1 as TextSize
                // Converts the text size into pixels, e.g. 24 at density 2.75 gives 66 px square
                // with a 33 px end margin; 25 at density 1.5 gives 37.5, rounded to 38, with a 19
                // px margin.
                val mDiceSize = (textSize.value * resolveContext(context).resources.displayMetrics.density).roundToInt()
                layoutParams.height = mDiceSize
                layoutParams.width = mDiceSize
                (layoutParams as android.widget.LinearLayout.LayoutParams).setMarginEnd((mDiceSize / 2f).roundToInt())
                // requestLayout applies the changed size and margin, and invalidate redraws the
                // dice.
                requestLayout()
                invalidate()
            }
            4 -> with(target as JalnerexGameActivity) {
                updateState(StateUpdate(4))
                Unit
            }
            // Cases 5 and 6 both call b with index 0; one passes the query's playerId and the
            // other passes the captured string.
            5 -> with(target as JalnerexPlayerGameQueries.ByPlayerIdQuery) {
                (p1 as y2.e_2).b(0, playerId)
                Unit
            }
            6 -> with(target as String) {
                (p1 as y2.e_2).b(0, this)
                Unit
            }
            7 -> with(target as JalnerexLeaderboardActivity) {
                ne.e_2(com.applovin.exoplayer2.a.n_2(15, this, p1 as JalnerexLeaderboardFilter))
            }
            8 -> with(target as JalnerexPlayerFilterBottomSheetFragment) {
                // The !! throws on a null set before it is handed to s0.
                selectedPlayersDuringModification = ye.s_2.s0((p1 as Set<String>?)!!)
            }
            9 -> with(target as JalnerexPlayersActivity) {
                val holder = p1 as wa.a_2<*>
                val binding = PlayerRowBinding.bind(holder.itemView)
                holder.a(PlayerRowBinder(holder, binding, this, 3))
                Unit
            }
            10 -> with(target as JalnerexPlayersView) {
                // The !! throws on a null set; an empty set disables the button and shows the
                // select prompt, while one or more ids enable Play.
                val canPlay = (p1 as Set<String>?)!!.isNotEmpty()
                (binding.playButton as Button).setText(if (canPlay) R.string.play else R.string.jalnerex_select_to_play)
                (binding.playButton as Button).isEnabled = canPlay
            }
            11 -> with(target as ChipsAdapter.ActionHandler) {
                val holder = p1 as wa.a_2<*>
                val binding = ChipBinding.bind(holder.itemView)
                holder.a(ChipBinder(binding, holder, this, 2))
                Unit
            }
            12 -> with(target as ColorDialogBinding) {
                // Pairs the given name with the color currently selected in the dialog's picker.
                Pair(p1 as String, Color((colorPickerView as ColorPickerView).selectedColor))
            }
            13 -> with(target as rg.n1_2) {
                (p1 as pg.a_2).b = b
            }
            14 -> with(target as tg.e_2) {
                X(ye.s_2.e0(a), p1 as sg.i_2)
                Unit
            }
            else -> target
        }
    }
