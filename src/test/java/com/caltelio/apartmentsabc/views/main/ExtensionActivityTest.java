/*
 * Robolectric test that opens channel promotion from the dashboard menu and applies for it,
 * expecting the "已申请" toast.
 */
package com.caltelio.apartmentsabc.views.main;

import static org.junit.Assert.assertEquals;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionActivityTest {

    @Test
    public void channelPromotionIsAppliedFor() {
        ExtensionActivity extension = Flow.menu(Flow.dashboard(Flow.loginBrand()), "渠道推广");
        assertEquals("渠道推广", Flow.text(extension, R.id.tv_include_title));
        Flow.click(extension, R.id.tv_extension);
        assertEquals("已申请", Flow.toast());
    }
}
