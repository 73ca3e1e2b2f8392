/*
 * Loads the country-to-capital map from a JSON asset and turns it into a round of multiple-choice
 * questions.
 */
package com.selratro.africaquiz.ui.screens.quiz

import android.content.Context
import com.selratro.africaquiz.util.Constants
import org.json.JSONObject

data class Question(val country: String, val capital: String, val choices: List<String>)

fun loadCapitals(context: Context): Map<String, String> {
    val json = JSONObject(context.assets.open(Constants.DATA_ASSET_PATH).bufferedReader().use { it.readText() })
    return json.keys().asSequence().associateWith { json.getString(it) }
}

/** Different countries, each with its capital among other countries' capitals, in random order. */
fun buildRound(capitals: Map<String, String>): List<Question> =
    capitals.keys.shuffled().take(Constants.QUESTIONS_PER_ROUND).map { country ->
        val capital = capitals.getValue(country)
        // Distractors exclude the answer and repeats, so a question gets NUM_CHOICES - 1 other
        // capitals plus the right one when enough exist, and fewer otherwise.
        val others = capitals.values.filter { it != capital }.distinct().shuffled()
        Question(country, capital, (others.take(Constants.NUM_CHOICES - 1) + capital).shuffled())
    }
