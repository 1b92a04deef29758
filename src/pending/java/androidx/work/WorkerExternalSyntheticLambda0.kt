package androidx.work

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutNode

class `Worker$$ExternalSyntheticLambda0`(target: Any?, classId: Byte) : () -> Any? {
    @JvmField
    val classId: Byte = classId

    @JvmField
    val target: Any? = target

    override fun invoke(): Any? {
        // The id given at construction selects which lambda body runs.
        when (this.classId.toInt()) {
            0 -> return Worker.`$r8$lambda$opNRPVQx7zi4ENxyGPOIhxFU0oM`(this.target as Worker)
            else -> {
                // Every id other than 0 ends up here, so `target` must be a TextAnnotatedStringNode or
                // the cast throws.
                val textAnnotatedStringNode = this.target as TextAnnotatedStringNode
                // Removing the substitution changes the displayed text, so semantics, measurements
                // and drawing are all invalidated.
                textAnnotatedStringNode.textSubstitution = null
                textAnnotatedStringNode.requireLayoutNode().invalidateSemantics()
                textAnnotatedStringNode.requireLayoutNode().invalidateMeasurements()
                textAnnotatedStringNode.invalidateDraw()
                return true
            }
        }
    }
}
