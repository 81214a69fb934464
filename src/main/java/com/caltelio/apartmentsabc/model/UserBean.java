package com.caltelio.apartmentsabc.model;

public class UserBean {
    private String userName;
    private String loginName;
    private String phone;
    private String idCard;
    private boolean realName;
    private FeaturesBean features;

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public boolean isRealName() {
        return this.realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public FeaturesBean getFeatures() {
        return this.features;
    }

    public void setFeatures(FeaturesBean features) {
        this.features = features;
    }

    public static class FeaturesBean {
        private boolean hasPayPwd;
        private UserInfoBean userInfo;

        public boolean isHasPayPwd() {
            return this.hasPayPwd;
        }

        public void setHasPayPwd(boolean hasPayPwd) {
            this.hasPayPwd = hasPayPwd;
        }

        public UserInfoBean getUserInfo() {
            return this.userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            private long userId;
            private String name;
            private String mobile;
            private String headImg;
            private String apartmentId;
            private String apartmentName;
            private String openZoneId;
            private int role;
            private String roleCodes;
            private String roleNames;

            public long getUserId() {
                return this.userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getName() {
                return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return this.mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getHeadImg() {
                return this.headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getApartmentId() {
                return this.apartmentId;
            }

            public void setApartmentId(String apartmentId) {
                this.apartmentId = apartmentId;
            }

            public String getApartmentName() {
                return this.apartmentName;
            }

            public void setApartmentName(String apartmentName) {
                this.apartmentName = apartmentName;
            }

            public String getOpenZoneId() {
                return this.openZoneId;
            }

            public void setOpenZoneId(String openZoneId) {
                this.openZoneId = openZoneId;
            }

            public int getRole() {
                return this.role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getRoleCodes() {
                return this.roleCodes;
            }

            public void setRoleCodes(String roleCodes) {
                this.roleCodes = roleCodes;
            }

            public String getRoleNames() {
                return this.roleNames;
            }

            public void setRoleNames(String roleNames) {
                this.roleNames = roleNames;
            }
        }
    }
}
