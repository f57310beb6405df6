/*
 * An immutable event that carries two string ids and an integer praise count.
 */
package event

data class VideoEvent(
    val pitId: String,
    val mediaId: String,
    val praise: Int //点赞
)
