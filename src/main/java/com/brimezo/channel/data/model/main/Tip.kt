/*
 * Immutable tip with four strings, built directly or through a fluent Builder whose fields start
 * empty.
 */
package com.brimezo.channel.data.model.main

data class Tip(
    val action: String,
    val title: String,
    val subtitle: String,
    val button: String
) {

    /**
     * Each setter returns the same Builder, so calls chain; fields can change only through these
     * setters.
     */
    class Builder {
        var action: String = ""
            private set

        var title: String = ""
            private set

        var subtitle: String = ""
            private set

        var button: String = ""
            private set

        /**
         * Can be called repeatedly; each call copies the current values, and unset fields come
         * through as empty strings.
         */
        fun build(): Tip {
            return Tip(action, title, subtitle, button)
        }

        fun setAction(action: String): Builder {
            this.action = action
            return this
        }

        fun setButton(button: String): Builder {
            this.button = button
            return this
        }

        fun setSubtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }


    }

}
