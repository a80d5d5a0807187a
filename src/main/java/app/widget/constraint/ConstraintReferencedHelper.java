/*
 * Base class for constraint helpers that can push their own visibility and elevation onto the
 * views they reference. During attribute parsing it records whether the visibility or elevation
 * attribute was written. When attached to a ConstraintLayout parent, it copies its visibility to
 * each referenced view and adds its elevation to their translationZ. Later calls to setVisibility
 * or setElevation pass the parent to f, as g does. Subclasses may override measure.
 */
package app.widget.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.c_2;

import widgets.MeasureWidget;

public abstract class ConstraintReferencedHelper extends c_2 {

  /**
   * True only when the helper's XML sets the visibility attribute; on attach, referenced views
   * then copy this helper's visibility.
   */
  public boolean applyVisibility;

  /**
   * True only when the helper's XML sets the elevation attribute; on attach, the helper's
   * elevation is then added to the referenced views.
   */
  public boolean applyElevation;

  public ConstraintReferencedHelper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void g(ConstraintLayout layout) {
    f(layout);
  }

  @Override
  public void i(AttributeSet attrs) {
    super.i(attrs);
    if (attrs != null) {
      // Only attributes actually present are visited through getIndexCount and getIndex, so a flag
      // turns on only when its attribute is written out.
      TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.CONSTRAINT_ATTRIBUTES);
      int indexCount = array.getIndexCount();
      int position = 0;
      while (position < indexCount) {
        int index = array.getIndex(position);
        // styleable indices of the visibility and elevation attributes
        if (index == 6) {
          applyVisibility = true;
        } else {
          if (index == 22) {
            applyElevation = true;
          }
        }
        position++;
      }
      // Recycling returns the array to its pool, so it must not be read after this line.
      array.recycle();
    }
  }

  /**
   * Does nothing by default; subclasses override it to take part in measuring.
   */
  public void measure(MeasureWidget widget, int widthSpec, int heightSpec) {
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // With neither flag set, attaching does nothing beyond the superclass behavior.
    if (applyVisibility || applyElevation) {
      ViewParent parent = getParent();
      if (parent instanceof ConstraintLayout) {
        var layout = (ConstraintLayout) parent;
        int visibility = ((View) this).getVisibility();
        float elevation = ((View) this).getElevation();
        int position = 0;
        int[] ids = a;
        while (position < b) {
          // Ids with no view in the parent's lookup return null and are skipped.
          View view = layout.a.get(ids[position]);
          if (view != null) {
            if (applyVisibility) {
              view.setVisibility(visibility);
            }
            // The elevation is added rather than assigned, so a view with translationZ 2 and a
            // helper elevation of 4 ends at 6; a zero or negative elevation leaves the view
            // unchanged.
            if (applyElevation && elevation > 0.0f) {
              view.setTranslationZ(view.getTranslationZ() + elevation);
            }
          }
          position++;
        }
      }
    }
  }

  @Override
  public void setElevation(float elevation) {
    super.setElevation(elevation);
    ViewParent parent = getParent();
    // Before the helper is attached there is no parent, so the refresh waits until one exists.
    if (parent != null) {
      if (parent instanceof ConstraintLayout) {
        f((ConstraintLayout) parent);
      }
    }
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    ViewParent parent = getParent();
    if (parent != null) {
      if (parent instanceof ConstraintLayout) {
        f((ConstraintLayout) parent);
      }
    }
  }
}
