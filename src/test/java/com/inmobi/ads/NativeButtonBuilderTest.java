/*
 * Builds a button with the view builder NativeViewFactory$12 and binds a NativeAsset to it.
 * Binding stores the asset as the button's tag and shows its text "Install". Resetting the button
 * clears its text and returns true. Resetting any other view returns false and leaves that view's
 * tag as it was.
 */
package com.inmobi.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's builder of a native ad's button asset, run on the SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NativeButtonBuilderTest {

    @Test
    public void buildsBindsAndResetsAButtonAndLeavesOtherViewsAlone() {
        Context context = RuntimeEnvironment.getApplication();
        NativeViewFactory.ViewBuilder builder = new NativeViewFactory$12(new NativeViewFactory());
        NativeAsset asset = new NativeAsset("Install");

        Button button = (Button) builder.createView(context);
        // A fresh ViewHolder is passed in only because bindView needs one.
        builder.bindView(button, asset, new ViewHolder());
        assertSame(asset, button.getTag());
        assertEquals("Install", button.getText().toString());
        assertTrue(builder.resetView(button));
        assertEquals("", button.getText().toString());

        View other = new View(context);
        other.setTag(asset);
        // A plain View is not a button, so the reset is refused.
        assertFalse(builder.resetView(other));
        assertSame(asset, other.getTag());
    }
}
