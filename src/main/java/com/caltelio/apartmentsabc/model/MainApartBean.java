/*
 * Holds the figures for one home screen: banner and menu lists, room, appointment, sign-in and
 * return counts, and two money totals. It and its nested Banner and HomePageMenuDto classes are
 * plain getter and setter holders with no checks or derived values, so every total is whatever the
 * caller set. Unlike CustomerListBean, the list getters here return null when unset rather than an
 * empty list.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class MainApartBean {

    /**
     * Both lists are returned as stored, so getBanners and getMenuDtos can return null, and
     * callers must check before iterating.
     */
    private List<Banner> banners;
    private List<HomePageMenuDto> menuDtos;
    /**
     * Defaults to 0 when unset, so a count of zero rooms can't be told apart from missing data,
     * unlike the -1 markers in CustomerListBean.
     */
    private int totalRoomNum;
    /**
     * Uses an underscore name, unlike the camel-case counters, so its accessors are
     * getService_apply_number and setService_apply_number.
     */
    private int service_apply_number;

    private int totalAuditedNum;
    //今日预约 未签到
    private int todayAppointmentNoSignInNum;
    //今日预约
    private int todayAppointmentNum;

    /**
     * Nothing here ties the counters together; for instance, todayAppointmentNoSignInNum is not
     * checked against todayAppointmentNum, nor is totalSpareRoomNum checked against totalRoomNum.
     */
    private int totalAppointmentNum;
    private int totalSpareRoomNum;

    /**
     * Money totals are doubles here, while the counts beside them mix int and long. Copying these
     * into the int money fields of NewMainBean.ApartmentsBean needs a cast that drops the
     * fraction, so 1999.5 becomes 1999.
     */
    private double totalWaitSubmitMoney;
    private double totalPrepaidMoney;

    /**
     * Stored and returned as a bare int with no range check; reads 0 when never set.
     */
    private int role;
    private int totalPresentNum;
    // 总签到
    private int totalSignInNum;

    /**
     * These three counts are long, unlike the int counters above, so moving them into an int field
     * needs a narrowing cast.
     */
    private long totalWaitSubmitNum;
    private long totalPrepaidNum;
    //退房
    private long totalReturnHouseNum;


    public int getService_apply_number() {
        return service_apply_number;
    }

    public void setService_apply_number(int service_apply_number) {
        this.service_apply_number = service_apply_number;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getTotalReturnHouseNum() {
        return totalReturnHouseNum;
    }

    public void setTotalReturnHouseNum(long totalReturnHouseNum) {
        this.totalReturnHouseNum = totalReturnHouseNum;
    }

    public long getTotalPrepaidNum() {
        return totalPrepaidNum;
    }

    public void setTotalPrepaidNum(long totalPrepaidNum) {
        this.totalPrepaidNum = totalPrepaidNum;
    }

    public long getTotalWaitSubmitNum() {
        return totalWaitSubmitNum;
    }

    public void setTotalWaitSubmitNum(long totalWaitSubmitNum) {
        this.totalWaitSubmitNum = totalWaitSubmitNum;
    }

    public double getTotalPrepaidMoney() {
        return totalPrepaidMoney;
    }

    public void setTotalPrepaidMoney(double totalPrepaidMoney) {
        this.totalPrepaidMoney = totalPrepaidMoney;
    }

    public double getTotalWaitSubmitMoney() {
        return totalWaitSubmitMoney;
    }

    public void setTotalWaitSubmitMoney(double totalWaitSubmitMoney) {
        this.totalWaitSubmitMoney = totalWaitSubmitMoney;
    }

    public List<HomePageMenuDto> getMenuDtos() {
        return menuDtos;
    }

    public void setMenuDtos(List<HomePageMenuDto> menuDtos) {
        this.menuDtos = menuDtos;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public int getTotalPresentNum() {
        return totalPresentNum;
    }

    public void setTotalPresentNum(int totalPresentNum) {
        this.totalPresentNum = totalPresentNum;
    }

    public int getTotalRoomNum() {
        return totalRoomNum;
    }

    public void setTotalRoomNum(int totalRoomNum) {
        this.totalRoomNum = totalRoomNum;
    }

    public int getTotalAuditedNum() {
        return totalAuditedNum;
    }

    public void setTotalAuditedNum(int totalAuditedNum) {
        this.totalAuditedNum = totalAuditedNum;
    }

    public int getTotalSignInNum() {
        return totalSignInNum;
    }

    public void setTotalSignInNum(int totalSignInNum) {
        this.totalSignInNum = totalSignInNum;
    }

    public int getTotalAppointmentNum() {
        return totalAppointmentNum;
    }

    public void setTotalAppointmentNum(int totalAppointmentNum) {
        this.totalAppointmentNum = totalAppointmentNum;
    }

    public int getTodayAppointmentNum() {
        return todayAppointmentNum;
    }

    public void setTodayAppointmentNum(int todayAppointmentNum) {
        this.todayAppointmentNum = todayAppointmentNum;
    }

    public int getTodayAppointmentNoSignInNum() {
        return todayAppointmentNoSignInNum;
    }

    public void setTodayAppointmentNoSignInNum(int todayAppointmentNoSignInNum) {
        this.todayAppointmentNoSignInNum = todayAppointmentNoSignInNum;
    }

    public int getTotalSpareRoomNum() {
        return totalSpareRoomNum;
    }

    public void setTotalSpareRoomNum(int totalSpareRoomNum) {
        this.totalSpareRoomNum = totalSpareRoomNum;
    }

    /**
     * Three raw String fields with no fallback, so each getter returns null until it is set.
     */
    public static class Banner {
        private String openZoneId;
        private String imagePath;
        private String skipUrl;

        public String getOpenZoneId() {
            return openZoneId;
        }

        public void setOpenZoneId(String openZoneId) {
            this.openZoneId = openZoneId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }
    }

    /**
     * One menu entry. sort and id are boxed, so they read null when unset, and unboxing them, for
     * example when comparing sort as an int, throws NullPointerException.
     */
    public static class HomePageMenuDto {
        // 图标地址
        private String icon;
        // 菜单名称
        private String name;
        // 操作代码
        private String actionUrl;
        // 排序数字
        private Integer sort;

        private Long id;


        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }

}
