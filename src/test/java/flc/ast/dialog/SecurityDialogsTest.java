/*
 * Tests the lock and recovery dialogs. These are the passcode pad, which is checked against a
 * passcode saved in the default SharedPreferences, the new-password form, and the security
 * question form in its set and forget modes. Rejected input is checked through the last toast, and
 * the dialog must stay open with the listener not called. Accepted input is checked through the
 * log of listener calls.
 */
package flc.ast.dialog;

import static flc.ast.Parts.*;
import static org.junit.Assert.*;

import android.app.*;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Run;

import gyjf.hhjc.suvd.R;

@RunWith(RobolectricTestRunner.class)
public class SecurityDialogsTest {

    @Test
    public void passcodeClosesOnlyOnSavedDigits() {
        Activity a = screen();
        // The dialog compares the digits typed with this saved value.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putString("myPassword", "2580").commit();
        InputPasswordDialog d = new InputPasswordDialog(a);
        d.show();
        d.onBackPressed(); // the back key leaves the lock showing
        // too few, then wrong (2581, cleared), then right
        for (String keys : new String[]{"25", "81", "2580"}) {
            // The lock stays open after "25" (too few) and after "2581" (wrong). Only "2580"
            // closes it.
            assertTrue(d.isShowing());
            for (char c : keys.toCharArray()) {
                // Each digit key is found in the pad's view tree by its label.
                tap(d.findViewById(R.id.passcodeView), c + "");
            }
        }
        assertFalse(d.isShowing());
    }

    @Test
    public void setPassword() {
        SetPasswordDialog d = new SetPasswordDialog(screen());
        d.setListener(rec(SetPasswordDialog.PasswordListener.class));
        d.show();
        EditText[] f = {d.findViewById(R.id.etPwd), d.findViewById(R.id.etAgainPwd)};
        int[] eye = {R.id.ivPwdShow, R.id.ivAgainPwdShow};
        for (int i = 0; i < 2; i++) {
            // One eye toggles only its own field. A second click masks that field again, so both
            // are masked before the other eye is tried.
            d.findViewById(eye[i]).performClick();
            assertTrue(!masked(f[i]) && masked(f[1 - i]));
            d.findViewById(eye[i]).performClick();
            assertTrue(masked(f[0]) && masked(f[1]));
        }
        // A 5-character password is rejected for its length, and a mismatched pair is rejected as
        // unequal. Letters with digits, 6 in all, pass.
        for (String[] c : new String[][]{{"12345", "12345", "请重新输入6位密码"}, {"123456", "123457", "两次输入的密码不一致"},
                {"a1b2c3", "a1b2c3", ""}}) {
            f[0].setText(c[0]);
            f[1].setText(c[1]);
            confirm(d);
            // An empty expected message means no toast is checked for that case.
            assertTrue(c[2].isEmpty() || c[2].equals(Run.toast()));
        }
        // Only the third case reaches the listener, so the two rejected cases never reported.
        assertEquals("[onPasswordConfirmed[a1b2c3]]", log.toString());
    }

    @Test
    public void setAnswerCyclesAndReportsShownQuestion() {
        SetAnswerDialog d = new SetAnswerDialog(screen());
        d.setListener(rec(SetAnswerDialog.AnswerListener.class));
        d.show();
        String shown = "";
        // There are four questions, so the fifth one read wraps back to the first. After five
        // changes, the question shown is the second (5 mod 4 = 1), and that question is what the
        // confirm must report.
        for (int i = 0; i < 5; i++) {
            shown += texts(d.findViewById(R.id.tvProblem));
            d.findViewById(R.id.ivAnswerChange).performClick();
        }
        assertEquals("你的小学名称是？|你最喜欢的电影是？|你母亲的名字是？|你出生的城市是？|你的小学名称是？|", shown);
        // An empty answer is refused with a toast, and the dialog stays open.
        confirm(d);
        assertEquals("请输入答案", Run.toast());
        assertTrue(d.isShowing() && log.isEmpty());
        ((EditText) d.findViewById(R.id.etAnswer)).setText("小白");
        confirm(d);
        assertEquals("[onAnswerConfirmed[你最喜欢的电影是？, 小白]]", log.toString());
    }

    @Test
    public void forgetModeAcceptsOnlySavedAnswer() {
        Activity a = screen();
        // In forget mode the dialog shows this saved question and accepts only this saved answer.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putString("myProblem", "你出生的城市是？")
                .putString("myAnswer", "杭州").commit();
        SetAnswerDialog d = new SetAnswerDialog(a);
        d.isForget = true;
        d.setListener(rec(SetAnswerDialog.AnswerListener.class));
        d.show();
        assertEquals("你出生的城市是？|", texts(d.findViewById(R.id.tvProblem)));
        // The saved question can't be swapped in forget mode, so the change button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.ivAnswerChange).getVisibility());
        EditText answer = d.findViewById(R.id.etAnswer);
        answer.setText("苏州");
        confirm(d);
        // A wrong answer shows a toast and also clears the field, which leaves nothing after the
        // bar.
        assertEquals("答案错误，请重新输入|", Run.toast() + "|" + answer.getText());
        assertTrue(d.isShowing() && log.isEmpty());
        answer.setText("杭州");
        confirm(d);
        assertFalse(d.isShowing());
        assertEquals("[onAnswerConfirmed[你出生的城市是？, 杭州]]", log.toString());
    }

    /**
     * Both the password form and the question form confirm through a row with this id.
     */
    private static void confirm(Dialog d) {
        d.findViewById(R.id.tvConfirm).performClick();
    }

    /**
     * A field counts as hidden when a PasswordTransformationMethod is set on it.
     */
    private static boolean masked(EditText e) {
        return e.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** Taps the key showing this text. */
    private static void tap(View v, String text) {
        // The search goes depth first through every descendant, so any view with a matching label
        // gets clicked.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            tap(((ViewGroup) v).getChildAt(i), text);
        }
    }
}
