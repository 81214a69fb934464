/*
 * Robolectric tests for renting a vacant room. A room's status screen comes from
 * HouseActivityTest.room; its empty-detail button opens the sign-up form, and the test fills and
 * saves that form, then lands on a second screen that lists the first bill and pushes it. Other
 * tests walk the form's validation one field at a time, preview the contract as HTML in a web
 * view, and open the settlement screen with no extras. The helpers form, checkIn, charge and photo
 * hold the shared steps. checkIn saves a complete form, so it needs a status screen showing a
 * vacant room.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import static com.caltelio.apartmentsabc.views.apartment.HouseActivityTest.room;
import static com.caltelio.apartmentsabc.views.apartment.HouseActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettlementSignActivityTest {

    @Test
    public void checkInRegistersTenantAndPushesTheFirstBill() {
        HouseStatusActivity status = room(2, 0, 0);
        SettlementSign2Activity sign2 = checkIn(status);
        // The monthly rent of 1500 is multiplied by 2 to give 3000, and the deposit is also 3000,
        // as the form showed before saving.
        assertEquals("1500元/月*2=3000元", Flow.text(sign2, R.id.tv_sign2_zu));
        assertEquals("3000元", Flow.text(sign2, R.id.tv_sign2_ya));
        assertTrue(texts(sign2.findViewById(R.id.rv_sign2_other)).contains("电费"));
        // 6160 = 3000 rent + 3000 deposit + 30 water + 50 door card + 80 electricity. The last
        // three are the charges the preview test finds in this room's contract.
        assertEquals("6160.0元", Flow.text(sign2, R.id.tv_sign2_all));
        // The status screen passed in stays open under the form and already reads as rented, with
        // its button now offering the lease detail, so it was refreshed by the check-in.
        assertTrue(Flow.text(status, R.id.tv_house_status).endsWith("已租"));
        assertEquals("查看租约详情", Flow.text(status, R.id.tv_house_empty_detail));
        // tv_sure pushes the first bill and closes the screen.
        Flow.click(sign2, R.id.tv_sure);
        assertEquals("推送成功", Flow.toast());
        assertTrue(sign2.isFinishing());
    }

    @Test
    public void checkInValidatesEachField() {
        // form only opens the form, so nothing is filled in yet.
        SettlementSignActivity sign = form(room(1, 1, 0));
        // The toasts are listed in the order the form checks its fields, and fixes[i] fills the
        // field that toasts[i] reports, so each save in the loop stops at the next missing field.
        String[] toasts = {"请输入租客姓名", "请输入租客电话", "请输入证件号码", "请选择开始时间", "请选择结束时间",
                "请选择支付方式", "请选择支付周期", "请输入租金", "请输入押金", "上传证件照片", "上传合同照片"};
        // The pay-cycle fix also clears the rent field, so the following save still stops at the
        // rent check, and the rent fix comes after it.
        Runnable[] fixes = {
            () -> Flow.type(sign, R.id.edt_sign_person_name, "钱九"),
            () -> Flow.type(sign, R.id.edt_sign_person_phone, "1390000"),
            () -> Flow.type(sign, R.id.edt_sign_id_number, "110101199001010033"),
            () -> Flow.pick(sign, R.id.tv_sign_start),
            () -> Flow.pick(sign, R.id.tv_sign_end, Calendar.getInstance().get(Calendar.YEAR) + 1),
            () -> Flow.pick(sign, R.id.ll_sign_payment, 1, 4),
            () -> { Flow.type(sign, R.id.tv_sign_zujin, ""); Flow.pick(sign, R.id.tv_sign_pay_cycle, 0, 0); },
            () -> Flow.type(sign, R.id.tv_sign_zujin, "1400"),
            () -> Flow.type(sign, R.id.tv_sign_yajin, "1400"),
            () -> photo(sign, R.id.recyclerView),
            () -> photo(sign, R.id.rv_lease_photo)};
        // Fields are fixed one at a time, in order; running the fixes out of order would change
        // which toast each save shows.
        for (int i = 0; i < toasts.length; i++) {
            Flow.click(sign, R.id.tv_sign_save);
            assertEquals(toasts[i], Flow.toast());
            fixes[i].run();
        }
        // Adding the same charge type twice is refused with a toast, as on the bill screen.
        Flow.pick(sign, R.id.tv_sign_add_money, 1, 0);
        Flow.pick(sign, R.id.tv_sign_add_money, 1, 0);
        assertEquals("已选择过该类型!", Flow.toast());
        Flow.click(sign, R.id.tv_sign_save);
        // The phone "1390000" has only seven digits, so once every field is filled the save fails
        // on the phone format. Flow.until keeps checking until that toast shows.
        Flow.until(() -> "手机号格式不正确".equals(Flow.toast()));
        // The refused save leaves the form open.
        assertFalse(sign.isFinishing());
    }

    @Test
    public void contractPreviewShowsTheForm() {
        SettlementSignActivity sign = form(room(2, 0, 0));
        Flow.type(sign, R.id.edt_sign_person_name, "钱九");
        // Pay cycle (1, 2) appears in the contract as 押2付3.
        Flow.pick(sign, R.id.tv_sign_pay_cycle, 1, 2);
        charge(sign, "80");
        Flow.click(sign, R.id.tv_sign_watch);
        WebLeaseActivity web = Flow.next(sign);
        // The contract is loaded into the web view as a data string, and the shadow keeps the last
        // loadDataWithBaseURL call, so the HTML is read from there.
        String html = shadowOf((WebView) web.findViewById(R.id.wv_lease)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("城南公寓-108") && html.contains("钱九") && html.contains("押2付3"));
        // Water 30 and the door-card deposit 50 are already on the room; only electricity 80 was
        // added by charge.
        assertTrue(html.contains("水费：30元") && html.contains("门卡押金：50元") && html.contains("电费：80元"));
    }

    @Test
    public void otherVersionSettlementOpens() {
        // The settlement screen is started with no intent extras.
        SettlementActivity settlement = Flow.start(SettlementActivity.class, null);
        assertEquals("退房结算", Flow.text(settlement, R.id.tv_include_title));
        Flow.pick(settlement, R.id.ll_settlement_time);
        // A pick with no values gives today, shown in DateTimeUtils.formatDay format.
        assertEquals(DateTimeUtils.formatDay(new Date()), Flow.text(settlement, R.id.tv_settlement_time));
    }

    /**
     * The empty-detail button opens the sign-up form only for a vacant room; after a check-in the
     * same button offers the lease detail instead.
     */
    private static SettlementSignActivity form(HouseStatusActivity status) {
        Flow.click(status, R.id.tv_house_empty_detail);
        return Flow.next(status);
    }

    /** Registers 钱九 in the vacant room shown by {@code status} and answers the first-bill screen. */
    private static SettlementSign2Activity checkIn(HouseStatusActivity status) {
        SettlementSignActivity sign = form(status);
        assertEquals("城南公寓-108", Flow.text(sign, R.id.tv_sign_apartment_name));
        Flow.type(sign, R.id.edt_sign_person_name, "钱九");
        Flow.type(sign, R.id.edt_sign_person_phone, "13900000009");
        Flow.type(sign, R.id.edt_sign_id_number, "110101199001010033");
        Flow.pick(sign, R.id.tv_sign_start);
        // The end date falls in the next year, so it is always after the start date, which is
        // picked as today.
        Flow.pick(sign, R.id.tv_sign_end, Calendar.getInstance().get(Calendar.YEAR) + 1);
        Flow.pick(sign, R.id.tv_sign_pay_cycle, 1, 2);
        // Picking the pay cycle fills in the deposit: 3000, twice the monthly rent of 1500.
        assertEquals("3000", Flow.text(sign, R.id.tv_sign_yajin));
        charge(sign, "80");
        photo(sign, R.id.recyclerView);
        photo(sign, R.id.rv_lease_photo);
        Flow.click(sign, R.id.tv_sign_save);
        // The save finishes the form asynchronously, so the test waits for it before reading the
        // toast and the next screen.
        Flow.until(sign::isFinishing);
        assertEquals("登记成功", Flow.toast());
        return Flow.next(sign);
    }

    /** Adds 周期费用/电费 and types its amount into the new row. */
    private static void charge(SettlementSignActivity sign, String amount) {
        // The new charge row is added at the end of the list, so its index is the item count minus
        // one.
        Flow.pick(sign, R.id.tv_sign_add_money, 1, 1);
        RecyclerView rows = sign.findViewById(R.id.rv_add_money);
        ((EditText) Flow.row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.edt_sign_money)).setText(amount);
    }

    /** Picks the device's photo through the image picker into the list {@code listId}. */
    private static void photo(SettlementSignActivity sign, int listId) {
        // Tapping the first cell of the list opens the picker, and Flow.images returns
        // IMG_0001.png as the chosen image.
        Flow.click(Flow.row(sign.findViewById(listId), 0));
        Flow.images(sign, "IMG_0001.png");
    }
}
