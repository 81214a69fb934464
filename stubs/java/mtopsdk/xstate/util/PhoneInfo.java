// Part of the mtop SDK replacement (the SDK is not served by any registry): the device ids are the Android id.
package mtopsdk.xstate.util;

import android.content.Context;
import android.provider.Settings;

public class PhoneInfo {
  public static String getImei(Context context) {
    return getAndroidId(context);
  }

  public static String getImsi(Context context) {
    return getAndroidId(context);
  }

  public static String getAndroidId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
