/*
 * Calls the login form's mapper and combiner functions directly, drives EditorActionListener with
 * a real Button and EditText under Robolectric, and round-trips TutorialPage values through a
 * Parcel.
 */
package com.telreto.android.login

import android.app.Application
import android.os.Parcel
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import app.onboarding.TutorialPage
import base.EditorActionListener
import combiners.CombinerLambdas
import lambdas.FieldLambdas
import login.LoginMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Login form rules: when done is enabled, what the keyboard's done key does, tutorial pages in arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFormTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun doneNeedsBothFieldsFilled() {
        // A single character already passes the email mapper, while an empty password fails.
        assertEquals(true, FieldLambdas.emailValidMapper("a"))
        assertEquals(false, FieldLambdas.passwordValidMapper(""))
        // Both fields valid gives true; one invalid field gives false.
        assertEquals(true, CombinerLambdas.fieldStateCombiner(true, true))
        assertEquals(false, CombinerLambdas.fieldStateCombiner(true, false))
        // a tap logs in normally, a retry forces the login
        assertEquals(false, LoginMappers.clickMapper(Unit))
        assertEquals(true, LoginMappers.progressMapper(Unit))
    }

    @Test
    fun keyboardDoneClicksTheButtonOtherActionsPass() {
        var clicks = 0
        // The click listener only counts taps, so the asserts below can see whether the editor
        // action pressed the button.
        val button = Button(context).apply { setOnClickListener { clicks++ } }
        val listener = EditorActionListener(button)
        val field = EditText(context)
        // IME_ACTION_NEXT is not handled: returning false leaves it to the system, and the button
        // stays unclicked.
        assertFalse(listener.onEditorAction(field, EditorInfo.IME_ACTION_NEXT, null))
        assertEquals(0, clicks)
        // IME_ACTION_DONE is consumed and clicks the button exactly once.
        assertTrue(listener.onEditorAction(field, EditorInfo.IME_ACTION_DONE, null))
        assertEquals(1, clicks)
    }

    @Test
    fun tutorialPagesSurviveTheArgumentsParcel() {
        val parcel = Parcel.obtain()
        parcel.writeTypedList(listOf(TutorialPage.TRACK, TutorialPage.PREMIUM))
        parcel.setDataPosition(0)
        // The pages are read back with their CREATOR after the rewind, and the parcel is recycled
        // only after the list has been built.
        val pages = parcel.createTypedArrayList(TutorialPage.CREATOR)
        parcel.recycle()
        assertEquals(listOf(TutorialPage.TRACK, TutorialPage.PREMIUM), pages)
    }
}
