/*
 * Renders a Jalnerex scorecard as a header column of category rows plus one template column per
 * player, all placed in views.layout. render first binds the header, hiding the one-pair and
 * two-pairs rows when the game lacks them. It then walks the players, reusing or creating a
 * JalnerexGameTemplateView for each and binding every category cell, both sums and the player
 * click handling. Whether a GameListener is passed switches the whole view between an interactive
 * mode, with row heights and paddings read from dimension resources, and a read-only mode. Calling
 * render again rebinds existing player columns in place.
 */
package com.vanniktech.feature.jalnerex.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import category.Category
import category.GameListener
import click.PlayerClickListener
import com.vanniktech.feature.jalnerex.currentgame.CurrentJalnerexGame
import com.vanniktech.feature.jalnerex.currentgame.sum
import com.vanniktech.ui.activity
import game.GameUtils
import holder.GameViewHolder
import image.imageLoaderOf
import visibility.setVisible
import widget.BaseView

class JalnerexGameView : BaseView {
  /**
   * Inflated once when the view is constructed; render only reads its header and layout and never
   * inflates again.
   */
  private val views: GameViewHolder = GameViewHolder.inflate(LayoutInflater.from(context), this)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  /**
   * The expression listener != null is the single interactive flag. It picks the heights and
   * paddings, and it is passed to every isCategoryAvailable and bindCategory call, while the
   * listener itself goes only to the player cells.
   */
  fun render(currentJalnerexGame: CurrentJalnerexGame, listener: GameListener?) {
    val header = views.header
    val context = header.context
    val activity = context.activity
    // Resolved once from the header's activity and shared by all fifteen header bindCategory
    // calls.
    val appComponent = GameUtils.appComponent(activity).activityComponent(activity)

    with(header.binding) {
      jalnerex.text = GameUtils.gameTitle(activity, currentJalnerexGame.game)
      // Visibility follows only whether the game defines these categories; the bindCategory calls
      // below still run for the hidden rows.
      one_pair.setVisible(currentJalnerexGame.game.one_pair != null)
      two_pairs.setVisible(currentJalnerexGame.game.two_pairs != null)

      // The same value goes to all fifteen header rows: a dimension resource in interactive mode,
      // -1 otherwise.
      val minimumHeight = when (listener != null) {
        true -> header.context.resources.getDimensionPixelSize(2131166192)
        false -> -1
      }
      onesRow.minimumHeight = minimumHeight
      twosRow.minimumHeight = minimumHeight
      threesRow.minimumHeight = minimumHeight
      foursRow.minimumHeight = minimumHeight
      fivesRow.minimumHeight = minimumHeight
      sixesRow.minimumHeight = minimumHeight
      one_pair.minimumHeight = minimumHeight
      two_pairs.minimumHeight = minimumHeight
      three_kind.minimumHeight = minimumHeight
      four_kind.minimumHeight = minimumHeight
      small_straight.minimumHeight = minimumHeight
      large_straight.minimumHeight = minimumHeight
      full_house.minimumHeight = minimumHeight
      chance.minimumHeight = minimumHeight
      jalnerex.minimumHeight = minimumHeight

      // Each header row gets the availability of its own category for this game and mode. Only the
      // six upper categories pass a recommendation view; the rest pass null.
      JalnerexGameHeaderView.bindCategory(appComponent, ones, ones_recommendation, currentJalnerexGame.isCategoryAvailable(Category.ONES, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, twos, twos_recommendation, currentJalnerexGame.isCategoryAvailable(Category.TWOS, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, threes, threes_recommendation, currentJalnerexGame.isCategoryAvailable(Category.THREES, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, fours, fours_recommendation, currentJalnerexGame.isCategoryAvailable(Category.FOURS, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, fives, fives_recommendation, currentJalnerexGame.isCategoryAvailable(Category.FIVES, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, sixes, sixes_recommendation, currentJalnerexGame.isCategoryAvailable(Category.SIXES, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, one_pair, null, currentJalnerexGame.isCategoryAvailable(Category.ONE_PAIR, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, two_pairs, null, currentJalnerexGame.isCategoryAvailable(Category.TWO_PAIRS, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, three_kind, null, currentJalnerexGame.isCategoryAvailable(Category.THREE_KIND, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, four_kind, null, currentJalnerexGame.isCategoryAvailable(Category.FOUR_KIND, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, small_straight, null, currentJalnerexGame.isCategoryAvailable(Category.SMALL_STRAIGHT, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, large_straight, null, currentJalnerexGame.isCategoryAvailable(Category.LARGE_STRAIGHT, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, full_house, null, currentJalnerexGame.isCategoryAvailable(Category.FULL_HOUSE, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, chance, null, currentJalnerexGame.isCategoryAvailable(Category.CHANCE, currentJalnerexGame.game, listener != null))
      JalnerexGameHeaderView.bindCategory(appComponent, jalnerex, null, currentJalnerexGame.isCategoryAvailable(Category.JALNEREX, currentJalnerexGame.game, listener != null))
    }

    // Columns follow the order of players; columns already past the last player are left as they
    // are.
    currentJalnerexGame.players.forEachIndexed { position, currentGamePlayerModel ->
      // Reuse the existing template view at this position or add a new one.
      val index = position + 1
      val layout: ViewGroup = views.layout
      // Every reused child from index 1 on must be a JalnerexGameTemplateView, or this cast throws.
      val templateView = if (index < layout.childCount) {
        layout.getChildAt(index) as JalnerexGameTemplateView
      } else {
        // A new column uses this view's context and WRAP_CONTENT in both directions. It is
        // inserted at index, so after the first render the player at position p sits at child p +
        // 1.
        JalnerexGameTemplateView(this.context).also {
          layout.addView(it, index, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
      }

      val templateActivity = templateView.context.activity
      // Resolved per column from the template's own context rather than reusing the header's
      // appComponent.
      val templateAppComponent = GameUtils.appComponent(templateActivity).activityComponent(templateActivity)
      val isDisabled = currentGamePlayerModel.isDisabled

      with(templateView.binding) {
        // Both branches set the listener and the clickable state explicitly, so a reused column
        // that was enabled before loses its click handling once its player is disabled.
        if (isDisabled) {
          selectablePlayer.setOnClickListener(null)
          selectablePlayer.isClickable = false
        } else {
          // Each render attaches a fresh PlayerClickListener bound to the current player model.
          selectablePlayer.setOnClickListener(PlayerClickListener(templateActivity, currentGamePlayerModel))
          selectablePlayer.isClickable = true
        }

        val imageLoader = imageLoaderOf(templateActivity)
        // A disabled player shows a string resource instead of the name, and that same text is
        // passed to every bindCategory call below.
        val player = if (isDisabled) templateView.context.getString(2131951803) else currentGamePlayerModel.name

        // In read-only mode the floor is 0, unlike the header's -1, and it also feeds the padding
        // computed below.
        val minimumHeight = when (listener != null) {
          true -> templateView.context.resources.getDimensionPixelSize(2131166185)
          false -> 0
        }

        score.color = currentGamePlayerModel.color

        name.text = player

        // The upper six categories use fixed string resource ids as their labels and run before
        // the first sums are written.
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, ones, Category.ONES, 2131952439)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, twos, Category.TWOS, 2131952453)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, threes, Category.THREES, 2131952448)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, fours, Category.FOURS, 2131952381)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, fives, Category.FIVES, 2131952379)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, sixes, Category.SIXES, 2131952445)

        // Example: in read-only mode minimumHeight is 0, so the padding equals the second
        // dimension alone. In interactive mode it is the first dimension plus the template's
        // minimum-height dimension.
        val padding = when (listener != null) {
          true -> templateView.context.resources.getDimensionPixelSize(2131166184)
          false -> templateView.context.resources.getDimensionPixelSize(2131166167)
        } + minimumHeight

        // Only the right padding is replaced; the left, top and bottom values are read back from
        // the view so they stay unchanged.
        firstCategorySum.text = currentGamePlayerModel.firstSum().toString()
        firstCategorySum.setPadding(firstCategorySum.paddingLeft, firstCategorySum.paddingTop, padding, firstCategorySum.paddingBottom)
        firstBonusSum.text = currentGamePlayerModel.bonus.toString()
        firstBonusSum.setPadding(firstBonusSum.paddingLeft, firstBonusSum.paddingTop, padding, firstBonusSum.paddingBottom)

        // The lower categories are bound after the upper sums, whatever the game's rules, even
        // when the header hid the one-pair or two-pairs row.
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, one_pair, Category.ONE_PAIR, 2131952438)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, two_pairs, Category.TWO_PAIRS, 2131952452)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, three_kind, Category.THREE_KIND, 2131952447)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, four_kind, Category.FOUR_KIND, 2131952380)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, small_straight, Category.SMALL_STRAIGHT, 2131952446)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, large_straight, Category.LARGE_STRAIGHT, 2131952428)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, full_house, Category.FULL_HOUSE, 2131952382)
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, chance, Category.CHANCE, 2131952366)
        // The Jalnerex label comes from the game rather than from a fixed string resource.
        JalnerexGameTemplateView.bindCategory(currentGamePlayerModel, currentJalnerexGame.game, listener != null, templateAppComponent, minimumHeight, templateActivity, imageLoader, player, templateView, listener, jalnerex, Category.JALNEREX, GameUtils.jalnerexText(currentJalnerexGame.game))

        // listOfNotNull drops missing scores before summing. Example: with onePair 8, chance 20
        // and every other field null, sum receives a list holding only 8 and 20.
        val sum = listOfNotNull(
          currentGamePlayerModel.onePair,
          currentGamePlayerModel.twoPairs,
          currentGamePlayerModel.threeKind,
          currentGamePlayerModel.fourKind,
          currentGamePlayerModel.smallStraight,
          currentGamePlayerModel.largeStraight,
          currentGamePlayerModel.fullHouse,
          currentGamePlayerModel.chance,
          currentGamePlayerModel.jalnerex,
        ).sum()
        // This cell gets the same right padding as the first sum cells, so all four sum cells
        // share one inset.
        secondCategorySum.text = sum.toString()
        secondCategorySum.setPadding(secondCategorySum.paddingLeft, secondCategorySum.paddingTop, padding, secondCategorySum.paddingBottom)

        // Despite the cell's name, this shows the player's totalSum() rather than a bonus value.
        secondBonusSum.text = currentGamePlayerModel.totalSum().toString()
        secondBonusSum.setPadding(secondBonusSum.paddingLeft, secondBonusSum.paddingTop, padding, secondBonusSum.paddingBottom)
      }
    }
  }
}
