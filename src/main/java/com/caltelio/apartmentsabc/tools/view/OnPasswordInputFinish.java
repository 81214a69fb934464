/*
 * One-method callback that receives the entered password string when input completes.
 */
package com.caltelio.apartmentsabc.tools.view;

/**
 * 密码输入完成回调
 */
public interface OnPasswordInputFinish {

    void inputFinish(String password);
}
