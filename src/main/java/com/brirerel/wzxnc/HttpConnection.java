/*
 * Downloads a text document by HTTP GET with 6000 ms connect and read timeouts. On a 200 response,
 * readByteContent joins the body's lines, and ViewUtil.getContentString copies the text between
 * five tag pairs into airbest_Config's static fields.
 */
package com.brirerel.wzxnc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnection {
	public static void getAirBestConfig() {

		HttpURLConnection conn = null;
		try {
			URL url = new URL("http://config.example/mb_config.txt");
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setDoOutput(false); // donot need to output anything to the
										// server
			conn.setDoInput(true);
			// 5000 + 1000 * 1 gives connect and read timeouts of 6000 ms.
			conn.setConnectTimeout(5000 + 1000 * 1);
			conn.setReadTimeout(5000 + 1000 * 1);
			conn.setRequestProperty("Content-Type",
					"text/xml; charset=\"utf-8\"");
			conn.connect();
			// Any other status leaves the config fields unchanged.
			if (conn.getResponseCode() == 200) {
				String xmlString = readByteContent(conn);
				// Fields are set in this order; if a tag is missing, getContentString throws, the
				// empty catch ends the method, and the later fields keep their old values.
				airbest_Config.telString = ViewUtil.getContentString(xmlString, "<tel>", "</tel>");
				airbest_Config.messageString = ViewUtil.getContentString(xmlString, "<message>", "</message>");
				airbest_Config.emailString = ViewUtil.getContentString(xmlString, "<email>", "</email>");
				airbest_Config.shareString = ViewUtil.getContentString(xmlString, "<share>", "</share>");
				airbest_Config.mapString = ViewUtil.getContentString(xmlString, "<map>", "</map>");
			}
		} catch (Exception e) {
		} finally {
			if (conn != null)
				conn.disconnect();
		}

	}

	private static String readByteContent(HttpURLConnection connection)
			throws IOException {

		InputStream in = connection.getInputStream();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in,
				"utf-8"));
		StringBuffer contentStringBuffer = new StringBuffer();
		while (true) {
			// readLine strips line endings, so lines are joined with no separator between them.
			String line = reader.readLine();
			if (line == null)
				break;
			contentStringBuffer.append(line);
		}
		reader.close();
		return contentStringBuffer.toString();
	}
}
