/*
 * Keeps the current text size in a BehaviorSubject seeded from JalnerexPreferences; next() has the
 * preferences move to the following size and emits it, and changes() replays the latest size to
 * each new subscriber.
 */
package com.vanniktech.feature.jalnerex.currentgame

import com.vanniktech.feature.jalnerex.JalnerexPreferences
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.subjects.BehaviorSubject

class JalnerexTextSizePreference(private val jalnerexPreferences: JalnerexPreferences) {
  private val subject: BehaviorSubject<JalnerexTextSize> = BehaviorSubject.createDefault(jalnerexPreferences.jalnerexTextSize)

  fun next() = subject.onNext(jalnerexPreferences.nextJalnerexTextSize())

  @CheckReturnValue fun changes(): Observable<JalnerexTextSize> = subject.hide()

  companion object {
    const val SERVICE = "JalnerexTextSizePreference"
  }
}
