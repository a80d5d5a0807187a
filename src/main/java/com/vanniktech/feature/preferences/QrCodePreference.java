/*
 * Sets up a preference with the fixed key preferenceQrCode, no selection, an about-screen summary
 * and a listener built from a context-derived helper; the other constructors all delegate to the
 * two-argument one.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.jalnerex.R;

import unnamed.qa0;
import unnamed.t1;
import unnamed.y3;
import unnamed.zj0;

public final class QrCodePreference extends VanniktechPreference {
  public QrCodePreference(final Context context) {
    this(context, null);
  }

  public QrCodePreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setKey("preferenceQrCode");
    selectable = false;

    setSummary(context.getString(R.string.preferences_about_qr_code));

    final y3 helper = t1.b(context);

    listener = new qa0(helper, 1);
  }

  // Default-arguments constructor: bit 2 of the mask means the attributes were left out.
  public QrCodePreference(final Context context, final AttributeSet attrs, final int mask, final zj0 marker) {
    // A mask of 3 has bit 2 set, so attrs becomes null; a mask of 1 keeps attrs.
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
