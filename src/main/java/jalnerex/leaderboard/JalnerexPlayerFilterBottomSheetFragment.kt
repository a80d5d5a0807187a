/*
 * Builds a bottom sheet where the user picks variants, players and an only-between option, and on
 * Apply pushes them as one leaderboard filter into a subject, then dismisses. onCreateDialog wires
 * two flexbox item adapters, seeds their selections from the fragment's fields, and keeps those
 * fields current through Rx subscriptions on each adapter's selection. Players come from a
 * database query collected as a flow, and every emission re-matches the stored player ids against
 * the fresh rows. onDetach clears the subscriptions and cancels that collection.
 */
package jalnerex.leaderboard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.getDependencies
import app.ui.getTextJoiner
import app.ui.setUpBottomSheetBars
import app.ui2.BaseActivity
import app.ui2.BottomSheetShowListener
import app.ui2.ItemAdapter
import app.jalnerex.ui.ActionTextFormatter
import app.jalnerex.ui.ActionTextFormatter2
import app.jalnerex.ui.JalnerexLeaderboardFilter
import app.jalnerex.ui.toItem
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.jalnerex.R
import jalnerex.model.JalnerexPlayer
import databinding.FilterBinding
import extensions.asFlow
import extensions.mapToList
import extensions.plusAssign
import extensions.subscribeNext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.ContextScopes
import views.clicks
import views.setVisible

class JalnerexPlayerFilterBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * NONE mode skips locking, so the adapter must only be touched from one thread.
     */
    private val playersAdapterLazy: Lazy<ItemAdapter<JalnerexPlayer>> = lazy(LazyThreadSafetyMode.NONE) { ItemAdapter(PlayerUnsupportedCallback()) }
    val playersAdapter: ItemAdapter<JalnerexPlayer>
        get() = playersAdapterLazy.value

    private val variantsAdapterLazy: Lazy<ItemAdapter<ActionTextFormatter2>> = lazy(LazyThreadSafetyMode.NONE) { ItemAdapter(VariantUnsupportedCallback()) }
    /**
     * These fields live on the fragment, not in the saved-state bundle, so they seed each dialog
     * this fragment instance builds.
     */
    private var selectedVariants: Set<ActionTextFormatter2> = emptySet()
    /**
     * Ids rather than player objects are kept so they can be matched against new rows on every
     * query emission.
     */
    private var selectedPlayerIds: Set<String> = emptySet()
    private var onlyBetweenChecked: Boolean = false

    /**
     * A PublishSubject only reaches observers subscribed at the time of onNext, so a filter
     * emitted with none attached is lost.
     */
    private val selectionSubject: PublishSubject<JalnerexLeaderboardFilter> =
        PublishSubject.create<JalnerexLeaderboardFilter>()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var playersJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val activity: BaseActivity = requireHostActivity(this.requireActivity())
        val view = LayoutInflater.from(activity).inflate(R.layout.jalnerex_bottom_sheet_player_filter, null, false)
        // Throws when a required view of the layout is missing.
        val binding: FilterBinding = FilterBinding.bind(view)

        val colorPalette = getDependencies(activity).theme(activity).backgroundColor()
        binding.root.setBackgroundColor(colorPalette)

        dialog.setContentView(binding.root)

        // BottomSheetDialogFragment creates a BottomSheetDialog, which this cast relies on.
        val bottomSheetDialog = dialog as BottomSheetDialog

        setUpBottomSheetBars(bottomSheetDialog, activity, colorPalette)

        binding.recyclerViewVariants.setLayoutManager(FlexboxLayoutManager(activity))

        val variantsAdapter = this.variantsAdapterLazy.value
        binding.recyclerViewVariants.setAdapter(variantsAdapter)

        binding.recyclerViewPlayers.setLayoutManager(FlexboxLayoutManager(activity))
        binding.recyclerViewPlayers.setAdapter(playersAdapter)

        val variants = ActionTextFormatter2.entries.map { v ->
            ItemAdapter.Item.Entry(
                v.name,
                ActionTextFormatter.format(activity, v),
                null,
                v
            )
        }
        variantsAdapter.selection.selected = selectedVariants
        variantsAdapter.setItems(variants)

        // Runs in the activity's lifecycle scope, not the fragment's, so the job is kept and
        // cancelled by hand in onDetach.
        playersJob = ContextScopes.lifecycleScope(activity).launch {
            val storage = ActionTextFormatter.jalnerexComponent(activity).storage
            storage.database.jalnerexPlayerQueries.allPlayers()
                .asFlow()
                .mapToList(storage.context)
                .collect { value ->
                    binding.selectAllPlayers.setOnClickListener { playersAdapter.selectAll() }
                    binding.deselectAllPlayers.setOnClickListener { playersAdapter.deselectAll() }
                    // With stored ids {"a", "c"} and rows a and b, only a is selected; an id with
                    // no row just matches nothing.
                    val selectedPlayers: Set<JalnerexPlayer> = value
                        .filter { selectedPlayerIds.contains(it.id) }
                        .toSet()

                    val itemsList = value.map { toItem(it) }

                    playersAdapter.selection.selected = selectedPlayers
                    playersAdapter.setItems(itemsList)

                    // Filtering the rows keeps the query's order for the names in the label.
                    updateOnlyBetweenText(binding, activity, value.filter { selectedPlayers.contains(it) })
                }
        }

        binding.onlyBetween.setChecked(this.onlyBetweenChecked)

        // The first value is the current selection; only later changes are of interest.
        disposables += variantsAdapter.selection
            .behavior
            .hide()
            .skip(1)
            .subscribeNext { selectedVariants = it }

        // Unlike the variants, the player selection is stored as ids and also refreshes the
        // only-between label.
        disposables += playersAdapter.selection
            .behavior
            .hide()
            .skip(1)
            .subscribeNext { selectedPlayers ->
                selectedPlayerIds = selectedPlayers.map { it.id }.toSet()
                updateOnlyBetweenText(binding, activity, selectedPlayers)
            }

        disposables += binding.apply.clicks()
            .subscribeNext {
                // The checkbox is only committed here, while variant and player choices are stored
                // as soon as they change, so closing without Apply keeps those but not the
                // checkbox.
                onlyBetweenChecked = binding.onlyBetween.isChecked
                selectionSubject.onNext(JalnerexLeaderboardFilter(selectedVariants, selectedPlayerIds, onlyBetweenChecked))
                dismiss()
            }

        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog))

        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        // clear() disposes the current subscriptions but leaves the container usable for a later
        // onCreateDialog.
        this.disposables.clear()
        playersJob?.cancel()
        playersJob = null
    }

    /**
     * Adding entries through the adapter is not offered for players, so that path throws; item
     * changes need no reaction.
     */
    class PlayerUnsupportedCallback : ItemAdapter.Callback<JalnerexPlayer> {
        override fun onItemsChanged() {
        }

        override fun onAddItem() {
            throw UnsupportedOperationException("Can't be done")
        }
    }

    /**
     * Variants come from a fixed enum list, so adding an entry is treated as a state error.
     */
    class VariantUnsupportedCallback : ItemAdapter.Callback<ActionTextFormatter2> {
        override fun onItemsChanged() {
        }

        override fun onAddItem() {
            throw IllegalStateException("Should never happen.")
        }
    }

    companion object {
        private fun updateOnlyBetweenText(binding: FilterBinding, activity: BaseActivity, selectedPlayers: Collection<JalnerexPlayer>) {
            // The option is hidden while no player is selected.
            setVisible(binding.onlyBetween, !selectedPlayers.isEmpty())

            val names: String? = getTextJoiner(activity).formatNameList(selectedPlayers.map { it.name })

            // A null name list becomes an empty string, so the formatted text never shows "null".
            val getString = activity.getString(R.string.jalnerex_only_between, names ?: "")

            binding.onlyBetween.setText(getString)
        }
    }
}
