/*
 * Receives an mtopsdk request result: success carries a return value, error a code and message;
 * error may throw, so callers must handle Exception.
 */
package com.caltelio.apartmentsabc.initmtop;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * Mtop请求回调
 */
public interface MtopInfoCallback {

  void success(MtopResponse mtopResponse, IMTOPDataObject data, String retValue);

  void error(MtopResponse mtopResponse, IMTOPDataObject data, String retCode, String retMsg) throws Exception;
}
