package mozilla.components.service.digitalassetlinks

/**
 * A relation that a [Statement] grants to its target asset.
 *
 * @property kindName the relation string as it appears in the statement JSON
 */
enum class Relation(val kindName: String) {
    /**
     * The target app may open all the links of the site.
     */
    HANDLE_ALL_URLS("delegate_permission/common.handle_all_urls"),

    /**
     * The target may be treated as the same origin as the site.
     */
    USE_AS_ORIGIN("delegate_permission/common.use_as_origin"),
}
