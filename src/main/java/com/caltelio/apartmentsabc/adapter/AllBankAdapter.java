/*
 * Binds one bank card to a list row: bank name, card number and card type go into three text
 * views, the bank logo loads through ImageLoader's plain call, and the background loads with extra
 * arguments.
 */
package com.caltelio.apartmentsabc.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.WithDrawalBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

public class AllBankAdapter extends BaseQuickAdapter<WithDrawalBean.CardBean, BaseViewHolder> {
    public AllBankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawalBean.CardBean item) {
        helper.setText(R.id.tv_bank_name, item.getBankName())
                .setText(R.id.tv_bank_no, item.getCardNo())
                .setText(R.id.tv_bank_type, item.getCardType());
        ImageLoader.loadImage(mContext, item.getBankImg(), helper.getView(R.id.iv_bank_logo));
        // The same zw100 drawable is passed for both trailing drawable arguments.
        ImageLoader.loadImage(mContext, item.getBankBg(), helper.getView(R.id.iv_bank_bg),
                3, R.drawable.zw100, R.drawable.zw100);
    }
}
