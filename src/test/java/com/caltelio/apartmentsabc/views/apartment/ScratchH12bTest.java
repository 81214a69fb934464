package com.caltelio.apartmentsabc.views.apartment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchH12bTest {
    @Test
    public void dump() {
        HouseActivity house = HouseActivityTest.houses();
        for (int i = 0; i < 3; i++) {
            System.out.println("H12 tab" + i + ": " + HouseActivityTest.texts(HouseActivityTest.tab(house, i)));
            android.support.v7.widget.RecyclerView rv = HouseActivityTest.tab(house, i);
            System.out.println("H12 count " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " rvh " + rv.getHeight() + " c0h " + rv.getChildAt(0).getHeight() + " inner " + ((android.view.ViewGroup) rv.getChildAt(0)).getChildAt(2).getHeight() + " lm " + rv.getLayoutManager() + " att " + rv.isAttachedToWindow()+ " supp " + rv.isLayoutSuppressed());
        }
    }
}
