/*
 * Gives every tab at least an equal share of the layout's width by overwriting TabLayout's private
 * minimum tab width after each measure pass.
 */
package net.calleza.QPayMerchant.nearbyshop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomTabLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            if (getTabCount() != 0) {
                // Reflection sets mTabMinWidth to the measured width divided by the tab count; for
                // example, 1080 px over 4 tabs gives 270. With no tabs the step is skipped, which
                // avoids dividing by zero. A missing field only prints the exception.
                Field declaredField = TabLayout.class.getDeclaredField("mTabMinWidth");
                declaredField.setAccessible(true);
                declaredField.set(this, (int) (((float) getMeasuredWidth()) / ((float) getTabCount())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
