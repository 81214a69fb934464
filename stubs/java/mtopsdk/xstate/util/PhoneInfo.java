package mtopsdk.xstate.util;

import android.content.Context;
import android.provider.Settings;

public class PhoneInfo {
    public static String getImei(Context context) {
        return PhoneInfo.getAndroidId(context);
    }

    public static String getImsi(Context context) {
        return PhoneInfo.getAndroidId(context);
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }
}
