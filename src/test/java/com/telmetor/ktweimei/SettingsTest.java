/*
 * Opens Settings with the very intent that the launcher's settings button starts, then drives the
 * preference list by clicking its rows. It checks two results: the values written to the default
 * SharedPreferences, and the static WallpaperListener.needsReload flag, which Settings sets from
 * its change listener.
 */
package com.telmetor.ktweimei;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void settingsStoresTheChoicesAndFlagsTheWallpaperForARebuild() {
		AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();
		launcher.findViewById(R.id.settings).performClick();
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Settings.class.getName(), intent.getComponent().getClassName());

		Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
		ListPreference bg = (ListPreference) settings.findPreference("bg");
		CheckBoxPreference touch = (CheckBoxPreference) settings.findPreference("isTouch");
		// The defaults "1" and true come from the settings XML, since nothing has been stored yet.
		assertEquals("1", bg.getValue());
		assertTrue(touch.isChecked());
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(launcher);

		// Cleared first because the flag is static; otherwise an earlier change could make the
		// assertion pass.
		WallpaperListener.needsReload = false;
		// Row 0 is the bg list preference, which opens a choice dialog. Clicking item 2, the third
		// entry, stores "3".
		shadowOf(settings.getListView()).performItemClick(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(2);
		// the dismiss that ListPreference posts to the dialog's window, which is not attached here
		dialog.dismiss();
		// Runs the posted work so the dialog's result is committed before the stored value is
		// read.
		shadowOf(getMainLooper()).idle();
		assertEquals("3", preferences.getString("bg", null));
		assertTrue(WallpaperListener.needsReload);

		WallpaperListener.needsReload = false;
		// Row 1 is the checkbox, and a click flips it from its default true to false. The value is
		// readable at once, with no idle.
		shadowOf(settings.getListView()).performItemClick(1);
		assertFalse(preferences.getBoolean("isTouch", true));
		assertTrue(WallpaperListener.needsReload);
	}
}
