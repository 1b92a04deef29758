package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.Variables

/**
 * The `account-sync-decouple-m1` feature. The app reads none of its variables, so it only holds them.
 */
class AccountSyncDecoupleM1(val _variables: Variables)
