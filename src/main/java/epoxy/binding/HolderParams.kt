/*
 * The constructor parameters are not properties, so the view id, sizes and requests are not
 * stored.
 */
package epoxy.binding

import com.brimezo.channel.GlideRequests
import androidx.annotation.IdRes
import androidx.annotation.Px

class HolderParams<U : GlideRequests>(@IdRes viewId: Int, @Px widthPx: Int, @Px heightPx: Int, requests: U)
