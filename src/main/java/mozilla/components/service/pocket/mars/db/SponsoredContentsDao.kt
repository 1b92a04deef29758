package mozilla.components.service.pocket.mars.db

import androidx.room.RoomDatabase

/**
 * Queries of the `sponsored_content` and `sponsored_content_impressions` tables. Their
 * declarations and generated bodies are not part of this program, so the interface has no members
 * yet.
 */
interface SponsoredContentsDao

/**
 * The generated [SponsoredContentsDao] over [__db]; it holds the database its queries would run on.
 */
internal class SponsoredContentsDao_Impl(
    @Suppress("unused") private val __db: RoomDatabase,
) : SponsoredContentsDao
