package com.caltelio.apartmentsabc.views.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.model.MycustomerBean;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerFragment;
import com.caltelio.apartmentsabc.views.main.fragment.customer.OwnCustomerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    @Test
    public void customerPoolFiltersAndOpensTheCustomersAppointments() {
        MainActivity main = Flow.loginSteward();
        Flow.click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.apartment_main_tab_layout)).getChildAt(0)).getChildAt(1));
        Flow.click(fragment(main.getSupportFragmentManager().getFragments(), CustomerFragment.class).getView().findViewById(R.id.iv_customer));
        CustomerActivity pool = Flow.next(main);
        assertEquals(14, names(pool).size());
        Flow.click(pool, R.id.appointment_manage_status_ly);
        pick(R.id.pop_appointment_status_already_sign);
        assertEquals(Arrays.asList("钱五", "陈十一"), names(pool));
        Flow.click(pool, R.id.appointment_manage_time_ly);
        pick(R.id.pop_appointment_time_yesterday);
        assertEquals(Arrays.asList("钱五"), names(pool));
        Flow.click(layout(pool.findViewById(R.id.appointment_manage_recycle_view)).findViewHolderForAdapterPosition(0).itemView);
        AppointmentManageV1Activity v1 = Flow.next(pool);
        RecyclerView own = layout(fragment(v1.getSupportFragmentManager().getFragments(), OwnCustomerFragment.class).getView().findViewById(R.id.rv_own));
        List<CustomerListBean.ResultBean> rows = ((BaseQuickAdapter<CustomerListBean.ResultBean, ?>) own.getAdapter()).getData();
        assertEquals(1, rows.size());
        assertEquals("钱五", rows.get(0).getUserName());
    }

    private static <T> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView layout(View view) {
        RecyclerView rv = (RecyclerView) view;
        for (int i = 0; i < 3; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 40000);
            Await.idle();
        }
        return rv;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(CustomerActivity pool) {
        RecyclerView rv = layout(pool.findViewById(R.id.appointment_manage_recycle_view));
        List<String> names = new ArrayList<>();
        for (MycustomerBean.ResultBean b : ((BaseQuickAdapter<MycustomerBean.ResultBean, ?>) rv.getAdapter()).getData()) {
            names.add(b.getUserName());
        }
        return names;
    }

    private static void pick(int id) {
        Flow.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }
}
