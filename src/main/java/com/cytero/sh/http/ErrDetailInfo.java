package com.cytero.sh.http;

/**
 * One entry of the reply's errInfoList, filled by Gson.
 */
public class ErrDetailInfo {
	/**
	 * Gson fills these fields; any key missing from the reply leaves its field null.
	 */
	private String errorCode;
	private String errorDes;
	private String pkInfo;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDes() {
		return errorDes;
	}

	public String getPkInfo() {
		return pkInfo;
	}
}
