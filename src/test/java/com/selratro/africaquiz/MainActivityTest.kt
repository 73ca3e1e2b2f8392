/*
 * Drives the real activity under Robolectric and checks the screens through the Compose semantics
 * tree. Each test gets its own activity and moves main-looper time forward by hand, so delays in
 * the quiz effect run only when idle is called. Helpers find nodes by text, click them through
 * their OnClick action, and answer questions by looking up the correct capital in the same asset
 * map.
 */
package com.selratro.africaquiz

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.selratro.africaquiz.ui.screens.quiz.buildRound
import com.selratro.africaquiz.ui.screens.quiz.loadCapitals
import com.selratro.africaquiz.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val capitals by lazy { loadCapitals(controller.get()) }

    /**
     * Advances the paused main-looper clock so pending recompositions and coroutine delays that
     * have come due can run.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun nodes(): List<SemanticsNode> {
        // The content view's first child is the Compose host, and that host's first child is the
        // root that exposes the semantics owner.
        val composeView = controller.get().requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Merged semantics fold a button's label into the button node, so one node carries both
        // the text and OnClick.
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(Text).orEmpty().map { it.text }

    private fun shows(vararg texts: String) = assertTrue(nodes().flatMap { it.texts() }.containsAll(texts.asList()))

    private fun switch() = nodes().first { ToggleableState in it.config }

    /**
     * With no argument this toggles the timer switch.
     */
    private fun click(node: SemanticsNode = switch()) {
        node.config[OnClick].action!!()
        idle()
    }

    private fun click(text: String) = click(nodes().first { text in it.texts() })

    private fun answer(right: Boolean) {
        val question = nodes().flatMap { it.texts() }.first { it.startsWith("What is the capital of ") }
        val capital = capitals.getValue(question.removeSurrounding("What is the capital of ", "?"))
        // Clicks the first clickable node whose text includes the right capital, or, for a wrong
        // answer, the first one that does not.
        click(nodes().first { OnClick in it.config && (capital in it.texts()) == right })
        // Waits out the answer pause so the next question is showing, or the results screen after
        // the last one.
        idle(Constants.ANSWER_DELAY_MS)
    }

    @Test
    fun launchesHomeScreenInTheAppTheme() {
        assertEquals(R.style.Theme_AfricaQuiz, controller.get().applicationInfo.theme)
        shows("Africa Quiz", "Countdown Timer", "Start Quiz")
        assertEquals(androidx.compose.ui.state.ToggleableState.Off, switch().config[ToggleableState])
    }

    @Test
    fun roundHasDifferentCountriesAndDifferentChoicesWithTheAnswer() {
        assertEquals(54, capitals.size)
        repeat(20) {
            val round = buildRound(capitals)
            assertEquals(Constants.QUESTIONS_PER_ROUND, round.map { it.country }.distinct().size)
            round.forEach {
                assertEquals(Constants.NUM_CHOICES, it.choices.distinct().size)
                assertEquals(capitals[it.country], it.capital)
                assertTrue(it.capital in it.choices && capitals.values.containsAll(it.choices))
            }
        }
    }

    @Test
    fun startQuizAsksQuestionOneAndScoresOnlyRightPicks() {
        click("Start Quiz")
        shows("Question 1 of 10", "Score: 0")
        answer(right = true)
        shows("Question 2 of 10", "Score: 1")
        answer(right = false)
        shows("Question 3 of 10", "Score: 1")
    }

    @Test
    fun timedQuestionCountsAsWrongAtZeroAndTheRoundGoesOn() {
        click()
        click("Start Quiz")
        // Lets the full countdown run plus a margin; the question then ends with an empty pick, so
        // the score stays 0 while the answer pause runs.
        idle(Constants.TIMER_DURATION_SECONDS * 1000L + 500)
        shows("0s", "Question 1 of 10", "Score: 0")
        idle(Constants.ANSWER_DELAY_MS)
        // A new question restarts the countdown from its full value.
        shows("15s", "Question 2 of 10")
    }

    @Test
    fun resultsShowTheScoreAndPlayAgainStartsANewRound() {
        click("Start Quiz")
        // Seven right answers and then three wrong ones give 7 / 10.
        repeat(Constants.QUESTIONS_PER_ROUND) { answer(right = it < 7) }
        shows("7 / 10")
        click("Play Again")
        shows("Question 1 of 10", "Score: 0")
    }

    @Test
    fun timerChoiceSurvivesRecreation() {
        click()
        controller.recreate()
        click("Start Quiz")
        shows("15s")
    }
}
