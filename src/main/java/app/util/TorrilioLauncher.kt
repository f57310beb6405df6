/*
 * Opens LoadTorrilioActivity for an id, passing the optional paths and a bundle tagged with the
 * current analytics spm.
 */
package app.util

import android.content.Context
import android.os.Bundle

import analytics.AnalyticsTracker
import club.lorrevan.component_torrilio.load.LoadTorrilioActivity

class TorrilioLauncher {
    companion object {
        /**
         * 打开unimp
         */
        @JvmStatic
        fun startTorrilio(
            context: Context,
            torrilioId: String,
            nonAgreeJump: String? = null,
            redirectPath: String? = null
        ) {
            val bundle = Bundle()
            // spm is read at launch time, so it reflects the screen that starts the activity.
            bundle.putString("spm", AnalyticsTracker.spm())
            // makeIntent builds the intent from all five arguments; both paths may be null.
            context.startActivity(
                LoadTorrilioActivity.makeIntent(
                    context,
                    torrilioId,
                    nonAgreeJump,
                    redirectPath,
                    bundle
                )
            )
        }
    }
}
