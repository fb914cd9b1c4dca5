package com.cytero.sh.message;

import android.util.Xml;

import com.cytero.sh.entity.OOChatMessage;
import com.cytero.sh.util.Logger;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the type and body of a message written by OOChatMessage.toXmlString. Never returns null;
 * content that does not parse gives the fields read so far.
 */
public class MessageParser {

	public static OOChatMessage parse(String xml) {
		OOChatMessage message = new OOChatMessage();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			// Only type and body start tags are read, at any depth. A later tag of the same name
			// overwrites an earlier one.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG)
					continue;
				if ("type".equals(parser.getName()))
					message.setType(parser.nextText());
				else if ("body".equals(parser.getName()))
					message.setBody(parser.nextText());
			}
		} catch (Exception e) {
			Logger.error("IM", "message parse error " + e, new Object[0]);
		}
		return message;
	}
}
