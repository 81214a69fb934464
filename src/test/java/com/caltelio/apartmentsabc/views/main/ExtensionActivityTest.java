package com.caltelio.apartmentsabc.views.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionActivityTest {

    @Test
    public void channelPromotionIsAppliedFor() {
        FragmentActivity main = Flow.loginBrand();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMainFragment) {
                Flow.click(row(f.getView().findViewById(R.id.recycle_view), 1));
            }
        }
        NewMainActivity home = Flow.next(main);
        RecyclerView menu = home.findViewById(R.id.appointment_main_head_recycle_view);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (((TextView) row(menu, i).findViewById(R.id.item_head_recycle_view_tv)).getText().toString().equals("渠道推广")) {
                Flow.click(row(menu, i));
            }
        }
        ExtensionActivity extension = Flow.next(home);
        assertEquals("渠道推广", Flow.text(extension, R.id.tv_include_title));
        Flow.click(extension, R.id.tv_extension);
        assertEquals("已申请", Flow.toast());
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        Await.idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
