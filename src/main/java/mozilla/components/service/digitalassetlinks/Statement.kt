package mozilla.components.service.digitalassetlinks

/**
 * What a statement list holds: a [Statement], or an [IncludeStatement] pointing to another list.
 */
internal sealed class StatementResult

/**
 * The site grants [relation] to the asset of [assetDescriptor].
 */
internal data class Statement(
    val relation: Relation,
    val assetDescriptor: AssetDescriptor,
) : StatementResult()

/**
 * More statements are published at [include], the address of another statement list.
 */
internal data class IncludeStatement(
    val include: String,
) : StatementResult()
