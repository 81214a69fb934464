package com.caltelio.apartmentsabc.tools.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import com.caltelio.apartmentsabc.model.UpdateBean;

public class UpdateDialogFragment
extends DialogFragment {
    private UpdateBean updateBean;
    private boolean force;

    public static UpdateDialogFragment newInstance(UpdateBean updateBean, boolean force) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.updateBean = updateBean;
        fragment.force = force;
        fragment.setCancelable(!force);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity()).setTitle("\u53d1\u73b0\u65b0\u7248\u672c").setMessage("\u6700\u65b0\u7248\u672c\uff1av" + this.updateBean.getAppVersion()).setPositiveButton("\u7acb\u5373\u66f4\u65b0", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                UpdateDialogFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + UpdateDialogFragment.this.getActivity().getPackageName())));
            }
        });
        if (!this.force) {
            builder.setNegativeButton("\u4ee5\u540e\u518d\u8bf4", null);
        }
        return builder.create();
    }
}
