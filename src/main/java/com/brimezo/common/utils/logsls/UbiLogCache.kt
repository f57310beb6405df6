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

        // Drains every queued entry in insertion order; each entry is removed before it is handed
        // to the producer, so it is not retried here.
        synchronized(logList) {
            while (logList.size > 0) {
                val log = logList.removeFirst()
                producer.log(log)
            }
        }

    }
}
