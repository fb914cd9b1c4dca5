package com.cytero.sh.router;

import com.tutk.IOTC.Packet;

/**
 * Byte layout: header 0-10, ssid 11, password 43, local 75, PPPoE account 77, PPPoE password 109,
 * timezone 141, admin password 143 to 174.
 */
public class RouterPacketBuilder {
	// Fixed 175-byte big-endian packet; string fields are copied unpadded into 32-byte slots, cut to fit
	public static byte[] buildPacket(byte type, short length, int sessionId, short channel, short index,
									 String wifiSSID, String wifiPassword, short local, String pppoeAccount, String pppoePassword, short timezone, String adminPassword) {

		byte[] buffer = new byte[175];
		buffer[0] = type;
		// The length argument is ignored; the header always carries the full size, 175.
		short totalLength = (short) 175;
		System.arraycopy(Packet.shortToByteArray_Big(totalLength), 0, buffer, 1, 2);
		System.arraycopy(Packet.intToByteArray_Big(sessionId), 0, buffer, 3, 4);
		System.arraycopy(Packet.shortToByteArray_Big(channel), 0, buffer, 7, 2);
		System.arraycopy(Packet.shortToByteArray_Big(index), 0, buffer, 9, 2);
		// Strings use the platform default charset, and the rest of each slot stays zero, so a
		// value of 5 bytes is followed by 27 zero bytes; a value longer than its slot is cut at 32.
		System.arraycopy(wifiSSID.getBytes(), 0, buffer, 11, Math.min(wifiSSID.getBytes().length, 32));
		System.arraycopy(wifiPassword.getBytes(), 0, buffer, 43, Math.min(wifiPassword.getBytes().length, 32));
		System.arraycopy(Packet.shortToByteArray_Big(local), 0, buffer, 75, 2);
		System.arraycopy(pppoeAccount.getBytes(), 0, buffer, 77, Math.min(pppoeAccount.getBytes().length, 32));
		System.arraycopy(pppoePassword.getBytes(), 0, buffer, 109, Math.min(pppoePassword.getBytes().length, 32));
		System.arraycopy(Packet.shortToByteArray_Big(timezone), 0, buffer, 141, 2);
		System.arraycopy(adminPassword.getBytes(), 0, buffer, 143, Math.min(adminPassword.getBytes().length, 32));
		return buffer;
	}
}
