/*
 * Builds, binds and resets Button views for native assets on behalf of its NativeViewFactory;
 * binding runs the base step before the factory applies the asset.
 */
package com.inmobi.ads;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

final class NativeViewFactory$12 extends NativeViewFactory.ViewBuilder {
    final NativeViewFactory factory;

    NativeViewFactory$12(NativeViewFactory factory) {
        factory.super();
        this.factory = factory;
    }

    @Override
    protected final View createView(@NonNull Context context) {
        // The button is built on the application context rather than the one passed in.
        return new Button(context.getApplicationContext());
    }

    @Override
    protected final void bindView(@NonNull View view, @NonNull NativeAsset assetImpl, @NonNull ViewHolder holder) {
        super.bindView(view, assetImpl, holder);
        NativeViewFactory.access$1300((Button) view, assetImpl);
    }

    @Override
    public final boolean resetView(@NonNull View view) {
        // Non-Button views return false without running the base reset.
        if (!(view instanceof Button)) {
            return false;
        }
        NativeViewFactory.access$2600((Button) view);
        return super.resetView(view);
    }
}
