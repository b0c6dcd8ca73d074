/*
 * Builds in code a vertical layout: a dot row above a keypad of four rows and three columns. Typed
 * digits are tracked in a buffer. Each key press updates the buffer, tells passcodeChangeListener
 * whether the entry is short, equal or different, and redraws the dots. A wrong full-length entry
 * also clears the buffer and calls the click listener, so both listeners must be set before the
 * first key press.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Digit keypad under a row of dots, one per digit of actualPasscode, filled for the digits typed.
 * A full entry is compared with actualPasscode; a wrong one is cleared for another try.
 */
public class PasscodeView extends LinearLayout {

    /**
     * The expected digits; its length sets how many dots are drawn.
     */
    public String actualPasscode = "";
    /** 1: check the typed digits against actualPasscode. */
    public int passcodeType = 1;
    public PasscodeChangeListener passcodeChangeListener;
    private PasscodeClickListener clickListener;
    private final StringBuilder typed = new StringBuilder();
    private final LinearLayout dotRow;

    public PasscodeView(Context context) {
        this(context, null);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dotRow = new LinearLayout(context);
        dotRow.setGravity(Gravity.CENTER);
        addView(dotRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        // Twelve keys read by row * 3 + column, so the last row holds a blank cell, 0 and the
        // delete key. The blank cell gets no click handler.
        String keys = "123456789 0<";
        for (int row = 0; row < 4; row++) {
            LinearLayout keyRow = new LinearLayout(context);
            for (int column = 0; column < 3; column++) {
                char key = keys.charAt(row * 3 + column);
                TextView keyView = new TextView(context);
                // trim turns the blank key into an empty label.
                keyView.setText(key == '<' ? "删除" : String.valueOf(key).trim());
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(key == '<' ? 16 : 24);
                keyView.setTextColor(Color.BLACK);
                if (key != ' ') {
                    keyView.setOnClickListener(v -> onKey(key));
                }
                // Width 0 with weight 1 splits each row into three equal columns.
                keyRow.addView(keyView, new LayoutParams(0, dp(60), 1));
            }
            addView(keyRow);
        }
    }

    public void setMyClickListener(PasscodeClickListener listener) {
        clickListener = listener;
    }

    /** Blinks the dot row. */
    public void startFlicker() {
        AlphaAnimation blink = new AlphaAnimation(1, 0);
        blink.setDuration(100);
        // A repeat count of 3 with REVERSE runs four 100 ms passes: fade out, in, out and back in,
        // about 400 ms in all.
        blink.setRepeatCount(3);
        blink.setRepeatMode(Animation.REVERSE);
        dotRow.startAnimation(blink);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dots are first drawn here. If actualPasscode changes after attach, the new dots show
        // only after the next key press.
        showDots();
    }

    private void onKey(char key) {
        if (key == '<') {
            if (typed.length() > 0) {
                typed.setLength(typed.length() - 1);
            }
        } else {
            typed.append(key);
            String passcode = typed.toString();
            // For example, with a 4-digit passcode, 3 digits call needMoreCode. On the 4th digit,
            // equality decides which of the other two callbacks runs.
            if (passcode.length() < actualPasscode.length()) {
                passcodeChangeListener.needMoreCode(passcode);
            } else if (passcode.equals(actualPasscode)) {
                // A matching entry stays in the buffer, so all of its dots stay filled.
                passcodeChangeListener.passcodeEqual(passcode);
            } else {
                passcodeChangeListener.passcodeNotEqual(passcode);
                // Cleared before the click listener runs, so a new try starts from an empty entry.
                typed.setLength(0);
                clickListener.onInputAgainClick(passcode);
            }
        }
        showDots();
    }

    private void showDots() {
        dotRow.removeAllViews();
        for (int i = 0; i < actualPasscode.length(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(dp(1), Color.DKGRAY);
            // Dot i is filled when more than i digits are typed. For example, with 2 digits typed,
            // dots 0 and 1 are filled.
            dot.setColor(i < typed.length() ? Color.DKGRAY : Color.TRANSPARENT);
            View dotView = new View(getContext());
            dotView.setBackground(dot);
            LayoutParams params = new LayoutParams(dp(14), dp(14));
            params.setMargins(dp(8), 0, dp(8), 0);
            dotRow.addView(dotView, params);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels by screen density, truncating. For example, 14 dp at density 2.75
        // gives 38 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface PasscodeChangeListener {
        void passcodeEqual(String passcode);

        void passcodeNotEqual(String passcode);

        void needMoreCode(String passcode);
    }

    public interface PasscodeClickListener {
        void onInputAgainClick(String passcode);
    }
}
