/*
 * Robolectric tests for taking a payment on the spot and for the apartment's collection code,
 * starting each time from a brand login and the dashboard. addBill selects a room and reaches the
 * bill form, fee fills the amount of the first fee row, and the tests then check the form's
 * validation, the payment screen and the new bill in bill management. qr reads the pixels of the
 * shown QR image and decodes them with ZXing, so the code's content is checked and not just the
 * presence of a bitmap.
 */
package com.caltelio.apartmentsabc.views.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Test
    public void immediateCollectionShowsThePaymentCodeAndAmount() {
        Activity home = Flow.dashboard(Flow.loginBrand());
        AddBillActivity add = addBill(home);
        // The room chosen in addBill reaches the form as the "signId" extra, which is "111" for
        // building B, floor 2, room 205.
        assertEquals("111", add.getIntent().getStringExtra("signId"));
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        Flow.pick(add, R.id.tv_add_bill_add, 6);
        // With one fee row holding "35.5", the form's total reads "35.50", formatted to two
        // decimal places.
        fee(add, "35.5");
        assertEquals("35.50", Flow.text(add, R.id.tv_add_bill_all));
        Flow.click(add, R.id.add_bill_confirm);
        // Confirming starts the payment screen and finishes the form, so going back does not
        // return to the filled-in form.
        ImmediatePayActivity pay = Flow.next(add);
        assertTrue(add.isFinishing());
        assertEquals("立即支付", Flow.text(pay, R.id.tv_include_title));
        assertEquals("¥35.50", Flow.text(pay, R.id.immediate_pay_money));
        assertNotNull(((BitmapDrawable) ((ImageView) pay.findViewById(R.id.immediate_pay_img)).getDrawable()).getBitmap());
        // The bill must also show up as row 3 of the list on page 2 of bill management, which
        // proves it was stored and not only paid.
        View added = Flow.row(Flow.page(Flow.menu(home, "账单管理"), 2).findViewById(R.id.rv_bill), 3);
        assertEquals("12月水费", Flow.text(added, R.id.tv_bill_name));
        assertEquals("(含水费)", Flow.text(added, R.id.tv_bill_other));
        assertEquals("B栋205", Flow.text(added, R.id.tv_bill_room));
        // This list uses the full-width "￥" while the payment screen uses "¥", and each assertion
        // matches its screen's character exactly.
        assertEquals("￥35.50", Flow.text(added, R.id.tv_bill_money));
    }

    @Test
    public void immediateCollectionRefusesATakenFeeTypeAndAMissingNameAmountOrItem() {
        AddBillActivity add = addBill(Flow.dashboard(Flow.loginBrand()));
        // Checks run in a fixed order: the name before the amount, so an empty form reports only
        // the missing name.
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("请输入账单名称", Flow.toast());
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("请输入账单金额", Flow.toast());
        Flow.pick(add, R.id.tv_add_bill_add, 6);
        // Picking fee type 6 a second time gives the duplicate-type toast.
        Flow.pick(add, R.id.tv_add_bill_add, 6);
        assertEquals("已选择过该类型!", Flow.toast());
        Flow.pick(add, R.id.tv_add_bill_add, 7);
        // Only the first fee row gets an amount, so the row added for type 7 stays empty and
        // confirming is refused for the incomplete item.
        fee(add, "20");
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("账单项的名称和金额不能为空", Flow.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aPartlyTypedAmountCountsForNothingAndItsRowCanBeDeleted() {
        AddBillActivity add = addBill(Flow.dashboard(Flow.loginBrand()));
        Flow.pick(add, R.id.tv_add_bill_add, 6);
        // A lone "." is not a usable number, so the row adds nothing and the total stays "0.00"
        // without an error.
        fee(add, ".");
        assertEquals("0.00", Flow.text(add, R.id.tv_add_bill_all));
        // The minus icon on the row removes its entry from the adapter's data, leaving the list
        // empty.
        Flow.click(Flow.row(add.findViewById(R.id.rv_add_bill_add), 0).findViewById(R.id.iv_sign_minus_money));
        assertEquals(0, Flow.data(add.findViewById(R.id.rv_add_bill_add)).size());
    }

    @Test
    public void collectionCodeIsTheCurrentApartmentsCode() throws Exception {
        Activity main = Flow.loginBrand();
        // The south apartment's screen is opened first and read only after switching, which shows
        // each screen keeps the code of the apartment it was opened for.
        CollectionCodeActivity south = Flow.menu(Flow.dashboard(main), "收款码");
        assertEquals("收款码", Flow.text(south, R.id.tv_include_title));
        assertEquals("城南公寓", Flow.text(south, R.id.collection_pay_name));
        // Card 2 of the main fragment's list switches the current apartment, and the dashboard
        // Flow.next returns then opens the north apartment's code.
        View card = Flow.row(Flow.fragment(main, NewMainFragment.class).getView().findViewById(R.id.recycle_view), 2);
        Flow.click(card);
        CollectionCodeActivity north = Flow.menu(Flow.next(main), "收款码");
        assertEquals("城北公寓", Flow.text(north, R.id.collection_pay_name));
        // The decoded text ends with the apartment id, "/1" for the south apartment and "/2" for
        // the north one.
        assertTrue(qr(south).endsWith("/1"));
        assertTrue(qr(north).endsWith("/2"));
    }

    /** The text of the QR code the screen shows. */
    private static String qr(Activity code) throws Exception {
        // The ImageView must hold a BitmapDrawable, otherwise the cast throws and the test fails.
        Bitmap b = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.collection_pay_img)).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // getPixels copies ARGB values row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // QRCodeReader.decode throws when no QR code is found in the image, which is why the
        // helper declares Exception.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    /** Picks building B, floor 2 and room 205 and follows to the bill form. */
    private AddBillActivity addBill(Activity home) {
        // Opening the menu entry must land on the room picker, checked by its title, before any
        // column is used.
        SelectRoomActivity select = Flow.menu(home, "立即收款");
        assertEquals("选择房间", Flow.text(select, R.id.tv_include_title));
        pick(select, R.id.select_room_rv_one, "B栋");
        pick(select, R.id.select_room_rv_two, "2层");
        // Columns are picked left to right: building, then floor, then room.
        pick(select, R.id.select_room_rv_three, "205");
        return Flow.next(select);
    }

    /**
     * Scans the rows of one column for an exact label match and clicks the first match.
     */
    private void pick(Activity select, int column, String label) {
        for (View item : Flow.rows(select.findViewById(column))) {
            if (label.equals(Flow.text(item, R.id.item_select_room_tv))) {
                Flow.click(item);
                return;
            }
        }
        // A label missing from the column fails with its name in the message instead of clicking a
        // wrong row.
        throw new AssertionError("no " + label);
    }

    /** Types the amount of the first fee row. */
    private void fee(Activity add, String amount) {
        ((TextView) Flow.row(add.findViewById(R.id.rv_add_bill_add), 0).findViewById(R.id.edt_all_bill_money)).setText(amount);
    }
}
