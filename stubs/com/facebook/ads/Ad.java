/* Stand-in of the ad SDK (not served by any registry here): serves no ads and reaches no ad service. */
package com.facebook.ads;

public interface Ad {
}
