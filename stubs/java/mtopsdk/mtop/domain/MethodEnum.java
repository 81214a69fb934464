package mtopsdk.mtop.domain;

public enum MethodEnum {
    POST;

}
