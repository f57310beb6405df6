package config

import com.brimezo.channel.Keys

/**
 * Where the app's distribution channel is read from.
 */
object ChannelConfig {
    /** Manifest meta-data key that holds the channel name. */
    @JvmField
    val CHANNEL_KEY: String = Keys.CHANNEL_VALUE
}
