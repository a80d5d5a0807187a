@file:JvmName("JalnerexInputKt")

package com.vanniktech.feature.jalnerex.currentgame

/**
 * Zero counts as set, while JalnerexInputEmpty does not.
 */
public fun JalnerexInput.isSet(): Boolean = this is JalnerexInputZero || this is JalnerexInputNumber
