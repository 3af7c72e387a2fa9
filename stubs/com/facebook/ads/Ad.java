// Stand-in for the Audience Network SDK, which no registry serves: a network with no ad screen.
package com.facebook.ads;

/** An ad, as handed to its listener. */
public interface Ad {
}
