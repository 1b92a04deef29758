/*
 * Stand-in for the browser engine's session, which no registry serves: only the prompts that the
 * app's code dismisses.
 */
package org.mozilla.geckoview

/**
 * A browsing session of the engine.
 */
class GeckoSession {
    /**
     * The prompts that a page asks the app to show.
     */
    interface PromptDelegate {
        /**
         * The answer handed back to the engine for a prompt.
         */
        class PromptResponse

        /**
         * A prompt, answered once.
         */
        abstract class BasePrompt {
            /**
             * True once the prompt was answered.
             */
            var isComplete = false
                private set

            /**
             * Answers the prompt by dismissing it.
             */
            fun dismiss(): PromptResponse {
                isComplete = true
                return PromptResponse()
            }
        }

        /**
         * A request to fill a form field with one of the saved values of type [T].
         */
        class AutocompleteRequest<T> : BasePrompt()
    }
}
