/*
 * Handles GET on /hello by loading log4j settings from an XML file, writing five INFO messages to
 * the EVENT_LOG logger, then sending a one-line text body; POST is accepted but writes nothing.
 */
package my.test;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Servlet implementation class testServlet
 */
@WebServlet("/hello")
public class testServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so one reference is shared by every request thread; each GET reassigns it.
	 */
	private static Logger eventLog = null;
	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public testServlet() {
		super();
	}

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// Runs on every GET, before any logging, so the messages go to the appenders set up by
		// this file.
		DOMConfigurator.configure("c:\\log4j.properties.xml");
	    eventLog = Logger.getLogger("EVENT_LOG");
	    // These are emitted only if EVENT_LOG's configured level allows INFO.
	    eventLog.log(Priority.INFO,"TEST TEST");
	    eventLog.log(Priority.INFO,"TEST TEST 2");
	    eventLog.log(Priority.INFO,"TEST TEST 3");
	    eventLog.log(Priority.INFO,"TEST TEST 4");
	    eventLog.log(Priority.INFO,"TEST TEST 5");
		PrintWriter pw = response.getWriter();
		pw.println("Testing Log4J");
		// Closing the writer ends the response body.
		pw.close();
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// POST requests are accepted but do nothing
	}

}
