// Part of the mtop SDK replacement (the SDK is not served by any registry): stores the file with the gateway stand-in and answers its URL.
package mtopsdk.mtop.upload;

import gateway.Gateway;
import mtopsdk.mtop.upload.domain.UploadFileInfo;

public class FileUploadMgr {
  private static final FileUploadMgr INSTANCE = new FileUploadMgr();

  public static FileUploadMgr getInstance() {
    return INSTANCE;
  }

  /** Uploads on the gateway's background thread; the listener is called there. */
  public void addTask(UploadFileInfo uploadFileInfo, FileUploadListener listener) {
    Gateway.submit(() -> {
      String url;
      try {
        url = Gateway.upload(uploadFileInfo.getFilePath());
      } catch (Gateway.Fail f) {
        listener.onError(f.code, f.getMessage());
        return;
      }
      listener.onFinish(uploadFileInfo, url);
    });
  }
}
