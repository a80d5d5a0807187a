package app.ui;

import ads.ImpressionState;

import android.view.View;

import b9.ContextScopes;

import com.vanniktech.feature.notifications.NotificationItem;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.PrimaryTextView;

import e3.PlayerNameBinding;
import e3.ProductDetails;

import app.billing.LambdaDispatcher;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import app.jalnerex.currentgame.ScoreCell;

import sg.JsonElement;

import jalnerex.model.Leaderboard;

import xe.Pair;
import xe.Unit;

public final class FunctionDispatcher implements kf.Function1 {
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                Throwable e = (Throwable) input;
                lf.Intrinsics.checkNotNullParameter(e, "");
                StringWriter writer = new StringWriter();
                PrintWriter pw = new PrintWriter(writer);
                e.printStackTrace(pw);
                String trace = writer.toString();
                lf.Intrinsics.checkNotNullExpressionValue(trace, "toString(...)");
                return trace;
            }
            case 1: {
                lf.Intrinsics.checkNotNullParameter(((com.vanniktech.feature.billing.Billing.Event) input), "");
                return Unit.INSTANCE;
            }
            case 2: {
                return ((ic.IdHolder) input).getId();
            }
            case 3: {
                NotificationItem item = (NotificationItem) input;
                lf.Intrinsics.checkNotNullParameter(item, "");
                return String.valueOf(item.time);
            }
            case 4: {
                return Color.toHex(((Color) input).value);
            }
            case 5: {
                lf.Intrinsics.checkNotNullParameter((wa.DelegateViewHolder) input, "$this$adapterDelegate");
                return Unit.INSTANCE;
            }
            case 6: {
                Pair pair = (Pair) input;
                int total = ((Leaderboard) pair.first).total;
                double totalValue = total;
                double count = ((Number) pair.second).intValue();
                int constantValue = cc.Constants.value;
                return -(totalValue / count * 100);
            }
            case 7: {
                return ((Leaderboard) input).playerName;
            }
            case 8: {
                lf.Intrinsics.checkNotNullParameter(((List) input), "");
                return ContextScopes.firstOrDefault(((List) input));
            }
            case 9: {
                ScoreCell cell = (ScoreCell) input;
                lf.Intrinsics.checkNotNullParameter(cell, "");
                return cell.getValue();
            }
            case 10: {
                ScoreCell cell = (ScoreCell) input;
                lf.Intrinsics.checkNotNullParameter(cell, "");
                return cell.getValue();
            }
            case 11: {
                ScoreCell cell = (ScoreCell) input;
                lf.Intrinsics.checkNotNullParameter(cell, "");
                return cell.getValue();
            }
            case 12: {
                ScoreCell cell = (ScoreCell) input;
                lf.Intrinsics.checkNotNullParameter(cell, "");
                return cell.getScore() != null;
            }
            case 13: {
                lf.Intrinsics.checkNotNullParameter(((kf.Function1) input), "emit");
                ((kf.Function1) input).invoke("jalnerexPlayerGame");
                return Unit.INSTANCE;
            }
            case 14: {
                lf.Intrinsics.checkNotNullParameter(((kf.Function1) input), "emit");
                ((kf.Function1) input).invoke("");
                return Unit.INSTANCE;
            }
            case 15: {
                lf.Intrinsics.checkNotNullParameter(((kf.Function1) input), "emit");
                ((kf.Function1) input).invoke("");
                return Unit.INSTANCE;
            }
            case 16: {
                return ((JalnerexLeaderboardActivity.LeaderboardItem) input).getId();
            }
            case 17: {
                wa.DelegateViewHolder holder = (wa.DelegateViewHolder) input;
                lf.Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                View itemView = holder.itemView;
                if (itemView == null) {
                    throw new NullPointerException("rootView");
                }
                PlayerNameBinding binding = new PlayerNameBinding((PrimaryTextView) itemView);
                holder.bind(new LambdaDispatcher(11, binding, holder));
                return Unit.INSTANCE;
            }
            case 18: {
                lf.Intrinsics.checkNotNullParameter(((ProductDetails) input), "productDetails");
                billing.ProductDetailsItem item = new billing.ProductDetailsItem(((ProductDetails) input));
                return ImpressionState.wrap(item);
            }
            default: {
                lf.Intrinsics.checkNotNullParameter(((Map.Entry) input), "<destruct>");
                String key = (String) ((Map.Entry) input).getKey();
                JsonElement value = (JsonElement) ((Map.Entry) input).getValue();
                StringBuilder builder = new StringBuilder();
                tg.StringUtils.appendEscaped(builder, key);
                String text = builder.append(':').append(value).toString();
                lf.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            }
        }
    }
}
