package event

/**
 * 悬浮卡片
 */
data class FloatCardEvent(val visible: Boolean)
