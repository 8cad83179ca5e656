/*
 * Inflates duo_view_option into itself and keeps its text and two image views so bind can fill
 * them for a row. Its only constructor takes a Context, so it is made in code rather than from a
 * layout.
 */
package net.calleza.QPayMerchant.duonavigation.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.calleza.QPayMerchant.R;

/**
 * One drawer menu row (duo_view_option): the option text with its two selector images.
 */
public class DuoOptionView extends RelativeLayout {

    private ImageView mSelectorView;
    private ImageView mSelectorSideView;
    private TextView mTextView;

    public DuoOptionView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.duo_view_option, this, true);
        mSelectorView = (ImageView) findViewById(R.id.duo_view_option_selector);
        mSelectorSideView = (ImageView) findViewById(R.id.duo_view_option_selector_side);
        mTextView = (TextView) findViewById(R.id.duo_view_option_text);
    }

    /**
     * Sets all three parts at once; a null drawable leaves that image empty.
     */
    public void bind(String text, Drawable selectorDrawable, Drawable selectorSideDrawable) {
        mTextView.setText(text);
        mSelectorView.setImageDrawable(selectorDrawable);
        mSelectorSideView.setImageDrawable(selectorSideDrawable);
    }
}
