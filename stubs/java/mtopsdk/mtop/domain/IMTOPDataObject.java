package mtopsdk.mtop.domain;

import java.io.Serializable;

public interface IMTOPDataObject
extends Serializable {
}
