/*
 * Converts between dp and pixels using the display density and rounds to the nearest whole value.
 * It also reports the screen dpi and an equal share of the screen width.
 */
package com.dorralin.xugongzhilian.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class WindowUtils
{
	public static float dp2px(Resources resources, float dp) {
		final float scale = resources.getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest value: 11 dp at density 1.5 is 16.5 +
		// 0.5 = 17 px. The result is a whole number even though the return type is float.
		return (int) (dp * scale + 0.5f);
	}

	public static int dp2px(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int)(dp * scale + 0.5f);
	}

	public static float px2dp(Resources resources, float px) {
		final float scale = resources.getDisplayMetrics().density;
		// The same rounding applies in the other direction: 17 px at density 1.5 is 11.33 + 0.5,
		// truncated to 11 dp.
		return (int) (px / scale + 0.5f);
	}

	public static int getDpi(Context context){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.densityDpi;
	}

	public static int getViewWidth(Context context, int viewAmount){
		WindowManager m = (WindowManager)context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		m.getDefaultDisplay().getMetrics(outMetrics);
		int windowWidth = outMetrics.widthPixels;
		// Integer division drops the remainder, so 1080 px split 7 ways gives 154 each. A
		// viewAmount of 0 throws ArithmeticException.
		return windowWidth/viewAmount;
    }
}
