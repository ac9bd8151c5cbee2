/*
 * One row of the themes table, keyed by id; Room stores each Boolean column as the integer 0 or 1.
 */
package core.music.app.storage.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "themes")
data class ThemeEntity(
    @PrimaryKey val id: Int,
    val isFree: Boolean,
    val name: String,
    val imagePath: String,
    val blurRadius: Int,
    val alpha: Float,
    val isRecommendType: Boolean,
)
