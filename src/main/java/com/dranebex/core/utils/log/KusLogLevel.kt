package com.dranebex.core.utils.log

/**
 * Dranebex logs a few levels
 *
 * @param level currently Dranebex log levels are:
 *
 * 1 - Log errors
 * 2 - Log info
 * 3 - Log debug messages
 * 4 - Log everything
 **/
enum class KusLogLevel(var level: Int) {
    Error(1),
    Info(2),
    Debug(3),
    All(4),

    ;

    companion object {
        /**
         * Returns null for any number outside 1 to 4, such as 0 or 5.
         */
        fun fromLevel(level: Int): KusLogLevel? = KusLogLevel.entries.find { it.level == level }
    }
}
