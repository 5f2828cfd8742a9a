/*
 * Robolectric checks on the built app: every generated resource id maps back to its R class and
 * field name, installed package info matches BuildConfig, and the launch intent opens MainActivity
 * under the splash theme, which onCreate then replaces with AppTheme.
 */
package com.tallalix.kryptotracker;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class AppTest {
  android.app.Application app = RuntimeEnvironment.getApplication();

  @Test
  public void idsNameResources() throws Exception {
    // A resource name such as pkg:style/Theme.App.SplashScreen becomes
    // style/Theme_App_SplashScreen after the dot replace and colon split, matching the underscored
    // R field name.
    for (var type : R.class.getDeclaredClasses())
      for (var f : type.getFields())
        assertEquals(type.getSimpleName() + "/" + f.getName(),
            app.getResources().getResourceName(f.getInt(null)).replace(".", "_").split(":")[1]);
  }

  @Test
  public void appHasBuildConfig() throws Exception {
    var p = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, p.versionName);
    assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
  }

  @Test
  public void launcherStartsMainActivity() throws Exception {
    var i = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(R.style.Theme_App_SplashScreen, app.getPackageManager().getActivityInfo(i.getComponent(), 0).theme);
    assertEquals(R.style.AppTheme, Robolectric.buildActivity(MainActivity.class, i).create().get().getThemeResId());
  }
}
