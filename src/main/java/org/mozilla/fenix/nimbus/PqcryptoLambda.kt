/*
 * For id 0, reads postQuantumKeyExchangeEnabled from a Pqcrypto target, passing null through when
 * it is unset. For any other id, calls a boolean callback target with false.
 */
package org.mozilla.fenix.nimbus

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class PqcryptoLambda(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as Pqcrypto).let { `target`._variables.getBool("postQuantumKeyExchangeEnabled") }
      }
      else -> {
          (`target` as (kotlin.Boolean) -> kotlin.Unit?).invoke(false)
          Unit
      }
  }
}
