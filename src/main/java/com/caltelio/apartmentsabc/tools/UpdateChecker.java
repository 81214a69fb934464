/*
 * Decides whether a newer app version exists and whether updating is mandatory. It compares the
 * remote version string from an UpdateBean with the local version name, splitting both as
 * major.minor.patch at the first and last dot. getInstance builds a fresh checker holding the
 * given context and bean, and hasNewVersion, shouldForceUpdate and showUpdateDialog all read those
 * two fields. Each comparison parses both strings again, and a part that is not a number counts as
 * 0.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.caltelio.apartmentsabc.model.UpdateBean;
import com.caltelio.apartmentsabc.tools.view.UpdateDialogFragment;

public class UpdateChecker {


    /**
     * Replaced by every getInstance call and read nowhere else in this class.
     */
    private static UpdateChecker instance;

    private Context context;
    private UpdateBean updateBean;

    private UpdateChecker(Context context, UpdateBean updateBean) {
        this.context = context;
        this.updateBean = updateBean;
    }

    /**
     * Each call holds the context and bean it is given, so every check compares the latest answer.
     */
    public static UpdateChecker getInstance(Context context, UpdateBean updateBean) {
        instance = new UpdateChecker(context, updateBean);
        return instance;
    }


    //远端大版本号
    private int getRemoteMajorVersion() {
        int majorVersion = 0;
        if (updateBean != null) {
            String appVersion = updateBean.getAppVersion();
            // The major part is everything before the first dot, e.g. 2 from "2.3.10". This
            // substring runs outside the try, so the remote version must contain a dot; only a
            // non-numeric part falls back to 0.
            String substring = appVersion.substring(0, appVersion.indexOf("."));
            try {
                majorVersion = Integer.parseInt(substring);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return majorVersion;
    }

    //远端小版本号
    private int getRemoteMinorVersion() {
        int minorVersion = 0;
        if (updateBean != null) {
            String appVersion = updateBean.getAppVersion();
            // The minor part lies between the first and last dot. "2.3.10" gives 3. As with the
            // local version, the whole parse is inside the try, so a version with one dot yields 0.
            try {
                String substring = appVersion.substring(appVersion.indexOf(".") + 1, appVersion.lastIndexOf("."));
                minorVersion = Integer.parseInt(substring);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return minorVersion;
    }

    //远端补丁版本号
    private int getRemotePatchVersion() {
        int patchVersion = 0;
        if (updateBean != null) {
            String appVersion = updateBean.getAppVersion();
            // Everything after the last dot, e.g. 10 from "2.3.10"; with no dot, lastIndexOf gives
            // -1 and the whole string is parsed.
            String substring = appVersion.substring(appVersion.lastIndexOf(".") + 1, appVersion.length());
            try {
                patchVersion = Integer.parseInt(substring);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return patchVersion;
    }

    //本地大版本号
    private int getLocalMajorVersion() {
        int majorVersion = 0;
        if (context != null) {
            try {
                // Unlike the remote major and patch getters, the whole parse sits inside the try,
                // so a version name without a dot also yields 0.
                String appVersionName = VersionUtils.getVersionName(context);
                String substring = appVersionName.substring(0, appVersionName.indexOf("."));
                majorVersion = Integer.parseInt(substring);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return majorVersion;
    }

    //本地小版本号
    private int getLocalMinorVersion() {
        int minorVersion = 0;
        if (context != null) {
            try {
                String appVersionName = VersionUtils.getVersionName(context);
                String substring = appVersionName.substring(appVersionName.indexOf(".") + 1, appVersionName.lastIndexOf("."));
                minorVersion = Integer.parseInt(substring);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return minorVersion;
    }

    //本地补丁版本号
    private int getLocalPatchVersion() {
        int patchVersion = 0;
        if (context != null) {
            try {
                String appVersionName = VersionUtils.getVersionName(context);
                String substring = appVersionName.substring(appVersionName.lastIndexOf(".") + 1, appVersionName.length());
                patchVersion = Integer.parseInt(substring);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return patchVersion;
    }


    /**
     * 判断是否有新版本
     */
    public boolean hasNewVersion() {
        // Compares the triples in order: a higher remote major wins; failing that, a higher minor
        // with the major not lower; failing that, a higher patch with neither major nor minor
        // lower. Remote 2.3.10 against local 2.3.9 is newer. Remote 1.9.0 against local 2.0.0 is
        // not, because each later test needs the major not to be lower.
        return ((getRemoteMajorVersion() > getLocalMajorVersion()) ||                                               //大版本更新
                ((getRemoteMajorVersion() >= getLocalMajorVersion()) && (getRemoteMinorVersion() > getLocalMinorVersion())) ||    //小版本更新
                (getRemoteMajorVersion() >= getLocalMajorVersion() && getRemoteMinorVersion() >= getLocalMinorVersion() && getRemotePatchVersion() > getLocalPatchVersion()));   //补丁版本更新；
    }

    public void showUpdateDialog(FragmentManager manager, String tag) {
        // Uses the bean given to the latest getInstance call.
        UpdateDialogFragment.newInstance(updateBean, shouldForceUpdate()).show(manager, tag);
    }


    /**
     * 是否强制更新
     */
    private boolean shouldForceUpdate() {
        // Forced when the bean says so or the remote major or minor part is ahead. A patch-only
        // step such as 2.3.9 to 2.3.10 stays optional unless the bean forces it.
        return (updateBean != null && updateBean.isForce()) ||
                (getRemoteMajorVersion() > getLocalMajorVersion()) ||                                               //大版本强制更新
                ((getRemoteMajorVersion() >= getLocalMajorVersion()) && (getRemoteMinorVersion() > getLocalMinorVersion()));    //小版本强制更新
    }

}
