package org.mozilla.fenix.home.topsites.interactor

/**
 * Handles the homepage's shortcuts section; the homepage interactor is one.
 */
interface TopSiteInteractor
