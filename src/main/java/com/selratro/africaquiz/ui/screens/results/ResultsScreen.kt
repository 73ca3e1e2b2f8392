/*
 * Shows the final score of a round and a button that hands control back to the caller to start
 * another.
 */
package com.selratro.africaquiz.ui.screens.results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selratro.africaquiz.ui.theme.DarkNavy
import com.selratro.africaquiz.util.Constants

@Composable
fun ResultsScreen(
    score: Int,
    onPlayAgain: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DarkNavy),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterVertically)
    ) {
        // The denominator comes from QUESTIONS_PER_ROUND rather than from the round itself; with
        // ten questions and seven right it reads 7 / 10.
        Text(text = "$score / ${Constants.QUESTIONS_PER_ROUND}", style = MaterialTheme.typography.headlineLarge)
        // The button label comes from playAgainLabel; the tests find it by the text Play Again.
        Button(onClick = onPlayAgain, content = ComposableSingletons.playAgainLabel)
    }
}
