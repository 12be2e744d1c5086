/*
 * Screen and package helpers built on a Context: they convert between dp and px using the display
 * density, read the window size in pixels, and scan installed applications for a package name.
 * Every method is static and keeps no state, so each result depends only on the Context passed to
 * that call.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.List;

public class AppUtils
{

	/**
	 * Package name constant meant to be passed to isInstalled.
	 */
	public static final String INSTALL_QQ = "com.tencent.mobileqq";

	public static final String INSTALL_WX = "com.tencent.mm";

	/**
	 * dp转px
	 *
	 * @param dp float
	 * @return result int
	 */
	public static int dp2px(Context context, float dp)
	{
		float scale;
		try
		{
			scale = context.getResources().getDisplayMetrics().density;
		}
		catch (Exception e)
		{
			// If the density can't be read, the input is returned truncated, as if the density
			// were 1.
			return (int) (dp);
		}

		// Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
		// 4.5 + 0.5 = 5 px.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * px转dp
	 *
	 * @param px float
	 * @return result int
	 */
	public static int px2dp(Context context, float px)
	{
		float scale;
		try
		{
			scale = context.getResources().getDisplayMetrics().density;
		}
		catch (Exception e)
		{
			return (int) (px);
		}

		// Same rounding in the other direction: 5 px at density 1.5 gives 3.33 + 0.5 = 3.83, which
		// is cast to 3 dp.
		return (int) (px / scale + 0.5f);
	}

	/**
	 * 获得屏幕宽度
	 */
	public static int getPhoneWidthPixels(Context context)
	{
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		DisplayMetrics outMetrics = new DisplayMetrics();
		// Without a WindowManager the metrics are never filled, so the newly built DisplayMetrics
		// is returned as it was created.
		if (wm != null)
		{
			wm.getDefaultDisplay().getMetrics(outMetrics);
		}
		return outMetrics.widthPixels;
	}

	/**
	 * 获得屏幕高度
	 */
	public static int getPhoneHeightPixels(Context context)
	{
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		DisplayMetrics outMetrics = new DisplayMetrics();
		if (wm != null)
		{
			wm.getDefaultDisplay().getMetrics(outMetrics);
		}
		return outMetrics.heightPixels;
	}

	public static boolean isInstalled(Context context, String packageName)
	{
		// Null or empty names return false without querying the PackageManager.
		if (TextUtils.isEmpty(packageName))
		{
			return false;
		}
		// Linear scan over every installed application that stops at the first exact package-name
		// match.
		List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);
		for (ApplicationInfo info : packages)
		{
			if (packageName.equals(info.packageName))
			{
				return true;
			}
		}
		return false;

	}

}
