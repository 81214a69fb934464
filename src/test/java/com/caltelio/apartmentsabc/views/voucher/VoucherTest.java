/*
 * Robolectric tests that drive the voucher screens through the Flow helper as a brand manager. A
 * code typed on VoucherActivity is checked, and the result is either an error toast or a
 * VoucherDetailActivity, where redeeming goes through a confirm dialog. The same screen also opens
 * the redemption records and the coupon-effects list. The helpers voucher() and detail() build
 * each test's starting point from a new Flow.loginBrand(). The records test expects 陈十一 first and
 * 11 rows, while redeeming puts 张一 first, so each test holds only when it starts from the same
 * unredeemed data.
 */
package com.caltelio.apartmentsabc.views.voucher;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.ApartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

    @Test
    public void verifyingACodeNeedsOneThatExistsAndShowsTheVoucher() {
        VoucherActivity voucher = voucher();
        assertEquals("代金券", Flow.text(voucher, R.id.tv_include_title));
        // A code of only spaces must give the same 请输入兑换码 toast as no code, so whitespace-only
        // input has to count as empty.
        Flow.type(voucher, R.id.edt_voucher_code, "  ");
        Flow.click(voucher, R.id.btn_voucher_check);
        assertEquals("请输入兑换码", Flow.toast());
        // A code that is not found gives 兑换码不存在 and leaves the screen usable. detail() then types
        // over the same field and checks again.
        Flow.type(voucher, R.id.edt_voucher_code, "ZZZZ0000");
        Flow.click(voucher, R.id.btn_voucher_check);
        assertEquals("兑换码不存在", Flow.toast());
        VoucherDetailActivity detail = detail(voucher, "A1B2C3D4");
        assertEquals("A1B2C3D4", Flow.text(detail, R.id.tv_voucher_detail_code));
        // The amount must read exactly 200.0, so changing how the money is formatted breaks this
        // assertion.
        assertEquals("200.0", Flow.text(detail, R.id.tv_record_detial_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_voucher_detail_type1).getVisibility());
        assertEquals("满1000使用", Flow.text(detail, R.id.tv_record_detial_money_type));
        assertEquals("有效期：2026-12-01-2027-02-28", Flow.text(detail, R.id.tv_voucher_detail_limit_time));
        assertEquals("张一 13900000101", Flow.text(detail, R.id.tv_record_detial_person));
        // An unredeemed voucher shows ll_record_datail_check, and the redeem test expects it GONE
        // once the voucher is redeemed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_record_datail_check).getVisibility());
    }

    @Test
    public void redeemingMarksTheVoucherUsedAndAddsItToTheRecords() {
        VoucherActivity voucher = voucher();
        VoucherDetailActivity detail = detail(voucher, "A1B2C3D4");
        Flow.click(detail, R.id.btn_record_datail_check);
        // The check button only opens a make-sure dialog. Nothing is redeemed until
        // tv_make_sure_sure inside it is clicked.
        assertEquals("确认进行核销?", Flow.text(Flow.dialog(detail).getView(), R.id.tv_make_sure_content));
        Flow.click(Flow.dialog(detail).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals("核销成功", Flow.toast());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_record_datail_check).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_record_detail_type).getVisibility());
        // A second lookup of the same code opens a new detail screen that also hides the check
        // bar. The redeemed state must therefore outlast the first detail activity, not just live
        // in its views.
        assertEquals(View.GONE, detail(voucher, "A1B2C3D4").findViewById(R.id.ll_record_datail_check).getVisibility());

        Flow.click(voucher, R.id.tv_voucher_record);
        VoucherRecordActivity records = Flow.next(voucher);
        // The voucher just redeemed by 张一 is expected in row 0, ahead of the records that were
        // listed before.
        assertEquals("张一", Flow.text(Flow.row(records.findViewById(R.id.rv_record), 0), R.id.tv_record_name));
    }

    @Test
    public void redeemingChecksTheVoucherFitsThisApartment() {
        VoucherActivity voucher = voucher();
        // N0R7H2C9 is found, so its detail screen opens; the apartment is only checked when the
        // redemption is confirmed.
        VoucherDetailActivity detail = detail(voucher, "N0R7H2C9");
        Flow.click(detail, R.id.btn_record_datail_check);
        Flow.click(Flow.dialog(detail).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals("该券不能在本公寓核销", Flow.toast());
        // A refused redemption leaves the check bar visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_record_datail_check).getVisibility());
    }

    @Test
    public void redeemedRecordsPageAndOpenTheirDetail() {
        VoucherActivity voucher = voucher();
        Flow.click(voucher, R.id.tv_voucher_record);
        VoucherRecordActivity records = Flow.next(voucher);
        RecyclerView list = records.findViewById(R.id.rv_record);
        assertEquals("陈十一", Flow.text(Flow.row(list, 0), R.id.tv_record_name));
        assertEquals("13900000111", Flow.text(Flow.row(list, 0), R.id.tv_record_phone));
        assertEquals("满500使用", Flow.text(Flow.row(list, 0), R.id.tv_record_desc));
        assertEquals(11, Flow.data(Flow.layout(list)).size());
        // Row 5 is the already redeemed voucher U1000016. Its detail shows tv_voucher_detail_type2
        // and the handler with time, and it hides the check bar.
        Flow.click(Flow.row(list, 5));
        VoucherDetailActivity detail = Flow.next(records);
        assertEquals("U1000016", Flow.text(detail, R.id.tv_voucher_detail_code));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_voucher_detail_type2).getVisibility());
        assertEquals("李管家 2026-12-10 11:00:00", Flow.text(detail, R.id.tv_record_detial_heperson));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_record_datail_check).getVisibility());
    }

    @Test
    public void couponEffectsListTheApartmentsCouponsByPage() {
        VoucherActivity voucher = voucher();
        Flow.click(voucher, R.id.btn_voucher_report);
        ApartActivity effects = Flow.next(voucher);
        assertEquals("推广效果", Flow.text(effects, R.id.tv_include_title));
        RecyclerView list = effects.findViewById(R.id.rv_apart);
        assertEquals("新春租房代金券", Flow.text(Flow.row(list, 0), R.id.tv_apart_title));
        assertEquals("满1000使用", Flow.text(Flow.row(list, 0), R.id.tv_apart_content));
        // Rows 0 and 2 carry different thresholds, and row 10, the last of the 11, is 企业团租券.
        assertEquals("无门槛使用", Flow.text(Flow.row(list, 2), R.id.tv_apart_content));
        assertEquals(11, Flow.data(Flow.layout(list)).size());
        assertEquals("企业团租券", Flow.text(Flow.row(list, 10), R.id.tv_apart_title));
    }

    // Brand manager: 城南公寓's dashboard, then its 卡券核销 menu entry.
    private static VoucherActivity voucher() {
        return Flow.menu(Flow.dashboard(Flow.loginBrand()), "卡券核销");
    }

    /**
     * Types the code into the same field, presses check and takes the next activity as the detail
     * screen, so it only suits codes that exist. Calling it again on one VoucherActivity, as the
     * redeem test does, gives a new detail screen.
     */
    private static VoucherDetailActivity detail(VoucherActivity voucher, String code) {
        Flow.type(voucher, R.id.edt_voucher_code, code);
        Flow.click(voucher, R.id.btn_voucher_check);
        return Flow.next(voucher);
    }
}
