package mozilla.components.browser.engine.gecko.prompt

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession.PromptDelegate.BasePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse

/**
 * Dismisses this prompt into [geckoResult], unless the prompt was answered already.
 */
fun BasePrompt.dismissSafely(geckoResult: GeckoResult<PromptResponse>) {
    if (!isComplete) {
        geckoResult.complete(dismiss())
    }
}
