package net.calleza.QPayMerchant.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Robolectric's activity shadow, telling which activities ended by finishAffinity, so that the driver
 * ends the whole task with them as Android does (Robolectric only finishes the one activity).
 */
@Implements(Activity.class)
public class ShadowTaskActivity extends ShadowActivity {

    static final Set<Activity> FINISHED_AFFINITY = Collections.newSetFromMap(new WeakHashMap<>());

    @Implementation
    @Override
    protected void finishAffinity() {
        FINISHED_AFFINITY.add(realActivity);
        super.finishAffinity();
    }
}
