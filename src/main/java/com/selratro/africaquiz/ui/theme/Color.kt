/*
 * Defines the app's fixed palette as opaque Compose Color constants. Theme.kt maps them onto
 * Material color roles and Type.kt uses them to tint text styles.
 */
package com.selratro.africaquiz.ui.theme

import androidx.compose.ui.graphics.Color

val DarkNavy = Color(0xFF0A1628)
val DarkNavyLight = Color(0xFF152238)
val Gold = Color(0xFFFFD700)
val GoldDark = Color(0xFFB8960F)
val AfricanGreen = Color(0xFF2E7D32)
val AfricanGreenLight = Color(0xFF4CAF50)
val CorrectGreen = Color(0xFF388E3C)
val WrongRed = Color(0xFFD32F2F)
val TextWhite = Color(0xFFECEFF1)
val TextGray = Color(0xFF90A4AE)
val SurfaceDark = Color(0xFF1A2A40)
val CardDark = Color(0xFF1E3150)
