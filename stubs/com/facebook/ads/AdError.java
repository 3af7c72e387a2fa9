// Stand-in for the Audience Network SDK, which no registry serves: a network with no ad screen.
package com.facebook.ads;

/** Why a load failed; the stand-in's loads never fail. */
public class AdError {
}
