// Stand-in for the TUTK SDK's IO control definitions com.tutk.IOTC.AVIOCTRLDEFs (the members the app calls).
package com.tutk.IOTC;

public class AVIOCTRLDEFs {

	public static final int IOTYPE_USER_IPCAM_LISTEVENT_REQ = 0x0318;
	public static final int IOTYPE_USER_IPCAM_LISTEVENT_RESP = 0x0319;
	public static final int IOTYPE_USER_IPCAM_PLAY_RECORD_REQ = 0x031A;
	public static final int IOTYPE_USER_IPCAM_PLAY_RECORD_RESP = 0x031B;

	public static final int AVIOCTRL_RECORD_PLAY_PAUSE = 0;
	public static final int AVIOCTRL_RECORD_PLAY_STOP = 1;
	public static final int AVIOCTRL_RECORD_PLAY_STEPFORWARD = 2;
	public static final int AVIOCTRL_RECORD_PLAY_STEPBACKWARD = 3;
	public static final int AVIOCTRL_RECORD_PLAY_FORWARD = 4;
	public static final int AVIOCTRL_RECORD_PLAY_BACKWARD = 5;
	public static final int AVIOCTRL_RECORD_PLAY_SEEKTIME = 6;
	public static final int AVIOCTRL_RECORD_PLAY_END = 7;
	public static final int AVIOCTRL_RECORD_PLAY_START = 16;

	/** 8 bytes: year (short, little-endian), month, day, weekday, hour, minute, second. */
	public static class STimeDay {
		public int year, month, day, wday, hour, minute, second;

		public STimeDay(byte[] data) {
			if (data == null || data.length < 8) {
				return;
			}
			year = (data[0] & 0xff) | (data[1] & 0xff) << 8;
			month = data[2];
			day = data[3];
			wday = data[4];
			hour = data[5];
			minute = data[6];
			second = data[7];
		}

		public byte[] toByteArray() {
			return parseContent(year, month, day, wday, hour, minute, second);
		}

		public static byte[] parseContent(int year, int month, int day, int wday, int hour, int minute, int second) {
			return new byte[] { (byte) year, (byte) (year >>> 8), (byte) month, (byte) day, (byte) wday, (byte) hour,
					(byte) minute, (byte) second };
		}
	}

	/** 24 bytes: channel, start time, end time, event type, status. */
	public static class SMsgAVIoctrlListEventReq {
		public static byte[] parseContent(int channel, byte[] startTime, byte[] endTime, byte event, byte status) {
			byte[] result = new byte[24];
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 0, 4);
			System.arraycopy(startTime, 0, result, 4, 8);
			System.arraycopy(endTime, 0, result, 12, 8);
			result[20] = event;
			result[21] = status;
			return result;
		}
	}

	/** 24 bytes: channel, command, parameter, event time, seek percent. */
	public static class SMsgAVIoctrlPlayRecord {
		public static byte[] parseContent(int channel, int command, int param, byte[] time) {
			return parseContent(channel, command, param, time, 0);
		}

		public static byte[] parseContent(int channel, int command, int param, byte[] time, int seekPercent) {
			byte[] result = new byte[24];
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 0, 4);
			System.arraycopy(Packet.intToByteArray_Little(command), 0, result, 4, 4);
			System.arraycopy(Packet.intToByteArray_Little(param), 0, result, 8, 4);
			System.arraycopy(time, 0, result, 12, 8);
			System.arraycopy(Packet.intToByteArray_Little(seekPercent), 0, result, 20, 4);
			return result;
		}
	}

	/** 8 bytes: channel, quality. */
	public static class SMsgAVIoctrlSetStreamCtrlReq {
		public static byte[] parseContent(int channel, byte quality) {
			byte[] result = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 0, 4);
			result[4] = quality;
			return result;
		}
	}

	/** 8 bytes: channel, video mode (0 normal, 3 flipped). */
	public static class SMsgAVIoctrlSetVideoModeReq {
		public static byte[] parseContent(int channel, byte mode) {
			byte[] result = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 0, 4);
			result[4] = mode;
			return result;
		}
	}

	public static class SMsgAVIoctrlSetClientRecvReadyReq {

		/** 8 bytes: the value the camera announced, then 4 reserved bytes. */
		public static byte[] parseContent(int value) {
			byte[] result = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(value), 0, result, 0, 4);
			return result;
		}
	}
}
