package mtopsdk.mtop.domain;

public enum ProtocolEnum {
    HTTP,
    HTTPSECURE;

}
