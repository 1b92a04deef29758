package mozilla.components.service.digitalassetlinks

/**
 * The site grants [relation] to the asset of [assetDescriptor].
 */
internal data class Statement(
    val relation: Relation,
    val assetDescriptor: AssetDescriptor,
)

/**
 * More statements are published at [include], the address of another statement list.
 */
internal data class IncludeStatement(
    val include: String,
)
