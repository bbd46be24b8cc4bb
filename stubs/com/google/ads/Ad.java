// Stand-in for the ad SDK: an ad, as the listener's callbacks name it.
package com.google.ads;

public interface Ad {
}
