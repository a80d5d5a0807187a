/*
 * Small RxJava helpers: += on a CompositeDisposable adds to it, and subscribeThrowing takes only a
 * success callback and turns any error into an OnErrorNotImplementedException thrown from the
 * error handler.
 */
package com.vanniktech.rx

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
  add(disposable)
}

/**
 * Subscribes with [onNext] only; an error is rethrown instead of being swallowed.
 */
fun <T : Any> Observable<T>.subscribeThrowing(onNext: (T) -> Unit): Disposable = subscribe(onNext) { throw OnErrorNotImplementedException(it) }

/**
 * Same as the Observable version, for a Single's one success value.
 */
fun <T : Any> Single<T>.subscribeThrowing(onSuccess: (T) -> Unit): Disposable = subscribe(onSuccess) { throw OnErrorNotImplementedException(it) }
