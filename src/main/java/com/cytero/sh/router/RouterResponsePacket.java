/*
 * Decodes an 11-byte big-endian reply header into public fields, keeping a copy of the bytes in
 * rawData; parsed shows whether decoding ran.
 */
package com.cytero.sh.router;

import com.tutk.IOTC.Packet;

public class RouterResponsePacket {

	public byte type;
	public short length;
	public int sessionId;
	public short channel;
	public short index;

	public boolean parsed = false;
	private byte[] rawData;

	public RouterResponsePacket(byte[] buffer) {
		// Only an 11-byte big-endian header is accepted; anything else leaves parsed false
		if (buffer == null || buffer.length != 11) { return; }
		rawData = new byte[11];
		System.arraycopy(buffer, 0, rawData, 0, buffer.length);

		// The offsets match the header that RouterPacketBuilder writes: type at 0, length at 1,
		// sessionId at 3, channel at 7 and index at 9.
		type = buffer[0];
		length = Packet.byteArrayToShort_Big(buffer, 1);
		sessionId = Packet.byteArrayToInt_Big(buffer, 3);
		channel = Packet.byteArrayToShort_Big(buffer, 7);
		index = Packet.byteArrayToShort_Big(buffer, 9);
		parsed = true;
	}
}
