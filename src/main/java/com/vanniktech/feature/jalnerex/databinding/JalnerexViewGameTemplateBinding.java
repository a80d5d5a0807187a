/*
 * Collects the twenty-two child views of one game template layout into a single object of final
 * fields: the player dot, layout and name, the two dividers, and the text-size views. Callers get
 * one through inflate, which attaches the layout to a parent and binds that parent, or through
 * bind, which looks up every id under an already inflated view. bind checks each lookup in a fixed
 * order and stops at the first missing id, so a binding either holds every view or is never built.
 * Callers then read the fields directly, with no further lookups.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexPlayerTextSizeView;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSizeView;
import com.vanniktech.ui.DotView;

import java.util.Objects;

/**
 * The constructor is private, so instances exist only through bind. Each field keeps the same view
 * for the binding's whole life.
 */
public final class JalnerexViewGameTemplateBinding implements ViewBinding {
  /**
   * This is the view that was searched in bind. After inflate it is the caller's parent ViewGroup,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each JalnerexTextSizeView field is filled from the child whose id has the same name. A child
   * of another type under that id makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateBonus;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateBottomTotal;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateChance;

  /**
   * The two dividers are held as plain View, so any view type under these ids is accepted.
   */
  @NonNull
  public final View jalnerexViewGameTemplateDividerBottom;

  @NonNull
  public final View jalnerexViewGameTemplateDividerTop;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateFives;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateFourKind;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateFours;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateFullHouse;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateLargeStraight;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateOnes;

  /**
   * The player dot, layout and name use types other than JalnerexTextSizeView. The layout must
   * declare these ids on views of exactly these types.
   */
  @NonNull
  public final DotView jalnerexViewGameTemplatePlayerDotView;

  @NonNull
  public final LinearLayout jalnerexViewGameTemplatePlayerLayout;

  @NonNull
  public final JalnerexPlayerTextSizeView jalnerexViewGameTemplatePlayerName;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateSixes;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateSmallStraight;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateThreeKind;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateThrees;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateTopTotal;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateTotal;

  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateTwos;

  /**
   * This view is looked up last in bind, after Twos, so it is reported as missing only when the
   * other twenty-one views were all found.
   */
  @NonNull
  public final JalnerexTextSizeView jalnerexViewGameTemplateJalnerex;

  /**
   * The constructor takes all twenty-two views by position. Because most parameters share one
   * type, swapping two arguments in the call from bind would still compile and would silently put
   * the wrong views in the fields, so the call must keep this parameter order.
   */
  private JalnerexViewGameTemplateBinding(@NonNull final View rootView,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateBonus,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateBottomTotal,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateChance,
      @NonNull final View jalnerexViewGameTemplateDividerBottom,
      @NonNull final View jalnerexViewGameTemplateDividerTop,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateFives,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateFourKind,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateFours,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateFullHouse,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateLargeStraight,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateOnes,
      @NonNull final DotView jalnerexViewGameTemplatePlayerDotView,
      @NonNull final LinearLayout jalnerexViewGameTemplatePlayerLayout,
      @NonNull final JalnerexPlayerTextSizeView jalnerexViewGameTemplatePlayerName,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateSixes,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateSmallStraight,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateThreeKind,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateThrees,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateTopTotal,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateTotal,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateTwos,
      @NonNull final JalnerexTextSizeView jalnerexViewGameTemplateJalnerex) {
    // Fields are assigned once here and never changed, so the binding keeps the views found at
    // bind time; views added to the layout afterwards are not picked up.
    this.rootView = rootView;
    this.jalnerexViewGameTemplateBonus = jalnerexViewGameTemplateBonus;
    this.jalnerexViewGameTemplateBottomTotal = jalnerexViewGameTemplateBottomTotal;
    this.jalnerexViewGameTemplateChance = jalnerexViewGameTemplateChance;
    this.jalnerexViewGameTemplateDividerBottom = jalnerexViewGameTemplateDividerBottom;
    this.jalnerexViewGameTemplateDividerTop = jalnerexViewGameTemplateDividerTop;
    this.jalnerexViewGameTemplateFives = jalnerexViewGameTemplateFives;
    this.jalnerexViewGameTemplateFourKind = jalnerexViewGameTemplateFourKind;
    this.jalnerexViewGameTemplateFours = jalnerexViewGameTemplateFours;
    this.jalnerexViewGameTemplateFullHouse = jalnerexViewGameTemplateFullHouse;
    this.jalnerexViewGameTemplateLargeStraight = jalnerexViewGameTemplateLargeStraight;
    this.jalnerexViewGameTemplateOnes = jalnerexViewGameTemplateOnes;
    this.jalnerexViewGameTemplatePlayerDotView = jalnerexViewGameTemplatePlayerDotView;
    this.jalnerexViewGameTemplatePlayerLayout = jalnerexViewGameTemplatePlayerLayout;
    this.jalnerexViewGameTemplatePlayerName = jalnerexViewGameTemplatePlayerName;
    this.jalnerexViewGameTemplateSixes = jalnerexViewGameTemplateSixes;
    this.jalnerexViewGameTemplateSmallStraight = jalnerexViewGameTemplateSmallStraight;
    this.jalnerexViewGameTemplateThreeKind = jalnerexViewGameTemplateThreeKind;
    this.jalnerexViewGameTemplateThrees = jalnerexViewGameTemplateThrees;
    this.jalnerexViewGameTemplateTopTotal = jalnerexViewGameTemplateTopTotal;
    this.jalnerexViewGameTemplateTotal = jalnerexViewGameTemplateTotal;
    this.jalnerexViewGameTemplateTwos = jalnerexViewGameTemplateTwos;
    this.jalnerexViewGameTemplateJalnerex = jalnerexViewGameTemplateJalnerex;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that was passed to bind. After inflate this is the caller's own parent, so
    // code that treats the root as the template's top view gets the parent instead.
    return rootView;
  }

