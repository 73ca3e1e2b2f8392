/*
 * Renders the quiz start screen as a centered vertical stack on a dark background, with an emoji
 * badge, a title, a subtitle, a timer-mode switch and a start button. Its only state is a local
 * Boolean. The switch writes that Boolean, and the button hands its current value to the caller
 * through onStartQuiz. Navigation, timing and question loading are all left to that caller;
 * nothing here starts a timer or loads data.
 */
package com.selratro.africaquiz.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selratro.africaquiz.ui.theme.AfricanGreen
import com.selratro.africaquiz.ui.theme.DarkNavy
import com.selratro.africaquiz.ui.theme.Gold
import com.selratro.africaquiz.ui.theme.TextGray
import com.selratro.africaquiz.ui.theme.TextWhite

/**
 * The callback gets the switch position at the moment of the tap. Nothing here stops repeated
 * taps, so it can fire more than once.
 */
@Composable
fun HomeScreen(
    onStartQuiz: (timedMode: Boolean) -> Unit
) {
    // rememberSaveable keeps the toggle across recompositions and when the activity is recreated.
    var timedMode by rememberSaveable { mutableStateOf(false) }

    // Background comes before padding in the chain, so the navy fills the whole screen, including
    // the 32dp inset that keeps the content off the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DarkNavy)
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Globe icon
        Box(
            modifier = Modifier
                .size(120.dp)
                .clip(CircleShape)
                .background(AfricanGreen.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            // The 64sp glyph sits inside the 120dp circle, leaving a tinted ring around it.
            Text(
                text = "🌍",
                fontSize = 64.sp
            )
        }

        // The gaps shrink from 32dp to 8dp so the title and subtitle read as one group.
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = "Africa Quiz",
            style = MaterialTheme.typography.headlineLarge,
            color = Gold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = "Test your knowledge of\nAfrican capital cities",
            style = MaterialTheme.typography.bodyLarge,
            color = TextGray,
            textAlign = TextAlign.Center
        )

        // The 48dp gap visually separates the header from the controls below.
        Spacer(modifier = Modifier.height(48.dp))

        // Timed mode toggle
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With SpaceBetween on the row, this two-line label sits at the left edge and the
            // switch at the right.
            Column {
                Text(
                    text = "Countdown Timer",
                    style = MaterialTheme.typography.titleMedium,
                    color = TextWhite
                )
                // This is fixed text; no duration is passed to onStartQuiz, so if the timer length
                // is set elsewhere, this label has to be kept in step by hand.
                Text(
                    text = "15 seconds per question",
                    style = MaterialTheme.typography.bodyMedium,
                    color = TextGray
                )
            }
            // The switch is controlled. It shows timedMode and only changes when onCheckedChange
            // writes the new value back; without that write it would snap back on every toggle.
            Switch(
                checked = timedMode,
                onCheckedChange = { timedMode = it },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Gold,
                    checkedTrackColor = Gold.copy(alpha = 0.3f),
                    uncheckedThumbColor = TextGray,
                    uncheckedTrackColor = TextGray.copy(alpha = 0.3f)
                )
            )
        }

        // The 32dp gap keeps the start button clear of the toggle card.
        Spacer(modifier = Modifier.height(32.dp))

        // The lambda reads the delegated state when clicked, not when composed, so it always sends
        // the latest toggle value.
        Button(
            onClick = { onStartQuiz(timedMode) },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Gold,
                contentColor = DarkNavy
            )
        ) {
            // DarkNavy is set here as well as in contentColor, so the label color does not depend
            // on the button's defaults.
            Text(
                text = "Start Quiz",
                style = MaterialTheme.typography.titleMedium,
                color = DarkNavy
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // This summary is a literal string. The question and country counts are not derived from
        // any data on this screen.
        Text(
            text = "10 questions • 54 African countries",
            style = MaterialTheme.typography.bodyMedium,
            color = TextGray
        )
    }
}
