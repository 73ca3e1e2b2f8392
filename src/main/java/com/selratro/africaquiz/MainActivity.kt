/*
 * Hosts the whole quiz in one activity and picks a screen from three pieces of Compose state: home
 * when there is no round, the quiz while a round is set, and results once a score arrives.
 * Starting a round clears the score and builds a fresh question list from the capital map, which
 * is read from assets the first time a round starts.
 */
package com.selratro.africaquiz

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.selratro.africaquiz.ui.screens.home.HomeScreen
import com.selratro.africaquiz.ui.screens.quiz.Question
import com.selratro.africaquiz.ui.screens.quiz.QuizScreen
import com.selratro.africaquiz.ui.screens.quiz.buildRound
import com.selratro.africaquiz.ui.screens.quiz.loadCapitals
import com.selratro.africaquiz.ui.screens.results.ResultsScreen
import com.selratro.africaquiz.ui.theme.AfricaQuizTheme

class MainActivity : ComponentActivity() {
    private val capitals by lazy { loadCapitals(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AfricaQuizTheme {
                var timedMode by remember { mutableStateOf(false) }
                var round by remember { mutableStateOf<List<Question>>(emptyList()) }
                var score by remember { mutableStateOf<Int?>(null) }
                val startRound = { timed: Boolean ->
                    timedMode = timed
                    score = null
                    round = buildRound(capitals)
                }
                when {
                    // Score is checked first because the finished round stays non-empty; Play
                    // Again reuses the last timer choice.
                    score != null -> ResultsScreen(score!!, onPlayAgain = { startRound(timedMode) })
                    round.isNotEmpty() -> QuizScreen(round, timedMode, onFinished = { score = it })
                    else -> HomeScreen(onStartQuiz = startRound)
                }
            }
        }
    }
}
