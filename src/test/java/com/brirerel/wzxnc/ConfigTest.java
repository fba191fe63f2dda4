/*
 * Plain JUnit tests of the tag-extraction helper and of a fetch that reads a temp file served by
 * ConfigServer.
 */
package com.brirerel.wzxnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import configserver.ConfigServer;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ConfigTest {
	@Test
	public void contentStringIsTextBetweenTags() {
		assertEquals("123", ViewUtil.getContentString("<a><tel>123</tel>", "<tel>", "</tel>"));
		// A missing closing tag makes getContentString throw rather than return partial text.
		assertThrows(StringIndexOutOfBoundsException.class, () -> ViewUtil.getContentString("<tel>123", "<tel>", "</tel>"));
	}

	@Test
	public void fetchStopsAtFirstMissingClosingTag() throws Exception {
		// These presets show that the fetch stops once share's closing tag is missing. Share and
		// map keep their old values, and the 5 inside map is never read.
		airbest_Config.shareString = "old share";
		airbest_Config.mapString = "old map";
		Path file = Files.createTempFile("mb_config", ".txt");
		Files.writeString(file, "<tel>1</tel>\n<message>2</message><email>3</email><share>4<map>5</map>");
		try (ConfigServer server = new ConfigServer(file)) {
			// Runs on the test thread, and the server closes before the asserts.
			HttpConnection.getAirBestConfig();
		}
		assertEquals("1", airbest_Config.telString);
		assertEquals("2", airbest_Config.messageString);
		assertEquals("3", airbest_Config.emailString);
		assertEquals("old share", airbest_Config.shareString);
		assertEquals("old map", airbest_Config.mapString);
	}
}
