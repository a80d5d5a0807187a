package app.jalnerex.currentgame;

// Combines the four partial sums into one points value.
public final class ScoreStateCombiner implements kf.r_2 {
    /**
     * Argument order must be top, bonus, bonus-missing, bottom. Each is cast to Integer, so any
     * other type throws.
     */
    @Override
    public final Object e(Object o, Object o1, Object o2, Object o3) {
        Integer top = (Integer) o;
        Integer bonus = (Integer) o1;
        Integer bonusMissing = (Integer) o2;
        Integer bottom = (Integer) o3;
        return new CurrentGamePlayerView.JalnerexPoints(top, bonus, bonusMissing, bottom);
    }
}
