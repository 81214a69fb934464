/*
 * Holds one page of customer records: a total count plus a list of ResultBean entries, each of
 * which may carry a nested UserPortrayBean with profile details. All three classes are plain
 * getter and setter holders, with no logic beyond null fallbacks in some getters. Several getters
 * return an empty string, an empty list or a fresh UserPortrayBean instead of null. Those
 * fallbacks are built on each call and never stored, so writes into them are lost and the setters
 * must be used to change state. Integer fields such as sex, age and rentPeople start at -1 so an
 * unset value differs from zero.
 */
package com.caltelio.apartmentsabc.model;

import java.util.ArrayList;
import java.util.List;

public class CustomerListBean {

    /**
     * Set independently of result, and nothing here keeps it equal to the list size, so it can
     * differ from getResult().size().
     */
    private int totalItems;
    private List<ResultBean> result;

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    /**
     * Returns a new empty ArrayList whenever result is null, and a different one on each such
     * call. For example, getResult().add(x) followed by getResult().size() still gives 0, so a
     * caller that wants to fill a list must pass it to setResult.
     */
    public List<ResultBean> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One customer entry. Each String getter either passes null through or swaps it for an empty
     * string, so check which one it does before relying on a non-null value.
     */
    public static class ResultBean {

        private long id;
        private long userId;
        private String userName;
        private String phone;
        private String houseTypeName;
        private String apartmentName;
        private String locationArea;
        private String roleCodes;
        /**
         * Kept as a String, unlike the long userId, and read back as an empty string when unset.
         */
        private String buyUserId;
        private String time;
        /**
         * Stored and returned unchanged with no range check, as is newStatus; both read 0 when
         * never set.
         */
        private int start;

        private boolean distribute;
        private boolean buy;
        private int newStatus;
        private UserPortrayBean userPortray;
        private String headimgUrl;
        private String sourceFrom;
        private boolean fromKoudai;

        /**
         * Starts at -1 rather than the int default 0, so a record whose sex was never set reads as
         * -1 and 0 stays available as a real value.
         */
        private int sex = -1;

        /**
         * Null becomes an empty string here, as it also does in getLocationArea, getHeadimgUrl and
         * getHouseTypeName.
         */
        public String getRoleCodes() {
            return roleCodes == null ? "" : roleCodes;
        }

        public void setRoleCodes(String roleCodes) {
            this.roleCodes = roleCodes;
        }

        public String getBuyUserId() {
            return buyUserId == null ? "" : buyUserId;
        }

        public void setBuyUserId(String buyUserId) {
            this.buyUserId = buyUserId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getLocationArea() {
            return locationArea == null ? "" : locationArea;
        }

        public void setLocationArea(String locationArea) {
            this.locationArea = locationArea;
        }

        public String getHeadimgUrl() {
            return headimgUrl == null ? "" : headimgUrl;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Unlike the getters above, this one and getTime, getUserName, getPhone and getSourceFrom
         * return null when the field was never set.
         */
        public String getApartmentName() {
            return apartmentName;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public boolean isDistribute() {
            return distribute;
        }

        public void setDistribute(boolean distribute) {
            this.distribute = distribute;
        }

        public String getHouseTypeName() {
            return houseTypeName == null ? "" : houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }

        public int getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }

        public boolean isBuy() {
            return buy;
        }

        public void setBuy(boolean buy) {
            this.buy = buy;
        }

        /**
         * When no portrait is set, returns a new UserPortrayBean whose sex, rentPeople and age
         * read -1 and whose ids and salary read 0. The new object is not kept, so setting fields
         * on it changes nothing in this entry.
         */
        public UserPortrayBean getUserPortray() {
            return userPortray == null ? new UserPortrayBean() : userPortray;
        }

        public void setUserPortray(UserPortrayBean userPortray) {
            this.userPortray = userPortray;
        }

        public String getSourceFrom() {
            return sourceFrom;
        }

        public void setSourceFrom(String sourceFrom) {
            this.sourceFrom = sourceFrom;
        }

        public boolean isFromKoudai() {
            return fromKoudai;
        }

        public void setFromKoudai(boolean fromKoudai) {
            this.fromKoudai = fromKoudai;
        }

        /**
         * Profile details for one customer; like ResultBean it has no behavior beyond default
         * values and null-to-empty fallbacks.
         */
        public static class UserPortrayBean {

            private String otherRequire;
            private String currentAddress;
            private String houseType;
            private String enterRoomTime;
            private String recentlyHouseType;
            private String interests;
            private String name;
            private String recentlyArea;
            private String workAddress;
            private String locationArea;
            /**
             * Separate from ResultBean's own headimgUrl and phone, and nothing copies one to the
             * other; these getters return null, not an empty string, when unset.
             */
            private String headimgUrl;
            private String phone;
            private String rental;

            /**
             * salary and both ids are longs that read 0 when unset, with no -1 marker like the int
             * fields below.
             */
            private long salary;
            private long userId;
            private long userEntityId;

            private int sex = -1;

            /**
             * Both start at -1 so an unset count or age can be told apart from a real 0.
             */
            private int rentPeople = -1;
            private int age = -1;
            private boolean hasDto;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public long getUserEntityId() {
                return userEntityId;
            }

            public void setUserEntityId(long userEntityId) {
                this.userEntityId = userEntityId;
            }

            public String getHeadimgUrl() {
                return headimgUrl;
            }

            public void setHeadimgUrl(String headimgUrl) {
                this.headimgUrl = headimgUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public long getSalary() {
                return salary;
            }

            public void setSalary(long salary) {
                this.salary = salary;
            }

            public String getWorkAddress() {
                return workAddress;
            }

            public void setWorkAddress(String workAddress) {
                this.workAddress = workAddress;
            }

            public String getCurrentAddress() {
                return currentAddress;
            }

            public void setCurrentAddress(String currentAddress) {
                this.currentAddress = currentAddress;
            }

            public String getInterests() {
                return interests;
            }

            public void setInterests(String interests) {
                this.interests = interests;
            }

            public int getRentPeople() {
                return rentPeople;
            }

            public void setRentPeople(int rentPeople) {
                this.rentPeople = rentPeople;
            }

            public String getOtherRequire() {
                return otherRequire;
            }

            public void setOtherRequire(String otherRequire) {
                this.otherRequire = otherRequire;
            }

            /**
             * Null becomes an empty string here and in getRental, getEnterRoomTime and
             * getRecentlyHouseType; the other String getters in this class return null unchanged.
             */
            public String getLocationArea() {
                return locationArea == null ? "" : locationArea;
            }

            public void setLocationArea(String locationArea) {
                this.locationArea = locationArea;
            }

            public String getHouseType() {
                return houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public String getRental() {
                return rental == null ? "" : rental;
            }

            public void setRental(String rental) {
                this.rental = rental;
            }

            public String getEnterRoomTime() {
                return enterRoomTime == null ? "" : enterRoomTime;
            }

            public void setEnterRoomTime(String enterRoomTime) {
                this.enterRoomTime = enterRoomTime;
            }

            public String getRecentlyArea() {
                return recentlyArea;
            }

            public void setRecentlyArea(String recentlyArea) {
                this.recentlyArea = recentlyArea;
            }

            public String getRecentlyHouseType() {
                return recentlyHouseType == null ? "" : recentlyHouseType;
            }

            public void setRecentlyHouseType(String recentlyHouseType) {
                this.recentlyHouseType = recentlyHouseType;
            }

            public boolean isHasDto() {
                return hasDto;
            }

            public void setHasDto(boolean hasDto) {
                this.hasDto = hasDto;
            }
        }
    }
}
