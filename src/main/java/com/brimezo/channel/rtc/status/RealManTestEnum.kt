package com.brimezo.channel.rtc.status

/**
 * Result of the real-person check of a recorded verification video, by the status the server
 * gives: passed, not a real person, bank card check failed.
 */
enum class RealManTestEnum(val status: Int) {
    SUCCESS(1),
    REAL_FAILED(2),
    BANK_FAILED(3)
}
