package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    public void onStart();

    public void onSuccess(File var1);

    public void onError(Throwable var1);
}
