/*
 * Describes a user at three levels: the top-level bean holds name, login, phone, ID card and a
 * real-name flag; a nested FeaturesBean adds a pay-password flag and a further nested UserInfoBean
 * with id, contact, apartment and role details. Every member is a plain field with a getter and
 * setter, so reaching the apartment id means calling getFeatures().getUserInfo().getApartmentId(),
 * and either intermediate object may be null if it was never set.
 */
package com.caltelio.apartmentsabc.model;

public class UserBean {
    private String userName;
    private String loginName;
    private String phone;
    private String idCard;
    /**
     * A primitive boolean, so it reads false when never set; isRealName follows the JavaBean
     * naming for boolean getters.
     */
    private boolean realName;
    /**
     * Null until setFeatures is called, so any chain through getFeatures needs a null check first.
     */
    private FeaturesBean features;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public FeaturesBean getFeatures() {
        return features;
    }

    public void setFeatures(FeaturesBean features) {
        this.features = features;
    }

    public static class FeaturesBean {
        /**
         * The getter is named isHasPayPwd, which JavaBean introspection maps back to a property
         * named hasPayPwd.
         */
        private boolean hasPayPwd;
        private UserInfoBean userInfo;

        public boolean isHasPayPwd() {
            return hasPayPwd;
        }

        public void setHasPayPwd(boolean hasPayPwd) {
            this.hasPayPwd = hasPayPwd;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            /**
             * A primitive long, so an unset id reads as 0 rather than null and a missing id cannot
             * be told apart from a zero one.
             */
            private long userId;
            private String name;
            private String mobile;
            private String headImg;
            /**
             * apartmentId and openZoneId are Strings, unlike the long userId, so these ids are
             * held and compared as text.
             */
            private String apartmentId;
            private String apartmentName;
            private String openZoneId;
            /**
             * Held as an int next to the string roleCodes and roleNames; nothing in this class
             * keeps the three consistent with each other.
             */
            private int role;
            /**
             * Kept as one plain string; nothing in this class splits it into separate codes.
             */
            private String roleCodes;
            private String roleNames;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getApartmentId() {
                return apartmentId;
            }

            public void setApartmentId(String apartmentId) {
                this.apartmentId = apartmentId;
            }

            public String getApartmentName() {
                return apartmentName;
            }

            public void setApartmentName(String apartmentName) {
                this.apartmentName = apartmentName;
            }

            public String getOpenZoneId() {
                return openZoneId;
            }

            public void setOpenZoneId(String openZoneId) {
                this.openZoneId = openZoneId;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getRoleCodes() {
                return roleCodes;
            }

            public void setRoleCodes(String roleCodes) {
                this.roleCodes = roleCodes;
            }

            public String getRoleNames() {
                return roleNames;
            }

            public void setRoleNames(String roleNames) {
                this.roleNames = roleNames;
            }
        }
    }
}
