/*
 * Shows editable reason rows and reports each edit, with its row position, to a listener; the
 * delete icon is registered as a child click. Each EditText keeps its current watcher in a tag, so
 * a rebind can detach it before attaching a new one.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;

public class FollowConsiderReasonAdapter extends BaseQuickAdapter <String,BaseViewHolder>{
    /**
     * Must be set before the user types, because afterTextChanged calls it without a null check.
     */
    private OnItemEditTextChangedListener mListener;

    public FollowConsiderReasonAdapter() {
        super(R.layout.item_add_reason);
    }

    public void setListener(OnItemEditTextChangedListener listener){
        mListener = listener;
    }



    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        EditText editText = helper.getView(R.id.edt_follow_consider_reson);
        // A recycled EditText still carries its earlier row's watcher. Removing it stops edits
        // from being reported twice or for the wrong row.
        Object oldWatcher = editText.getTag(R.id.edt_follow_consider_reson);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set while no watcher is attached, so binding does not report a change.
        helper.setText(R.id.edt_follow_consider_reson,item);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read when the edit happens, so it follows the row after items
                // move.
                mListener.onEditTextAfterTextChanged(editable,helper.getLayoutPosition());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.edt_follow_consider_reson, watcher);
        helper.addOnClickListener(R.id.iv_delete_reason);
    }

    public interface OnItemEditTextChangedListener{
        void onEditTextAfterTextChanged(Editable editable,int position);
    }


}