  @NonNull
  public static JalnerexViewGameTemplateBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root) {
    // Objects.requireNonNull rejects a null parent with the message "parent" before any inflation.
    // The two-argument inflate attaches the layout's views to root, which is why bind runs on root
    // and not on a returned view.
    inflater.inflate(R.layout.jalnerex_view_game_template, Objects.requireNonNull(root, "parent"));
    return bind(root);
  }

  /**
   * Works on any view whose children include all twenty-two ids and returns a new binding on each
   * call.
   */
  @NonNull
  public static JalnerexViewGameTemplateBinding bind(@NonNull final View view) {
    // id is reassigned before each lookup and never after it, so when a lookup returns null, id
    // still names the view that was missing.
    int id = R.id.jalnerexViewGameTemplateBonus;
    // findChildViewById searches the children of view, not view itself, and casts the match to the
    // declared type. A null result means no child carries the id.
    final JalnerexTextSizeView jalnerexViewGameTemplateBonus = ViewBindings.findChildViewById(view, id);
    if (jalnerexViewGameTemplateBonus != null) {
      id = R.id.jalnerexViewGameTemplateBottomTotal;
      final JalnerexTextSizeView jalnerexViewGameTemplateBottomTotal = ViewBindings.findChildViewById(view, id);
      if (jalnerexViewGameTemplateBottomTotal != null) {
        id = R.id.jalnerexViewGameTemplateChance;
        final JalnerexTextSizeView jalnerexViewGameTemplateChance = ViewBindings.findChildViewById(view, id);
        if (jalnerexViewGameTemplateChance != null) {
          id = R.id.jalnerexViewGameTemplateDividerBottom;
          // Divider lookups use View, so they cannot fail on type, only on absence.
          final View jalnerexViewGameTemplateDividerBottom = ViewBindings.findChildViewById(view, id);
          if (jalnerexViewGameTemplateDividerBottom != null) {
            id = R.id.jalnerexViewGameTemplateDividerTop;
            final View jalnerexViewGameTemplateDividerTop = ViewBindings.findChildViewById(view, id);
            if (jalnerexViewGameTemplateDividerTop != null) {
              id = R.id.jalnerexViewGameTemplateFives;
              final JalnerexTextSizeView jalnerexViewGameTemplateFives = ViewBindings.findChildViewById(view, id);
              if (jalnerexViewGameTemplateFives != null) {
                id = R.id.jalnerexViewGameTemplateFourKind;
                final JalnerexTextSizeView jalnerexViewGameTemplateFourKind = ViewBindings.findChildViewById(view, id);
                if (jalnerexViewGameTemplateFourKind != null) {
                  id = R.id.jalnerexViewGameTemplateFours;
                  final JalnerexTextSizeView jalnerexViewGameTemplateFours = ViewBindings.findChildViewById(view, id);
                  if (jalnerexViewGameTemplateFours != null) {
                    id = R.id.jalnerexViewGameTemplateFullHouse;
                    final JalnerexTextSizeView jalnerexViewGameTemplateFullHouse = ViewBindings.findChildViewById(view, id);
                    if (jalnerexViewGameTemplateFullHouse != null) {
                      id = R.id.jalnerexViewGameTemplateLargeStraight;
                      final JalnerexTextSizeView jalnerexViewGameTemplateLargeStraight = ViewBindings.findChildViewById(view, id);
                      if (jalnerexViewGameTemplateLargeStraight != null) {
                        id = R.id.jalnerexViewGameTemplateOnes;
                        final JalnerexTextSizeView jalnerexViewGameTemplateOnes = ViewBindings.findChildViewById(view, id);
                        if (jalnerexViewGameTemplateOnes != null) {
                          id = R.id.jalnerexViewGameTemplatePlayerDotView;
                          final DotView jalnerexViewGameTemplatePlayerDotView = ViewBindings.findChildViewById(view, id);
                          if (jalnerexViewGameTemplatePlayerDotView != null) {
                            id = R.id.jalnerexViewGameTemplatePlayerLayout;
                            // PlayerLayout is fetched separately from the dot and the name, so
                            // bind does not require the dot and name to be its children; all three
                            // only need to be somewhere under view.
                            final LinearLayout jalnerexViewGameTemplatePlayerLayout = ViewBindings.findChildViewById(view, id);
                            if (jalnerexViewGameTemplatePlayerLayout != null) {
                              id = R.id.jalnerexViewGameTemplatePlayerName;
                              final JalnerexPlayerTextSizeView jalnerexViewGameTemplatePlayerName = ViewBindings.findChildViewById(view, id);
                              if (jalnerexViewGameTemplatePlayerName != null) {
                                id = R.id.jalnerexViewGameTemplateSixes;
                                final JalnerexTextSizeView jalnerexViewGameTemplateSixes = ViewBindings.findChildViewById(view, id);
                                if (jalnerexViewGameTemplateSixes != null) {
                                  id = R.id.jalnerexViewGameTemplateSmallStraight;
                                  final JalnerexTextSizeView jalnerexViewGameTemplateSmallStraight = ViewBindings.findChildViewById(view, id);
                                  if (jalnerexViewGameTemplateSmallStraight != null) {
                                    id = R.id.jalnerexViewGameTemplateThreeKind;
                                    final JalnerexTextSizeView jalnerexViewGameTemplateThreeKind = ViewBindings.findChildViewById(view, id);
                                    if (jalnerexViewGameTemplateThreeKind != null) {
                                      id = R.id.jalnerexViewGameTemplateThrees;
                                      final JalnerexTextSizeView jalnerexViewGameTemplateThrees = ViewBindings.findChildViewById(view, id);
                                      if (jalnerexViewGameTemplateThrees != null) {
                                        id = R.id.jalnerexViewGameTemplateTopTotal;
                                        final JalnerexTextSizeView jalnerexViewGameTemplateTopTotal = ViewBindings.findChildViewById(view, id);
                                        if (jalnerexViewGameTemplateTopTotal != null) {
                                          id = R.id.jalnerexViewGameTemplateTotal;
                                          final JalnerexTextSizeView jalnerexViewGameTemplateTotal = ViewBindings.findChildViewById(view, id);
                                          if (jalnerexViewGameTemplateTotal != null) {
                                            id = R.id.jalnerexViewGameTemplateTwos;
                                            final JalnerexTextSizeView jalnerexViewGameTemplateTwos = ViewBindings.findChildViewById(view, id);
                                            if (jalnerexViewGameTemplateTwos != null) {
                                              // This is the last check. If it passes, all
                                              // twenty-two views are non-null and the binding can
                                              // be built.
                                              id = R.id.jalnerexViewGameTemplateJalnerex;
                                              final JalnerexTextSizeView jalnerexViewGameTemplateJalnerex = ViewBindings.findChildViewById(view, id);
                                              if (jalnerexViewGameTemplateJalnerex != null) {
                                                // The arguments follow the constructor's parameter
                                                // order, which matches the lookup order above.
                                                return new JalnerexViewGameTemplateBinding(view, jalnerexViewGameTemplateBonus, jalnerexViewGameTemplateBottomTotal, jalnerexViewGameTemplateChance, jalnerexViewGameTemplateDividerBottom, jalnerexViewGameTemplateDividerTop, jalnerexViewGameTemplateFives, jalnerexViewGameTemplateFourKind, jalnerexViewGameTemplateFours, jalnerexViewGameTemplateFullHouse, jalnerexViewGameTemplateLargeStraight, jalnerexViewGameTemplateOnes, jalnerexViewGameTemplatePlayerDotView, jalnerexViewGameTemplatePlayerLayout, jalnerexViewGameTemplatePlayerName, jalnerexViewGameTemplateSixes, jalnerexViewGameTemplateSmallStraight, jalnerexViewGameTemplateThreeKind, jalnerexViewGameTemplateThrees, jalnerexViewGameTemplateTopTotal, jalnerexViewGameTemplateTotal, jalnerexViewGameTemplateTwos, jalnerexViewGameTemplateJalnerex);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Control reaches this line whenever a lookup returned null, and the nesting means the later
    // ids were never tried. For example, if Ones is found but PlayerDotView is absent, id equals
    // R.id.jalnerexViewGameTemplatePlayerDotView and getResourceName gives its full
    // package:id/name form for the message, while PlayerLayout and the rest stay unchecked. A
    // layout missing several ids is therefore reported one id at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
