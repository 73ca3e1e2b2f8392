/*
 * Wraps content in MaterialTheme using one fixed dark color scheme and the app's Typography.
 * Screens then read colors and text styles through MaterialTheme rather than the raw palette
 * constants.
 */
package com.selratro.africaquiz.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Only this dark scheme exists and the system light or dark setting is never checked, so the app
 * always looks the same; roles not listed keep darkColorScheme defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Gold,
    onPrimary = DarkNavy,
    primaryContainer = GoldDark,
    secondary = AfricanGreen,
    onSecondary = TextWhite,
    secondaryContainer = AfricanGreenLight,
    background = DarkNavy,
    onBackground = TextWhite,
    surface = SurfaceDark,
    onSurface = TextWhite,
    surfaceVariant = CardDark,
    onSurfaceVariant = TextGray,
    error = WrongRed,
    onError = TextWhite
)

@Composable
fun AfricaQuizTheme(content: @Composable () -> Unit) {
    // The results label's MaterialTheme.typography.labelLarge lookup resolves to Type.kt's style
    // only under this wrapper.
    MaterialTheme(
        colorScheme = DarkColorScheme,
        typography = Typography,
        content = content
    )
}
