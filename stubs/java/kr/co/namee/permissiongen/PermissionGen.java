package kr.co.namee.permissiongen;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

public class PermissionGen {
    public static void needPermission(Activity activity, int requestCode, String[] permissions) {
        ArrayList<String> denied = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == 0) continue;
            denied.add(permission);
        }
        if (denied.isEmpty()) {
            PermissionGen.invoke(activity, true, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Object object, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == 0;
        }
        PermissionGen.invoke(object, granted, requestCode);
    }

    private static void invoke(Object object, boolean success, int requestCode) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                PermissionSuccess onSuccess = method.getAnnotation(PermissionSuccess.class);
                PermissionFail onFail = method.getAnnotation(PermissionFail.class);
                if (!(success ? onSuccess != null && onSuccess.requestCode() == requestCode : onFail != null && onFail.requestCode() == requestCode)) continue;
                try {
                    method.setAccessible(true);
                    method.invoke(object, new Object[0]);
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
