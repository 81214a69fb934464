package mtopsdk.mtop.upload.domain;

public class UploadFileInfo {
    private String bizCode;
    private String filePath;

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
