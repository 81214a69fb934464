/*
 * Lists service applications, showing submission time, name, masked phone, problem type and
 * description, each with a fixed label prefix. The call icon is exposed as a child click.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.ServiceApplyListBean;

public class ServiceAdapter extends BaseQuickAdapter<ServiceApplyListBean.ResultBean, BaseViewHolder> {
    public ServiceAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceApplyListBean.ResultBean item) {
        String mobile = item.getMobile();
        String formatPhone = "";
        // Only an 11-character value is masked, keeping the first three and last three characters,
        // so 13812345678 becomes 138*****678. Any other length, or a null or empty value, leaves
        // the phone text as the bare label.
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            String start = mobile.substring(0, 3);
            String end = mobile.substring(8, 11);
            formatPhone = start + "*****" + end;
        }
        helper.setText(R.id.tv_time, "提交时间：" + item.getGmtCreate())
                .setText(R.id.tv_service_name, "姓名：" + item.getNickName())
                .setText(R.id.tv_service_phone, "电话：" + formatPhone)
                .setText(R.id.tv_service_type, "问题类型：" + item.getTitle())
                .setText(R.id.tv_service_content, "描述：" + item.getContent())
                .addOnClickListener(R.id.iv_service_call);
    }
}
