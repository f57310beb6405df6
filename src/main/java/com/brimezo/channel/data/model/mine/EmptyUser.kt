package com.brimezo.channel.data.model.mine

/**
 * No user signed in: every field empty. AppUserUtils gives it for an empty or unreadable store.
 */
object EmptyUser : User()
