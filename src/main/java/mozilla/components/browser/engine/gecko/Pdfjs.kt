package mozilla.components.browser.engine.gecko

import org.mozilla.experiments.nimbus.Variables

/**
 * The `pdfjs` feature. The app reads none of its variables, so it only holds them.
 */
class Pdfjs(val _variables: Variables)
