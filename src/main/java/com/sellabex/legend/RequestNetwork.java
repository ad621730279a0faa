/*
 * Runs a single HTTP request per call on a new thread and reads the whole response body into
 * memory. It hands the text or the exception message back through the listener, always posted to
 * the given activity's UI thread. The tag passes through unchanged so one listener can tell calls
 * apart.
 */
package com.sellabex.legend;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes one HTTP request on a background thread. The response body goes to onResponse and any
 * failure to onErrorResponse, both on the activity's UI thread.
 */
public class RequestNetwork {
	
	public interface RequestListener {
		public void onResponse(String _tag, String _response);
		public void onErrorResponse(String _tag, String _message);
	}
	
	private Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	public void startRequestNetwork(final String _method, final String _url, final String _tag, final RequestListener _listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Opening the connection sends nothing yet; the request goes out at
					// getInputStream, which also throws for error statuses such as 404, so those
					// reach onErrorResponse, not onResponse.
					HttpURLConnection _connection = (HttpURLConnection) new URL(_url).openConnection();
					_connection.setRequestMethod(_method);
					InputStream _in = _connection.getInputStream();
					ByteArrayOutputStream _body = new ByteArrayOutputStream();
					byte[] _buffer = new byte[8192];
					// read returns the count filled, or -1 at end of stream, so only the first _n
					// bytes of the buffer are copied each pass.
					for (int _n; (_n = _in.read(_buffer)) != -1; ) {
						_body.write(_buffer, 0, _n);
					}
					_in.close();
					// The body is always decoded as UTF-8, whatever charset the response declares.
					final String _response = _body.toString("UTF-8");
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_listener.onResponse(_tag, _response);
						}
					});
				} catch (final Exception _e) {
					// Any exception, from a bad URL through a refused connection to a read
					// failure, lands here; getMessage may be null, so listeners must accept a null
					// message.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_listener.onErrorResponse(_tag, _e.getMessage());
						}
					});
				}
			}
		}).start();
	}
}
