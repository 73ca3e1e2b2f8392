/*
 * Runs one round: it shows the current question, lets the player pick one capital, colours the
 * answer, then after a pause moves on or reports the score. A single effect keyed on the question
 * index and on whether the question is answered drives both the pause and, in timed mode, a
 * per-second countdown that ends the question with no right answer when it reaches zero. All state
 * lives in remember, so it resets only when the screen leaves composition, as happens between
 * rounds.
 */
package com.selratro.africaquiz.ui.screens.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selratro.africaquiz.ui.theme.CardDark
import com.selratro.africaquiz.ui.theme.CorrectGreen
import com.selratro.africaquiz.ui.theme.DarkNavy
import com.selratro.africaquiz.ui.theme.Gold
import com.selratro.africaquiz.ui.theme.WrongRed
import com.selratro.africaquiz.util.Constants
import kotlinx.coroutines.delay

@Composable
fun QuizScreen(
    questions: List<Question>,
    timedMode: Boolean,
    onFinished: (score: Int) -> Unit
) {
    var index by remember { mutableStateOf(0) }
    var score by remember { mutableStateOf(0) }
    // The capital picked, "" when the countdown ran out, null while the question is open.
    var picked by remember { mutableStateOf<String?>(null) }
    var secondsLeft by remember { mutableStateOf(Constants.TIMER_DURATION_SECONDS) }
    // Needs a non-empty list; the caller only shows this screen when the round has questions, and
    // the index never passes lastIndex.
    val question = questions[index]
    val answered = picked != null

    // Changing either key cancels the running coroutine, so a click during the countdown stops it,
    // and moving to the next question starts a new one.
    LaunchedEffect(index, answered) {
        if (answered) {
            delay(Constants.ANSWER_DELAY_MS)
            if (index < questions.lastIndex) {
                index++
                picked = null
            } else {
                // On the last question the index stays put, and the caller receives the final
                // score, which already includes this answer.
                onFinished(score)
            }
        } else if (timedMode) {
            // Reset here rather than on click so each new question starts with the full time.
            secondsLeft = Constants.TIMER_DURATION_SECONDS
            while (secondsLeft > 0) {
                delay(1000)
                secondsLeft--
            }
            picked = ""
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DarkNavy)
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        Text(text = "Question ${index + 1} of ${questions.size}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Score: $score", style = MaterialTheme.typography.titleMedium)
        if (timedMode) {
            Text(text = "${secondsLeft}s", style = MaterialTheme.typography.titleLarge, color = Gold)
        }
        Text(
            text = "What is the capital of ${question.country}?",
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )
        question.choices.forEach { choice ->
            val color = when {
                // The right capital turns green after any answer, including a timeout, and a wrong
                // pick turns red.
                answered && choice == question.capital -> CorrectGreen
                answered && choice == picked -> WrongRed
                else -> CardDark
            }
            Button(
                onClick = {
                    picked = choice
                    if (choice == question.capital) score++
                },
                enabled = !answered,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = color, disabledContainerColor = color)
            ) {
                Text(text = choice)
            }
        }
    }
}
