package org.mozilla.fenix.home.sessioncontrol

/**
 * Handles the homepage's collections section; the homepage interactor is one.
 */
interface CollectionInteractor
