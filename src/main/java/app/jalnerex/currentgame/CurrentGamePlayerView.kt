/*
 * Shows one player's score sheet in a scrolling view, with one spinner per scoring row whose
 * allowed values depend on the game variant. The constructor themes the rows and fills every
 * spinner's choices. bindPoints copies a player model into the spinners, labels and dice icons.
 * onAttachedToWindow connects each spinner's inputsSubject so that a selection is written back to
 * the shared store through updatePoints and also feeds the running sums. The upper rows are summed
 * to decide the bonus, the lower rows are summed separately, and a final combination writes the
 * subtotals and the grand total.
 */
package app.jalnerex.currentgame

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.ads.RemoveAdsActivity
import app.common.clickTarget
import app.common.observeClicks
import app.common.setVisible
import app.ui2.BaseActivity
import app.ui2.applyPaintColor
import app.ui2.tintIcon
import app.jalnerex.ui.ActionClickListener
import app.jalnerex.ui.ActionTextFormatter
import app.jalnerex.ui.ActionTextFormatter2
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputSpinner
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSizeView
import com.vanniktech.ui.ContextUtils
import com.vanniktech.ui.DiceView
import com.vanniktech.ui.ScrollView
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.databinding.JalnerexViewCurrentGamePlayerBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The view has only this custom constructor and no (Context, AttributeSet) one, so it can't be
 * inflated from XML; the lint warning about that is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class CurrentGamePlayerView(
  context: BaseActivity,
  currentGamePlayerModelStore: PlayerStore,
  public val playerId: String,
  private val variant: ActionTextFormatter2,
) : ScrollView(context, null) {
  /**
   * Every read, update and observation of this player goes through this field, keyed by playerId.
   */
  private val playerStore: PlayerModelStore = currentGamePlayerModelStore
  /**
   * Passing this as the parent attaches the inflated layout directly to the ScrollView.
   */
  private val binding = JalnerexViewCurrentGamePlayerBinding.inflate(LayoutInflater.from(context), this)

  init {
    val theme =
      ActionTextFormatter.dependencies(context).theme(ContextUtils.requireHostActivity(context))
    binding.dividerTop.setBackgroundColor(theme.colorOnSurface())
    binding.dividerBottom.setBackgroundColor(theme.colorOnSurface())
    val primaryColor = theme.primaryColorValue()
    val primaryOnColor = theme.primaryOn()
    // Each top-section icon is drawn with its face number, 1 to 6, in the theme's primary colours;
    // bindRow later recolours only the icons of rows that have a score.
    binding.onesDiceView.setDice(1, primaryColor, primaryOnColor)
    binding.twosDiceView.setDice(2, primaryColor, primaryOnColor)
    binding.threesDiceView.setDice(3, primaryColor, primaryOnColor)
    binding.foursDiceView.setDice(4, primaryColor, primaryOnColor)
    binding.fivesDiceView.setDice(5, primaryColor, primaryOnColor)
    binding.sixesDiceView.setDice(6, primaryColor, primaryOnColor)
    // Every other row gets the toolbar colour, which stripes the sheet.
    val toolbarColor = theme.toolbarTheme().color(theme.night)
    binding.onesContainer.setBackgroundColor(toolbarColor)
    binding.threesContainer.setBackgroundColor(toolbarColor)
    binding.fivesContainer.setBackgroundColor(toolbarColor)
    binding.topTotalContainer.setBackgroundColor(toolbarColor)
    binding.onePairContainer.setBackgroundColor(toolbarColor)
    binding.threeKindContainer.setBackgroundColor(toolbarColor)
    binding.smallStraightContainer.setBackgroundColor(toolbarColor)
    binding.fullHouseContainer.setBackgroundColor(toolbarColor)
    binding.jalnerexContainer.setBackgroundColor(toolbarColor)
    binding.totalSumContainer.setBackgroundColor(toolbarColor)
    // Rows that the variant lacks are hidden here, and the bottom sum in onAttachedToWindow leaves
    // them out too.
    binding.onePairContainer.setVisible(variant.onePairInputs != null)
    binding.twoPairsContainer.setVisible(variant.twoPairsInputs != null)

    binding.jalnerex.text = ActionTextFormatter.jalnerexLabel(context, variant)

    // Tapping a row opens the spinner of that row.
    binding.onesSpinner.clickTarget().setOnClickListener { binding.onesSpinner.performClick() }
    binding.twosSpinner.clickTarget().setOnClickListener { binding.twosSpinner.performClick() }
    binding.threesSpinner.clickTarget().setOnClickListener { binding.threesSpinner.performClick() }
    binding.foursSpinner.clickTarget().setOnClickListener { binding.foursSpinner.performClick() }
    binding.fivesSpinner.clickTarget().setOnClickListener { binding.fivesSpinner.performClick() }
    binding.sixesSpinner.clickTarget().setOnClickListener { binding.sixesSpinner.performClick() }
    binding.onePairSpinner.clickTarget().setOnClickListener { binding.onePairSpinner.performClick() }
    binding.twoPairsSpinner.clickTarget().setOnClickListener { binding.twoPairsSpinner.performClick() }
    binding.threeKindSpinner.clickTarget().setOnClickListener { binding.threeKindSpinner.performClick() }
    binding.fourKindSpinner.clickTarget().setOnClickListener { binding.fourKindSpinner.performClick() }
    binding.smallStraightSpinner.clickTarget().setOnClickListener { binding.smallStraightSpinner.performClick() }
    binding.largeStraightSpinner.clickTarget().setOnClickListener { binding.largeStraightSpinner.performClick() }
    binding.fullHouseSpinner.clickTarget().setOnClickListener { binding.fullHouseSpinner.performClick() }
    binding.chanceSpinner.clickTarget().setOnClickListener { binding.chanceSpinner.performClick() }
    binding.jalnerexSpinner.clickTarget().setOnClickListener { binding.jalnerexSpinner.performClick() }

    binding.onesSpinner.setInputs(variant.onesInputs)
    binding.twosSpinner.setInputs(variant.twosInputs)
    binding.threesSpinner.setInputs(variant.threesInputs)
    binding.foursSpinner.setInputs(variant.foursInputs)
    binding.fivesSpinner.setInputs(variant.fivesInputs)
    binding.sixesSpinner.setInputs(variant.sixesInputs)

    variant.onePairInputs?.let { onePair ->
      binding.onePairSpinner.setInputs(onePair)
    }
    variant.twoPairsInputs?.let { twoPairs ->
      binding.twoPairsSpinner.setInputs(twoPairs)
    }

    // sorted() merges EmptyCell and 0 into one ordered list with the scores. In Jalnerex this row
    // gets 3, 6, 9, 12, 15, 18 together with the empty cell and 0.
    binding.threeKindSpinner.setInputs(
      when (variant) {
        // Yahtzee accepts any value from 3 to 30. Jalnerex only accepts three equal faces: 3, 6, …,
        // 18. Both also offer an empty cell and 0.
        ActionTextFormatter2.YAHTZEE -> (3..30).map { NumberCell(it) } + listOf<ScoreCell>(EmptyCell, NumberCell(0))
        // Each when here lists all three variants with no else branch, so adding a variant fails
        // to compile until every row handles it.
        ActionTextFormatter2.JALNEREX, ActionTextFormatter2.FORCED_JALNEREX -> (1..6).map { NumberCell(it * 3) } + listOf<ScoreCell>(EmptyCell, NumberCell(0))
      }.sorted(),
    )

    binding.fourKindSpinner.setInputs(
      when (variant) {
        // Same shape as three of a kind: 4 to 30 here, and 4, 8, …, 24 for Jalnerex.
        ActionTextFormatter2.YAHTZEE -> (4..30).map { NumberCell(it) } + listOf<ScoreCell>(EmptyCell, NumberCell(0))
        ActionTextFormatter2.JALNEREX, ActionTextFormatter2.FORCED_JALNEREX -> (1..6).map { NumberCell(it * 4) } + listOf<ScoreCell>(EmptyCell, NumberCell(0))
      }.sorted(),
    )

    // Straights and the Yahtzee full house offer a single fixed score besides the empty cell and
    // 0, for example 15 for a Jalnerex small straight.
    binding.smallStraightSpinner.setInputs(
      when (variant) {
        ActionTextFormatter2.YAHTZEE -> listOf<ScoreCell>(EmptyCell, NumberCell(0), NumberCell(30))
        ActionTextFormatter2.JALNEREX, ActionTextFormatter2.FORCED_JALNEREX -> listOf<ScoreCell>(EmptyCell, NumberCell(0), NumberCell(15))
      }.sorted(),
    )

    binding.largeStraightSpinner.setInputs(
      when (variant) {
        ActionTextFormatter2.YAHTZEE -> listOf<ScoreCell>(EmptyCell, NumberCell(0), NumberCell(40))
        ActionTextFormatter2.JALNEREX, ActionTextFormatter2.FORCED_JALNEREX -> listOf<ScoreCell>(EmptyCell, NumberCell(0), NumberCell(20))
      }.sorted(),
    )

    binding.fullHouseSpinner.setInputs(
      when (variant) {
        ActionTextFormatter2.YAHTZEE -> listOf<ScoreCell>(EmptyCell, NumberCell(0), NumberCell(25))
        // Every combination of a triple and a different pair.
        ActionTextFormatter2.JALNEREX, ActionTextFormatter2.FORCED_JALNEREX -> (1..6).flatMap { first ->
          (first..6).filter { it != first }.flatMap { second ->
            listOf(NumberCell(second * 2 + first * 3), NumberCell(second * 3 + first * 2))
          }
        }.distinct() + listOf<ScoreCell>(EmptyCell, NumberCell(0))
      }.sorted(),
    )

    binding.chanceSpinner.setInputs(variant.chanceInputs)

    binding.jalnerexSpinner.setInputs(
      when (variant) {
        // Jalnerex with the additional bonuses of 100 each.
        ActionTextFormatter2.YAHTZEE -> (1..12).flatMap {
          // For 1 to 5 both it*100 and it*100+50 are offered, and from 6 on only it*100+50. So
          // it=1 gives 100 and 150, while it=6 gives only 650.
          listOfNotNull(if (it < 6) NumberCell(it * 100) else null, NumberCell(it * 100 + 50))
        } + listOf<ScoreCell>(EmptyCell, NumberCell(0), NumberCell(50))
        ActionTextFormatter2.JALNEREX, ActionTextFormatter2.FORCED_JALNEREX -> listOf<ScoreCell>(EmptyCell, NumberCell(0), NumberCell(50))
      }.sorted(),
    )
    // The header text takes the variant's bonus threshold as its format argument.
    binding.topBonusHeader.text = context.getString(R.string.jalnerex_top_bonus_explanation, variant.topBonusThreshold)
  }

  /**
   * Sends a transform of the current model to the store, not a finished model. Every inputsSubject
   * handler in onAttachedToWindow calls this with a copy that replaces a single field.
   */
  fun updatePoints(points: (CurrentGamePlayerModel) -> CurrentGamePlayerModel) {
    playerStore.updatePlayer(playerId, points)
  }

  /**
   * Each row receives the cell of the row above it, so the forced variant can lock a row until its
   * predecessor has a value. bindRows pushes the cells into the spinners only when it is true. The
   * store observer passes false, because pushing a cell would call updatePoints, the store would
   * emit again, and bindPoints would run once more.
   */
  fun bindPoints(player: CurrentGamePlayerModel, bindRows: Boolean) {
    binding.dotView.setColor(player.color)
    binding.name.text = player.name
    // Ones has no predecessor, so the forced rule never locks it.
    binding.onesSpinner.bindRow(binding.ones, null, player.ones, bindRows, binding.onesDiceView)
    binding.twosSpinner.bindRow(binding.twos, player.ones, player.twos, bindRows, binding.twosDiceView)
    binding.threesSpinner.bindRow(binding.threes, player.twos, player.threes, bindRows, binding.threesDiceView)
    binding.foursSpinner.bindRow(binding.fours, player.threes, player.fours, bindRows, binding.foursDiceView)
    binding.fivesSpinner.bindRow(binding.fives, player.fours, player.fives, bindRows, binding.fivesDiceView)
    binding.sixesSpinner.bindRow(binding.sixes, player.fives, player.sixes, bindRows, binding.sixesDiceView)
    // onePair and twoPairs can be null in the model and are shown as EmptyCell. Three of a kind
    // receives the raw twoPairs, so when that is null the row has no predecessor and is never
    // locked.
    val onePair = player.onePair ?: EmptyCell
    binding.onePairSpinner.bindRow(binding.onePair, player.sixes, onePair, bindRows, null)
    val twoPairs = player.twoPairs ?: EmptyCell
    binding.twoPairsSpinner.bindRow(binding.twoPairs, onePair, twoPairs, bindRows, null)
    binding.threeKindSpinner.bindRow(binding.threeKind, player.twoPairs, player.threeKind, bindRows, null)
    binding.fourKindSpinner.bindRow(binding.fourKind, player.threeKind, player.fourKind, bindRows, null)
    binding.smallStraightSpinner.bindRow(binding.smallStraight, player.fourKind, player.smallStraight, bindRows, null)
    binding.largeStraightSpinner.bindRow(binding.largeStraight, player.smallStraight, player.largeStraight, bindRows, null)
    binding.fullHouseSpinner.bindRow(binding.fullHouse, player.largeStraight, player.fullHouse, bindRows, null)
    binding.chanceSpinner.bindRow(binding.chance, player.fullHouse, player.chance, bindRows, null)
    binding.jalnerexSpinner.bindRow(binding.jalnerex, player.chance, player.jalnerex, bindRows, null)
  }

  /**
   * This extension is declared inside the view. In its body, this and this.binding refer to the
   * spinner and its own binding, while this@CurrentGamePlayerView refers to the sheet view.
   */
  fun JalnerexInputSpinner.bindRow(
    textView: JalnerexTextSizeView,
    previousScoreCell: ScoreCell?,
    scoreCell: ScoreCell,
    bindViews: Boolean,
    dot: DiceView?,
  ) {
    val points = scoreCell.points
    // In the forced variant a row can only be filled once the previous row has a value.
    val enable = when (variant) {
      ActionTextFormatter2.YAHTZEE, ActionTextFormatter2.JALNEREX -> true
      ActionTextFormatter2.FORCED_JALNEREX -> {
        // A row is locked only if it is empty and its predecessor exists and is also empty. With
        // threes empty, an empty fours row is locked; once threes holds 9, it opens. A row that
        // already has a value stays enabled either way.
        if (points == null && previousScoreCell != null && previousScoreCell.points == null) {
          false
        } else {
          true
        }
      }
    }
    // In the free variants a row's text is greyed while it has no points. In the forced variant it
    // is greyed only while the row is locked.
    val textEnabled = when (variant) {
      ActionTextFormatter2.YAHTZEE, ActionTextFormatter2.JALNEREX -> points != null
      ActionTextFormatter2.FORCED_JALNEREX -> enable
    }
    // This sets the spinner's own label. The textView parameter, coloured further down, is the
    // row's label on the sheet.
    this.binding.textView.text = scoreCell.toString()
    val inputTheme =
      ActionTextFormatter.dependencies(context).theme(ContextUtils.requireHostActivity(context))
    val inputColor = if (textEnabled) inputTheme.toolbarColor() else inputTheme.colorOnSurfaceSecondary()
    this.binding.textView.setTextColor(inputColor)
    tintIcon(this.binding.icon, inputColor)

    if (enable) {
      setOnClickListener(ActionClickListener(this, inputTheme, 2))
    } else {
      // Without a listener the spinner does nothing when clicked, so the row-wide tap forwarding
      // set up in init has nothing to trigger either.
      setOnClickListener(null)
    }

    if (bindViews) {
      // Only values pushed here reach the inputsSubject pipelines, which in turn write to the
      // store and recompute the sums.
      inputsSubject.accept(scoreCell)
    }

    val viewContext = this@CurrentGamePlayerView.context
    val valueTheme =
      ActionTextFormatter.dependencies(viewContext).theme(ContextUtils.requireHostActivity(viewContext))
    val valueColor = if (textEnabled) valueTheme.toolbarColor() else valueTheme.colorOnSurfaceSecondary()
    textView.setTextColor(valueColor)
    // Only the six top rows pass an icon. It is tinted while the row counts as scored and shown in
    // the plain primary colours otherwise.
    if (dot != null) {
      val dotPrimary = if (textEnabled) {
        valueTheme.tint(valueTheme.primaryColorValue())
      } else {
        valueTheme.primaryColorValue()
      }
      val dotPrimaryOn = if (textEnabled) {
        valueTheme.tint(valueTheme.primaryOn())
      } else {
        valueTheme.primaryOn()
      }
      applyPaintColor(dotPrimary, dot.dicePaint)
      applyPaintColor(dotPrimaryOn, dot.dotsPaint)
      dot.visibility = View.VISIBLE
      // The paints are changed in place, so a redraw has to be requested explicitly.
      dot.postInvalidate()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The preference is looked up as a named system service on the context. The cast fails if that
    // context doesn't provide it.
    val textSizePreference = context.getSystemService("JalnerexTextSizePreference") as JalnerexTextSizePreference
    // Every text size emission triggers a new layout pass so the rows can resize.
    compositeDisposable += textSizePreference.textSize.hide()
      .subscribeBy { requestLayout() }

    // Seeds every spinner's inputsSubject with the stored cells. combineLatest below produces
    // nothing until each of its sources has emitted.
    bindPoints(playerStore.player(playerId), true)

    // The previous and next controls appear only when the store holds more than one player.
    binding.previous.setVisible(playerStore.size() > 1)
    binding.next.setVisible(playerStore.size() > 1)

    // Store emissions are moved to the main thread because the handlers change views.
    compositeDisposable += playerStore.observeCurrent().observeOn(AndroidSchedulers.mainThread())
      .subscribeBy { currentState -> binding.name.currentState = currentState }

    compositeDisposable += binding.removeAds.observeClicks().subscribeBy {
      context.startActivity(Intent(context, RemoveAdsActivity::class.java))
    }

    // Later store updates refresh colours, locking and text without pushing values back into the
    // spinners.
    compositeDisposable += playerStore.observePlayer(playerId).observeOn(AndroidSchedulers.mainThread())
      .subscribeBy { bindPoints(it, false) }

    // Each mapping stores the selected cell and then turns it into points, with an empty cell
    // counting as 0. For example, ones 3, twos empty and threes 9 add 12 to the sum.
    val top = Observable.combineLatest(
      listOf(
        binding.onesSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(ones = cell) }
          cell.points ?: 0
        },
        binding.twosSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(twos = cell) }
          cell.points ?: 0
        },
        binding.threesSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(threes = cell) }
          cell.points ?: 0
        },
        binding.foursSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(fours = cell) }
          cell.points ?: 0
        },
        binding.fivesSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(fives = cell) }
          cell.points ?: 0
        },
        binding.sixesSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(sixes = cell) }
          cell.points ?: 0
        },
      ),
    ) { values -> values.sumOf { it as Int } }

    // top is subscribed here, in bonusMissing and in the final combination, and each subscription
    // runs the mappings again. A single top-row selection therefore calls updatePoints once per
    // subscriber with the same copy.
    val bonusReached = top.map { it >= variant.topBonusThreshold }
    val bonus = bonusReached.map { reached -> if (reached) variant.topBonusPoints else 0 }
    // With a threshold of 63 and a top sum of 58, bonus is 0 and 5 points are missing. At 70,
    // bonus becomes topBonusPoints and the missing count is clamped at 0.
    val bonusMissing = top.map { maxOf(variant.topBonusThreshold - it, 0) }

    // Rows that the variant doesn't have are left out.
    val bottom = Observable.combineLatest(
      listOfNotNull(
        if (variant.onePairInputs != null) {
          // Only the rows the variant offers are combined, which matches the rows hidden in init.
          binding.onePairSpinner.inputsSubject.map { cell ->
            updatePoints { it.copy(onePair = cell) }
            cell.points ?: 0
          }
        } else {
          null
        },
        if (variant.twoPairsInputs != null) {
          binding.twoPairsSpinner.inputsSubject.map { cell ->
            updatePoints { it.copy(twoPairs = cell) }
            cell.points ?: 0
          }
        } else {
          null
        },
        binding.threeKindSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(threeKind = cell) }
          cell.points ?: 0
        },
        binding.fourKindSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(fourKind = cell) }
          cell.points ?: 0
        },
        binding.smallStraightSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(smallStraight = cell) }
          cell.points ?: 0
        },
        binding.largeStraightSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(largeStraight = cell) }
          cell.points ?: 0
        },
        binding.fullHouseSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(fullHouse = cell) }
          cell.points ?: 0
        },
        binding.chanceSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(chance = cell) }
          cell.points ?: 0
        },
        binding.jalnerexSpinner.inputsSubject.map { cell ->
          updatePoints { it.copy(jalnerex = cell) }
          cell.points ?: 0
        },
      ).toTypedArray(),
    ) { values -> values.sumOf { it as Int } }

    // The total is top plus bonus plus bottom. For example, 70, 35 and 150 display as 255.
    compositeDisposable += Observable.combineLatest(top, bonus, bonusMissing, bottom) { topPoints: Int, bonusPoints: Int, missingPoints: Int, bottomPoints: Int ->
      JalnerexPoints(topPoints, bonusPoints, missingPoints, bottomPoints)
    }.subscribeBy { points ->
      binding.topSum.text = points.top.toString()
      binding.topBonus.text = points.bonus.toString()
      binding.bottomTotal.text = points.bottom.toString()
      binding.total.text = (points.top + points.bonus + points.bottom).toString()
    }
  }

  /**
   * Bundles one emission of the four combined streams so the subscriber can read each value by
   * name.
   */
  internal data class JalnerexPoints(
    val top: Int,
    val bonus: Int,
    val bonusMissing: Int,
    val bottom: Int,
  )
}
