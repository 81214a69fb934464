/*
 * Lets the amounts of extra charges be edited in place. Each row shows the charge name with its
 * category and an editable money field, and every edit is reported to a listener with the row's
 * position. Because rows are reused, convert first detaches the watcher stored in the field's tag,
 * then sets the new text, then attaches a fresh watcher. setListener needs to be called before any
 * edit reaches a watcher.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.OthersChargesBean;

public class SignAddMoneyAdapter extends BaseQuickAdapter<OthersChargesBean,BaseViewHolder>{

    /**
     * Receives each money edit together with its row position. It is assigned through setListener.
     */
    private OnItemEditTextChangedListener mListener;

    public SignAddMoneyAdapter() {
        super(R.layout.item_sign_add_money);
    }

    public void setListener(OnItemEditTextChangedListener listener){
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OthersChargesBean item) {
        String description = "";
        switch (item.getType()){
            case 1:
                description = "(周期费用)";
                break;
            case 2:
                description = "(首期一次性费用)";
                break;
            case 3:
                description = "(其他押金)";
                break;

        }
        final EditText moneyEdt = helper.getView(R.id.edt_sign_money);
        // The previous watcher is kept in the EditText's tag under its own id. Removing it before
        // setText stops the programmatic text change from being reported as an edit to the earlier
        // row.
        Object oldWatcher = moneyEdt.getTag(R.id.edt_sign_money);
        if (oldWatcher instanceof TextWatcher) {
            moneyEdt.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        helper.setText(R.id.edt_sign_money,item.getMoney())
                .setText(R.id.tv_sign_money_name,item.getName()+description);

        // The minus icon is a child click target handled by the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_sign_minus_money);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the edit happens, not at bind time, so it follows the
                // row if items shift.
                mListener.onEditTextAfterTextChanged(s,helper.getLayoutPosition());
            }
        };
        moneyEdt.addTextChangedListener(watcher);
        // Stored so the next bind of this reused view can detach the watcher.
        moneyEdt.setTag(R.id.edt_sign_money, watcher);
    }

    public interface OnItemEditTextChangedListener{
        void onEditTextAfterTextChanged(Editable s, int position);
    }
}
