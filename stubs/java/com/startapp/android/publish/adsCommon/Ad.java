// Stand-in for the StartApp SDK (ad service, not rebuilt): only what this app calls.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
