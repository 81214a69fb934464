// Part of the mtop SDK replacement (the SDK is not served by any registry).
package mtopsdk.mtop.upload.domain;

public class UploadFileInfo {
  private String bizCode;
  private String filePath;

  public void setBizCode(String bizCode) {
    this.bizCode = bizCode;
  }

  public String getFilePath() {
    return filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }
}
