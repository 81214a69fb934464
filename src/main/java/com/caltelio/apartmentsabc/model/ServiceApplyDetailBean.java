package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Holds one service request: the requester's mobile and apartment, title, content, pictures and
 * status, an evaluation made of a flag, a time and three float scores, and a list of replies. All
 * values pass straight through setters and getters with no validation or derived values.
 */
public class ServiceApplyDetailBean {
    private String mobile;
    private String apartmentName;
    /**
     * Read and written through isIsEvaluate and setIsEvaluate, so JavaBeans naming sees a property
     * called isEvaluate.
     */
    private boolean isEvaluate;
    private String headImg;
    /**
     * Independent of isEvaluate; nothing keeps the time null when the flag is false.
     */
    private String evaluateTime;
    /**
     * attitude, handlingQuick and quality are floats with no range check. When never set they read
     * 0.0, which cannot be told apart from a real zero score.
     */
    private float attitude;
    private float handlingQuick;
    private float quality;
    private String gmtCreate;
    private String title;
    private String content;
    /**
     * One string, not a list; any splitting into separate pictures is up to the caller.
     */
    private String pics;
    private int status;
    /**
     * Null until set and returned by reference. Its entries keep their own content and gmtCreate,
     * separate from the request's fields of the same names.
     */
    private List<ReplaiesBean> replaies;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public boolean isIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(boolean isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public float getAttitude() {
        return attitude;
    }

    public void setAttitude(float attitude) {
        this.attitude = attitude;
    }

    public float getHandlingQuick() {
        return handlingQuick;
    }

    public void setHandlingQuick(float handlingQuick) {
        this.handlingQuick = handlingQuick;
    }

    public float getQuality() {
        return quality;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ReplaiesBean> getReplaies() {
        return replaies;
    }

    public void setReplaies(List<ReplaiesBean> replaies) {
        this.replaies = replaies;
    }

    /**
     * Each reply holds its text, its creation time as a string and a reference to the replier's
     * head image. The list keeps replies in whatever order they were set.
     */
    public static class ReplaiesBean {
        private String content;
        private String gmtCreate;
        private String replierHeadImg;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getReplierHeadImg() {
            return replierHeadImg;
        }

        public void setReplierHeadImg(String replierHeadImg) {
            this.replierHeadImg = replierHeadImg;
        }
    }
}
