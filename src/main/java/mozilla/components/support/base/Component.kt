package mozilla.components.support.base

/**
 * The components that emit [mozilla.components.support.base.facts.Fact]s.
 */
enum class Component {
    FEATURE_LISTENTOPAGE,
}
