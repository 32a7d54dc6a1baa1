/*
 * Drives the servlet's doGet and doPost with Mockito mocks, checking that GET writes a fixed body
 * and prints five matching log lines to standard output, while POST leaves the response untouched.
 */
package my.test;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import java.io.*;
import java.nio.file.*;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class testServletTest {
	@Test
	public void getLogsFiveEventsAndAnswers() throws Exception {
		Files.copy(Paths.get("log4j.properties.xml"), Paths.get("c:\\log4j.properties.xml"), StandardCopyOption.REPLACE_EXISTING);
		HttpServletResponse response = mock(HttpServletResponse.class);
		StringWriter body = new StringWriter();
		when(response.getWriter()).thenReturn(new PrintWriter(body));
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Standard output goes to an in-memory buffer so the log lines can be counted.
		System.setOut(new PrintStream(console, true));
		try {
			new testServlet().doGet(mock(HttpServletRequest.class), response);
		} finally {
			// Restored in finally, so a throwing doGet cannot leave later tests printing into the
			// buffer.
			System.setOut(out);
		}
		assertEquals("Testing Log4J", body.toString().trim());
		// Five occurrences, each followed by a newline, split into six pieces, hence the minus
		// one.
		assertEquals(5, console.toString().split("INFO  EVENT_LOG - TEST TEST").length - 1);
	}

	@Test
	public void postDoesNothing() throws Exception {
		HttpServletResponse response = mock(HttpServletResponse.class);
		new testServlet().doPost(mock(HttpServletRequest.class), response);
		verifyNoInteractions(response);
	}
}
