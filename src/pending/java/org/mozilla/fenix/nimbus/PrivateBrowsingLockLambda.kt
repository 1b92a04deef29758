/*
 * For id 0, reads a PrivateBrowsingLock target's enabled variable; unlike most flags here, it
 * defaults to true. For any other id, calls a boolean callback target with false.
 */
package org.mozilla.fenix.nimbus

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class PrivateBrowsingLockLambda(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as PrivateBrowsingLock).let { `target`._variables.getBool("enabled") ?: true }
      }
      else -> {
          (`target` as (kotlin.Boolean) -> kotlin.Unit?).invoke(false)
          Unit
      }
  }
}
