package com.caltelio.apartmentsabc.tools.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.caltelio.apartmentsabc.model.UpdateBean;

/**
 * 版本更新对话框
 */
public class UpdateDialogFragment extends DialogFragment {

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
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本")
                .setMessage("最新版本：v" + updateBean.getAppVersion())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        return builder.create();
    }
}
