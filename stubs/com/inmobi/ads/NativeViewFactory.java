// Stand-in for the InMobi ad SDK's factory of native ad views, which is not served here: a view
// builder binds an asset to its view by keeping the asset as the view's tag, a button shows the
// asset's text, and resetting clears both.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class NativeViewFactory {

    abstract class ViewBuilder {
        protected abstract View createView(Context context);

        protected void bindView(View view, NativeAsset asset, ViewHolder holder) {
            view.setTag(asset);
        }

        public boolean resetView(View view) {
            view.setTag(null);
            return true;
        }
    }

    static void access$1300(Button button, NativeAsset asset) {
        button.setText(asset.text);
    }

    static void access$2600(Button button) {
        button.setText("");
    }
}
