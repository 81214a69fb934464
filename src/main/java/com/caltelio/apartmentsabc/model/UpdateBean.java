/*
 * Holds an app version string and a force flag; force is a primitive boolean, so it reads false
 * until it is set.
 */
package com.caltelio.apartmentsabc.model;

public class UpdateBean {
    private String appVersion;
    private boolean force;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
