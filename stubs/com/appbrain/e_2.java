// Stand-in for the AppBrain SDK's entry point: a(Context) initialises it, a() gives the ad service.
// There is no offer server here: showing the offer wall logs that it shows it.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class e_2 {
	private static final AdService service = new AdService();

	public static void a(Context context) {
		Log.i("AppBrain", "init");
	}

	public static AdService a() {
		return service;
	}

	public static class AdService {
		public void a(Context context) {
			Log.i("AppBrain", "offer wall");
		}
	}
}
