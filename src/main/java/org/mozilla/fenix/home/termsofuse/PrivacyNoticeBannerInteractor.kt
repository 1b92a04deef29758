package org.mozilla.fenix.home.termsofuse

/**
 * Handles the privacy notice banner of the homepage's banner section; the homepage interactor is
 * one.
 */
interface PrivacyNoticeBannerInteractor
