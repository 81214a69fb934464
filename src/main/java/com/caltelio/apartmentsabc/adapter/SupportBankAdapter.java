/*
 * Lists supported banks. Each bank's icon is loaded from its address through ImageLoader and its
 * name is shown beside it.
 */
package com.caltelio.apartmentsabc.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.SupportBankListBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

public class SupportBankAdapter extends BaseQuickAdapter<SupportBankListBean.ResultBean, BaseViewHolder> {
    public SupportBankAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportBankListBean.ResultBean item) {
        ImageLoader.load(mContext, item.getBankIconUrl(), helper.getView(R.id.iv_support_bank_logo));
        helper.setText(R.id.tv_support_bank_name, item.getBankName());
    }
}
