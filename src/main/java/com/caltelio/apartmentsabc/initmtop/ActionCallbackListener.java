/*
 * Reports an operation's outcome as a success flag, a message and a typed payload.
 */
package com.caltelio.apartmentsabc.initmtop;

/**
 * 上传等操作的回调
 */
public interface ActionCallbackListener<T> {

  void onSuccess(boolean success, String message, T data);
}
