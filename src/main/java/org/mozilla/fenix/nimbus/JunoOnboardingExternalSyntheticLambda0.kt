/*
 * Converts a value by classId: 0 makes a JSON object from an OnboardingCardData, and any other id
 * casts the value to String.
 */
package org.mozilla.fenix.nimbus

class JunoOnboardingExternalSyntheticLambda0(
    val classId: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (classId.toInt()) {
            0 -> (value as OnboardingCardData).toJSONObject()
            else -> value as String
        }
}
