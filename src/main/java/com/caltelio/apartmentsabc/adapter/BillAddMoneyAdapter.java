/*
 * Binds one editable charge row with an amount field, a name field and a minus icon, and reports
 * every change in either field to one listener along with the row's position. Text watchers are
 * kept per EditText in a list stored in the view's tag, so each bind first removes the watchers
 * left by the previous bind, then sets the item's text, then attaches new ones. The item's cost
 * type decides whether both fields can be edited.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.OthersChargesBean;
import com.caltelio.apartmentsabc.tools.DecimalInputWatcher;

public class BillAddMoneyAdapter extends BaseQuickAdapter<OthersChargesBean, BaseViewHolder> {
    public BillAddMoneyAdapter() {
        super(R.layout.item_bill_add_money);
    }

    private OnItemEditTextChangedListener mListener;

    /**
     * Called from onTextChanged, so it fires on every change, each typed character included, with
     * the edited view, the field's full new text and the row's current layout position.
     */
    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(View edt, CharSequence charSequence, int position);
    }

    /**
     * Must be set before any field text changes, because the watchers call mListener without a
     * null check.
     */
    public void setListener(OnItemEditTextChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final OthersChargesBean item) {
        // Removing old watchers before setText keeps the item's own text from being reported as an
        // edit and stops watchers from piling up on recycled views.
        removeWatchers(holder.getView(R.id.edt_all_bill_money));
        removeWatchers(holder.getView(R.id.edt_all_bill_name));
        holder.setText(R.id.edt_all_bill_money, item.getAmount())
                .setText(R.id.edt_all_bill_name, item.getName());
        final EditText edtAllBillMoney = holder.getView(R.id.edt_all_bill_money);
        final EditText edtAllBillName = holder.getView(R.id.edt_all_bill_name);
        int costType = item.getCostType(); // cost types 0 and 1 are not editable
        switch (costType) {
            case 0:
                edtAllBillMoney.setEnabled(false);
                edtAllBillName.setEnabled(false);
                break;
            case 1:
                edtAllBillMoney.setEnabled(false);
                edtAllBillName.setEnabled(false);
                break;
            case 2:
                edtAllBillMoney.setEnabled(true);
                edtAllBillName.setEnabled(true);
                break;
            // Any cost type other than 0 and 1 is editable, the same as type 2.
            default:
                edtAllBillMoney.setEnabled(true);
                edtAllBillName.setEnabled(true);
                break;
        }
        addWatcher(edtAllBillMoney, new DecimalInputWatcher(edtAllBillMoney, 9, 2));
        addWatcher(edtAllBillMoney, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The position is read when the text changes, not at bind time, so it follows the
                // row if items move.
                mListener.onEditTextAfterTextChanged(edtAllBillMoney, charSequence, holder.getLayoutPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addWatcher(edtAllBillName, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mListener.onEditTextAfterTextChanged(edtAllBillName, charSequence, holder.getLayoutPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.addOnClickListener(R.id.iv_sign_minus_money);
    }

    @SuppressWarnings("unchecked")
    private static void addWatcher(EditText edt, TextWatcher watcher) {
        // Both fields use the key R.id.edt_all_bill_money, but tags belong to each view, so every
        // EditText keeps its own list, created on first use.
        ArrayList<TextWatcher> watchers = (ArrayList<TextWatcher>) edt.getTag(R.id.edt_all_bill_money);
        if (watchers == null) {
            watchers = new ArrayList<TextWatcher>();
            edt.setTag(R.id.edt_all_bill_money, watchers);
        }
        watchers.add(watcher);
        edt.addTextChangedListener(watcher);
    }

    @SuppressWarnings("unchecked")
    private static void removeWatchers(EditText edt) {
        ArrayList<TextWatcher> watchers = (ArrayList<TextWatcher>) edt.getTag(R.id.edt_all_bill_money);
        if (watchers != null) {
            for (TextWatcher watcher : watchers) {
                edt.removeTextChangedListener(watcher);
            }
            // Clearing the list instead of dropping it leaves the same list in the tag for the
            // next addWatcher.
            watchers.clear();
        }
    }

}
