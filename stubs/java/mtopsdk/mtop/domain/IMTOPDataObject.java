// Part of the mtop SDK replacement (the SDK is not served by any registry): marks a request (params) class.
package mtopsdk.mtop.domain;

import java.io.Serializable;

public interface IMTOPDataObject extends Serializable {
}
