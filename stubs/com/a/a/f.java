// Stand-in for the analytics SDK: a(Context) ends and b(Context) starts the screen's session; it logs each.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class f {
	public static void a(Context context) {
		Log.i("Analytics", "end session " + context.getClass().getSimpleName());
	}

	public static void b(Context context) {
		Log.i("Analytics", "start session " + context.getClass().getSimpleName());
	}
}
