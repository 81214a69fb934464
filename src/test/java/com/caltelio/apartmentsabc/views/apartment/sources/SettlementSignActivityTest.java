package com.caltelio.apartmentsabc.views.apartment.sources;

import static com.caltelio.apartmentsabc.views.apartment.HouseActivityTest.layout;
import static com.caltelio.apartmentsabc.views.apartment.HouseActivityTest.room;
import static com.caltelio.apartmentsabc.views.apartment.HouseActivityTest.row;
import static com.caltelio.apartmentsabc.views.apartment.HouseActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettlementSignActivityTest {

    @Before
    public void photosOnDevice() {
        Robolectric.setupContentProvider(Photos.class, "media");
    }

    @Test
    public void checkInRegistersTenant() {
        HouseStatusActivity status = room(2, 0, 0);
        SettlementSign2Activity sign2 = checkIn(status);
        assertEquals("1500元/月*2=3000元", Flow.text(sign2, R.id.tv_sign2_zu));
        assertEquals("3000元", Flow.text(sign2, R.id.tv_sign2_ya));
        assertTrue(texts(sign2.findViewById(R.id.rv_sign2_other)).contains("电费"));
        assertEquals("6160.0元", Flow.text(sign2, R.id.tv_sign2_all));
        assertTrue(Flow.text(status, R.id.tv_house_status).endsWith("已租"));
        assertEquals("查看租约详情", Flow.text(status, R.id.tv_house_empty_detail));
    }

    @Test
    public void checkInValidatesEachField() {
        SettlementSignActivity sign = form(room(1, 1, 0));
        String[] toasts = {"请输入租客姓名", "请输入租客电话", "请输入证件号码", "请选择开始时间", "请选择结束时间",
                "请选择支付方式", "请选择支付周期", "请输入租金", "请输入押金", "上传证件照片", "上传合同照片"};
        Runnable[] fixes = {
            () -> Flow.type(sign, R.id.edt_sign_person_name, "钱九"),
            () -> Flow.type(sign, R.id.edt_sign_person_phone, "1390000"),
            () -> Flow.type(sign, R.id.edt_sign_id_number, "110101199001010033"),
            () -> pick(sign, R.id.tv_sign_start),
            () -> pick(sign, R.id.tv_sign_end, Calendar.getInstance().get(Calendar.YEAR) + 1),
            () -> pick(sign, R.id.ll_sign_payment, 1, 4),
            () -> { Flow.type(sign, R.id.tv_sign_zujin, ""); pick(sign, R.id.tv_sign_pay_cycle, 0, 0); },
            () -> Flow.type(sign, R.id.tv_sign_zujin, "1400"),
            () -> Flow.type(sign, R.id.tv_sign_yajin, "1400"),
            () -> photo(sign, R.id.recyclerView),
            () -> photo(sign, R.id.rv_lease_photo)};
        for (int i = 0; i < toasts.length; i++) {
            Flow.click(sign, R.id.tv_sign_save);
            assertEquals(toasts[i], Flow.toast());
            fixes[i].run();
        }
        pick(sign, R.id.tv_sign_add_money, 1, 0);
        pick(sign, R.id.tv_sign_add_money, 1, 0);
        assertEquals("已选择过该类型!", Flow.toast());
        Flow.click(sign, R.id.tv_sign_save);
        until(() -> "手机号格式不正确".equals(Flow.toast()));
        assertFalse(sign.isFinishing());
    }

    @Test
    public void contractPreviewShowsTheForm() {
        SettlementSignActivity sign = form(room(2, 0, 0));
        Flow.type(sign, R.id.edt_sign_person_name, "钱九");
        pick(sign, R.id.tv_sign_pay_cycle, 1, 2);
        charge(sign, "80");
        Flow.click(sign, R.id.tv_sign_watch);
        WebLeaseActivity web = Flow.next(sign);
        String html = shadowOf((WebView) web.findViewById(R.id.wv_lease)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("城南公寓-108") && html.contains("钱九") && html.contains("押2付3"));
        assertTrue(html.contains("水费：30元") && html.contains("门卡押金：50元") && html.contains("电费：80元"));
    }

    @Test
    public void firstBillIsPushedToTenant() {
        SettlementSign2Activity sign2 = checkIn(room(2, 0, 0));
        Flow.click(sign2, R.id.tv_sure);
        assertEquals("推送成功", Flow.toast());
        assertTrue(sign2.isFinishing());
    }

    @Test
    public void otherVersionSettlementOpens() {
        SettlementActivity settlement = Flow.start(SettlementActivity.class, null);
        assertEquals("退房结算", Flow.text(settlement, R.id.tv_include_title));
        pick(settlement, R.id.ll_settlement_time);
        assertEquals(DateTimeUtils.formatDay(new Date()), Flow.text(settlement, R.id.tv_settlement_time));
    }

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
        pick(sign, R.id.tv_sign_start);
        pick(sign, R.id.tv_sign_end, Calendar.getInstance().get(Calendar.YEAR) + 1);
        pick(sign, R.id.tv_sign_pay_cycle, 1, 2);
        assertEquals("3000", Flow.text(sign, R.id.tv_sign_yajin));
        charge(sign, "80");
        photo(sign, R.id.recyclerView);
        photo(sign, R.id.rv_lease_photo);
        Flow.click(sign, R.id.tv_sign_save);
        until(sign::isFinishing);
        assertEquals("登记成功", Flow.toast());
        return Flow.next(sign);
    }

    /** Adds 周期费用/电费 and types its amount into the new row. */
    private static void charge(SettlementSignActivity sign, String amount) {
        pick(sign, R.id.tv_sign_add_money, 1, 1);
        RecyclerView rows = sign.findViewById(R.id.rv_add_money);
        layout(rows);
        ((EditText) row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.edt_sign_money)).setText(amount);
    }

    /** Opens the picker behind {@code id}, turns its wheels to {@code values} and confirms. */
    private static void pick(Activity activity, int id, int... values) {
        Flow.click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        all(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE && wheel < values.length) {
                ((NumberPicker) v).setValue(values[wheel++]);
            }
        }
        for (View v : views) {
            if (v.getId() == R.id.tv_finish || v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                Flow.click(v);
                return;
            }
        }
        throw new AssertionError("no confirm button");
    }

    /** Picks the device's photo through the image picker into the list {@code listId}. */
    private static void photo(SettlementSignActivity sign, int listId) {
        Flow.click(row(sign.findViewById(listId), 0));
        ImageGridActivity grid = Flow.next(sign);
        List<View> views = new ArrayList<>();
        all(grid.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof ListView) {
                ((ListView) v).performItemClick(null, 0, 0);
            }
        }
        for (View v : views) {
            if (v instanceof Button) {
                Flow.click(v);
            }
        }
        shadowOf(sign).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Await.idle();
    }

    private static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits for work that runs off the gateway's thread (image compression). */
    private static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Await.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The device's media store: one photo. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {file.getName(), file.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
