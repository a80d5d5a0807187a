package app.jalnerex.currentgame;

import ads.CollectionUtils;

import android.view.View;

import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputSpinner;

// Opens one of the player's spinners, selected by index.
public final class SpinnerClickListener implements View.OnClickListener {
    public final int index;
    public final CurrentGamePlayerView playerView;

    public SpinnerClickListener(int index, CurrentGamePlayerView playerView) {
        this.index = index;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and only the index picks a spinner. Index 0 opens ones, 1
        // jalnerex, and any other index opens sixes.
        switch (index) {
            case 0:
                {
                    JalnerexInputSpinner onesSpinner = playerView.views.onesSpinner;
                    CollectionUtils.open(onesSpinner);
                    return;
                }
            case 1:
                {
                    JalnerexInputSpinner spinner = playerView.views.jalnerexSpinner;
                    CollectionUtils.open(spinner);
                    return;
                }
            default:
                {
                    JalnerexInputSpinner spinner = playerView.views.sixesSpinner;
                    CollectionUtils.open(spinner);
                    return;
                }
        }
    }
}
