package org.mozilla.fenix.home

import mozilla.components.concept.sync.AccountObserver

/**
 * The home screen's observer of the user's account, registered with the account manager while
 * the [fragment]'s view lasts.
 */
class HomeFragmentAccountObserver(val fragment: HomeFragment) : AccountObserver
