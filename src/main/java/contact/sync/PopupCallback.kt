/*
 * Receives a token for each handled contact and one final completion signal.
 */
package contact.sync

interface PopupCallback {
    fun onTokenReady(token: String)
    /** 权限、弹窗流程处理完毕（成功/拒绝/取消均包含） */
    fun onFinished()
}
