/*
 * Exercises the mine tab and the personal screens under it. It covers the profile and balance
 * summary, the homepage web view, changing the avatar with its permission request and image
 * upload, two concurrent uploads through MtopFactory, and real-name authentication both by ID
 * photo and by manual entry with card recognition. Helpers chain the screens: mine reads
 * MineFragment's view, mineSelf taps its profile row, and oldAuth goes on to the manual-entry
 * screen. Stored results are checked through the user_bean value in SpHelper, which user reads
 * back as a string.
 */
package com.caltelio.apartmentsabc.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.main.fragment.MineFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabShowsProfileAndBalance() {
        View mine = mine(Flow.loginBrand());
        assertEquals("王品牌", Flow.text(mine, R.id.tv_mine_name));
        // The phone number is shown masked, keeping the first three and last four digits.
        assertEquals("138****0001", Flow.text(mine, R.id.tv_mine_phone));
        assertEquals("品牌管理员", Flow.text(mine, R.id.tv_mine_position));
        assertEquals("1280.50元", Flow.text(mine, R.id.tv_mine_yue));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_mine_homepage).getVisibility());
    }

    @Test
    public void homepageOpensTheOnlineMarketingPage() {
        Activity main = Flow.loginBrand();
        Flow.click(mine(main).findViewById(R.id.ll_mine_homepage));
        WebViewCompanyActivity web = Flow.next(main);
        // The extra defaults to false here, so the assertion holds only when the intent carries
        // "share" set to true.
        assertTrue(web.getIntent().getBooleanExtra("share", false));
        assertEquals("https://online.portal.example/h5/#/marketing",
                shadowOf((WebView) web.findViewById(R.id.wv_company)).getLastLoadedUrl());
    }

    @Test
    public void changeAvatarAsksPermissionThenUploadsThePickedImage() {
        Activity self = mineSelf(Flow.loginBrand());
        Flow.click(self, R.id.iv_myself_head);
        ChangeHeadImgActivity head = Flow.next(self);
        PhotoView photo = head.findViewById(R.id.iv_head_view);
        // The first tap leads to a permission request. The test answers it with the permissions
        // the activity last asked for and two denials, and that answer must produce the failure
        // toast.
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        head.onRequestPermissionsResult(102, shadowOf(head).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败，请手动添加权限", Flow.toast());

        // With both permissions granted, the second tap gets past the request to picking an image,
        // and Flow.images supplies head.png as the chosen file.
        shadowOf(head.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        Flow.images(head, "head.png");
        // The upload finishes asynchronously, so the test polls for the success toast before it
        // reads the stored user.
        Flow.until(() -> "修改成功".equals(Flow.toast()));
        // headImg must be a served file URL whose name is a run of digits, an underscore and
        // head.png, for example .../files/42_head.png.
        assertTrue(user(head).matches(".*\"headImg\":\"http://127.0.0.1:8080/files/\\d+_head.png\".*"));
    }

    @Test
    public void twoUploadsAtOnceEachAnswerTheirOwnCaller() throws Exception {
        Activity main = Flow.loginBrand();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // Each upload's callback appends only to its own list, so if one caller received both
        // answers, one list would hold two URLs and the other none.
        for (List<String> urls : Arrays.asList(first, second)) {
            File image = File.createTempFile("upload", ".png", main.getCacheDir());
            MtopFactory.uploadFile(image.getPath(), (success, message, url) -> urls.add(url));
        }
        // The test waits until both callbacks have fired in total, then checks that each list got
        // exactly one.
        Flow.until(() -> first.size() + second.size() == 2);
        assertEquals(1, first.size());
        assertEquals(1, second.size());
    }

    @Test
    public void idPhotoAuthenticationMakesTheUserRealNamed() {
        Activity self = mineSelf(Flow.loginSteward());
        Flow.click(self, R.id.ll_myself_shiming);
        AuthenticationActivity auth = Flow.next(self);
        // The next button starts disabled while no ID image has been picked.
        assertFalse(auth.findViewById(R.id.btn_add_bank_next).isEnabled());
        Flow.click(auth, R.id.iv_id);
        Flow.images(auth, "id.png");
        Flow.click(auth, R.id.btn_add_bank_next);
        // The authentication answers asynchronously, so the test waits until the confirm dialog
        // exists before reading it.
        Flow.until(() -> Flow.dialog(auth) != null);
        assertEquals("认证成功", Flow.text(Flow.dialog(auth).getView(), R.id.tv_make_sure_content));
        assertTrue(user(auth).contains("\"realName\":true"));
        // The stored ID number keeps three digits at each end and masks the twelve between them, 3
        // + 12 + 3 = 18 characters.
        assertTrue(user(auth).contains("\"idCard\":\"110************022\""));
        Flow.click(Flow.dialog(auth).getView().findViewById(R.id.tv_make_sure_sure));
        assertTrue(auth.isFinishing());
    }

    @Test
    public void manualAuthenticationValidatesRecognisesChecksTheTripleAndListsTheBanks() {
        OldAuthenticationActivity old = oldAuth(Flow.loginSteward());
        // Each click stops at the first missing or invalid field and shows its toast: the card
        // number first, then the real name, then the ID format.
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("请输入银行卡号", Flow.toast());
        Flow.type(old, R.id.edt_add_bank_num, "6217 0000 1000 1234 567");
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("请输入真实姓名", Flow.toast());
        Flow.type(old, R.id.edt_add_person_name, "李管家");
        // This ID has only 14 digits, so it fails the format check even though a name and card
        // number are filled in.
        Flow.type(old, R.id.edt_add_bank_id, "11010119900202");
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("请输入正确身份证号", Flow.toast());

        Flow.click(old, R.id.iv_authentication_scan2);
        Flow.images(old, "idcard.png");
        // Scanning the ID card fills the ID field asynchronously, and the wait ends once the field
        // holds all 18 characters.
        Flow.until(() -> Flow.text(old, R.id.edt_add_bank_id).length() == 18);
        assertEquals("110101199002020022", Flow.text(old, R.id.edt_add_bank_id));
        // This card number differs from the one recognised later, so the name, ID and card fail
        // verification together and the dialog reports failure.
        Flow.type(old, R.id.edt_add_bank_num, "6217000010009999999");
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("认证失败", Flow.text(Flow.dialog(old).getView(), R.id.tv_make_sure_content));
        // Cancelling the failure dialog leaves the manual screen open for a second attempt.
        Flow.click(Flow.dialog(old).getView().findViewById(R.id.tv_make_sure_cancle));

        Flow.click(old, R.id.iv_authentication_scan1);
        Flow.images(old, "bankcard.png");
        // The scanned bank card replaces the typed number, and the field then holds the 19 digits
        // without the spaces typed earlier.
        Flow.until(() -> Flow.text(old, R.id.edt_add_bank_num).equals("6217000010001234567"));
        Flow.click(old, R.id.btn_add_bank_next);
        assertEquals("认证成功", Flow.text(Flow.dialog(old).getView(), R.id.tv_make_sure_content));
        assertTrue(user(old).contains("\"realName\":true"));
        Flow.click(old, R.id.iv_authentication_question);
        SupportBankActivity banks = Flow.next(old);
        // The supported-bank list opened from the question icon must hold exactly three banks.
        assertEquals(3, ((RecyclerView) banks.findViewById(R.id.rv_support_bank)).getAdapter().getItemCount());
    }

    @Test
    public void realNameStatusShowsTheMaskedNameAndIdNumber() {
        Activity self = mineSelf(Flow.loginBrand());
        Flow.click(self, R.id.ll_myself_shiming);
        AuthenticationSuccessActivity done = Flow.next(self);
        // For an already real-named brand user, the masked name hides its first character and the
        // ID keeps three digits at each end.
        assertEquals("*品牌", Flow.text(done, R.id.tv_success_name));
        assertEquals("110************011", Flow.text(done, R.id.tv_success_id));
    }

    private static View mine(Activity main) {
        return Flow.fragment(main, MineFragment.class).getView();
    }

    private static Activity mineSelf(Activity main) {
        Flow.click(mine(main).findViewById(R.id.ll_mine));
        return Flow.next(main);
    }

    private static OldAuthenticationActivity oldAuth(Activity main) {
        Activity self = mineSelf(main);
        Flow.click(self, R.id.ll_myself_shiming);
        AuthenticationActivity auth = Flow.next(self);
        // The manual-entry screen is reached only through the link on the photo authentication
        // screen.
        Flow.click(auth, R.id.tv_auth_to_old);
        return Flow.next(auth);
    }

    private static String user(Activity a) {
        // With nothing stored, the empty default comes back, and every contains or matches check
        // on it fails.
        return SpHelper.get(a, "user_bean", "").toString();
    }
}
