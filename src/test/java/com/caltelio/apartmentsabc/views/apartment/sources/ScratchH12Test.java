package com.caltelio.apartmentsabc.views.apartment.sources;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;

import gateway.Gateway;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchH12Test {
    @Test
    public void editModeSends() {
        Flow.loginSteward();
        final JSONObject[] seen = new JSONObject[1];
        Gateway.handle("com.bxw.abc.business.service.ContractService.updateCheckIn", p -> { seen[0] = p; JSONObject o = new JSONObject(); o.put("result", true); return o; });
        LeaseDetailBean d = new LeaseDetailBean();
        d.setId("101");
        d.setPayType(2);
        d.setPayDay(5);
        d.setDepositNum(1);
        d.setPayNum(3);
        d.setPrice(2000);
        d.setDeposit(2000);
        d.setTimeStart("2026-03-01 00:00:00");
        d.setTimeEnd("2027-02-28 00:00:00");
        d.setIdentityCardImgs("http://x/a.png");
        d.setOthersCharges(new ArrayList<>());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettlementSignActivity.class);
        i.putExtra("room_detail", d);
        i.putExtra("is_house_detail", false);
        SettlementSignActivity a = Flow.start(SettlementSignActivity.class, i);
        System.out.println("H12 labels: " + Flow.text(a, R.id.tv_sign_payment) + " / " + Flow.text(a, R.id.tv_sign_pay_cycle));
        Flow.click(a, R.id.tv_sign_save);
        System.out.println("H12 toast: " + Flow.toast() + " sent: " + seen[0]);
    }
}
