/*
 * Test helper that searches a view tree depth first, children in index order, and clicks the first
 * TextView whose text equals the given string exactly.
 */
package com.syderia.removal2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Clicks the view that shows a text, as a user would. */
public class TestViews {
    public static boolean click(View view, String text) {
        // Buttons are TextViews, so their labels match too; performClick returns false when no
        // listener is set.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Stops at the first child subtree that reports a handled click.
            if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
