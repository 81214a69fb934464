/*
 * Holds a brand-level summary: brand identity, QR code and index picture paths, overall counts, a
 * message count and a list of per-apartment figures. Each ApartmentsBean entry repeats many of the
 * counters found in MainApartBean, but with its own field types. All classes here are plain getter
 * and setter holders, so no total is computed from the apartment list. The brand-level counts are
 * set separately, and nothing keeps them equal to the per-apartment sums.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class NewMainBean {

    /**
     * brandId is an int while apartment ids below are long; both read 0 when unset, so 0 cannot
     * mark a missing id.
     */
    private int brandId;
    private String brandName;
    /**
     * brandName, brandLogo, qrCodePath and brandIndexPic return null when unset, with no
     * empty-string fallback.
     */
    private String brandLogo;
    // 二维码
    private String qrCodePath;

    /**
     * Like the totals below, this is set directly rather than summed from apartments. For example,
     * two apartments with totalSignInNum 3 and 4 leave this at whatever was set, not 7.
     */
    private int totalSignInNum;
    // 总预约
    private int totalAppointmentNum;
    // 总房间
    private int totalRoomNum;
    // 空房
    private int totalSpareRoomNum;
    // 品牌首页 图片
    private String brandIndexPic;
    // 消息数量
    private int msgNum;
    /**
     * Returned as stored by getApartments, so it is null until setApartments is called, and
     * callers must check before iterating.
     */
    private List<ApartmentsBean> apartments;

    public String getBrandIndexPic() {
        return brandIndexPic;
    }

    public void setBrandIndexPic(String brandIndexPic) {
        this.brandIndexPic = brandIndexPic;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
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

    public int getTotalRoomNum() {
        return totalRoomNum;
    }

    public void setTotalRoomNum(int totalRoomNum) {
        this.totalRoomNum = totalRoomNum;
    }

    public int getTotalSpareRoomNum() {
        return totalSpareRoomNum;
    }

    public void setTotalSpareRoomNum(int totalSpareRoomNum) {
        this.totalSpareRoomNum = totalSpareRoomNum;
    }

    public List<ApartmentsBean> getApartments() {
        return apartments;
    }

    public void setApartments(List<ApartmentsBean> apartments) {
        this.apartments = apartments;
    }

    /**
     * Figures for one apartment. Every field except name is a primitive, so unset numbers read 0
     * and unset flags read false, never null.
     */
    public static class ApartmentsBean {
        private long id;
        private String name;
        /**
         * inMoney is a double, while the prepaid and wait-submit money fields below are int, so
         * fractional amounts only survive in inMoney.
         */
        private double inMoney;
        /**
         * No range check is made; any int set here is returned unchanged.
         */
        private int month;

        private int totalAuditedNum;
        //今日预约 未签到
        private int todayAppointmentNoSignInNum;
        //今日预约
        private int todayAppointmentNum;

        //退房
        private int totalReturnHouseNum;

        /**
         * These counts, like totalReturnHouseNum, are int here but long in MainApartBean, so
         * values copied from there need a narrowing cast.
         */
        private int totalPrepaidNum;
        /**
         * Money is kept as an int, unlike MainApartBean's double totalPrepaidMoney and
         * totalWaitSubmitMoney. Assigning a double here needs a cast that drops the fraction, so
         * 250.75 becomes 250.
         */
        private int totalPrepaidMoney;

        private int totalWaitSubmitNum;
        private int totalWaitSubmitMoney;
        private int totalAppointmentNum;
        private int totalPresentNum;
        private int totalRoomNum;
        private int totalSpareRoomNum;
        private int totalSignInNum;

        /**
         * Nothing checks rentRoomNum plus totalSpareRoomNum against totalRoomNum; each is stored
         * as set.
         */
        private int rentRoomNum;
        /**
         * A plain flag that is false until set; no other field here is used to derive it.
         */
        private boolean anyAbeyance;

        /**
         * A long here, while MainApartBean's service_apply_number is an int; only the setter
         * assigns it.
         */
        private long serviceApplyWaitNum;

        public long getServiceApplyWaitNum() {
            return serviceApplyWaitNum;
        }

        public void setServiceApplyWaitNum(long serviceApplyWaitNum) {
            this.serviceApplyWaitNum = serviceApplyWaitNum;
        }

        public boolean isAnyAbeyance() {
            return anyAbeyance;
        }

        public void setAnyAbeyance(boolean anyAbeyance) {
            this.anyAbeyance = anyAbeyance;
        }

        public int getRentRoomNum() {
            return rentRoomNum;
        }

        public void setRentRoomNum(int rentRoomNum) {
            this.rentRoomNum = rentRoomNum;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getInMoney() {
            return inMoney;
        }

        public void setInMoney(double inMoney) {
            this.inMoney = inMoney;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getTotalAuditedNum() {
            return totalAuditedNum;
        }

        public void setTotalAuditedNum(int totalAuditedNum) {
            this.totalAuditedNum = totalAuditedNum;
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

        public int getTotalReturnHouseNum() {
            return totalReturnHouseNum;
        }

        public void setTotalReturnHouseNum(int totalReturnHouseNum) {
            this.totalReturnHouseNum = totalReturnHouseNum;
        }

        public int getTotalPrepaidNum() {
            return totalPrepaidNum;
        }

        public void setTotalPrepaidNum(int totalPrepaidNum) {
            this.totalPrepaidNum = totalPrepaidNum;
        }

        public int getTotalPrepaidMoney() {
            return totalPrepaidMoney;
        }

        public void setTotalPrepaidMoney(int totalPrepaidMoney) {
            this.totalPrepaidMoney = totalPrepaidMoney;
        }

        public int getTotalWaitSubmitNum() {
            return totalWaitSubmitNum;
        }

        public void setTotalWaitSubmitNum(int totalWaitSubmitNum) {
            this.totalWaitSubmitNum = totalWaitSubmitNum;
        }

        public int getTotalWaitSubmitMoney() {
            return totalWaitSubmitMoney;
        }

        public void setTotalWaitSubmitMoney(int totalWaitSubmitMoney) {
            this.totalWaitSubmitMoney = totalWaitSubmitMoney;
        }

        public int getTotalAppointmentNum() {
            return totalAppointmentNum;
        }

        public void setTotalAppointmentNum(int totalAppointmentNum) {
            this.totalAppointmentNum = totalAppointmentNum;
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

        public int getTotalSpareRoomNum() {
            return totalSpareRoomNum;
        }

        public void setTotalSpareRoomNum(int totalSpareRoomNum) {
            this.totalSpareRoomNum = totalSpareRoomNum;
        }

        public int getTotalSignInNum() {
            return totalSignInNum;
        }

        public void setTotalSignInNum(int totalSignInNum) {
            this.totalSignInNum = totalSignInNum;
        }
    }


}
