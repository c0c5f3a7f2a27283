/*
 * Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here): the members the game calls.
 * No ad ever loads, so isLoaded() is false and show() is never reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
