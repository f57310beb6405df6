package com.brimezo.common.utils.logsls

/**
 * Bounded buffer: once capability entries are held, each new log evicts the oldest, so with the
 * default 100 the 101st add drops the first.
 */
class UbiLogCache(private val capability: Int = 100) {
    private val logList = mutableListOf<UbiLog>()

    init {
        if (capability <= 0) {
            throw IllegalArgumentException("The capability can not less than 1")
        }
    }

    fun addLog(log: UbiLog) {
        synchronized(logList) {
            if (logList.size >= capability) {
                logList.removeFirst()
            }
            logList.add(log)
        }
    }

    fun clearLog() {
        synchronized(logList) {
            logList.clear()
        }
    }

    fun sendLogs(producer: UbiLogProducer) {
        if (logList.size <= 0) return

        // Drains the queued entries in insertion order; an entry the producer does not take (it
        // has no client yet) stays queued with those after it for the next call.
        synchronized(logList) {
            while (logList.size > 0) {
                val log = logList.first()
                if (!producer.log(log)) break
                logList.removeFirst()
            }
        }

    }
}
