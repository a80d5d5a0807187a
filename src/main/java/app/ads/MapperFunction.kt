/*
 * Another variant-switched function class, with the same rule that invoke casts its argument to
 * the type its variant expects. It negates booleans, maps billing results to message resources,
 * formats notification summaries, extracts ids and sort keys, emits fixed event names and reports
 * errors. It also configures a serializer builder whose module can decode ScoreCell subtypes.
 */
package app.ads

import app.jalnerex.currentgame.EmptyCell
import app.jalnerex.currentgame.NumberCell
import app.jalnerex.currentgame.ScoreCell
import app.jalnerex.currentgame.ZeroCell
import app.jalnerex.ui.Identifiable
import com.vanniktech.feature.billing.Billing
import com.vanniktech.feature.notifications.LocalNotificationsSummary
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity
import com.vanniktech.jalnerex.R
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import logging.RxLog
import jalnerex.model.Leaderboard

/** Shared function implementation; [variant] selects which behavior [invoke] runs. */
class MapperFunction(@JvmField val variant: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Any?): Any? {
    when (this.variant) {
      0 -> return run {
        // A null argument throws NullPointerException here rather than being treated as false.
        val booleanValue: Boolean = (p as Boolean?)!!
        booleanValue.not()
      }

      1 -> return run {
        @Suppress("NAME_SHADOWING")
        val p: Billing.Status = (p as Billing.Status)
        // Cancelled gets 0 instead of a string resource, and the status is kept in the pair for
        // the caller.
        val message: Int = when (p) {
          Billing.Status.NotSupported -> R.string.billing_not_supported
          Billing.Status.Cancelled -> 0
          Billing.Status.Success -> R.string.ads_removal_success
        }
        Pair(p, message)
      }

      // For three pending notifications this gives "3x @ " followed by scheduledAt.
      2 -> return run {
        val localNotificationsSummary: LocalNotificationsSummary =
          (p as LocalNotificationsSummary)
        "${localNotificationsSummary.notifications.size}x @ ${localNotificationsSummary.scheduledAt}"
      }

      3 -> return run {
        (p as Identifiable).id
      }

      4 -> return run {
        @Suppress("NAME_SHADOWING")
        val p: sg.e_2 = p as sg.e_2
        p.a = false
        p.c = true
        p.d = true
        p.o = false
        p.e = false
        p.p = true
        // The polymorphic block lets a ScoreCell-typed value be encoded and decoded as NumberCell,
        // EmptyCell or ZeroCell; any other subclass fails at runtime.
        p.q = SerializersModule {
          polymorphic(ScoreCell::class) {
            subclass(NumberCell::class, NumberCell.serializer())
            subclass(EmptyCell::class, EmptyCell.serializer())
            subclass(ZeroCell::class, ZeroCell.serializer())
          }
        }
        Unit
      }

      5 -> return run {
        val pair: Pair<*, *> = p as Pair<*, *>
        // Sorts by the pair's second value, which may be null.
        pair.second as Comparable<*>?
      }

      6 -> return run {
        val leaderboard: Leaderboard = p as Leaderboard
        // Negated so higher totals sort first: a total of 12 becomes -12.
        leaderboard.total.unaryMinus()
      }

      7 -> return run {
        val scoreCell: ScoreCell = (p as ScoreCell)
        scoreCell.hasValue()
      }

      8 -> return run {
        val scoreCell: ScoreCell = (p as ScoreCell)
        scoreCell.hasValue()
      }

      // Variants 7 to 10 are identical.
      9 -> return run {
        val scoreCell: ScoreCell = (p as ScoreCell)
        scoreCell.hasValue()
      }

      10 -> return run {
        val scoreCell: ScoreCell = (p as ScoreCell)
        scoreCell.hasValue()
      }

      11 -> return run {
        val emit: Function1<String?, Unit?> = p as Function1<String?, Unit?>
        emit("jalnerexGame")
        Unit
      }

      12 -> return run {
        val emit: Function1<String?, Unit?> = p as Function1<String?, Unit?>
        emit("jalnerexPlayer")
        Unit
      }

      13 -> return run {
        (p as JalnerexLeaderboardActivity.LeaderboardItem).id
      }

      14 -> return run {
        @Suppress("NAME_SHADOWING")
        val p: Throwable = p as Throwable
        RxLog.report(p)
        Unit
      }

      else -> return run {
        p as ClassSerialDescriptorBuilder
        Unit
      }
    }
  }
}
