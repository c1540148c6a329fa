/*
 * Looks up the launcher layout's container frame once from the given root; a missing id leaves it
 * null.
 */
package com.syderia.removal2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.syderia.removal2.R;

public class ActivityLauncherBinding {
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
    }
}
