/*
 * Fixed quiz round settings and asset file paths, shared as compile-time constants.
 */
package com.selratro.africaquiz.util

object Constants {
    const val QUESTIONS_PER_ROUND = 10
    const val TIMER_DURATION_SECONDS = 15
    const val NUM_CHOICES = 4
    /**
     * Given in milliseconds, unlike the timer duration above, which is in seconds.
     */
    const val ANSWER_DELAY_MS = 2000L
    const val DATA_ASSET_PATH = "african_capitals.json"
    const val GLOBE_ASSET_PATH = "globe/index.html"
}
