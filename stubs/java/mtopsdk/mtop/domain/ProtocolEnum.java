// Part of the mtop SDK replacement (the SDK is not served by any registry).
package mtopsdk.mtop.domain;

public enum ProtocolEnum {
  HTTP, HTTPSECURE
}
