package mozilla.components.feature.fxsuggest

import org.mozilla.experiments.nimbus.Variables

/**
 * The `awesomebar-suggestion-provider` feature. The app reads none of its variables, so it only
 * holds them.
 */
class AwesomebarSuggestionProvider(val _variables: Variables)
