// Stand-in for the Audience Network SDK, which no registry serves: a network with no ad screen.
package com.facebook.ads;

import android.content.Context;

/** Nothing to set up: the stand-in reaches no network. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
