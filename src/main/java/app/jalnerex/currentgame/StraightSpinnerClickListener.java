/*
 * Opens one of the player's input spinners through CollectionUtils.open, chosen only by index. The
 * clicked view is never read.
 */
package app.jalnerex.currentgame;

import ads.CollectionUtils;

import android.view.View;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputSpinner;

// Opens one of the player's spinners, selected by index.
public final class StraightSpinnerClickListener implements View.OnClickListener {
    public final int index;
    public final CurrentGamePlayerView playerView;

    public StraightSpinnerClickListener(int index, CurrentGamePlayerView playerView) {
        this.index = index;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 opens the small straight spinner and 1 opens twos. Every other value, negatives
        // included, opens one pair.
        switch (index) {
            case 0:
                {
                    JalnerexInputSpinner spinner = playerView.views.smallStraightSpinner;
                    CollectionUtils.open(spinner);
                    return;
                }
            case 1:
                {
                    JalnerexInputSpinner spinner = playerView.views.twosSpinner;
                    CollectionUtils.open(spinner);
                    return;
                }
            default:
                {
                    JalnerexInputSpinner onePairSpinner = playerView.views.onePairSpinner;
                    CollectionUtils.open(onePairSpinner);
                    return;
                }
        }
    }
}
