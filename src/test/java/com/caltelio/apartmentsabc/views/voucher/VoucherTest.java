package com.caltelio.apartmentsabc.views.voucher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.ApartActivity;
import com.caltelio.apartmentsabc.views.main.NewMainActivity;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

    @Test
    public void verifyingACodeNeedsOneThatExistsAndShowsTheVoucher() {
        VoucherActivity voucher = voucher();
        assertEquals("代金券", Flow.text(voucher, R.id.tv_include_title));
        Flow.type(voucher, R.id.edt_voucher_code, "  ");
        Flow.click(voucher, R.id.btn_voucher_check);
        assertEquals("请输入兑换码", Flow.toast());
        Flow.type(voucher, R.id.edt_voucher_code, "ZZZZ0000");
        Flow.click(voucher, R.id.btn_voucher_check);
        assertEquals("兑换码不存在", Flow.toast());
        VoucherDetailActivity detail = detail(voucher, "A1B2C3D4");
        assertEquals("A1B2C3D4", Flow.text(detail, R.id.tv_voucher_detail_code));
        assertEquals("200.0", Flow.text(detail, R.id.tv_record_detial_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_voucher_detail_type1).getVisibility());
        assertEquals("满1000使用", Flow.text(detail, R.id.tv_record_detial_money_type));
        assertEquals("有效期：2026-12-01-2027-02-28", Flow.text(detail, R.id.tv_voucher_detail_limit_time));
        assertEquals("张一 13900000101", Flow.text(detail, R.id.tv_record_detial_person));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_record_datail_check).getVisibility());
    }

    @Test
    public void redeemingMarksTheVoucherUsedAndAddsItToTheRecords() {
        VoucherActivity voucher = voucher();
        VoucherDetailActivity detail = detail(voucher, "A1B2C3D4");
        Flow.click(detail, R.id.btn_record_datail_check);
        assertEquals("确认进行核销?", text(dialog(detail).getView(), R.id.tv_make_sure_content));
        Flow.click(dialog(detail).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals("核销成功", Flow.toast());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_record_datail_check).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_record_detail_type).getVisibility());
        assertEquals(View.GONE, detail(voucher, "A1B2C3D4").findViewById(R.id.ll_record_datail_check).getVisibility());

        Flow.click(voucher, R.id.tv_voucher_record);
        VoucherRecordActivity records = Flow.next(voucher);
        assertEquals("张一", text(row(records.findViewById(R.id.rv_record), 0), R.id.tv_record_name));
    }

    @Test
    public void redeemingChecksTheVoucherFitsThisApartment() {
        VoucherActivity voucher = voucher();
        VoucherDetailActivity detail = detail(voucher, "N0R7H2C9");
        Flow.click(detail, R.id.btn_record_datail_check);
        Flow.click(dialog(detail).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals("该券不能在本公寓核销", Flow.toast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_record_datail_check).getVisibility());
    }

    @Test
    public void redeemedRecordsPageAndOpenTheirDetail() {
        VoucherActivity voucher = voucher();
        Flow.click(voucher, R.id.tv_voucher_record);
        VoucherRecordActivity records = Flow.next(voucher);
        RecyclerView list = records.findViewById(R.id.rv_record);
        assertEquals("陈十一", text(row(list, 0), R.id.tv_record_name));
        assertEquals("13900000111", text(row(list, 0), R.id.tv_record_phone));
        assertEquals("满500使用", text(row(list, 0), R.id.tv_record_desc));
        assertEquals(11, count(list));
        Flow.click(row(list, 5));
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
        assertEquals("新春租房代金券", text(row(list, 0), R.id.tv_apart_title));
        assertEquals("满1000使用", text(row(list, 0), R.id.tv_apart_content));
        assertEquals("无门槛使用", text(row(list, 2), R.id.tv_apart_content));
        assertEquals(11, count(list));
        assertEquals("企业团租券", text(row(list, 10), R.id.tv_apart_title));
    }

    // Brand manager: 城南公寓's dashboard, then its 卡券核销 menu entry.
    private static VoucherActivity voucher() {
        FragmentActivity main = Flow.loginBrand();
        RecyclerView cards = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMainFragment) {
                cards = f.getView().findViewById(R.id.recycle_view);
            }
        }
        Flow.click(row(cards, 1));
        NewMainActivity home = Flow.next(main);
        RecyclerView menu = home.findViewById(R.id.appointment_main_head_recycle_view);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (text(row(menu, i), R.id.item_head_recycle_view_tv).equals("卡券核销")) {
                Flow.click(row(menu, i));
            }
        }
        return Flow.next(home);
    }

    private static VoucherDetailActivity detail(VoucherActivity voucher, String code) {
        Flow.type(voucher, R.id.edt_voucher_code, code);
        Flow.click(voucher, R.id.btn_voucher_check);
        return Flow.next(voucher);
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        Await.idle();
    }

    private static View row(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    // Rows after the list has loaded every page it offers.
    private static int count(RecyclerView rv) {
        layout(rv);
        layout(rv);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static DialogFragment dialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
