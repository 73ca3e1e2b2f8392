/*
 * Holds a composable lambda that draws the results screen's "Play Again" label. It takes
 * labelLarge from the current MaterialTheme, and its explicit DarkNavy color replaces that style's
 * TextWhite.
 */
package com.selratro.africaquiz.ui.screens.results

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.selratro.africaquiz.ui.theme.DarkNavy

/**
 * The lambda is stored in an object, so it is built once and every caller shares it.
 */
internal object ComposableSingletons {
    // Label of the "Play Again" button on the results screen
    val playAgainLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Play Again",
            color = DarkNavy,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
