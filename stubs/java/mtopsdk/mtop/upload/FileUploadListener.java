package mtopsdk.mtop.upload;

import mtopsdk.mtop.upload.domain.UploadFileInfo;

public interface FileUploadListener {
    public void onFinish(UploadFileInfo var1, String var2);

    public void onError(String var1, String var2);
}
