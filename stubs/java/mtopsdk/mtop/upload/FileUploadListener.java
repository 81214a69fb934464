// Part of the mtop SDK replacement (the SDK is not served by any registry).
package mtopsdk.mtop.upload;

import mtopsdk.mtop.upload.domain.UploadFileInfo;

public interface FileUploadListener {
  /** successResult is the stored file's URL. */
  void onFinish(UploadFileInfo uploadFileInfo, String successResult);

  void onError(String code, String msg);
}
