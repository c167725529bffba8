/* Stand-in for the ads SDK's AdListener: only the event the app handles. */
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdClosed()
    {
    }
}
