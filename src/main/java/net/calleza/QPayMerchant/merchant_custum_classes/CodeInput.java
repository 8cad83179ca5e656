/*
 * Code entry view: draws one underlined slot per character of the code (6) and the characters
 * entered so far above the lines. Digits come from the hardware keys while the view has focus, or
 * from a linked PassCodeView keypad. When every slot is filled the codeReadyListener gets the code.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import net.calleza.QPayMerchant.R;

public class CodeInput extends View {

    /**
     * Sets the stack limit, the number of slots drawn and the measured width.
     */
    private static final int CODES = 6;

    /**
     * Holds the digits in typed order. addCharacter checks the limit itself before each push.
     */
    private final FixedStack<Character> characters = new FixedStack<>();
    private final Paint underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    /**
     * When null, a full code is still shown but nobody is told.
     */
    private codeReadyListener listener;
    /**
     * Set by PassCodeView.setEditTextObj, so the keypad follows the digits typed here.
     */
    PassCodeView passCodeView;

    public interface codeReadyListener {
        void onCodeReady(Character[] code);
    }

    public CodeInput(Context context) {
        this(context, null);
    }

    public CodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns the dp values used for stroke, text size, slot width and text offset into
        // pixels.
        density = getResources().getDisplayMetrics().density;
        characters.setMaxSize(CODES);

        underlinePaint.setStrokeWidth(2 * density);
        underlinePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCodeReadyListener(codeReadyListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the view take key focus (and requests it) when true, so typed digits land here.
     */
    public void setFocus(boolean focus) {
        // With false the view also gives up focus, so the hardware keys stop reaching onKeyDown.
        setFocusable(focus);
        setFocusableInTouchMode(focus);
        if (focus) {
            requestFocus();
        } else {
            clearFocus();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delete is consumed even on an empty code, where deleteCharacter does nothing.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteCharacter();
            return true;
        }
        // getUnicodeChar gives 0 for keys with no character. That is not a digit, so such keys,
        // like letters, go to the default handling.
        char c = (char) event.getUnicodeChar();
        if (Character.isDigit(c)) {
            addCharacter(c);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void addCharacter(char c) {
        // Once six digits are in, further digits are ignored until one is deleted.
        if (characters.size() >= CODES) {
            return;
        }
        characters.push(c);
        codeChanged();
        // The listener fires on the push that makes the sixth digit, and again if a digit is
        // deleted and retyped.
        if (characters.size() == CODES && listener != null) {
            listener.onCodeReady(characters.toArray(new Character[CODES]));
        }
    }

    void deleteCharacter() {
        if (characters.isEmpty()) {
            return;
        }
        characters.pop();
        codeChanged();
    }

    /**
     * Joins the digits in typed order. PassCodeView reads it when linking and on every change.
     */
    String getCodeText() {
        StringBuilder builder = new StringBuilder();
        for (Character c : characters) {
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Redraws, then reports the new text to the linked keypad. codeInputChanged only stores it, so
     * the call does not come back here.
     */
    private void codeChanged() {
        invalidate();
        if (passCodeView != null) {
            passCodeView.codeInputChanged(getCodeText());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the text and the line below it.
        int desiredHeight = (int) (textPaint.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        // Each slot gets 40 dp; at density 2 that is 480 px plus padding. resolveSize still obeys
        // the parent's limits.
        int desiredWidth = (int) (CODES * 40 * density) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // For example, a content width of 480 gives 80 px slots with a 12 px gap, so slot 0's line
        // runs from 12 to 68 and its digit is centred at 40.
        float slot = width / CODES;
        float gap = slot * 0.15f;
        float lineY = getHeight() - getPaddingBottom() - underlinePaint.getStrokeWidth();
        float textY = lineY - 8 * density;

        for (int i = 0; i < CODES; i++) {
            float start = left + i * slot + gap;
            float end = left + (i + 1) * slot - gap;
            canvas.drawLine(start, lineY, end, lineY, underlinePaint);
            // Only filled slots get a digit; the rest show just the line.
            if (i < characters.size()) {
                canvas.drawText(String.valueOf(characters.get(i)), (start + end) / 2f, textY, textPaint);
            }
        }
    }
}
