/*
 * Builds an update prompt from Bundle arguments: newInstance stores the version text and a force
 * flag, and onCreateDialog reads them back, so the dialog can be rebuilt after the fragment is
 * re-created. The positive button opens this app's store page.
 */
package com.caltelio.apartmentsabc.tools.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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

    public static UpdateDialogFragment newInstance(UpdateBean updateBean, boolean force) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        // A forced prompt cannot be dismissed by back press or an outside tap.
        fragment.setCancelable(!force);
        Bundle args = new Bundle();
        // The version is kept as text via String.valueOf and shown after a leading v.
        args.putString("appVersion", String.valueOf(updateBean.getAppVersion()));
        args.putBoolean("force", force);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean force = args.getBoolean("force");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本")
                .setMessage("最新版本：v" + args.getString("appVersion"))
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // If no app can open the market URI, ActivityNotFoundException is
                            // caught and no screen opens.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // no app available to open the store page
                        }
                    }
                });
        // Only optional updates get a second button; its null listener just closes the dialog.
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        return builder.create();
    }
}
