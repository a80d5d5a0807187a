/*
 * Implements many small one-argument lambdas in a single class, each picked by the integer variant
 * given at construction. invoke casts its untyped argument to the type that variant expects, so
 * any other argument type throws ClassCastException. The variants cover leaderboard sort keys,
 * ScoreCell checks, fixed event names, error logging, serializer descriptor setup and serializer
 * lookup by class.
 */
package app.ads

import app.jalnerex.currentgame.LeaderboardSupplier
import app.jalnerex.currentgame.ScoreCell
import app.jalnerex.ui.JalnerexPlayersItem
import com.vanniktech.ui.Color
import entries.Box
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import logging.RxLog
import records.Holder
import jalnerex.model.Leaderboard
import kotlin.reflect.KClass

/** Shared function implementation; [variant] selects which behavior [invoke] runs. */
class DispatchFunction(@JvmField val variant: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Any?): Any? {
    when (this.variant) {
      // Ignores its argument; RewardedAdCallback uses this variant as the fallback failure
      // handler.
      0 -> return run {
        p as AdResult
        Unit
      }

      1 -> return run {
        p as sg.e_2
        p.a = false
        p.c = true
        p.d = true
        p.o = false
        p.e = false
        Unit
      }

      // Negates the total so an ascending sort puts higher totals first, e.g. totals 12 and 5 give
      // keys -12 and -5.
      2 -> return run {
        p as Pair<*, *>
        val leaderboard: Leaderboard = p.first as Leaderboard
        leaderboard.total.unaryMinus()
      }

      3 -> return run {
        p as Leaderboard
        p.player
      }

      4 -> return run {
        p as ScoreCell
        p.hasValue()
      }

      5 -> return run {
        p as ScoreCell
        p.hasValue()
      }

      6 -> return run {
        p as Array<*>
        // Elements that are not ScoreCell are dropped before the list is passed on.
        val cells = p.filterIsInstance<ScoreCell>()
        ah.f_2.c0(cells)
      }

      7 -> return run {
        val emit: Function1<String?, Unit?> = p as Function1<String?, Unit?>
        emit("jalnerexGame")
        Unit
      }

      8 -> return run {
        p as Function1<String?, Unit?>
        p("jalnerexGame")
        Unit
      }

      9 -> return run {
        p as y2.c_2
        // Throws NullPointerException if getString(0) returns null.
        p.getString(0)!!
      }

      10 -> return run {
        p as Function1<String?, Unit?>
        p("jalnerexPlayer")
        Unit
      }

      11 -> return run {
        p as wa.a_2<*>
        // NONE mode skips synchronization, so both delegates must be read from one thread; each
        // factory runs only on its first read.
        val mode = LazyThreadSafetyMode.NONE
        val screenDelegate = lazy(mode, ScreenFactoryFunction(p, 3))
        val playersDelegate = lazy(mode, LeaderboardSupplier(p, 2))
        p.a(
          DispatchCallback(
            p,
            screenDelegate,
            playersDelegate,
            3
          )
        )
        Unit
      }

      12 -> return run {
        p as JalnerexPlayersItem
        p.label()
      }

      13 -> return run {
        p as Box
        p.value as Comparable<*>
      }

      14 -> return run {
        RxLog.report(p as Throwable)
        Unit
      }

      15 -> return run {
        p as Holder
        tf.p_2.V0(p.value.toString(), 2)
      }

      16 -> return run {
        // Only checks that the argument is an Int and returns Unit.
        p as Int
        Unit
      }

      17 -> return run {
        // Declares the two Color fields, light and dark, both required, in that order.
        p as ClassSerialDescriptorBuilder
        p.element("light", Color.serializer().descriptor, emptyList(), false)
        p.element("dark", Color.serializer().descriptor, emptyList(), false)
        Unit
      }

      18 -> return run {
        p as Throwable
        val log = lh.a_2.a
        log.k("RxJava")
        log.g(p)
        Unit
      }

      else -> return run {
        // Falls back to ng.e_2 when no serializer is found and ah.f_2.I accepts the class.
        val kClass = p as KClass<Any>
        var serializer: KSerializer<Any>? = androidx.activity.c0_2.G(kClass)
        if (serializer == null) {
          serializer = if (ah.f_2.I(kClass)) ng.e_2(kClass) else null
        }
        // Returns null when neither lookup yields a serializer.
        if (serializer != null) og.a_2.c(serializer) else null
      }
    }
  }
}
