// Stand-in for the TUTK SDK's "client ready to receive" request AVIOCTRLDEFs.SMsgAVIoctrlSetClientRecvReadyReq.
package com.tutk.IOTC;

public class AVIOCTRLDEFs$SMsgAVIoctrlSetClientRecvReadyReq {

	/** 8 bytes: the value the camera announced, then 4 reserved bytes. */
	public static byte[] parseContent(int value) {
		byte[] result = new byte[8];
		System.arraycopy(Packet.intToByteArray_Little(value), 0, result, 0, 4);
		return result;
	}
}
