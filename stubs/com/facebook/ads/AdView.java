// Stand-in for the Audience Network SDK, which no registry serves: a network with no ad screen.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A banner of the size's height, shown as a plain solid bar once it is loaded. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        int height = Math.round(size.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void loadAd() {
        setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
    }
}
