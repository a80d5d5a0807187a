/*
 * Shows one player's score sheet as a scrolling page and keeps it in step with that player's entry
 * in CurrentGamePlayerModelStore. Construction inflates the layout, sets the theme colors and
 * gives each category spinner its allowed inputs. Attaching to a window fills the spinners from
 * the store and follows later store updates. It also combines the spinner input streams into the
 * top sum, bonus, bottom total and grand total, writing every selection back to the store through
 * change. Detaching clears those subscriptions, while previous and next give the host navigation
 * events, including a delayed auto-advance after a qualifying selection.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.content.Context
import android.view.LayoutInflater
import android.widget.ScrollView
import com.jakewharton.rxbinding3.view.clicks
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.JalnerexGameConfiguration
import com.vanniktech.feature.jalnerex.databinding.JalnerexViewCurrentGamePlayerBinding
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import com.vanniktech.ui.click
import com.vanniktech.ui.copy
import com.vanniktech.ui.parentViewGroup
import com.vanniktech.ui.styledAttributeColor
import com.vanniktech.ui.visibleGone
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * playerId is the key for every read from and write to the store in this view.
 */
class JalnerexCurrentGamePlayerView(
  context: Context,
  private val currentGamePlayerModelStore: CurrentGamePlayerModelStore,
  val playerId: String,
  private val gameConfiguration: JalnerexGameConfiguration
) : ScrollView(context) {
  /**
   * Holds the subscriptions made in onAttachedToWindow; onDetachedFromWindow only clears it, so a
   * later re-attach can add new subscriptions to the same container.
   */
  private val compositeDisposable = CompositeDisposable()
  /**
   * Inflates the layout with this ScrollView as its parent, so the score sheet becomes the scroll
   * content.
   */
  private val binding = JalnerexViewCurrentGamePlayerBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Both dividers get the same color, derived from the theme's edit text color through
    // copy(.8f).
    binding.dividerTop.setBackgroundColor(context.styledAttributeColor(android.R.attr.editTextColor).copy(.8f))
    binding.dividerBottom.setBackgroundColor(context.styledAttributeColor(android.R.attr.editTextColor).copy(.8f))

    val colorSecondary = context.getJalnerexDependencies().theming().colorSecondary
    val colorOnSecondary = context.getJalnerexDependencies().theming().colorOnSecondary
    // The dice faces 1 to 6 label the six upper rows, all drawn in the theme's secondary color
    // pair.
    binding.onesDiceView.update(1, colorSecondary, colorOnSecondary)
    binding.twosDiceView.update(2, colorSecondary, colorOnSecondary)
    binding.threesDiceView.update(3, colorSecondary, colorOnSecondary)
    binding.foursDiceView.update(4, colorSecondary, colorOnSecondary)
    binding.fivesDiceView.update(5, colorSecondary, colorOnSecondary)
    binding.sixesDiceView.update(6, colorSecondary, colorOnSecondary)

    // Runs at construction, so click forwarding and the input lists exist before
    // onAttachedToWindow selects any stored value.
    wireTextViewClickingUp()
    handleInputs()

    // Formats the configured bonus threshold into the header's explanation string.
    binding.topBonusHeader.setText(context.getString(R.string.jalnerex_top_bonus_explanation, gameConfiguration.bonusThreshold))
  }

  /**
   * Makes each whole row a tap target: a click on the spinner's parent ViewGroup is forwarded to
   * the spinner itself.
   */
  private fun wireTextViewClickingUp() {
    binding.onesSpinner.parentViewGroup().setOnClickListener { binding.onesSpinner.click() }
    binding.twosSpinner.parentViewGroup().setOnClickListener { binding.twosSpinner.click() }
    binding.threesSpinner.parentViewGroup().setOnClickListener { binding.threesSpinner.click() }
    binding.foursSpinner.parentViewGroup().setOnClickListener { binding.foursSpinner.click() }
    binding.fivesSpinner.parentViewGroup().setOnClickListener { binding.fivesSpinner.click() }
    binding.sixesSpinner.parentViewGroup().setOnClickListener { binding.sixesSpinner.click() }
    binding.threeKindSpinner.parentViewGroup().setOnClickListener { binding.threeKindSpinner.click() }
    binding.fourKindSpinner.parentViewGroup().setOnClickListener { binding.fourKindSpinner.click() }
    binding.smallStraightSpinner.parentViewGroup().setOnClickListener { binding.smallStraightSpinner.click() }
    binding.largeStraightSpinner.parentViewGroup().setOnClickListener { binding.largeStraightSpinner.click() }
    binding.fullHouseSpinner.parentViewGroup().setOnClickListener { binding.fullHouseSpinner.click() }
    binding.chanceSpinner.parentViewGroup().setOnClickListener { binding.chanceSpinner.click() }
    binding.jalnerexSpinner.parentViewGroup().setOnClickListener { binding.jalnerexSpinner.click() }
  }

  /**
   * Each spinner offers only the values that the game configuration lists for its category, and
   * prefill later selects among these.
   */
  private fun handleInputs() {
    binding.onesSpinner.setInputs(gameConfiguration.inputs1)
    binding.twosSpinner.setInputs(gameConfiguration.inputs2)
    binding.threesSpinner.setInputs(gameConfiguration.inputs3)
    binding.foursSpinner.setInputs(gameConfiguration.inputs4)
    binding.fivesSpinner.setInputs(gameConfiguration.inputs5)
    binding.sixesSpinner.setInputs(gameConfiguration.inputs6)
    binding.threeKindSpinner.setInputs(gameConfiguration.inputsThreeKind)
    binding.fourKindSpinner.setInputs(gameConfiguration.inputsFourKind)
    binding.smallStraightSpinner.setInputs(gameConfiguration.inputsSmallStraight)
    binding.largeStraightSpinner.setInputs(gameConfiguration.inputsLargeStraight)
    binding.fullHouseSpinner.setInputs(gameConfiguration.inputsFullHouse)
    binding.chanceSpinner.setInputs(gameConfiguration.inputsChance)
    binding.jalnerexSpinner.setInputs(gameConfiguration.inputsJalnerex)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The first fill passes emit as true, while fills from store updates below pass false, so a
    // store update is not sent back through the spinners' doOnNext writes.
    prefill(currentGamePlayerModelStore.forPlayer(playerId), true)
    // Both navigation buttons stay hidden when the store holds a single player.
    binding.previous.visibleGone(currentGamePlayerModelStore.size() > 1)
    binding.next.visibleGone(currentGamePlayerModelStore.size() > 1)

    compositeDisposable += currentGamePlayerModelStore.updates(playerId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeThrowing { currentGamePlayerModel: CurrentGamePlayerModel -> prefill(currentGamePlayerModel, false) }

    // combineLatest emits only after every one of the six spinners has emitted once. Each doOnNext
    // stores the new value before the sum is formed, and the argument order is irrelevant because
    // the values are only added.
    val topSumObservable = Observable.combineLatest(
      binding.twosSpinner.inputChanges().doOnNext { input -> change { it.copy(twos = input) } },
      binding.onesSpinner.inputChanges().doOnNext { input -> change {  it.copy(ones = input) } },
      binding.threesSpinner.inputChanges().doOnNext { input -> change { it.copy(threes = input) } },
      binding.foursSpinner.inputChanges().doOnNext { input -> change { it.copy(fours = input) } },
      binding.fivesSpinner.inputChanges().doOnNext { input -> change { it.copy(fives = input) } },
      binding.sixesSpinner.inputChanges().doOnNext { input -> change { it.copy(sixes = input) } },
      { one, two, three, four, five, six ->
        one.plus(two).plus(three).plus(four).plus(five).plus(six)
      })

    // Each subscription to topSumObservable subscribes to the six spinner streams again; the final
    // combineLatest subscribes to it three times (directly, via bonus, via missing), so each
    // doOnNext write runs once per subscription.
    val topBonusObservable = topSumObservable
      .map { gameConfiguration.bonus(it.number) }
      .doOnNext { topBonus: Int -> change { it.copy(bonus = topBonus) } }

    // The subscriber below reads a negative result as the bonus not yet being reached.
    val topBonusMissingObservable = topSumObservable
      .map { gameConfiguration.missingBonus(it.number) }

    // Follows the same pattern as the top section for the seven lower categories: store each
    // input, then sum.
    val bottomTotalObservable = Observable.combineLatest(
      binding.threeKindSpinner.inputChanges().doOnNext { input -> change { it.copy(threeKind = input) } },
      binding.fourKindSpinner.inputChanges().doOnNext { input -> change { it.copy(fourKind = input) } },
      binding.smallStraightSpinner.inputChanges().doOnNext { input -> change { it.copy(smallStraight = input) } },
      binding.largeStraightSpinner.inputChanges().doOnNext { input -> change { it.copy(largeStraight = input) } },
      binding.fullHouseSpinner.inputChanges().doOnNext { input -> change { it.copy(fullHouse = input) } },
      binding.chanceSpinner.inputChanges().doOnNext { input -> change { it.copy(chance = input) } },
      binding.jalnerexSpinner.inputChanges().doOnNext { input -> change { it.copy(jalnerex = input) } },
      { three, four, ss, ls, fh, chance, jalnerex ->
        three.plus(four).plus(ss).plus(ls).plus(fh).plus(chance).plus(jalnerex)
      }
    )

    // Emits once all four derived streams have a value, then again on any change, and redraws the
    // sums each time.
    compositeDisposable += Observable.combineLatest(
      topSumObservable,
      topBonusObservable,
      topBonusMissingObservable,
      bottomTotalObservable,
      { top, bonus, bonusMissing, bottom -> JalnerexPoints(top, bonus, bonusMissing, bottom) }
    )
      .subscribeThrowing { (top, bonus, bonusMissing, bottom) ->
        binding.topSum.text = top.toString()
        // For example, if missingBonus returns -5, the bonus field shows "-5" in the dimmed color;
        // at 0 or above it shows the real bonus in the normal text color.
        val missing = bonusMissing < 0
        binding.topBonus.setTextColor(if (missing) context.getJalnerexDependencies().theming().colorTextDimmed else context.getJalnerexDependencies().theming().colorText)
        binding.topBonus.text = if (missing) bonusMissing.toString() else bonus.toString()
        binding.bottomTotal.text = bottom.toString()
        // The grand total is top + bonus + bottom; a top of 63, a bonus of 35 and a bottom of 120
        // show 218.
        binding.total.text = top.plus(bonus).plus(bottom).toString()
      }
  }

  /**
   * Sends every edit to the store keyed by playerId; the store applies the transform to the
   * player's current model.
   */
  private fun change(action: (CurrentGamePlayerModel) -> CurrentGamePlayerModel) = currentGamePlayerModelStore.change(playerId, action)

  /**
   * Copies the whole model into the view: color dot, name and all thirteen category selections,
   * with emit passed on to each spinner's select.
   */
  private fun prefill(currentGamePlayerModel: CurrentGamePlayerModel, emit: Boolean) {
    binding.dotView.setColor(currentGamePlayerModel.color)
    binding.name.text = currentGamePlayerModel.name

    binding.onesSpinner.select(currentGamePlayerModel.ones, emit)
    binding.twosSpinner.select(currentGamePlayerModel.twos, emit)
    binding.threesSpinner.select(currentGamePlayerModel.threes, emit)
    binding.foursSpinner.select(currentGamePlayerModel.fours, emit)
    binding.fivesSpinner.select(currentGamePlayerModel.fives, emit)
    binding.sixesSpinner.select(currentGamePlayerModel.sixes, emit)

    binding.threeKindSpinner.select(currentGamePlayerModel.threeKind, emit)
    binding.fourKindSpinner.select(currentGamePlayerModel.fourKind, emit)
    binding.smallStraightSpinner.select(currentGamePlayerModel.smallStraight, emit)
    binding.largeStraightSpinner.select(currentGamePlayerModel.largeStraight, emit)
    binding.fullHouseSpinner.select(currentGamePlayerModel.fullHouse, emit)
    binding.chanceSpinner.select(currentGamePlayerModel.chance, emit)
    binding.jalnerexSpinner.select(currentGamePlayerModel.jalnerex, emit)
  }

  /**
   * Clearing here stops the store updates and the point calculation once the page leaves the
   * window.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    compositeDisposable.clear()
  }

  /** Emits each time the previous button is clicked. */
  @CheckReturnValue fun previous(): Observable<Unit> = binding.previous.clicks()

  /**
   * Emits each time the next button is clicked or when auto change is enabled and the user made a selection in the view.
   */
  @CheckReturnValue fun next(playersSize: Int): Observable<Unit> {
    // Each call returns new click and input streams, so every subscriber gets its own pipeline.
    val clickNext: Observable<Unit> = binding.next.clicks()

    // skip(1) drops each spinner's first emission, which is its current value and not a user
    // choice, and canAutoChange further limits which inputs may advance.
    val triggerInput = Observable.mergeArray(
      binding.onesSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.twosSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.threesSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.foursSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.fivesSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.sixesSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.threeKindSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.fourKindSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.smallStraightSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.largeStraightSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.fullHouseSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.chanceSpinner.inputChanges().skip(1).filter { it.canAutoChange() },
      binding.jalnerexSpinner.inputChanges().skip(1).filter { it.canAutoChange() }
    )
      .filter { playersSize > 1 && context.getJalnerexDependencies().preferences.autoChange }
      .throttleFirst(1, TimeUnit.SECONDS)
      .delay(context.getJalnerexDependencies().preferences.autoChangeMilliseconds, TimeUnit.MILLISECONDS)
      .map { Unit }

    // Both sources emit Unit, so the caller cannot tell a button press from an auto-advance.
    return clickNext.mergeWith(triggerInput)
  }

  /**
   * Bundles the four combined values so that the subscriber can destructure them in one lambda.
   */
  private data class JalnerexPoints(val top: JalnerexInputNumber, val bonus: Int, val bonusMissing: Int, val bottom: JalnerexInputNumber)
}
