// Stand-in for the StartApp ad SDK's Ad: there is no ad network here, so an ad carries nothing.
package com.startapp.android.publish;

public class Ad {
}
