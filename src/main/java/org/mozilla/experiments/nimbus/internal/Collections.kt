package org.mozilla.experiments.nimbus.internal

/**
 * The entries of this map over [defaults]: a key given here overrides the default, and a key
 * given only in [defaults] keeps its default.
 */
fun <K, V> Map<K, V>.mergeWith(defaults: Map<K, V>): Map<K, V> = defaults + this

/**
 * This map with each key transformed; entries whose key transforms to null are dropped.
 */
fun <K, V, K1> Map<K, V>.mapKeysNotNull(transform: (K) -> K1?): Map<K1, V> =
    entries.mapNotNull { (key, value) -> transform(key)?.let { it to value } }.toMap()
