/*
 * Sends a real GET to a local HTTP server and to a closed port. It checks that the body or the
 * error reaches the listener with its tag. The request helper waits for the callback by draining
 * the main looper.
 */
package com.sellabex.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	
	/**
	 * Slot 0 holds the tag, slot 1 the body and slot 2 an error marker. JUnit makes a new instance
	 * per test, so each test starts with all three null.
	 */
	private final String[] result = new String[3];
	
	private final RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
		@Override
		public void onResponse(String _tag, String _response) {
			result[0] = _tag;
			result[1] = _response;
		}
		@Override
		public void onErrorResponse(String _tag, String _message) {
			result[0] = _tag;
			result[2] = "error";
		}
	};
	
	@Test
	public void servedBodyGoesToOnResponse() throws Exception {
		// Port 0 lets the system choose a free port, which is read back from the server address
		// below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange _exchange) throws java.io.IOException {
				// The handler echoes the request method, so "GET body" also proves the method
				// string was passed through.
				byte[] body = (_exchange.getRequestMethod() + " body").getBytes("UTF-8");
				_exchange.sendResponseHeaders(200, body.length);
				OutputStream out = _exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		try {
			request("http://127.0.0.1:" + server.getAddress().getPort() + "/");
		} finally {
			// Stopping after request is correct because request has already waited for the
			// callback.
			server.stop(0);
		}
		assertEquals("A", result[0]);
		assertEquals("GET body", result[1]);
	}
	
	@Test
	public void refusedConnectionGoesToOnErrorResponse() throws Exception {
		// Binding and closing a socket on port 0 yields a port that nothing listens on, so the
		// request gets a refused connection.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		request("http://127.0.0.1:" + port + "/");
		assertEquals("A", result[0]);
		assertEquals("error", result[2]);
	}
	
	private void request(String url) throws Exception {
		// RequestNetwork needs an activity only for runOnUiThread, and the menu is a cheap one to
		// build.
		RequestNetwork net = new RequestNetwork(Robolectric.buildActivity(MenuActivity.class).setup().get());
		net.startRequestNetwork("GET", url, "A", listener);
		// Polls up to 250 times at 20 ms, about five seconds, and stops once result[0] is set.
		// idle is needed because the callback is posted to the main looper.
		for (int i = 0; i < 250 && result[0] == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("no callback", result[0]);
	}
}
