package com.caltelio.apartmentsabc.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.main.fragment.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabShowsProfileAndBalance() {
        View mine = mine(Flow.loginBrand());
        assertEquals("王品牌", text(mine, R.id.tv_mine_name));
        assertEquals("138****0001", text(mine, R.id.tv_mine_phone));
        assertEquals("品牌管理员", text(mine, R.id.tv_mine_position));
        assertEquals("1280.50元", text(mine, R.id.tv_mine_yue));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_mine_homepage).getVisibility());
    }

    @Test
    public void homepageOpensTheOnlineMarketingPage() {
        Activity main = Flow.loginBrand();
        Flow.click(mine(main).findViewById(R.id.ll_mine_homepage));
        WebViewCompanyActivity web = Flow.next(main);
        assertTrue(web.getIntent().getBooleanExtra("share", false));
        assertEquals("https://online.portal.example/h5/#/marketing",
                shadowOf((WebView) web.findViewById(R.id.wv_company)).getLastLoadedUrl());
    }

    @Test
    public void changeAvatarAsksPermissionThenUploadsThePickedImage() throws IOException {
        Activity self = mineSelf(Flow.loginBrand());
        Flow.click(self, R.id.iv_myself_head);
        ChangeHeadImgActivity head = Flow.next(self);
        PhotoView photo = head.findViewById(R.id.iv_head_view);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        head.onRequestPermissionsResult(102, shadowOf(head).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败，请手动添加权限", Flow.toast());

        shadowOf(head.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        pick(head, "head.png");
        until(() -> "修改成功".equals(Flow.toast()));
        assertTrue(user(head).matches(".*\"headImg\":\"http://127.0.0.1:8080/files/\\d+_head.png\".*"));
    }

    @Test
    public void idPhotoAuthenticationMakesTheUserRealNamed() throws IOException {
        Activity self = mineSelf(Flow.loginSteward());
        Flow.click(self, R.id.ll_myself_shiming);
        AuthenticationActivity auth = Flow.next(self);
        assertFalse(auth.findViewById(R.id.btn_add_bank_next).isEnabled());
        Flow.click(auth, R.id.iv_id);
        pick(auth, "id.png");
        Flow.click(auth, R.id.btn_add_bank_next);
        until(() -> dialog(auth) != null);
        assertEquals("认证成功", text(dialog(auth).getView(), R.id.tv_make_sure_content));
        assertTrue(user(auth).contains("\"realName\":true"));
        assertTrue(user(auth).contains("\"idCard\":\"110************022\""));
        Flow.click(dialog(auth).getView().findViewById(R.id.tv_make_sure_sure));
        assertTrue(auth.isFinishing());
    }

    @Test
    public void manualAuthenticationValidatesRecognisesAndChecksTheTriple() throws IOException {
        OldAuthenticationActivity old = oldAuth(Flow.loginSteward());
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("请输入银行卡号", Flow.toast());
        Flow.type(old, R.id.edt_add_bank_num, "6217 0000 1000 1234 567");
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("请输入真实姓名", Flow.toast());
        Flow.type(old, R.id.edt_add_person_name, "李管家");
        Flow.type(old, R.id.edt_add_bank_id, "11010119900202");
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("请输入正确身份证号", Flow.toast());

        Flow.click(old, R.id.iv_authentication_scan2);
        pick(old, "idcard.png");
        until(() -> Flow.text(old, R.id.edt_add_bank_id).length() == 18);
        assertEquals("110101199002020022", Flow.text(old, R.id.edt_add_bank_id));
        Flow.type(old, R.id.edt_add_bank_num, "6217000010009999999");
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("认证失败", text(dialog(old).getView(), R.id.tv_make_sure_content));
        Flow.click(dialog(old).getView().findViewById(R.id.tv_make_sure_cancle));

        Flow.click(old, R.id.iv_authentication_scan1);
        pick(old, "bankcard.png");
        until(() -> Flow.text(old, R.id.edt_add_bank_num).equals("6217000010001234567"));
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("认证成功", text(dialog(old).getView(), R.id.tv_make_sure_content));
        assertTrue(user(old).contains("\"realName\":true"));
    }

    @Test
    public void realNameStatusShowsTheMaskedName() {
        Activity self = mineSelf(Flow.loginBrand());
        Flow.click(self, R.id.ll_myself_shiming);
        AuthenticationSuccessActivity done = Flow.next(self);
        assertEquals("*品牌", Flow.text(done, R.id.tv_success_name));
        assertEquals("110101198001010011", Flow.text(done, R.id.tv_success_id));
    }

    @Test
    public void manualAuthenticationListsTheSupportedBanks() {
        OldAuthenticationActivity old = oldAuth(Flow.loginSteward());
        Flow.click(old, R.id.iv_authentication_question);
        SupportBankActivity banks = Flow.next(old);
        RecyclerView list = banks.findViewById(R.id.rv_support_bank);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static View mine(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static Activity mineSelf(Activity main) {
        Flow.click(mine(main).findViewById(R.id.ll_mine));
        return Flow.next(main);
    }

    private static OldAuthenticationActivity oldAuth(Activity main) {
        Activity self = mineSelf(main);
        Flow.click(self, R.id.ll_myself_shiming);
        AuthenticationActivity auth = Flow.next(self);
        Flow.click(auth, R.id.tv_auth_to_old);
        return Flow.next(auth);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String user(Activity a) {
        return SpHelper.get(a, "user_bean", "").toString();
    }

    private static DialogFragment dialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Await.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // The image picker was started by `from`: offers it one image file, picks it and hands the result back.
    private static void pick(Activity from, String name) throws IOException {
        File file = new File(from.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Images(name, file.getPath()));
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity grid = Flow.next(from);
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        Flow.click(root.getChildAt(0));
        shadowOf(from).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Await.idle();
    }

    private static class Images extends ContentProvider {
        private final String name;
        private final String path;

        Images(String name, String path) {
            this.name = name;
            this.path = path;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{name, path});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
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
